/*
 * Binds a row layout that has a FrameLayout root and no data variables, so the binding only holds
 * view references and an invalidation flag. The public constructor has the library map the
 * inflated tree into a four-slot array. Slot 0 is the root, and slots 1 to 3 hold the views whose
 * ids are listed in the static table. The private constructor then passes those slots to the base
 * class. executeBindings has no expressions to evaluate, so a rebind only clears the dirty flag.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public class RowAddedMentionedUserBindingImpl extends RowAddedMentionedUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. These indices must match the casts
        // in the private constructor, or the wrong view type will be cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relContent, 1);
        sViewsWithIds.put(R.id.text_stuff_name, 2);
        sViewsWithIds.put(R.id.img_cancel, 3);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public RowAddedMentionedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is four: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowAddedMentionedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag was needed only to find it while mapping, so it is cleared here.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has. hasPendingBindings reports true until
                // executeBindings resets the flags to zero.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
