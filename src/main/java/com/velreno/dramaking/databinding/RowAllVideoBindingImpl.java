/*
 * Fills a video row from an Info model. Mapping builds a six-slot array: slots 0 to 2 hold the
 * views that receive values, and slots 3 to 5 come from the id table. setModel sets flag 0x1 and
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads the thumbnail url and the
 * view count. It loads the thumbnail into imgVideoItem and writes a count label into the text view
 * in slot 2. A missing or non-positive count shows as "0".
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public class RowAllVideoBindingImpl extends RowAllVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 5 come from ids. The play icon, the edit/delete container and the delete
        // icon get no values from the model.
        sViewsWithIds.put(R.id.imgplayv, 3);
        sViewsWithIds.put(R.id.rel_edit_delete, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public RowAllVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the thumbnail, the count text, and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAllVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, ivDelete comes
        // from slot 5 and relEditDelete from slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imgVideoItem.setTag(null);
        // The count text has no id, so it is reachable only through this field.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests 0x3, so this bit alone
                // reapplies the thumbnail and the count.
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
        // 5 is the variable id for model. Any other id makes setVariable return false.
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that variable 5 changed, and then schedules
        // the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a model set during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelViewCountGreaterThan0PrettyCountModelViewCount = null;
        java.lang.String modelViewCountGreaterThan0MboundView2Jav = null;
        com.velreno.dramaking.model.responseModel.MyVideosListResponseModel.Info model = mModel;
        java.lang.Long modelViewCount = null;
        boolean modelViewCountGreaterThan0 = false;
        java.lang.String modelThumbnails = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the count and the thumbnail stay null. The thumbnail loader
                // gets null, and the label becomes "0".
                if (model != null) {
                    // read model.viewCount
                    modelViewCount = model.getViewCount();
                    // read model.thumbnails
                    modelThumbnails = model.getThumbnails();
                }


                // read ((model.viewCount) > (0))
                modelViewCountGreaterThan0 = ((androidx.databinding.ViewDataBinding.safeUnbox(modelViewCount)) > (0));
            if((dirtyFlags & 0x3L) != 0) {
                if(modelViewCountGreaterThan0) {
                        // 0x8 and 0x4 only record which branch was taken. The label is chosen
                        // directly below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // prettyCount is called only for positive counts, and always receives a non-null
                // Long here.
                if (modelViewCountGreaterThan0) {
                    // read Utility.prettyCount(model.viewCount)
                    modelViewCountGreaterThan0PrettyCountModelViewCount = com.velreno.dramaking.utils.Utility.prettyCount(modelViewCount);
                }

                    // read modelViewCountGreaterThan0 ? Utility.prettyCount(model.viewCount) : "0"
                    modelViewCountGreaterThan0MboundView2Jav = ((modelViewCountGreaterThan0) ? (modelViewCountGreaterThan0PrettyCountModelViewCount) : ("0"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The thumbnail load runs on every pass, including when the url is null.
            com.velreno.dramaking.utils.Utility.loadImageIntoImageView(this.imgVideoItem, modelThumbnails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelViewCountGreaterThan0MboundView2Jav);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): modelViewCountGreaterThan0 ? Utility.prettyCount(model.viewCount) : "0"
        flag 3 (0x8L): modelViewCountGreaterThan0 ? Utility.prettyCount(model.viewCount) : "0"
    flag mapping end*/
}
