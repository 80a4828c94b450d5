/*
 * Writes a GetAllLanguageResponse.Language into a language row: its language string goes to
 * tvLangName, and its selected flag picks ic_checked_box or ic_unchecked_box for radioPublic.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock and writes both views when 0x1 or 0x2 was set. Bits 0x4 and
 * 0x8 only record, within one pass, which drawable branch was taken.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreno.dramaking.R;

public class RowPrefredLanguageBindingImpl extends RowPrefredLanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rel_lang is located by id into slot 3. The root goes to slot 0, the language text to 1
        // and the selection image to 2.
        sViewsWithIds.put(R.id.rel_lang, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowPrefredLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled from the root by tag and by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowPrefredLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root has no public field, so it is held privately and used here only to clear its
        // tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioPublic.setTag(null);
        this.tvLangName.setTag(null);
        setRootTag(root);
        // A full invalidate makes the first pass run with no model, which shows the unchecked box
        // and a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, leaving only 0x2 pending.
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
        // Only id 5 is handled; others return false, and a wrong value type fails at the cast.
        if (5 == variableId) {
            setModel((com.velreno.dramaking.model.responseModel.GetAllLanguageResponse.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.GetAllLanguageResponse.Language Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2; the view changes wait for executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, this never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock keeps bits set by a concurrent setModel
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreno.dramaking.model.responseModel.GetAllLanguageResponse.Language Model = mModel;
        // read Model.language
        java.lang.String ModelLanguage = null;
        // read Model.selected
        java.lang.Boolean ModelSelected = null;
        // The drawable is looked up through AppCompatResources with radioPublic's context on every
        // qualifying pass and is not kept between passes.
        android.graphics.drawable.Drawable radioPublicAndroidAppCompatResourcesGetDrawableRadioPublicContextDrawableIcCheckedBoxRadioPublicContextDrawableIcUncheckedBox = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Model != null) {
                    // read Model.language
                    ModelLanguage = Model.getLanguage();
                    // read Model.selected
                    ModelSelected = Model.getSelected();
                }

                // read safeUnbox(Model.selected)
                boolean ModelSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ModelSelected);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: selected TRUE sets 0x8 and loads ic_checked_box. FALSE, null or a null
                // model unboxes to false, sets 0x4 and loads ic_unchecked_box.
                if(ModelSelectedSafeUnbox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Model.selected ? @drawable/ic_checked_box : @drawable/ic_unchecked_box
                radioPublicAndroidAppCompatResourcesGetDrawableRadioPublicContextDrawableIcCheckedBoxRadioPublicContextDrawableIcUncheckedBox = androidx.appcompat.content.res.AppCompatResources.getDrawable(radioPublic.getContext(),
                    ModelSelectedSafeUnbox ? R.drawable.ic_checked_box
                    : R.drawable.ic_unchecked_box);
        }

        // The image and the text are written together, so the box and the language name always
        // come from the same model read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.radioPublic, radioPublicAndroidAppCompatResourcesGetDrawableRadioPublicContextDrawableIcCheckedBoxRadioPublicContextDrawableIcUncheckedBox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLangName, ModelLanguage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.selected ? @drawable/ic_checked_box : @drawable/ic_unchecked_box == false
        flag 3 (0x8L): model.selected ? @drawable/ic_checked_box : @drawable/ic_unchecked_box == true
    flag mapping end*/
}
