/*
 * Shows one ForYouVideosListResponseModel.Video in a row_hashtag_videos row: its thumbnail in
 * imgVideoItem and its view count as text in a second, private text view. setModel sets bit 0x1
 * and invalidateAll sets bit 0x2 of mDirtyFlags under the lock, and each requests a rebind.
 * executeBindings then takes and clears the flags and, if either bit was set, reads the model and
 * updates both views. The count text is Utility.prettyCount of the view count when it is above
 * zero, and "0" otherwise, including for a null model or a null count.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowHashtagVideosBindingImpl extends RowHashtagVideosBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id alone; every mapped view is bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public RowHashtagVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, thumbnail at 1 and the count text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowHashtagVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imgVideoItem.setTag(null);
        // The count text view is not a public field of the base class, so it is taken from slot 2
        // here, after the base constructor has run.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootItem.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the row shows "0" and a null thumbnail before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since bit 0x2 alone rewrites both views; this also
                // replaces the field's all-ones start value.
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
        // Only variable id 5 is applied; other ids return false, and a value of another type
        // throws ClassCastException.
        if (5 == variableId) {
            setModel((com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel.Video Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the Video is observed, so its changes show only after setModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setModel that arrives during binding set new bits and
            // cause another pass.
            mDirtyFlags = 0;
        }
        java.lang.Long modelViewCount = null;
        long javaLangObjectCom = 0L;
        java.lang.String androidStringZero = null;
        java.lang.String modelThumbnails = null;
        // Read once so both views come from the same object.
        com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel.Video model = mModel;
        java.lang.String stringUtilityPrettyCountModelViewCount = null;
        boolean javaLangObjectComLong0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves viewCount null, which safeUnbox turns into 0.
                if (model != null) {
                    // read model.viewCount
                    modelViewCount = model.getViewCount();
                    // read model.thumbnails
                    modelThumbnails = model.getThumbnails();
                }


                // read safeUnbox(model.viewCount)
                javaLangObjectCom = androidx.databinding.ViewDataBinding.safeUnbox(modelViewCount);


                // read (safeUnbox(model.viewCount)) > (0)
                javaLangObjectComLong0 = (javaLangObjectCom) > (0);
            // Bit 0x8 marks a positive count and gates the prettyCount call; bit 0x4 marks zero or
            // less.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectComLong0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

                // Reads viewCount again from the same local model, so it sees the value already
                // used in the test above.
                if (model != null) {
                    // read model.viewCount
                    modelViewCount = model.getViewCount();
                }


                // read Utility.prettyCount(model.viewCount)
                stringUtilityPrettyCountModelViewCount = com.velreno.dramaking.utils.Utility.prettyCount(modelViewCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read (safeUnbox(model.viewCount) > 0) ? (Utility.prettyCount(model.viewCount)) : ("0")
                androidStringZero = ((javaLangObjectComLong0) ? (stringUtilityPrettyCountModelViewCount) : ("0"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated whenever bit 0x1 or 0x2 was set. Example: a count of 0, -5 or
            // null shows "0"; a count of 1500 shows whatever Utility.prettyCount returns for it.
            // The thumbnail is passed on even when null.
            com.velreno.dramaking.utils.Utility.loadImageIntoImageView(this.imgVideoItem, modelThumbnails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringZero);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
