/*
 * Turns one FollowersListResponseModel.Info into the content of a row_following row: follow-button
 * text, verified-badge visibility, profile image, display name and username. setModel and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind;
 * executeBindings later takes and clears those bits and, when bit 0x1 (model set) or 0x2 (full
 * invalidation) is present, reads the model once and writes all five bound views. Higher bits are
 * set only inside executeBindings, to record which branch a condition took so the trimmed name is
 * computed only when it will be shown. A null model yields "Follow", a hidden badge, the name
 * "User", and null image and username.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreno.dramaking.R;

public class RowFollowingBindingImpl extends RowFollowingBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings finds them by id and stores
     * them at the given slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 come after the root at 0 and the five bound views at 1 to 5.
        sViewsWithIds.put(R.id.rlMain, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
    }

    public RowFollowingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, five bound views and the two id-only views; each index must match a
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowFollowingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tags the inflated layout used to locate these views, leaving the
        // views' tags free for other use.
        this.btnFollow.setTag(null);
        this.imageVerified.setTag(null);
        this.imgFollowerProfile.setTag(null);
        this.rootItem.setTag(null);
        this.tvName.setTag(null);
        this.tvUname.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view can find it.
        setRootTag(root);
        // Schedules a first bind so the row shows the null-model defaults even before setModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 0x2 alone makes executeBindings rewrite
                // every view; any pending bits are replaced. The field's all-ones start value is
                // replaced here by the constructor's call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a bit left by setModel before the rebind has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false so the caller knows nothing
        // was applied. A value that is not an Info throws ClassCastException from the cast.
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
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 5 that setVariable accepts, then asks for
        // executeBindings to run.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside an Info object show only after setModel
        // or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setModel arriving later in this method
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameTrim = null;
        java.lang.Boolean modelIsFollow = null;
        boolean modelNameJavaLangObjectNull = false;
        java.lang.String tvNameText = null;
        java.lang.String modelImage = null;
        boolean modelIsFollowCom = false;
        int modelNameTrimLength = 0;
        boolean modelNameTrimEmpty = false;
        java.lang.Boolean modelIsUserVerifiedJavaLangObjectNull = null;
        boolean modelIsUserVerified = false;
        java.lang.String modelName = null;
        boolean showDefaultName = false;
        int androidViewVisibilityImageVerifie = 0;
        java.lang.String followButtonText = null;
        java.lang.String modelUsername = null;
        // The model is read once into a local, so every view is bound from the same object even if
        // setModel runs meanwhile.
        com.velreno.dramaking.model.responseModel.FollowersListResponseModel.Info model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null, and safeUnbox then turns both Boolean
                // values into false.
                if (model != null) {
                    // read model.isFollow
                    modelIsFollow = model.isFollow();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.username
                    modelUsername = model.getUsername();
                    // read model.name
                    modelName = model.getName();
                    // read model.isUserVerified
                    modelIsUserVerifiedJavaLangObjectNull = model.isUserVerified();
                }


                // read safeUnbox(model.isFollow)
                modelIsFollowCom = androidx.databinding.ViewDataBinding.safeUnbox(modelIsFollow);
                // read (model.name) == (null)
                modelNameJavaLangObjectNull = (modelName) == (null);
                // read safeUnbox(model.isUserVerified)
                modelIsUserVerified = androidx.databinding.ViewDataBinding.safeUnbox(modelIsUserVerifiedJavaLangObjectNull);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsFollowCom) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x4 marks a non-null name and gates the trim below; bit 0x8 marks a null name.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsUserVerified) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }


                // read safeUnbox(model.isFollow) ? "Following" : "Follow"
                followButtonText = ((modelIsFollowCom) ? ("Following") : ("Follow"));
                // read safeUnbox(model.isUserVerified) ? (0) : (8)
                androidViewVisibilityImageVerifie = (modelIsUserVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

                // A name made only of spaces, such as "   ", trims to length 0 and counts as
                // empty.
                if (modelName != null) {
                    // read model.name.trim()
                    modelNameTrim = modelName.trim();
                }

            if (modelNameTrim != null) {
                // read model.name.trim().length()
                modelNameTrimLength = modelNameTrim.length();
            }

                // read (model.name.trim().length()) == (0)
                modelNameTrimEmpty = (modelNameTrimLength) == (0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read (model.name == null) ? true : (model.name.trim().length() == 0)
                showDefaultName = ((modelNameJavaLangObjectNull) ? (true) : (modelNameTrimEmpty));
            // Bit 0x100 is set only when the real name will be shown, so the trim under it runs
            // only in that case.
            if((dirtyFlags & 0x3L) != 0) {
                if(showDefaultName) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // Trims again so that modelNameTrim holds a value whenever bit 0x100 is set,
                // whichever earlier branch ran.
                if (modelName != null) {
                    // read model.name.trim()
                    modelNameTrim = modelName.trim();
                }
        }
        // Example: name " Ana " gives "Ana"; a name that is null, "" or "   " gives "User".
        if ((dirtyFlags & 0x3L) != 0) {

                // read showDefaultName ? "User" : model.name.trim()
                tvNameText = ((showDefaultName) ? ("User") : (modelNameTrim));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written together whenever bit 0x1 or 0x2 was set; the image URL
            // is passed to Utility.loadProfileImage even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, followButtonText);
            this.imageVerified.setVisibility(androidViewVisibilityImageVerifie);
            com.velreno.dramaking.utils.Utility.loadProfileImage(this.imgFollowerProfile, modelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUname, modelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
