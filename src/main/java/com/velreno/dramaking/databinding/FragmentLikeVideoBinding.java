/*
 * Gives typed access to the like-video layout's four views and one bindable adapter variable, plus
 * static factories that inflate or attach the fragment_like_video layout. The adapter is read
 * through getLikevideoAdapter but written only through the abstract setter, whose subclass stores
 * it and requests a rebind. The inflate and bind overloads delegate to ViewDataBinding's
 * inflateInternal and bind, using DataBindingUtil's default component when none is given.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.adapters.LikeVideoAdapter;

public abstract class FragmentLikeVideoBinding extends ViewDataBinding {
  /**
   * Stored by the subclass setter and null until that setter runs.
   */
  @Bindable
  protected LikeVideoAdapter mLikevideoAdapter;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final RecyclerView rvLikeVideo;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Views are stored as passed in. FragmentLikeVideoBindingImpl supplies the layout root as
   * swipeToRefresh.
   */
  protected FragmentLikeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearNoData, RecyclerView rvLikeVideo,
      ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoData = linearNoData;
    this.rvLikeVideo = rvLikeVideo;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeToRefresh = swipeToRefresh;
  }

  /**
   * The implementation stores the adapter, sets a dirty flag and requests a rebind so the adapter
   * reaches rvLikeVideo.
   */
  public abstract void setLikevideoAdapter(@Nullable LikeVideoAdapter likevideoAdapter);

  @Nullable
  public LikeVideoAdapter getLikevideoAdapter() {
    return mLikevideoAdapter;
  }

  @NonNull
  public static FragmentLikeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. The layout resource decides
    // which binding class comes back.
    return ViewDataBinding.<FragmentLikeVideoBinding>inflateInternal(inflater, R.layout.fragment_like_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLikeVideoBinding>inflateInternal(inflater, R.layout.fragment_like_video, null, false, component);
  }

  public static FragmentLikeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_like_video layout.
    return (FragmentLikeVideoBinding)bind(component, view, R.layout.fragment_like_video);
  }
}
