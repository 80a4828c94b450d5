/*
 * Concrete binding for layout_hashtag_item_row. It maps the layout's views into a three-slot
 * array, hands relContent and textStuffName to the parent, and keeps the FrameLayout root in
 * rootFrame. A single dirty flag tracks pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings only clears it because the layout binds no
 * variables.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public class LayoutHashtagItemRowBindingImpl extends LayoutHashtagItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.text_stuff_name goes to slot 2, which becomes the textStuffName field. Slot 0 is
        // the root, so the indices begin at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relContent, 1);
        sViewsWithIds.put(R.id.text_stuff_name, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public LayoutHashtagItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHashtagItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The cast requires the layout's root element to be a FrameLayout; any other root type
        // would throw a ClassCastException here.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x1 marks a rebind as pending, and hasPendingBindings returns true
                // while any bit is set.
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
}
