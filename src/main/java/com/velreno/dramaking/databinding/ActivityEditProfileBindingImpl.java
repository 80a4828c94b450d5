/*
 * Binds the edit-profile screen's views to an edit-profile view model. It copies user details, two
 * social URLs and an edit-enabled switch into the views, and copies typed text back into the
 * model. Setting the view model, or a change in one of its four observed LiveData values, sets
 * bits in a shared dirty mask under a lock and asks for a rebind. executeBindings later takes and
 * clears that mask, reads only the values whose bits are set, and updates only the matching views.
 * Six inverse text listeners, attached after a full invalidation, write edits back into the model.
 * The header and progress includes are invalidated, given the lifecycle owner and executed
 * together with this binding; a lifecycle owner is needed for LiveData changes to reach it.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the 44 binding slots of the edit-profile layout: slots 0 to 12 are views the layout marks
 * for binding, 13 and 14 are the two included layouts, and 15 to 43 are views found only by their
 * id.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    /**
     * Describes the layouts included directly under the root view (slot 0), so mapBindings can
     * build a child binding for each and store it in the slot given here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slot numbers so mapBindings can place views that have an id but no
     * binding expression; every slot stored here must stay below the 44 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The three arrays are matched by position: layout_header goes with slot 13 and its layout
        // resource, layout_progress with slot 14 and its resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header", "layout_progress"},
            new int[] {13, 14},
            new int[] {com.velreno.dramaking.R.layout.layout_header,
                com.velreno.dramaking.R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        // Id-only slots start at 15 because slots 0 to 12 hold the tagged views and 13 and 14 hold
        // the includes.
        sViewsWithIds.put(com.velreno.dramaking.R.id.viewLine, 15);
        sViewsWithIds.put(com.velreno.dramaking.R.id.rlMain, 16);
        sViewsWithIds.put(com.velreno.dramaking.R.id.llCameraGif, 17);
        sViewsWithIds.put(com.velreno.dramaking.R.id.imgCamera, 18);
        sViewsWithIds.put(com.velreno.dramaking.R.id.cardUserImage, 19);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tvEditPhoto, 20);
        sViewsWithIds.put(com.velreno.dramaking.R.id.rlName, 21);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tvName, 22);
        sViewsWithIds.put(com.velreno.dramaking.R.id.ArrowName, 23);
        sViewsWithIds.put(com.velreno.dramaking.R.id.rlUsername, 24);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tvUserName, 25);
        sViewsWithIds.put(com.velreno.dramaking.R.id.ArrowUserName, 26);
        sViewsWithIds.put(com.velreno.dramaking.R.id.rlMobile, 27);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tvMobile, 28);
        sViewsWithIds.put(com.velreno.dramaking.R.id.ArrowMobile, 29);
        sViewsWithIds.put(com.velreno.dramaking.R.id.ArrowCopy, 30);
        sViewsWithIds.put(com.velreno.dramaking.R.id.rlBio, 31);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tvBio, 32);
        sViewsWithIds.put(com.velreno.dramaking.R.id.ArrowBio, 33);
        sViewsWithIds.put(com.velreno.dramaking.R.id.viewLine1, 34);
        sViewsWithIds.put(com.velreno.dramaking.R.id.rlInstagram, 35);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tvInstagram, 36);
        sViewsWithIds.put(com.velreno.dramaking.R.id.ArrowInstra, 37);
        sViewsWithIds.put(com.velreno.dramaking.R.id.rlYoutube, 38);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tvYoutube, 39);
        sViewsWithIds.put(com.velreno.dramaking.R.id.ArrowYoutube, 40);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tvreq_varification, 41);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tvUpoadId, 42);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tvlogout, 43);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView10;
    /**
     * The six edit fields (slots 4, 5, 6, 9, 10 and 11) are kept by this class, not the base
     * class, because only this class binds them. Each gets its text and enabled state from
     * executeBindings and sends typed text back through its inverse listener. Slot 10 carries the
     * Instagram URL and slot 11 carries the YouTube URL.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView11;
    /**
     * Name field: shown from getName of the current user Info, written back with setName.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    /**
     * Mobile field: shown from getMobile and written back with setMobile.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView6;
    /**
     * About field: shown from getAbout and written back with setAbout.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView9;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns an Object[44] filled from binding
        // tags, includes and ids. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields. It matches localFieldId cases 0 to 5 in
        // onFieldChange: the two includes plus the four LiveData registered in executeBindings.
        // Each cast must match the view type the layout puts in that slot, or a ClassCastException
        // is thrown here.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (com.velreno.dramaking.databinding.LayoutHeaderBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[34]
            );
        // Tagged views carry a binding tag that mapBindings used to find them; the tag is cleared
        // here so it does not stay on the view. Views found by id are left as they are.
        this.imgUserProfile.setTag(null);
        // The edit fields are taken from their fixed slots; if the layout changes what sits at
        // slot 4, 5, 6, 9, 10 or 11, these casts fail.
        this.mboundView10 = (androidx.appcompat.widget.AppCompatEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.relParent.setTag(null);
        this.rlCamera.setTag(null);
        this.rlCopy.setTag(null);
        this.rlProfileImage.setTag(null);
        this.rlVarification.setTag(null);
        this.tvCopy.setTag(null);
        // Links the root view back to this binding, then schedules the first full bind.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x80, which still reaches every apply block in
        // executeBindings and is the only bit that attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the mask instead of OR-ing it: 0x80 alone is enough because every value
        // mask in executeBindings (0xc4, 0xc8, 0xd0, 0xd4, 0xe0) contains it. Any include-only
        // bits (0x1, 0x2) pending before this are dropped, which is harmless because the includes
        // are invalidated just below.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated as well, so the header and progress layouts also
        // rebind fully in the coming pass.
        appBar.invalidateAll();
        includeProgresss.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's own mask under the same lock its writers use, then asks each
        // include. A pending change in either included layout also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (includeProgresss.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6, the view model, is known. Any other id leaves the binding unchanged
        // and returns false, so the caller can tell that the variable was not taken.
        boolean variableSet = true;
        // variable id 6 is viewModel
        if (6 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 6; null is accepted and clears the model.
            setViewModel((com.velreno.dramaking.ui.components.activities.editProfile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velreno.dramaking.ui.components.activities.editProfile.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every value mask, so the next pass re-reads and re-registers every
            // LiveData from the new model. Bit 0x80 stays clear, so the text watchers are not
            // attached again.
            mDirtyFlags |= 0x40L;
        }
        // Tells anyone observing this binding that property 6 changed, then schedules the pass
        // that applies the new model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is observed with this owner, so
        // without one, LiveData changes do not lead to rebinds. Both includes get the same owner
        // so their own LiveData behaves the same way.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        includeProgresss.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed when the object was registered: 0 and 1 are the includes,
        // and 2 to 5 are the LiveData registered in executeBindings. A true result tells the base
        // class that a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.velreno.dramaking.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProgresss((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsEditEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUrlYoutube((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserData((androidx.lifecycle.MutableLiveData<com.velreno.dramaking.model.responseModel.UserResponseModel.Info>) object, fieldId);
            case 5 :
                return onChangeViewModelUrlInsta((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, and only that case sets a bit. No value mask in
     * executeBindings tests bit 0x1, so its effect is the rebind itself, which ends with
     * executeBindingsOn for the header.
     */
    private boolean onChangeAppBar(com.velreno.dramaking.databinding.LayoutHeaderBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the progress include: bit 0x2 is tested by no value mask, and the rebind it
     * causes runs executeBindingsOn for this include.
     */
    private boolean onChangeIncludeProgresss(com.velreno.dramaking.databinding.LayoutProgressBinding IncludeProgresss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new edit-enable value sets 0x4. It falls under masks 0xc4 and 0xd4, which refresh the
     * enabled states and the verification visibility.
     */
    private boolean onChangeViewModelIsEditEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new YouTube URL sets 0x8. Only mask 0xc8 contains it, so just the YouTube field's text is
     * reapplied.
     */
    private boolean onChangeViewModelUrlYoutube(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlYoutube, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new userData value sets 0x10. It is in masks 0xd0 and 0xd4, so the profile texts, image,
     * tvCopy and verification visibility are all recomputed.
     */
    private boolean onChangeViewModelUserData(androidx.lifecycle.MutableLiveData<com.velreno.dramaking.model.responseModel.UserResponseModel.Info> ViewModelUserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new Instagram URL sets 0x20. Only mask 0xe0 contains it, so just the Instagram field's
     * text is reapplied.
     */
    private boolean onChangeViewModelUrlInsta(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlInsta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setViewModel call during the pass cannot mix
        // values from two models.
        com.velreno.dramaking.ui.components.activities.editProfile.EditProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditEnable = null;
        java.lang.Boolean viewModelIsEditEnableGetValue = null;
        boolean safeUnboxViewModelIsEditEnable = false;
        boolean safeUnboxViewModelIsEditEnableFalseTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrlYoutube = null;
        java.lang.String viewModelUrlYoutubeGetValue = null;
        androidx.lifecycle.MutableLiveData<com.velreno.dramaking.model.responseModel.UserResponseModel.Info> viewModelUserData = null;
        com.velreno.dramaking.model.responseModel.UserResponseModel.Info viewModelUserDataValue = null;
        java.lang.String viewModelUserDataImage = null;
        java.lang.String viewModelUserDataAbout = null;
        java.lang.String viewModelUserDataName = null;
        java.lang.String viewModelUserDataMobile = null;
        java.lang.String viewModelUserDataUserName = null;
        boolean viewModelUserDataImageIsValidImage = false;
        boolean viewModelUserDataUserNameIsNull = false;
        int viewModelUserDataImageIsValidImageViewGONEViewVISIBLE = 0;
        int viewModelUserDataImageIsValidImageViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelUserDataIsUserVerified = null;
        boolean safeUnboxViewModelUserDataIsUserVerified = false;
        boolean viewModelUserDataUserNameIsEmpty = false;
        boolean viewModelUserDataUserNameIsNullOrEmpty = false;
        boolean isUserVerifiedOrEditDisabled = false;
        int isUserVerifiedVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrlInsta = null;
        java.lang.String viewModelUrlInstaGetValue = null;
        java.lang.String tvCopyString = null;

        // 0xfc covers bits 2 to 7: the four LiveData, the view model and full invalidation. When
        // only include bits 0x1 or 0x2 are set, the whole read phase is skipped and only the
        // includes execute.
        if ((dirtyFlags & 0xfcL) != 0) {


            // 0xc4 is edit-enable LiveData (0x4), view model (0x40) or full invalidation (0x80).
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEditEnable()
                        viewModelIsEditEnable = viewModel.isEditEnable();
                    }
                    // Registration runs even with a null LiveData, which drops any observer left
                    // on a previous LiveData under id 2. safeUnbox then turns a null Boolean into
                    // false, so a missing model, LiveData or value all mean editing is off.
                    updateLiveDataRegistration(2, viewModelIsEditEnable);


                    if (viewModelIsEditEnable != null) {
                        // read viewModel.isEditEnable().getValue()
                        viewModelIsEditEnableGetValue = viewModelIsEditEnable.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.isEditEnable().getValue())
                    safeUnboxViewModelIsEditEnable = ViewDataBinding.safeUnbox(viewModelIsEditEnableGetValue);

                    if((dirtyFlags & 0xc4L) != 0) {
                        if(safeUnboxViewModelIsEditEnable) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.isEditEnable().getValue()) ? false : true
                    safeUnboxViewModelIsEditEnableFalseTrue = safeUnboxViewModelIsEditEnable ? false : true;
            }
            // 0xc8 is YouTube LiveData (0x8), view model or full invalidation. The LiveData is
            // registered under id 3, and a null model or LiveData leaves the value null, which
            // clears the field's text.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getUrlYoutube()
                        viewModelUrlYoutube = viewModel.getUrlYoutube();
                    }
                    updateLiveDataRegistration(3, viewModelUrlYoutube);


                    if (viewModelUrlYoutube != null) {
                        // read viewModel.getUrlYoutube().getValue()
                        viewModelUrlYoutubeGetValue = viewModelUrlYoutube.getValue();
                    }
            }
            // 0xd4 holds the edit-enable bit 0x4 as well as userData, because the verification
            // visibility depends on both. So an edit-enable change alone also re-reads userData
            // and the verified flag here.
            if ((dirtyFlags & 0xd4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getUserData()
                        viewModelUserData = viewModel.getUserData();
                    }
                    // userData is observed under id 4. Registering a null LiveData removes the old
                    // observer, and the value then stays null.
                    updateLiveDataRegistration(4, viewModelUserData);


                    if (viewModelUserData != null) {
                        // read viewModel.getUserData().getValue()
                        viewModelUserDataValue = viewModelUserData.getValue();
                    }


                    // 0xd0 leaves out 0x4, so a change only to edit-enable does not re-read the
                    // profile fields, the image or the username-derived text.
                    if ((dirtyFlags & 0xd0L) != 0) {


                            // With a null Info every field stays null: the texts are cleared,
                            // isValidImage receives null, and the username counts as null.
                            if (viewModelUserDataValue != null) {
                                // read viewModel.getUserData().getValue().getImage()
                                viewModelUserDataImage = viewModelUserDataValue.getImage();
                                // read viewModel.getUserData().getValue().getAbout()
                                viewModelUserDataAbout = viewModelUserDataValue.getAbout();
                                // read viewModel.getUserData().getValue().getName()
                                viewModelUserDataName = viewModelUserDataValue.getName();
                                // read viewModel.getUserData().getValue().getMobile()
                                viewModelUserDataMobile = viewModelUserDataValue.getMobile();
                                // read viewModel.getUserData().getValue().getUsername()
                                viewModelUserDataUserName = viewModelUserDataValue.getUsername();
                            }


                            // read Utility.isValidImage(viewModel.getUserData().getValue().getImage())
                            viewModelUserDataImageIsValidImage = com.velreno.dramaking.utils.Utility.isValidImage(viewModelUserDataImage);
                            // read viewModel.getUserData().getValue().getUsername() == null
                            viewModelUserDataUserNameIsNull = (viewModelUserDataUserName) == (null);

                        // Exactly one of rlCamera and rlProfileImage ends up VISIBLE. A valid
                        // image gives rlCamera GONE and rlProfileImage VISIBLE, while an invalid
                        // or null image gives the reverse.
                        if((dirtyFlags & 0xd0L) != 0) {
                            if(viewModelUserDataImageIsValidImage) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // A non-null username sets 0x400, which gates the empty check further down
                        // so that length is never called on null.
                        if((dirtyFlags & 0xd0L) != 0) {
                            if(viewModelUserDataUserNameIsNull) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                            // read Utility.isValidImage(viewModel.getUserData().getValue().getImage()) ? View.GONE : View.VISIBLE
                            viewModelUserDataImageIsValidImageViewGONEViewVISIBLE = ((viewModelUserDataImageIsValidImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                            // read Utility.isValidImage(viewModel.getUserData().getValue().getImage()) ? View.VISIBLE : View.GONE
                            viewModelUserDataImageIsValidImageViewVISIBLEViewGONE = ((viewModelUserDataImageIsValidImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    // The verified flag is read outside the 0xd0 block, so an edit-enable change
                    // also refreshes it. A null Info or null Boolean unboxes to false and counts
                    // as not verified.
                    if (viewModelUserDataValue != null) {
                        // read viewModel.getUserData().getValue().isUserVerified()
                        viewModelUserDataIsUserVerified = viewModelUserDataValue.isUserVerified();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.getUserData().getValue().isUserVerified())
                    safeUnboxViewModelUserDataIsUserVerified = ViewDataBinding.safeUnbox(viewModelUserDataIsUserVerified);

                    // A user who is not verified sets 0x4000, which makes the block after this
                    // section read isEditEnable. For a verified user the combined result is true
                    // without it.
                    if ((dirtyFlags & 0xd4L) != 0) {
                            if (safeUnboxViewModelUserDataIsUserVerified) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                    }
            }
            // 0xe0 is Instagram LiveData (0x20), view model or full invalidation; the LiveData is
            // registered under id 5.
            if ((dirtyFlags & 0xe0L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.getUrlInsta()
                        viewModelUrlInsta = viewModel.getUrlInsta();
                    }
                    updateLiveDataRegistration(5, viewModelUrlInsta);


                    if (viewModelUrlInsta != null) {
                        // read viewModel.getUrlInsta().getValue()
                        viewModelUrlInstaGetValue = viewModelUrlInsta.getValue();
                    }
            }
        }
        // Runs only for a user who is not verified, because only then does the visibility depend
        // on isEditEnable. Example: only userData changed (0x10), the user is not verified, and
        // the 0xc4 block did not run, so edit-enable is read here for the first time in this pass.
        // If 0xc4 was dirty too, the same value is simply read again.
        if ((dirtyFlags & 0x4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditEnable()
                        viewModelIsEditEnable = viewModel.isEditEnable();
                    }
                    // Registering id 2 here keeps the edit-enable observer in place in passes
                    // where the 0xc4 block was skipped.
                    updateLiveDataRegistration(2, viewModelIsEditEnable);


                    if (viewModelIsEditEnable != null) {
                        // read viewModel.isEditEnable().getValue()
                        viewModelIsEditEnableGetValue = viewModelIsEditEnable.getValue();
                    }

                // read ViewDataBinding.safeUnbox(viewModel.isEditEnable().getValue())
                safeUnboxViewModelIsEditEnable = ViewDataBinding.safeUnbox(viewModelIsEditEnableGetValue);

                if((dirtyFlags & 0xc4L) != 0) {
                        if(safeUnboxViewModelIsEditEnable) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                }
            // read ViewDataBinding.safeUnbox(viewModel.isEditEnable().getValue()) ? false : true
            safeUnboxViewModelIsEditEnableFalseTrue = safeUnboxViewModelIsEditEnable ? false : true;
        }
        // 0x400 is set only for a non-null username, and the length is read only in that case.
        // Example: "" has length 0, so it is empty; "abc" has length 3, so it is not empty.
        if ((dirtyFlags & 0x400L) != 0) {

            // read viewModel.getUserData().getValue().getUsername().isEmpty()
            viewModelUserDataUserNameIsEmpty = (((viewModelUserDataUserName) != null) ? viewModelUserDataUserName.length() : 0) == 0;
        }
        // A null username makes the result true without the empty check. Examples: null gives
        // true, "" gives true, "abc" gives false.
        if((dirtyFlags & 0xd0L) != 0) {
            // read getUsername() == null ? true : getUsername().isEmpty()
            viewModelUserDataUserNameIsNullOrEmpty = viewModelUserDataUserNameIsNull ? true : viewModelUserDataUserNameIsEmpty;
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelUserDataUserNameIsNullOrEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Example values: a verified user gives true, so rlVarification is GONE. A user who is not
        // verified with editing on gives false, so it is VISIBLE. A user who is not verified with
        // editing off or unknown gives true, so it is GONE.
        if ((dirtyFlags & 0xd4L) != 0) {
            // read isUserVerified() ? true : (isEditEnable() ? false : true)
            isUserVerifiedOrEditDisabled = safeUnboxViewModelUserDataIsUserVerified ? true : safeUnboxViewModelIsEditEnableFalseTrue;
            if ((dirtyFlags & 0xd4L) != 0) {
                if (isUserVerifiedOrEditDisabled) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            isUserVerifiedVisible = ((isUserVerifiedOrEditDisabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null or empty username shows the literal "@User" in tvCopy; otherwise the username is
        // shown unchanged.
        if ((dirtyFlags & 0xd0L) != 0) {
            // read username is null or empty ? "@User" : username
            tvCopyString = ((viewModelUserDataUserNameIsNullOrEmpty) ? ("@User") : (viewModelUserDataUserName));
        }
        // Apply phase: each view group is touched only when its mask is dirty.
        // TextViewBindingAdapter.setText returns early when the text is unchanged, so a rebind
        // that follows an inverse write does not reset the cursor or loop.
        if ((dirtyFlags & 0xd0L) != 0) {

            // loadProfileImage receives the raw image value, even when it is null or fails
            // isValidImage; the visibility pair below decides which container is shown.
            com.velreno.dramaking.utils.Utility.loadProfileImage(this.imgUserProfile, viewModelUserDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserDataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserDataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUserDataAbout);

                this.rlCamera.setVisibility(viewModelUserDataImageIsValidImageViewGONEViewVISIBLE);
                this.rlProfileImage.setVisibility(viewModelUserDataImageIsValidImageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopy, tvCopyString);
        }
        // The six fields and the camera and image containers follow isEditEnable, while rlCopy
        // gets the inverse and is enabled only when editing is off. With a null model or value,
        // the fields are disabled and rlCopy is enabled.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView10.setEnabled(safeUnboxViewModelIsEditEnable);
            this.mboundView11.setEnabled(safeUnboxViewModelIsEditEnable);
            this.mboundView4.setEnabled(safeUnboxViewModelIsEditEnable);
            this.mboundView5.setEnabled(safeUnboxViewModelIsEditEnable);
            this.mboundView6.setEnabled(safeUnboxViewModelIsEditEnable);
            this.mboundView9.setEnabled(safeUnboxViewModelIsEditEnable);
                this.rlCamera.setClickable(safeUnboxViewModelIsEditEnable);
            this.rlCopy.setEnabled(safeUnboxViewModelIsEditEnableFalseTrue);
                this.rlProfileImage.setClickable(safeUnboxViewModelIsEditEnable);
        }
        // The Instagram URL goes into slot 10, whose enabled state is set by the 0xc4 block above.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelUrlInstaGetValue);
        }
        // Only full invalidation (0x80) attaches the text watchers, once per invalidateAll and not
        // on each setViewModel. The listeners read mViewModel only when they fire, so a model set
        // later is still reached.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // The YouTube URL goes into slot 11; a null LiveData or value clears the field.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelUrlYoutubeGetValue);
        }
        // Applies the verification visibility computed from the verified flag and isEditEnable.
        if ((dirtyFlags & 0xd4L) != 0) {

            this.rlVarification.setVisibility(isUserVerifiedVisible);
        }
        // The included bindings run last in the same pass, so their pending changes apply even
        // when only bit 0x1 or 0x2 was set.
        executeBindingsOn(appBar);
        executeBindingsOn(includeProgresss);
    }
    // Listener Stub Implementations
    // callback impl #1
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change in the Instagram field. It reads the field's current text,
        // then follows mViewModel to getUrlInsta and stores the text with setValue. With an active
        // lifecycle owner, that setValue reaches the id 5 observer, which sets 0x20 and reapplies
        // the same text; setText then does nothing because the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.getUrlInsta().setValue(...)
            //         is viewModel.getUrlInsta().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.getUrlInsta()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrlInsta = null;
            // viewModel.getUrlInsta() != null
            boolean viewModelUrlInstaJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.velreno.dramaking.ui.components.activities.editProfile.EditProfileViewModel viewModel = mViewModel;



            // Each step is null-checked: when the model or its LiveData is missing, the typed text
            // is discarded without any error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUrlInsta = viewModel.getUrlInsta();

                viewModelUrlInstaJavaLangObjectNull = (viewModelUrlInsta) != (null);
                if (viewModelUrlInstaJavaLangObjectNull) {




                    viewModelUrlInsta.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impl #2
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the YouTube field: the text of slot 11 is stored with setValue on
        // getUrlYoutube, and the observer under id 3 then reapplies the unchanged text without
        // effect.
        @Override
        public void onChange() {
            // Inverse of viewModel.getUrlYoutube().setValue(...)
            //         is viewModel.getUrlYoutube().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.getUrlYoutube()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrlYoutube = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.velreno.dramaking.ui.components.activities.editProfile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.getUrlYoutube() != null
            boolean viewModelUrlYoutubeJavaLangObjectNull = false;



            // A missing model or YouTube LiveData drops the edit with no error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUrlYoutube = viewModel.getUrlYoutube();

                viewModelUrlYoutubeJavaLangObjectNull = (viewModelUrlYoutube) != (null);
                if (viewModelUrlYoutubeJavaLangObjectNull) {




                    viewModelUrlYoutube.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impl #3
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the name field's text into the Info object that userData currently holds, through
        // setName. It does not call setValue on userData, and when userData holds null the typed
        // name is discarded.
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserData().getValue().setName(...)
            //         is viewModel.getUserData().getValue().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.getUserData().getValue()
            com.velreno.dramaking.model.responseModel.UserResponseModel.Info viewModelUserDataValue = null;
            // viewModel.getUserData().getValue() != null
            boolean viewModelUserDataValueJavaLangObjectNull = false;
            // viewModel.getUserData() != null
            boolean viewModelUserDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.velreno.dramaking.ui.components.activities.editProfile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.getUserData()
            androidx.lifecycle.MutableLiveData<com.velreno.dramaking.model.responseModel.UserResponseModel.Info> viewModelUserData = null;



            // The model, the LiveData and its current value are each checked before the write; any
            // null ends the callback.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserData = viewModel.getUserData();

                viewModelUserDataJavaLangObjectNull = (viewModelUserData) != (null);
                if (viewModelUserDataJavaLangObjectNull) {


                    viewModelUserDataValue = viewModelUserData.getValue();

                    viewModelUserDataValueJavaLangObjectNull = (viewModelUserDataValue) != (null);
                    if (viewModelUserDataValueJavaLangObjectNull) {




                        viewModelUserDataValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // callback impl #4
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the username field's text into the held Info through setUsername. tvCopy is
        // recomputed from that username only when executeBindings runs with a 0xd0 bit set, not by
        // this write.
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserData().getValue().setUsername(...)
            //         is viewModel.getUserData().getValue().setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.getUserData().getValue()
            com.velreno.dramaking.model.responseModel.UserResponseModel.Info viewModelUserDataValue = null;
            // viewModel.getUserData().getValue() != null
            boolean viewModelUserDataValueJavaLangObjectNull = false;
            // viewModel.getUserData() != null
            boolean viewModelUserDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.velreno.dramaking.ui.components.activities.editProfile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.getUserData()
            androidx.lifecycle.MutableLiveData<com.velreno.dramaking.model.responseModel.UserResponseModel.Info> viewModelUserData = null;



            // As with the name field, a null model, LiveData or Info ends the callback without
            // writing anything.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserData = viewModel.getUserData();

                viewModelUserDataJavaLangObjectNull = (viewModelUserData) != (null);
                if (viewModelUserDataJavaLangObjectNull) {


                    viewModelUserDataValue = viewModelUserData.getValue();

                    viewModelUserDataValueJavaLangObjectNull = (viewModelUserDataValue) != (null);
                    if (viewModelUserDataValueJavaLangObjectNull) {




                        viewModelUserDataValue.setUsername(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // callback impl #5
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the mobile field's text into the held Info through setMobile, following the same
        // null-checked path as the name and username fields.
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserData().getValue().setMobile(...)
            //         is viewModel.getUserData().getValue().setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUserData().getValue()
            com.velreno.dramaking.model.responseModel.UserResponseModel.Info viewModelUserDataValue = null;
            // viewModel
            com.velreno.dramaking.ui.components.activities.editProfile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.getUserData()
            androidx.lifecycle.MutableLiveData<com.velreno.dramaking.model.responseModel.UserResponseModel.Info> viewModelUserData = null;
            // viewModel.getUserData() != null
            boolean viewModelUserDataJavaLangObjectNull = false;
            // viewModel.getUserData().getValue() != null
            boolean viewModelUserDataValueJavaLangObjectNull = false;



            // Any null link from the model to the current Info discards the typed mobile text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserData = viewModel.getUserData();

                viewModelUserDataJavaLangObjectNull = (viewModelUserData) != (null);
                if (viewModelUserDataJavaLangObjectNull) {


                    viewModelUserDataValue = viewModelUserData.getValue();

                    viewModelUserDataValueJavaLangObjectNull = (viewModelUserDataValue) != (null);
                    if (viewModelUserDataValueJavaLangObjectNull) {




                        viewModelUserDataValue.setMobile(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // callback impl #6
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the about field's text into the held Info through setAbout, so later reads of
        // getAbout see the edited text.
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserData().getValue().setAbout(...)
            //         is viewModel.getUserData().getValue().setAbout((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUserData().getValue() != null
            boolean viewModelUserDataValueJavaLangObjectNull = false;
            // viewModel.getUserData() != null
            boolean viewModelUserDataJavaLangObjectNull = false;
            // viewModel
            com.velreno.dramaking.ui.components.activities.editProfile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.getUserData()
            androidx.lifecycle.MutableLiveData<com.velreno.dramaking.model.responseModel.UserResponseModel.Info> viewModelUserData = null;
            // viewModel.getUserData().getValue()
            com.velreno.dramaking.model.responseModel.UserResponseModel.Info viewModelUserDataValue = null;


            // A null model, LiveData or Info discards the typed text; otherwise the Info object is
            // changed in place.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserData = viewModel.getUserData();

                viewModelUserDataJavaLangObjectNull = (viewModelUserData) != (null);
                if (viewModelUserDataJavaLangObjectNull) {


                    viewModelUserDataValue = viewModelUserData.getValue();

                    viewModelUserDataValueJavaLangObjectNull = (viewModelUserDataValue) != (null);
                    if (viewModelUserDataValueJavaLangObjectNull) {




                        viewModelUserDataValue.setAbout(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): includeProgresss
        flag 2 (0x4L): viewModel.isEditEnable()
        flag 3 (0x8L): viewModel.urlYoutube
        flag 4 (0x10L): viewModel.userData
        flag 5 (0x20L): viewModel.urlInsta
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): Utility.isValidImage(viewModel.getUserData().getValue().getImage()) false
        flag 9 (0x200L): Utility.isValidImage(viewModel.getUserData().getValue().getImage()) true
        flag 10 (0x400L): viewModel.getUserData().getValue().getUsername() == null false
        flag 11 (0x800L): viewModel.getUserData().getValue().getUsername() == null true
        flag 12 (0x1000L): Utility.isValidImage(viewModel.getUserData().getValue().getImage()) false
        flag 13 (0x2000L): Utility.isValidImage(viewModel.getUserData().getValue().getImage()) true
        flag 14 (0x4000L): ViewDataBinding.safeUnbox(viewModel.getUserData().getValue().isUserVerified()) false
        flag 15 (0x8000L): ViewDataBinding.safeUnbox(viewModel.getUserData().getValue().isUserVerified()) true
        flag 16 (0x10000L): isUserVerified ? true : !isEditEnable false
        flag 17 (0x20000L): isUserVerified ? true : !isEditEnable true
        flag 18 (0x40000L): username is null or empty false
        flag 19 (0x80000L): username is null or empty true
        flag 20 (0x100000L): ViewDataBinding.safeUnbox(viewModel.isEditEnable().getValue()) false
        flag 21 (0x200000L): ViewDataBinding.safeUnbox(viewModel.isEditEnable().getValue()) true
        flag 22 (0x400000L): ViewDataBinding.safeUnbox(viewModel.isEditEnable().getValue()) false
        flag 23 (0x800000L): ViewDataBinding.safeUnbox(viewModel.isEditEnable().getValue()) true
    flag mapping end*/
}
