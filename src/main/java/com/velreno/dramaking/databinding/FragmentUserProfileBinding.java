/*
 * Holds typed references to the app bar, toolbar, profile image, follow and draft containers,
 * tabs, pager and included progress layout of R.layout.fragment_user_profile, plus a bindable
 * ProfileViewModel. Subclasses implement setViewModel and store the model in mViewModel, which
 * getViewModel returns. Instances come from the static inflate and bind methods: overloads without
 * a component pass DataBindingUtil.getDefaultComponent(), and the others call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The included
 * progress binding is linked as a contained binding in the constructor so its rebind requests pass
 * through this one.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.fragments.profile.ProfileViewModel;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgUserProfile;

  /**
   * A binding of the included progress layout rather than a View; its views are reached through
   * it.
   */
  @NonNull
  public final LayoutProgressBinding includeProgress;

  @NonNull
  public final AppCompatImageView ivreward;

  @NonNull
  public final LinearLayout linearFollowing;

  @NonNull
  public final LinearLayout linearFollwers;

  @NonNull
  public final LinearLayout lineardraftcount;

  @NonNull
  public final RelativeLayout relDraftData;

  @NonNull
  public final RelativeLayout relDraftThumb;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDraftCount;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by subclasses through setViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Parameters follow the field order, so a subclass must pass the views positionally in exactly
   * this sequence.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingToolbar,
      ImageView imgUserProfile, LayoutProgressBinding includeProgress, AppCompatImageView ivreward,
      LinearLayout linearFollowing, LinearLayout linearFollwers, LinearLayout lineardraftcount,
      RelativeLayout relDraftData, RelativeLayout relDraftThumb, TabLayout tabLayout,
      Toolbar toolbar, AppCompatTextView tvDraftCount, AppCompatTextView tvUserName,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.imgUserProfile = imgUserProfile;
    this.includeProgress = includeProgress;
    // Called right after the field is assigned, since it links the included binding now stored
    // there as contained by this one.
    setContainedBinding(this.includeProgress);
    this.ivreward = ivreward;
    this.linearFollowing = linearFollowing;
    this.linearFollwers = linearFollwers;
    this.lineardraftcount = lineardraftcount;
    this.relDraftData = relDraftData;
    this.relDraftThumb = relDraftThumb;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDraftCount = tvDraftCount;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views pick up
   * its data.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null if none has been set yet.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in R.layout.fragment_user_profile, so the root is always that
    // layout's view.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root, which the caller must add to the
    // fragment's hierarchy.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view; the result is cast to
    // this type.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
