/*
 * Binds a follower's Info to a mention row: profile image, display name, username, a verified
 * badge and a selection icon. setModel or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings takes those bits under the lock, reads the model once and computes each
 * view value. The name passes through a chain of extra bits, so trimming runs only when a name is
 * present, and a blank or missing name shows the fallback text User. All view updates happen
 * together in the last block.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public class RowMentionBindingImpl extends RowMentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rlMain and viewLine are mapped by id, to slots 6 and 7. The root and the five bound
        // views fill slots 0 to 5.
        sViewsWithIds.put(R.id.rlMain, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
    }

    public RowMentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five bound views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowMentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags on each view taken from slots 0 to 5 now that mapping is done.
        this.imageVerified.setTag(null);
        this.imgFollowerProfile.setTag(null);
        this.imgSelect.setTag(null);
        this.rootItem.setTag(null);
        this.tvName.setTag(null);
        this.tvUname.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row is filled even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything. executeBindings treats it the same as a model
                // change through the 0x3 mask.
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
        // Variable id 5 is the only one handled. Any other id returns false and leaves the binding
        // untouched.
        if (5 == variableId) {
            setModel((com.velreno.dramaking.model.responseModel.FollowersListResponseModel.Info) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.FollowersListResponseModel.Info Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model change. It is set under the same lock that executeBindings
            // uses to swap the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setModel arriving mid-bind sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUsername = null;
        int modelUserVerifiedBooleanTrueViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable imgSelectAndroidDrawableIcSelectedImgSelectAndroidDrawableIcUnselect = null;
        java.lang.String modelName = null;
        boolean modelNameIsNull = false;
        com.velreno.dramaking.model.responseModel.FollowersListResponseModel.Info model = mModel;
        boolean modelUserVerifiedBooleanTrue = false;
        int modelSelectBooleanTrueViewVISIBLEViewGONE = 0;
        boolean modelSelectBooleanTrue = false;
        java.lang.String modelImage = null;
        java.lang.Boolean modelUserVerified = null;
        java.lang.String modelNameJavaLangStringTrim = null;
        java.lang.Boolean modelSelect = null;
        boolean modelNameTrimIsEmpty = false;
        boolean modelNameIsBlank = false;
        java.lang.String ModelTvNameAndroidStringEmptyModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every read stays null. Both flags unbox to false, so the badge
                // and the select icon become GONE, and the null name later resolves to User.
                if (model != null) {
                    // read Model.select
                    modelSelect = model.isSelect();
                    // read Model.image
                    modelImage = model.getImage();
                    // read Model.username
                    modelUsername = model.getUsername();
                    // read Model.name
                    modelName = model.getName();
                    // read Model.userVerified
                    modelUserVerified = model.isUserVerified();
                }

                // read Model.select == true
                modelSelectBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(modelSelect);
                // read Model.name == null
                modelNameIsNull = (modelName) == (null);
                // read Model.userVerified == true
                modelUserVerifiedBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(modelUserVerified);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelSelectBooleanTrue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x8 marks a null name and 0x4 a present one. Only 0x4 lets the trim block below
                // run, so trim is never called on null.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelNameIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelUserVerifiedBooleanTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read Model.select == true ? View.VISIBLE : View.GONE
                modelSelectBooleanTrueViewVISIBLEViewGONE = ((modelSelectBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read imgSelect.getContext()
                android.content.Context imgSelectAndroidContext = imgSelect.getContext();
                // Loads ic_selected or ic_unselect with imgSelect's own context. The drawable is
                // set even when the icon ends up GONE.
                imgSelectAndroidDrawableIcSelectedImgSelectAndroidDrawableIcUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgSelectAndroidContext, (((modelSelectBooleanTrue) ? (R.drawable.ic_selected) : (R.drawable.ic_unselect))));
                // read Model.userVerified == true ? View.VISIBLE : View.GONE
                modelUserVerifiedBooleanTrueViewVISIBLEViewGONE = ((modelUserVerifiedBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only for a non-null name. Example: "  Ann " trims to "Ann" of length 3, so it is
        // not empty, while "   " trims to "" and counts as empty.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Model.name.trim()
                if (modelName != null) {
                    modelNameJavaLangStringTrim = modelName.trim();
                }
                // read Model.name.trim().length() == 0
                modelNameTrimIsEmpty = ((modelNameJavaLangStringTrim != null) ? (modelNameJavaLangStringTrim.length()) : (0)) == 0;
        }
        // Blank means null or empty after trimming. A null name short-circuits to true without
        // looking at the trim result.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Model.name == null || Model.name.trim().length() == 0
                modelNameIsBlank = ((modelNameIsNull) ? (true) : (modelNameTrimIsEmpty));
                // 0x100 marks a usable name and enables the block below. 0x200 marks a blank one.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelNameIsBlank) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // For a usable name this produces the trimmed text that will be displayed.
        if ((dirtyFlags & 0x100L) != 0) {

                if (modelName != null) {
                    // read Model.name.trim()
                    modelNameJavaLangStringTrim = modelName.trim();
                }
        }
        // Example: "  Ann " is shown as Ann, while null, "" and "   " all show User.
        if ((dirtyFlags & 0x3L) != 0) {

                // blank names fall back to "User"
                ModelTvNameAndroidStringEmptyModelName = ((modelNameIsBlank) ? ("User") : (modelNameJavaLangStringTrim));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageVerified.setVisibility(modelUserVerifiedBooleanTrueViewVISIBLEViewGONE);
            // Image loading is left to Utility.loadProfileImage, which receives the image string
            // as read, possibly null.
            com.velreno.dramaking.utils.Utility.loadProfileImage(this.imgFollowerProfile, modelImage);
            this.imgSelect.setVisibility(modelSelectBooleanTrueViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, imgSelectAndroidDrawableIcSelectedImgSelectAndroidDrawableIcUnselect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ModelTvNameAndroidStringEmptyModelName);
            // tvUname gets the raw username, so a null username leaves that view empty, while
            // tvName always receives a value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUname, modelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
