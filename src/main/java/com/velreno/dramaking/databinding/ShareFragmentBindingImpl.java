/*
 * Concrete binding for share_fragment that finds its views once at construction and hands them to
 * the abstract parent. mapBindings fills a twelve-slot array: slot 0 is the root and slots 1 to 11
 * come from the id table in the static block. The layout has no expressions, so the dirty flag is
 * kept only to report pending work, and executeBindings just clears it.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public class ShareFragmentBindingImpl extends ShareFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // hence the twelve slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearClose, 1);
        sViewsWithIds.put(R.id.linearWhatsapp, 2);
        sViewsWithIds.put(R.id.linearFacebook, 3);
        sViewsWithIds.put(R.id.linearMessanger, 4);
        sViewsWithIds.put(R.id.linearCopy, 5);
        sViewsWithIds.put(R.id.linearMore, 6);
        sViewsWithIds.put(R.id.linearSave, 7);
        sViewsWithIds.put(R.id.linearDelete, 8);
        sViewsWithIds.put(R.id.linearduet, 9);
        sViewsWithIds.put(R.id.linearthree_screen, 10);
        sViewsWithIds.put(R.id.linearReport, 11);
    }

    public ShareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the parent's parameter order, not the table order; for example
        // linearCopy is slot 5 but is the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the layout tag on the root so the tag is not left on the view after binding.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags is 0x2 rather than all ones once
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated binding id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.velreno.dramaking.ui.components.fragments.share.ShareViewModel) variable);
        }
        else {
            // Any id other than the view model's leaves the binding untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velreno.dramaking.ui.components.fragments.share.ShareViewModel ViewModel) {
        // Only stores the reference; it does not change mDirtyFlags or call requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as zero local fields were passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
