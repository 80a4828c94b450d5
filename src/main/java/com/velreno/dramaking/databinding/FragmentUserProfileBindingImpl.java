/*
 * Connects the profile layout to a ProfileViewModel by showing the current user info from its
 * userData LiveData: image, name, username and the following, followers and likes counts.
 * setViewModel, changes to userData and reports from the included progress binding set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object's lock, and when the view model, userData or invalidate bits are present it reads the
 * model, re-registers the LiveData observer and writes every bound view. The included progress
 * binding always gets its own pass at the end. LiveData updates reach onFieldChange only after a
 * lifecycle owner is set on this binding.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velreno.dramaking.BR;
import com.velreno.dramaking.R;
import com.velreno.dramaking.utils.Utility;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 20 slots in the bindings array; the root at index 0 includes layout_progress,
        // whose binding lands at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {7},
            new int[] {R.layout.layout_progress});
        // Maps view ids to slots 8 to 19; slots 0 to 6, the views carrying expressions, are found
        // by their tags instead, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 8);
        sViewsWithIds.put(R.id.collapsingToolbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.linearFollowing, 11);
        sViewsWithIds.put(R.id.linearFollwers, 12);
        sViewsWithIds.put(R.id.ivreward, 13);
        sViewsWithIds.put(R.id.relDraftData, 14);
        sViewsWithIds.put(R.id.lineardraftcount, 15);
        sViewsWithIds.put(R.id.tvDraftCount, 16);
        sViewsWithIds.put(R.id.relDraftThumb, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Untyped-by-id text view that receives the user's name; it has no public field, so only
     * executeBindings writes it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Receives the following count as text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Receives the followers count as text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Receives the likes count as text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the 20-slot array that the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: slot 0 for the included progress binding
        // and slot 1 for the userData LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Clearing the tags used while mapping, then setRootTag stores this binding on the root so
        // a later bind on that view finds it.
        this.imgUserProfile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, which passes the 0xe test, so the first
        // pass writes every view even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full refresh; the earlier bits are dropped because 0x8 already
                // makes executeBindings rewrite every view.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, since its views are refreshed only through
        // executeBindingsOn.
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
        // Pending work in the included binding counts as pending here, because this binding drives
        // its execution.
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, and an object of
        // the wrong type under BR.viewModel fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.velreno.dramaking.ui.components.fragments.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velreno.dramaking.ui.components.fragments.profile.ProfileViewModel ViewModel) {
        // The field is set before the flag so the next executeBindings reads the new model,
        // including a null one, which blanks the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes can be applied
        // in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe LiveData under the same
        // lifecycle; without an owner here the userData observer also gets no updates.
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included progress binding, marked by flag 0x1.
                return onChangeIncludeProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                // Slot 1 is the LiveData registered in executeBindings; any other slot id returns
                // false.
                return onChangeViewModelUserData((androidx.lifecycle.MutableLiveData<com.velreno.dramaking.model.responseModel.UserResponseModel.Info>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.velreno.dramaking.databinding.LayoutProgressBinding IncludeProgress, int fieldId) {
        // Only a whole-binding change (BR._all) marks 0x1; single property ids from the included
        // binding are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserData(androidx.lifecycle.MutableLiveData<com.velreno.dramaking.model.responseModel.UserResponseModel.Info> ViewModelUserData, int fieldId) {
        // A LiveData value change arrives as BR._all and sets 0x2, which passes the 0xe test on
        // the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set while this pass runs wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreno.dramaking.ui.components.fragments.profile.ProfileViewModel viewModel = mViewModel;
        // Every value starts as null, so any null link in the chain leaves the values after it
        // null and the views are written with null.
        androidx.lifecycle.MutableLiveData<com.velreno.dramaking.model.responseModel.UserResponseModel.Info> viewModelUserData = null;
        com.velreno.dramaking.model.responseModel.UserResponseModel.Info viewModelUserDataValue = null;
        java.lang.String viewModelUserDataValueImage = null;
        java.lang.String viewModelUserDataValueName = null;
        java.lang.String viewModelUserDataValueUsername = null;
        java.lang.Long viewModelUserDataValueFollowing = null;
        java.lang.Long viewModelUserDataValueFollowers = null;
        java.lang.Long viewModelUserDataValueLikes = null;
        java.lang.String viewModelUserDataValueFollowingToString = null;
        java.lang.String viewModelUserDataValueFollowersToString = null;
        java.lang.String viewModelUserDataValueLikesToString = null;

        // 0xe joins the userData, viewModel and invalidate bits; a change from the progress
        // binding alone gives 0x1 & 0xe = 0 and skips all reads and writes here.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userData
                    viewModelUserData = viewModel.getUserData();
                }
                // Runs even when the view model is null, which clears any observer left on an
                // earlier LiveData for slot 1; with a new LiveData, its later changes call
                // onFieldChange with slot 1.
                updateLiveDataRegistration(1, viewModelUserData);


                // A LiveData with no value yet yields null here, which blanks all the bound views.
                if (viewModelUserData != null) {
                    // read viewModel.userData.getValue()
                    viewModelUserDataValue = viewModelUserData.getValue();
                }


                // All six properties come from the same value object, so the views always show one
                // consistent snapshot.
                if (viewModelUserDataValue != null) {
                    // read viewModel.userData.getValue().image
                    viewModelUserDataValueImage = viewModelUserDataValue.getImage();
                    // read viewModel.userData.getValue().name
                    viewModelUserDataValueName = viewModelUserDataValue.getName();
                    // read viewModel.userData.getValue().username
                    viewModelUserDataValueUsername = viewModelUserDataValue.getUsername();
                    // read viewModel.userData.getValue().following
                    viewModelUserDataValueFollowing = viewModelUserDataValue.getFollowing();
                    // read viewModel.userData.getValue().followers
                    viewModelUserDataValueFollowers = viewModelUserDataValue.getFollowers();
                    // read viewModel.userData.getValue().likes
                    viewModelUserDataValueLikes = viewModelUserDataValue.getLikes();
                }


                // The boxed Long is turned into text only when present: 120L becomes "120", while
                // a missing count stays null instead of showing "null".
                if (viewModelUserDataValueFollowing != null) {
                    // read viewModel.userData.getValue().following.toString()
                    viewModelUserDataValueFollowingToString = viewModelUserDataValueFollowing.toString();
                }
                if (viewModelUserDataValueFollowers != null) {
                    // read viewModel.userData.getValue().followers.toString()
                    viewModelUserDataValueFollowersToString = viewModelUserDataValueFollowers.toString();
                }
                if (viewModelUserDataValueLikes != null) {
                    // read viewModel.userData.getValue().likes.toString()
                    viewModelUserDataValueLikesToString = viewModelUserDataValueLikes.toString();
                }
        }
        // Same mask as the read block, so views are written only in a pass where the values above
        // were read.
        if ((dirtyFlags & 0xeL) != 0) {

            // The image value, possibly null, is handed to Utility.loadProfileImage together with
            // the target view.
            Utility.loadProfileImage(this.imgUserProfile, viewModelUserDataValueImage);
            // Slot 2 shows the name, slots 4, 5 and 6 the following, followers and likes counts,
            // and tvUserName the username; each may be set to null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserDataValueName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelUserDataValueFollowingToString);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelUserDataValueFollowersToString);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserDataValueLikesToString);
            TextViewBindingAdapter.setText(this.tvUserName, viewModelUserDataValueUsername);
        }
        // Runs whatever the flags are; the included binding checks its own flags to decide whether
        // it has work.
        executeBindingsOn(includeProgress);
    }
    /* flag mapping
        flag 0 (0x1L): includeProgress
        flag 1 (0x2L): viewModel.userData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
