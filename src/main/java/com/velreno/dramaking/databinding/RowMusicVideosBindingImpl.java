/*
 * Binds a Video to an item showing its thumbnail and a like-count label. setModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes those bits under the
 * lock and reads likeCount and thumbnails. The count is formatted through Utility.prettyCount only
 * when it is above zero; any other count shows the literal 0.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowMusicVideosBindingImpl extends RowMusicVideosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone. The root, the thumbnail and the like-count text fill slots
        // 0 to 2 of the binding array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public RowMusicVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, thumbnail and like-count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowMusicVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imgVideoItem.setTag(null);
        // The like-count text view has no public field. It is held privately here and written only
        // by executeBindings.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootItem.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the label reads 0 even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces every value to be recomputed on the next pass.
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
        // Only id 5 is routed to setModel; other ids return false.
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
            // Records the model change under the lock shared with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags atomically keeps any concurrent setModel for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelThumbnails = null;
        java.lang.String ModelLikeCountJavaLangLongGtPretty = null;
        boolean modelLikeCountJavaLangLongGt = false;
        java.lang.Long modelLikeCount = null;
        java.lang.String prettyModelLikeCount = null;
        com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel.Video model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves likeCount null, which safeUnbox turns into 0. The label
                // therefore becomes 0, and a null thumbnail string goes to the image loader.
                if (model != null) {
                    // read Model.likeCount
                    modelLikeCount = model.getLikeCount();
                    // read Model.thumbnails
                    modelThumbnails = model.getThumbnails();
                }

                // read (Model.likeCount) > (0)
                modelLikeCountJavaLangLongGt = (androidx.databinding.ViewDataBinding.safeUnbox(modelLikeCount)) > (0L);
            // 0x8 marks a positive count and is the only gate for the prettyCount call. 0x4 marks
            // a zero, negative or missing count.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelLikeCountJavaLangLongGt) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: a likeCount of 1500 sets 0x8 and is formatted by Utility.prettyCount, while a
        // count of 0 or null skips the call.
        if ((dirtyFlags & 0x8L) != 0) {

                // read com.velreno.dramaking.utils.Utility.prettyCount(Model.likeCount)
                prettyModelLikeCount = com.velreno.dramaking.utils.Utility.prettyCount(modelLikeCount);
        }

        // A non-positive or missing count yields the literal 0 without calling the formatter.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Model.likeCount > 0 ? com.velreno.dramaking.utils.Utility.prettyCount(Model.likeCount) : "0"
                ModelLikeCountJavaLangLongGtPretty = ((modelLikeCountJavaLangLongGt) ? (prettyModelLikeCount) : ("0"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Thumbnail loading is delegated to Utility.loadImageIntoImageView with the raw
            // string.
            com.velreno.dramaking.utils.Utility.loadImageIntoImageView(this.imgVideoItem, modelThumbnails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ModelLikeCountJavaLangLongGtPretty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
