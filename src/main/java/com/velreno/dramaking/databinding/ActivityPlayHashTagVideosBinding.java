/*
 * Declares the typed handle for the hashtag video feed layout. It exposes its ten views as public
 * final fields: the ad banner, the loaders, the shimmer container, the list and the swipe-refresh
 * root. It has no bindable variables, so callers drive the views directly. Static inflate and bind
 * helpers pass the activity_play_hash_tag_videos resource to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.velreno.dramaking.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityPlayHashTagVideosBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final RelativeLayout rlLoader;

  @NonNull
  public final RelativeLayout rlLoader2;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Only stores the view references. The included shimmer layout has no field here; the
   * implementing class keeps and registers that child binding.
   */
  protected ActivityPlayHashTagVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, AppCompatImageView imgPlay, AppCompatImageView ivBack,
      LinearLayout linearNoData, AVLoadingIndicatorView progressBar, RecyclerView recyclerVideo,
      RelativeLayout rlLoader, RelativeLayout rlLoader2, ShimmerFrameLayout shimmerViewContainer,
      SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.imgPlay = imgPlay;
    this.ivBack = ivBack;
    this.linearNoData = linearNoData;
    this.progressBar = progressBar;
    this.recyclerVideo = recyclerVideo;
    this.rlLoader = rlLoader;
    this.rlLoader2 = rlLoader2;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static ActivityPlayHashTagVideosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component. The root joins parent only when attachToParent is true, but
    // takes its layout params from parent either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayHashTagVideosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, cast to this type.
    return ViewDataBinding.<ActivityPlayHashTagVideosBinding>inflateInternal(inflater, R.layout.activity_play_hash_tag_videos, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPlayHashTagVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayHashTagVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and is not attached.
    return ViewDataBinding.<ActivityPlayHashTagVideosBinding>inflateInternal(inflater, R.layout.activity_play_hash_tag_videos, null, false, component);
  }

  @NonNull
  public static ActivityPlayHashTagVideosBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayHashTagVideosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from activity_play_hash_tag_videos; the cast fails otherwise.
    return (ActivityPlayHashTagVideosBinding)bind(component, view, R.layout.activity_play_hash_tag_videos);
  }
}
