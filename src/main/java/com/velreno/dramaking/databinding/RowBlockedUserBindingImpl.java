/*
 * Fills a blocked-user row from a BlockedUserRespponse.Info: block button text, verified badge
 * visibility, profile photo, display name and username. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings swaps the bits out under the lock, reads the
 * model once and derives every displayed value. It writes all five views whenever bit 0x1 or 0x2
 * is set. The higher bits record branch choices for the isBlocked, isUserVerified and name checks
 * within one pass.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreno.dramaking.R;
import com.velreno.dramaking.utils.Utility;

public class RowBlockedUserBindingImpl extends RowBlockedUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rlMain and viewLine are found only by id, at slots 6 and 7; they receive no data but are
        // exposed through the base-class fields.
        sViewsWithIds.put(R.id.rlMain, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
    }

    public RowBlockedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the five data-bearing views at 1 to 5 and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowBlockedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slot numbers to base-class fields in constructor order, e.g. slot 5 is
        // btnBlock and slot 0 is rootItem; a view type that does not match the layout fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.btnBlock.setTag(null);
        this.imageVerified.setTag(null);
        this.imgFollowerProfile.setTag(null);
        this.rootItem.setTag(null);
        this.tvName.setTag(null);
        this.tvUname.setTag(null);
        setRootTag(root);
        // Queues the first full bind of every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, which is enough for the 0x3 checks to
                // refresh every view.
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
        // Id 5 is model here too; other ids return false and leave state unchanged.
        if (5 == variableId) {
            setModel((com.velreno.dramaking.model.responseModel.BlockedUserRespponse.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.BlockedUserRespponse.Info Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the 0x1 bit is set; executeBindings reads the model reference into a local at
            // the start of its pass.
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
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a concurrent setModel schedule another pass
            // rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean model0IsBlocked = null;
        java.lang.String modelIsBlockedBtnBlockBtnBlockUnBlockBtnBlockBlock = null;
        java.lang.Boolean modelIsUserVerified = null;
        java.lang.String imgFollowerProfileModelImage = null;
        com.velreno.dramaking.model.responseModel.BlockedUserRespponse.Info model = mModel;
        java.lang.String tvNameModelNameTrim = null;
        java.lang.String tvNameModelNameTrimModelNameTrimUser = null;
        java.lang.String modelName = null;
        boolean modelNameIsNull = false;
        boolean modelNameTrimIsEmpty = false;
        boolean modelNameIsEmpty = false;
        java.lang.String modelUsername = null;
        boolean modelIsBlocked = false;
        boolean modelIsUserVerified2 = false;
        int androidVisibilityModelIsUserVerifiedVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every read null; safeUnbox turns null isBlocked and
                // isUserVerified into false, so the row shows "Block", a hidden badge and the name
                // "User".
                if (model != null) {
                    // read model.isBlocked
                    model0IsBlocked = model.isBlocked();
                    // read model.image
                    imgFollowerProfileModelImage = model.getImage();
                    // read model.username
                    modelUsername = model.getUsername();
                    // read model.name
                    modelName = model.getName();
                    // read model.isUserVerified
                    modelIsUserVerified = model.isUserVerified();
                }


                // read model.isBlocked
                modelIsBlocked = androidx.databinding.ViewDataBinding.safeUnbox(model0IsBlocked);


                // read model.name == null
                modelNameIsNull = (modelName) == (null);


                // read model.isUserVerified
                modelIsUserVerified2 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsUserVerified);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsBlocked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsUserVerified2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (model.isBlocked) ? ("UnBlock") : ("Block")
                modelIsBlockedBtnBlockBtnBlockUnBlockBtnBlockBlock = ((modelIsBlocked) ? ("UnBlock") : ("Block"));
            // read (model.isUserVerified) ? (View.VISIBLE) : (View.GONE)
                androidVisibilityModelIsUserVerifiedVISIBLEGONE = ((modelIsUserVerified2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Bit 0x4 is set only for a non-null name, so the trim here sees a real string; the null
        // check is kept anyway.
        if ((dirtyFlags & 0x4L) != 0) {


                if (modelName != null) {
                    // read model.name.trim()
                    tvNameModelNameTrim = modelName.trim();
                }


                // read model.name.trim().length() == 0
                modelNameTrimIsEmpty = (((tvNameModelNameTrim) != (null)) ? (tvNameModelNameTrim.length()) : (0)) == 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read (model.name == null) ? true : (model.name.trim().length() == 0)
                modelNameIsEmpty = ((modelNameIsNull) ? (true) : (modelNameTrimIsEmpty));

            // Bit 0x100 marks a non-blank name, for which the trimmed text is needed below.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNameIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {



                // Repeats the earlier trim; when 0x4 was set it yields the same string.
                if (modelName != null) {
                    // read model.name.trim()
                    tvNameModelNameTrim = modelName.trim();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read (name blank) ? ("User") : (model.name.trim())
                tvNameModelNameTrimModelNameTrimUser = ((modelNameIsEmpty) ? ("User") : (tvNameModelNameTrim));
        }


        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBlock, modelIsBlockedBtnBlockBtnBlockUnBlockBtnBlockBlock);
            this.imageVerified.setVisibility(androidVisibilityModelIsUserVerifiedVISIBLEGONE);
            // Profile images go through Utility.loadProfileImage, which also receives null when
            // the model or its image is missing.
            Utility.loadProfileImage(this.imgFollowerProfile, imgFollowerProfileModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameModelNameTrimModelNameTrimUser);
            // The username is shown untrimmed and may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUname, modelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.name == null
        flag 3 (0x8L): model.name == null
        flag 4 (0x10L): model.isUserVerified ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.isUserVerified ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ((model.isBlocked) ? "UnBlock" : "Block")
        flag 7 (0x80L): ((model.isBlocked) ? "UnBlock" : "Block")
        flag 8 (0x100L): (name blank) ? "User" : model.name.trim()
        flag 9 (0x200L): (name blank) ? "User" : model.name.trim()
    flag mapping end*/
}
