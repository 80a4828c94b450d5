/*
 * Holds typed references to every view of the other-profile layout, plus an optional view model,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_other_profile, and the object that comes back fills these fields through the
 * protected constructor. The nested progress layout is kept as its own binding and linked as a
 * child, so its work travels with this one. The view model is written only through the abstract
 * setter and read back through getViewModel.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileViewModel;

public abstract class ActivityOtherProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Shows the follow or unfollow label and, together with rlFollow, receives the view model's
   * click handler once a view model is bound.
   */
  @NonNull
  public final TextView btnfollowUnfollow;

  @NonNull
  public final LinearLayout cardUserImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final AppCompatImageView imgVerified;

  @NonNull
  public final LayoutProgressBinding includeProgress;

  @NonNull
  public final LinearLayout linearFollowing;

  @NonNull
  public final LinearLayout linearFollwers;

  @NonNull
  public final LinearLayout linearLikes;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlusrname;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAbout;

  /**
   * Shows the profile name, or the username when the name is null or empty.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvfollowers;

  @NonNull
  public final AppCompatTextView tvfollowing;

  @NonNull
  public final AppCompatTextView tvlikes;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OtherProfileViewModel mViewModel;

  protected ActivityOtherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, TextView btnfollowUnfollow, LinearLayout cardUserImage,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      ImageView imgUserProfile, AppCompatImageView imgVerified,
      LayoutProgressBinding includeProgress, LinearLayout linearFollowing,
      LinearLayout linearFollwers, LinearLayout linearLikes, RelativeLayout rlFollow,
      RelativeLayout rlProfile, RelativeLayout rlusrname, TabLayout tabLayout, Toolbar toolbar,
      AppCompatTextView tvAbout, AppCompatTextView tvName, AppCompatTextView tvUserName,
      AppCompatTextView tvfollowers, AppCompatTextView tvfollowing, AppCompatTextView tvlikes,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnfollowUnfollow = btnfollowUnfollow;
    this.cardUserImage = cardUserImage;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.imgUserProfile = imgUserProfile;
    this.imgVerified = imgVerified;
    this.includeProgress = includeProgress;
    // Links the included progress binding to this one as its container. It must come after the
    // assignment above, because it is given the stored field rather than the parameter.
    setContainedBinding(this.includeProgress);
    this.linearFollowing = linearFollowing;
    this.linearFollwers = linearFollwers;
    this.linearLikes = linearLikes;
    this.rlFollow = rlFollow;
    this.rlProfile = rlProfile;
    this.rlusrname = rlusrname;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
    this.tvfollowers = tvfollowers;
    this.tvfollowing = tvfollowing;
    this.tvlikes = tvlikes;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding stores the model, marks it dirty with bit 0x8 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OtherProfileViewModel viewModel);

  @Nullable
  public OtherProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot set to true the inflated tree is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherProfileBinding>inflateInternal(inflater, R.layout.activity_other_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherProfileBinding>inflateInternal(inflater, R.layout.activity_other_profile, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The cast in the two-argument form holds
   * only for a view inflated from activity_other_profile.
   */
  public static ActivityOtherProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtherProfileBinding)bind(component, view, R.layout.activity_other_profile);
  }
}
