/*
 * Binds one video info item to a row layout made of a thumbnail image and a view-count label.
 * setModel stores the model, sets a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the dirty bits under the object lock, reads the thumbnails and view count from the
 * model, and pushes them into the image and text views. A null or non-positive count shows "0";
 * otherwise the label shows the count formatted by Utility.prettyCount.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreno.dramaking.R;
import com.velreno.dramaking.utils.Utility;

public class RowOtherAllVideosBindingImpl extends RowOtherAllVideosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The play icon has an id but no binding expression, so it is only mapped by id, into slot
        // 3 of the bindings array.
        sViewsWithIds.put(R.id.imgplayv, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public RowOtherAllVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array (root, thumbnail, label, play icon) that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowOtherAllVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The bound views are now held in fields, so their tags are cleared before the root is
        // tagged with this binding.
        this.imgVideoItem.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootItem.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the row shows its null-model state (no thumbnail, text "0")
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests the 0x3 mask, so this is enough
                // to refresh every view.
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
        // 5 is the model's variable id. Any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setModel((com.velreno.dramaking.model.responseModel.MyVideosListResponseModel.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.MyVideosListResponseModel.Info Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits that are already pending. Listeners then hear of property 5 before the
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setModel that runs during this pass marks
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreno.dramaking.model.responseModel.MyVideosListResponseModel.Info Model = mModel;
        java.lang.String ModelThumbnails = null;
        java.lang.Long ModelViewCount = null;
        boolean ModelViewCountGt0 = false;
        java.lang.String UtilityPrettyCountModelViewCount = null;
        java.lang.String ModelViewCountGt0UtilityPrettyCountModelViewCount0 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Model != null) {
                    // read Model.viewCount
                    ModelViewCount = Model.getViewCount();
                    // read Model.thumbnails
                    ModelThumbnails = Model.getThumbnails();
                }

                // read Model.viewCount > 0
                ModelViewCountGt0 = (androidx.databinding.ViewDataBinding.safeUnbox(ModelViewCount)) > (0L);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record which branch of the conditional is live, so prettyCount
                // runs only for a positive count. For a count of 1500, 0x8 is set and the text is
                // prettyCount(1500). For a count of 0, 0x4 is set and the text is "0".
                if(ModelViewCountGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // read Utility.prettyCount(Model.viewCount)
                UtilityPrettyCountModelViewCount = Utility.prettyCount((Model != null) ? Model.getViewCount() : null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read Model.viewCount > 0 ? Utility.prettyCount(Model.viewCount) : "0"
                ModelViewCountGt0UtilityPrettyCountModelViewCount0 = ((ModelViewCountGt0) ? (UtilityPrettyCountModelViewCount) : ("0"));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, a null thumbnail string is passed to the image loader.
            Utility.loadImageIntoImageView(this.imgVideoItem, ModelThumbnails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ModelViewCountGt0UtilityPrettyCountModelViewCount0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.viewCount > 0 ? Utility.prettyCount(model.viewCount) : "0" == false
        flag 3 (0x8L): model.viewCount > 0 ? Utility.prettyCount(model.viewCount) : "0" == true
    flag mapping end*/
}
