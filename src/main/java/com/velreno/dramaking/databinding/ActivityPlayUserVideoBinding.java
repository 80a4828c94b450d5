/*
 * Declares the typed handle for the user video feed layout. It exposes nine views as public final
 * fields, including the play icon, the back button, the no-data panel, two loaders, the shimmer
 * container, the video list and the swipe-refresh root. It has no bindable variables or included
 * child field, so callers set the views directly. Static helpers inflate activity_play_user_video
 * or bind an existing view through ViewDataBinding, using DataBindingUtil's default component when
 * none is passed.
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
import com.velreno.dramaking.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityPlayUserVideoBinding extends ViewDataBinding {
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
   * Only stores the references passed in; the subclass supplies them already cast from its slot
   * array.
   */
  protected ActivityPlayUserVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgPlay, AppCompatImageView ivBack, LinearLayout linearNoData,
      AVLoadingIndicatorView progressBar, RecyclerView recyclerVideo, RelativeLayout rlLoader,
      RelativeLayout rlLoader2, ShimmerFrameLayout shimmerViewContainer,
      SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ActivityPlayUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component. parent gives layout params, and the root is attached only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_play_user_video and returns the binding for its root, cast
    // to this type.
    return ViewDataBinding.<ActivityPlayUserVideoBinding>inflateInternal(inflater, R.layout.activity_play_user_video, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPlayUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the root without container layout params.
    return ViewDataBinding.<ActivityPlayUserVideoBinding>inflateInternal(inflater, R.layout.activity_play_user_video, null, false, component);
  }

  @NonNull
  public static ActivityPlayUserVideoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayUserVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_play_user_video.
    return (ActivityPlayUserVideoBinding)bind(component, view, R.layout.activity_play_user_video);
  }
}
