/*
 * Binds an OtherProfileViewModel to the other-profile layout: it places the views once, watches
 * two LiveData values on the model, and copies their contents into the views when they change.
 * Changes are kept as bits in mDirtyFlags: 0x1 for the included progress, 0x2 for the
 * follow/unfollow label LiveData, 0x4 for the user-data LiveData, 0x8 for the view model and 0x10
 * for a full invalidation. executeBindings reads and clears these bits to choose which views to
 * refresh. A reused OnClickListenerImpl carries the model's click handler to both follow controls.
 * The included progress binding is invalidated, checked and executed along with this one.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreno.dramaking.R;

public class ActivityOtherProfileBindingImpl extends ActivityOtherProfileBinding {

    /**
     * Describes a layout with 23 binding slots, where the layout_progress include under the root
     * (slot 0) lands in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {10},
            new int[] {com.velreno.dramaking.R.layout.layout_progress});
        // Maps view ids to slots 11 to 22 so mapBindings can place views that have an id but no
        // expression. Slots 0 to 9 are found from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velreno.dramaking.R.id.appbarLayout, 11);
        sViewsWithIds.put(com.velreno.dramaking.R.id.collapsingToolbar, 12);
        sViewsWithIds.put(com.velreno.dramaking.R.id.rlProfile, 13);
        sViewsWithIds.put(com.velreno.dramaking.R.id.cardUserImage, 14);
        sViewsWithIds.put(com.velreno.dramaking.R.id.rlusrname, 15);
        sViewsWithIds.put(com.velreno.dramaking.R.id.imgVerified, 16);
        sViewsWithIds.put(com.velreno.dramaking.R.id.linearFollowing, 17);
        sViewsWithIds.put(com.velreno.dramaking.R.id.linearFollwers, 18);
        sViewsWithIds.put(com.velreno.dramaking.R.id.linearLikes, 19);
        sViewsWithIds.put(com.velreno.dramaking.R.id.toolbar, 20);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tabLayout, 21);
        sViewsWithIds.put(com.velreno.dramaking.R.id.viewPager, 22);
    }
    /**
     * Created on the first bind with a non-null view model and reused afterwards, so a new model
     * only retargets it.
     */
    @Nullable
    private OnClickListenerImpl mViewModelBtnFollowUnFollowClickAndroidViewViewOnClickListener;

    public ActivityOtherProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all 23 views and included bindings into one array, indexed by the slot numbers
        // above, before the private constructor spreads them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOtherProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the cases in onFieldChange: the
        // included progress binding (0), the label LiveData (1) and the user-data LiveData (2).
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // Clears the tags that mapBindings used to find slots 0 to 9. setRootTag then attaches
        // this binding to the root view.
        this.btnfollowUnfollow.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.imgUserProfile.setTag(null);
        this.rlFollow.setTag(null);
        this.tvAbout.setTag(null);
        this.tvName.setTag(null);
        this.tvUserName.setTag(null);
        this.tvfollowers.setTag(null);
        this.tvfollowing.setTag(null);
        this.tvlikes.setTag(null);
        setRootTag(root);
        // Forces a first full bind; this replaces the all-ones starting value of mDirtyFlags with
        // 0x10 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 makes every mask in executeBindings match, because it is part of 0x18,
                // 0x1a, 0x1c and 0x1e. The lock guards the flags against setters and LiveData
                // callbacks.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the include as well, so its views are rebuilt in the same pass.
        includeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, the answer depends on whether the include still has work.
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is left
        // unset and reported as false.
        if (6 == variableId) {
            setViewModel((com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 alone refreshes everything that reads the model, since it lies inside 0x18, 0x1a
            // and 0x1c. requestRebind schedules the pass rather than binding inside this call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so LiveData it observes follows the same lifecycle as
        // the LiveData watched here.
        this.includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's index or the slot passed to updateLiveDataRegistration. A
        // true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFollowUnfollowText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserData((androidx.lifecycle.MutableLiveData<com.velreno.dramaking.model.responseModel.UserResponseModel.Info>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.velreno.dramaking.databinding.LayoutProgressBinding IncludeProgress, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and causes no rebind. The
        // two handlers below follow the same rule for bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowUnfollowText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFollowUnfollowText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserData(androidx.lifecycle.MutableLiveData<com.velreno.dramaking.model.responseModel.UserResponseModel.Info> ViewModelUserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the views are being set marks mDirtyFlags again and gets its own pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFollowUnfollowTextValue = null;
        android.graphics.drawable.Drawable boolUserVerifiedViewBgDrawableVerifiedViewAndroidDrawableCorrect = null;
        java.lang.String viewModelUserDataValueUsername = null;
        com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelBtnFollowUnFollowClickAndroidViewViewOnClickListenerAndViewModel = null;
        java.lang.String viewModelUserDataValueFollowersToString = null;
        java.lang.String viewModelUserDataValueLikesToString = null;
        com.velreno.dramaking.model.responseModel.UserResponseModel.Info viewModelUserDataValue = null;
        java.lang.Boolean viewModelUserDataValueIsUserVerified = null;
        java.lang.String viewModelUserDataValueAbout = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFollowUnfollowText = null;
        androidx.lifecycle.MutableLiveData<com.velreno.dramaking.model.responseModel.UserResponseModel.Info> viewModelUserData = null;
        java.lang.String viewModelUserDataValueImage = null;
        java.lang.String viewModelUserDataValueFollowingToString = null;
        java.lang.String viewModelUserDataValueName = null;
        java.lang.Long viewModelUserDataValueFollowing = null;
        java.lang.Long viewModelUserDataValueFollowers = null;
        java.lang.Long viewModelUserDataValueLikes = null;
        boolean viewModelUserDataValueNameIsNull = false;
        boolean viewModelUserDataValueIsUserVerifiedBoolUnbox = false;
        int viewModelUserDataValueNameLength = 0;
        boolean viewModelUserDataValueNameIsEmpty = false;
        boolean viewModelUserDataValueNameIsNullOrEmpty = false;
        java.lang.String viewModelUserDataValueDisplayName = null;

        // 0x1e covers the label, user-data, model and invalidation bits. The two inner blocks
        // narrow this to 0x1a for the label and 0x1c for the user data.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.FollowUnfollowText
                        viewModelFollowUnfollowText = viewModel.getFollowUnfollowText();
                    }
                    // Points the observer for local field 1 at the current LiveData and drops the
                    // previous one when the model has changed. A null model passes null, so
                    // nothing is observed.
                    updateLiveDataRegistration(1, viewModelFollowUnfollowText);


                    if (viewModelFollowUnfollowText != null) {
                        // read viewModel.FollowUnfollowText.getValue()
                        viewModelFollowUnfollowTextValue = viewModelFollowUnfollowText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userData
                        viewModelUserData = viewModel.getUserData();
                    }
                    updateLiveDataRegistration(2, viewModelUserData);


                    if (viewModelUserData != null) {
                        // read viewModel.userData.getValue()
                        viewModelUserDataValue = viewModelUserData.getValue();
                    }


                    // With no user data, every value below stays null, so the views are emptied
                    // rather than left showing the previous profile.
                    if (viewModelUserDataValue != null) {
                        // read viewModel.userData.getValue().followers
                        viewModelUserDataValueFollowers = viewModelUserDataValue.getFollowers();
                        // read viewModel.userData.getValue().likes
                        viewModelUserDataValueLikes = viewModelUserDataValue.getLikes();
                        // read viewModel.userData.getValue().following
                        viewModelUserDataValueFollowing = viewModelUserDataValue.getFollowing();
                        // read viewModel.userData.getValue().image
                        viewModelUserDataValueImage = viewModelUserDataValue.getImage();
                        // read viewModel.userData.getValue().about
                        viewModelUserDataValueAbout = viewModelUserDataValue.getAbout();
                        // read viewModel.userData.getValue().name
                        viewModelUserDataValueName = viewModelUserDataValue.getName();
                        // read viewModel.userData.getValue().isUserVerified
                        viewModelUserDataValueIsUserVerified = viewModelUserDataValue.isUserVerified();
                        // read viewModel.userData.getValue().username
                        viewModelUserDataValueUsername = viewModelUserDataValue.getUsername();
                    }


                    // Counts are Long values turned into decimal text, so 1200 becomes "1200"; a
                    // null count gives null text.
                    if (viewModelUserDataValueFollowers != null) {
                        // read viewModel.userData.getValue().followers.toString()
                        viewModelUserDataValueFollowersToString = viewModelUserDataValueFollowers.toString();
                    }


                    if (viewModelUserDataValueLikes != null) {
                        // read viewModel.userData.getValue().likes.toString()
                        viewModelUserDataValueLikesToString = viewModelUserDataValueLikes.toString();
                    }


                    if (viewModelUserDataValueFollowing != null) {
                        // read viewModel.userData.getValue().following.toString()
                        viewModelUserDataValueFollowingToString = viewModelUserDataValueFollowing.toString();
                    }
                    // read viewModel.userData.getValue().name == null
                    viewModelUserDataValueNameIsNull = (viewModelUserDataValueName) == (null);
                    // read safeUnbox(viewModel.userData.getValue().isUserVerified)
                    viewModelUserDataValueIsUserVerifiedBoolUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserDataValueIsUserVerified);
                // Bits above 0x10 live only in this local copy and record which branch a value
                // took. 0x80 (name not null) is what later guards the call to length().
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelUserDataValueNameIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelUserDataValueIsUserVerifiedBoolUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read safeUnbox(viewModel.userData.getValue().isUserVerified) ? R.drawable.correct : null
                    boolUserVerifiedViewBgDrawableVerifiedViewAndroidDrawableCorrect = ((viewModelUserDataValueIsUserVerifiedBoolUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUserName.getContext(), R.drawable.correct)) : (null));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null model the listener stays null, which clears the click handler on both
            // follow controls. Otherwise the cached listener is retargeted, and setValue returns
            // it.
            if(viewModel != null) {
                // read viewModel.btnFollowUnFollowClick
                viewModelBtnFollowUnFollowClickAndroidViewViewOnClickListenerAndViewModel = (((mViewModelBtnFollowUnFollowClickAndroidViewViewOnClickListener == null) ? (mViewModelBtnFollowUnFollowClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBtnFollowUnFollowClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Reached only for a non-null name, so length() never runs on null. When the block is
        // skipped, the empty check keeps its false default, and the null branch below decides the
        // result.
        if ((dirtyFlags & 0x80L) != 0) {


                if (viewModelUserDataValueName != null) {
                    // read viewModel.userData.getValue().name.length()
                    viewModelUserDataValueNameLength = viewModelUserDataValueName.length();
                }
                // read viewModel.userData.getValue().name.length() == 0
                viewModelUserDataValueNameIsEmpty = (viewModelUserDataValueNameLength) == (0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.userData.getValue().name == null ? true : viewModel.userData.getValue().name.length() == 0
                viewModelUserDataValueNameIsNullOrEmpty = ((viewModelUserDataValueNameIsNull) ? (true) : (viewModelUserDataValueNameIsEmpty));
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelUserDataValueNameIsNullOrEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // the username stands in for a missing or empty name
                viewModelUserDataValueDisplayName = ((viewModelUserDataValueNameIsNullOrEmpty) ? (viewModelUserDataValueUsername) : (viewModelUserDataValueName));
        }
        // Only a new view model or a full invalidation (0x18) rebinds the click handler; LiveData
        // changes leave it as it is.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnfollowUnfollow.setOnClickListener(viewModelBtnFollowUnFollowClickAndroidViewViewOnClickListenerAndViewModel);
            this.rlFollow.setOnClickListener(viewModelBtnFollowUnFollowClickAndroidViewViewOnClickListenerAndViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs under 0x1a, so a new label posted to the LiveData (0x2) reaches the button
            // without touching the profile views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnfollowUnfollow, viewModelFollowUnfollowTextValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // All profile views refresh together under 0x1c, even when only one field changed,
            // because the whole Info value is observed as a single LiveData.
            com.velreno.dramaking.utils.Utility.loadProfileImage(this.imgUserProfile, viewModelUserDataValueImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbout, viewModelUserDataValueAbout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserDataValueDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvUserName, boolUserVerifiedViewBgDrawableVerifiedViewAndroidDrawableCorrect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserDataValueUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvfollowers, viewModelUserDataValueFollowersToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvfollowing, viewModelUserDataValueFollowingToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvlikes, viewModelUserDataValueLikesToString);
        }
        // Runs the include's pending bindings at the end of every pass, whichever bits were set.
        executeBindingsOn(includeProgress);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; it is replaced each time binding calls setValue.
         */
        private com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileViewModel value;
        public OnClickListenerImpl setValue(com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener to
            // clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, which is either btnfollowUnfollow or rlFollow.
            this.value.btnFollowUnFollowClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
