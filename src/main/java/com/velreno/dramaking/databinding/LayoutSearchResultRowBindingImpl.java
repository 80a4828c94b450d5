/*
 * Implements LayoutSearchResultRowBinding. The constructor locates the views, setModel stores a
 * SearchResultResponseModel.Result and marks it dirty, and executeBindings later copies the
 * model's image, verified flag, username and name into the views. mDirtyFlags, guarded by
 * synchronized(this), carries pending work between setModel, invalidateAll and executeBindings.
 * executeBindings copies and clears the flags in one locked step, so a change made while views are
 * being updated schedules another pass rather than being lost.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.SearchResultResponseModel;
import com.velreno.dramaking.utils.Utility;

public class LayoutSearchResultRowBindingImpl extends LayoutSearchResultRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlMain has an id but no expression, so it gets slot 5. The root and the four bound views
        // take slots 0 to 4, which gives the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rlMain, 5);
    }

    public LayoutSearchResultRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSearchResultRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (ShapeableImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        // Clearing each view's tag removes the marker used to find that view during mapping.
        this.imageVerified.setTag(null);
        this.imgFollowerProfile.setTag(null);
        this.rootItem.setTag(null);
        this.tvName.setTag(null);
        this.tvUname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and replaces the all-ones initial value when called
                // from the constructor. executeBindings treats it like a model change because both
                // bits fall inside the 0x3 mask.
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
        // Only id 5, the model, is recognised. Any other id leaves the binding unchanged and
        // returns false, so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        // 5 is the binding variable id of model
        if (5 == variableId) {
            setModel((SearchResultResponseModel.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SearchResultResponseModel.Result Model) {
        // The field is written before the flag is set, so the rebind that follows always reads
        // this model. notifyPropertyChanged(5) then tells observers of the model property that it
        // changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the empty switch always returns false and no field
        // change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets setModel calls made during this
            // pass mark new work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultResponseModel.Result model = mModel;
        int modelIsUserVerifiedViewVISIBLEViewGONE = 0;
        java.lang.Boolean modelIsUserVerified = null;
        boolean safeUnboxModelIsUserVerified = false;
        java.lang.String modelUsername = null;
        java.lang.String modelName = null;
        java.lang.String modelImage = null;

        // 0x3 covers both the model bit and the full-refresh bit, so either a new model or
        // invalidateAll updates all four views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.isUserVerified
                    modelIsUserVerified = model.isUserVerified();
                    // read model.username
                    modelUsername = model.getUsername();
                    // read model.name
                    modelName = model.getName();
                }
                // safeUnbox turns a null Boolean into false. For example, a null model or a null
                // isUserVerified gives false and the badge becomes GONE, while true gives VISIBLE.
                safeUnboxModelIsUserVerified = ViewDataBinding.safeUnbox(modelIsUserVerified);
                if((dirtyFlags & 0x3L) != 0) {
                    if(safeUnboxModelIsUserVerified) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read (model.isUserVerified) ? (View.VISIBLE) : (View.GONE)
                modelIsUserVerifiedViewVISIBLEViewGONE = ((safeUnboxModelIsUserVerified) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageVerified.setVisibility(modelIsUserVerifiedViewVISIBLEViewGONE);
            // With a null model, modelImage is null and both texts are set to null, so the row
            // does not keep the previous item's values.
            Utility.loadProfileImage(this.imgFollowerProfile, modelImage);
            TextViewBindingAdapter.setText(this.tvName, modelUsername);
            TextViewBindingAdapter.setText(this.tvUname, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isUserVerified is false, View.GONE
        flag 3 (0x8L): model.isUserVerified is true, View.VISIBLE
    flag mapping end*/
}
