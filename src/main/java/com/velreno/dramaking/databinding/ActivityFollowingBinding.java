/*
 * Holds the views of the activity_following layout and one bindable adapter, for use by an
 * activity's code. The views are an ad banner, an included header, eight numbered rows (each with
 * a root, a profile image and a follow button), a list, a shimmer container, a swipe-to-refresh
 * container, an empty-state text view and a divider view. The constructor stores each view exactly
 * once, and both included layouts are registered as child bindings. Callers get an instance from
 * the static inflate or bind factories, which all lead to ViewDataBinding with
 * R.layout.activity_following. A concrete subclass supplies setAdapter, which stores the adapter
 * and schedules a rebind.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.adapters.FollowingAdapter;

/**
 * Every view field is final and set only in the constructor, so a view reference never changes for
 * the life of the binding; only the adapter varies.
 */
public abstract class ActivityFollowingBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  /**
   * A binding for the included header layout rather than a view; its own fields reach the header's
   * views.
   */
  @NonNull
  public final LayoutHeaderBinding appBar;

  /**
   * Typed as plain View, so code needing button-specific methods has to cast; the same holds for
   * all eight follow buttons and all eight profile images.
   */
  @NonNull
  public final View btnFollow1;

  @NonNull
  public final View btnFollow2;

  @NonNull
  public final View btnFollow3;

  @NonNull
  public final View btnFollow4;

  @NonNull
  public final View btnFollow5;

  @NonNull
  public final View btnFollow6;

  @NonNull
  public final View btnFollow7;

  @NonNull
  public final View btnFollow8;

  @NonNull
  public final View imgFollowerProfile1;

  @NonNull
  public final View imgFollowerProfile2;

  @NonNull
  public final View imgFollowerProfile3;

  @NonNull
  public final View imgFollowerProfile4;

  @NonNull
  public final View imgFollowerProfile5;

  @NonNull
  public final View imgFollowerProfile6;

  @NonNull
  public final View imgFollowerProfile7;

  @NonNull
  public final View imgFollowerProfile8;

  /**
   * A binding for the included progress layout, linked as a child binding just like appBar.
   */
  @NonNull
  public final LayoutProgressBinding includeProgress;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootItem1;

  @NonNull
  public final RelativeLayout rootItem2;

  @NonNull
  public final RelativeLayout rootItem3;

  @NonNull
  public final RelativeLayout rootItem4;

  @NonNull
  public final RelativeLayout rootItem5;

  @NonNull
  public final RelativeLayout rootItem6;

  @NonNull
  public final RelativeLayout rootItem7;

  @NonNull
  public final RelativeLayout rootItem8;

  @NonNull
  public final RecyclerView rvFollowing;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppCompatCheckedTextView tvNoUser;

  @NonNull
  public final View viewLine;

  @Bindable
  protected FollowingAdapter mAdapter;

  /**
   * _localFieldCount is the number of observed child fields; the concrete subclass passes 2, one
   * for appBar and one for includeProgress.
   */
  protected ActivityFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LayoutHeaderBinding appBar, View btnFollow1, View btnFollow2,
      View btnFollow3, View btnFollow4, View btnFollow5, View btnFollow6, View btnFollow7,
      View btnFollow8, View imgFollowerProfile1, View imgFollowerProfile2, View imgFollowerProfile3,
      View imgFollowerProfile4, View imgFollowerProfile5, View imgFollowerProfile6,
      View imgFollowerProfile7, View imgFollowerProfile8, LayoutProgressBinding includeProgress,
      RelativeLayout rlMain, RelativeLayout rootItem1, RelativeLayout rootItem2,
      RelativeLayout rootItem3, RelativeLayout rootItem4, RelativeLayout rootItem5,
      RelativeLayout rootItem6, RelativeLayout rootItem7, RelativeLayout rootItem8,
      RecyclerView rvFollowing, ShimmerFrameLayout shimmerViewContainer,
      SwipeRefreshLayout swipeToRefresh, AppCompatCheckedTextView tvNoUser, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appBar = appBar;
    // Must come after the field assignment, because it reads this.appBar to link the header
    // binding to this one as its container.
    setContainedBinding(this.appBar);
    this.btnFollow1 = btnFollow1;
    this.btnFollow2 = btnFollow2;
    this.btnFollow3 = btnFollow3;
    this.btnFollow4 = btnFollow4;
    this.btnFollow5 = btnFollow5;
    this.btnFollow6 = btnFollow6;
    this.btnFollow7 = btnFollow7;
    this.btnFollow8 = btnFollow8;
    this.imgFollowerProfile1 = imgFollowerProfile1;
    this.imgFollowerProfile2 = imgFollowerProfile2;
    this.imgFollowerProfile3 = imgFollowerProfile3;
    this.imgFollowerProfile4 = imgFollowerProfile4;
    this.imgFollowerProfile5 = imgFollowerProfile5;
    this.imgFollowerProfile6 = imgFollowerProfile6;
    this.imgFollowerProfile7 = imgFollowerProfile7;
    this.imgFollowerProfile8 = imgFollowerProfile8;
    this.includeProgress = includeProgress;
    setContainedBinding(this.includeProgress);
    this.rlMain = rlMain;
    this.rootItem1 = rootItem1;
    this.rootItem2 = rootItem2;
    this.rootItem3 = rootItem3;
    this.rootItem4 = rootItem4;
    this.rootItem5 = rootItem5;
    this.rootItem6 = rootItem6;
    this.rootItem7 = rootItem7;
    this.rootItem8 = rootItem8;
    this.rvFollowing = rvFollowing;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeToRefresh = swipeToRefresh;
    this.tvNoUser = tvNoUser;
    this.viewLine = viewLine;
  }

  /**
   * Implementations must both store the adapter in mAdapter and mark it dirty, so the next binding
   * pass hands it to rvFollowing.
   */
  public abstract void setAdapter(@Nullable FollowingAdapter adapter);

  @Nullable
  public FollowingAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates the layout without a parent, using the default binding component; the result's root
   * still has to be placed in a window, for example through setContentView.
   */
  @NonNull
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the view is not attached anywhere, so layout params from a
    // parent are not applied.
    return ViewDataBinding.<ActivityFollowingBinding>inflateInternal(inflater, R.layout.activity_following, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root before the binding is
   * returned.
   */
  @NonNull
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowingBinding>inflateInternal(inflater, R.layout.activity_following, root, attachToRoot, component);
  }

  /**
   * For a view that is already inflated from activity_following; the cast in the two-argument
   * overload fails if the view belongs to another layout's binding.
   */
  public static ActivityFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowingBinding)bind(component, view, R.layout.activity_following);
  }
}
