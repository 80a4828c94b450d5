/*
 * Writes a SongCategoryResponseModel.Category into a category row: its image string goes to
 * imvCategory through Utility.loadImageIntoImageView, and its name goes to tvCategoryName.
 * setModel and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock. When 0x1 or 0x2 was set, it reads both fields and writes
 * both views. No value here depends on a condition, so only those two bits exist.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreno.dramaking.utils.Utility;

public class RowPickCategoryBindingImpl extends RowPickCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every bound view is found by its binding tag, so no id table is needed.
        sViewsWithIds = null;
    }

    public RowPickCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the image and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowPickCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imvCategory.setTag(null);
        this.rootItem.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        // A full invalidate makes the first pass run before any model is set, and both views then
        // receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value so 0x2 alone is pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 5 returns false, which tells a generic caller this row has no such
        // variable.
        if (5 == variableId) {
            setModel((com.velreno.dramaking.model.responseModel.SongCategoryResponseModel.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.SongCategoryResponseModel.Category Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending full-invalidate bit; the actual view writes wait for
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreno.dramaking.model.responseModel.SongCategoryResponseModel.Category Model = mModel;
        // read Model.name
        java.lang.String ModelName = null;
        // read Model.image
        java.lang.String ModelImage = null;

        // A null model leaves both values null, and they are still written below. The name view is
        // therefore set to null rather than keeping a previous category's name.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Model != null) {
                    // read Model.name
                    ModelName = Model.getName();
                    // read Model.image
                    ModelImage = Model.getImage();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            Utility.loadImageIntoImageView(this.imvCategory, ModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, ModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
