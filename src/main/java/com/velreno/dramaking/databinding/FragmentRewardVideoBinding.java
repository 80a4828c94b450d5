/*
 * Declares the view fields and the bindable RewardAllVideoAdapter for the fragment_reward_video
 * layout, along with static factories to inflate or bind it. Besides the list, the shimmer, the
 * no-data layout and the swipe container, it exposes a GifImageView and the LinearLayout around
 * the video list. The constructor stores only the views that FragmentRewardVideoBindingImpl passes
 * in. That subclass implements setAllvideoAdapter and moves the stored adapter into rvAllVideo on
 * rebind. The overloads without a component use DataBindingUtil's default one.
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
import com.velreno.dramaking.ui.components.adapters.RewardAllVideoAdapter;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentRewardVideoBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView ivreward;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final LinearLayout llvideolist;

  @NonNull
  public final RecyclerView rvAllVideo;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Null until setAllvideoAdapter runs. getAllvideoAdapter returns it without any check.
   */
  @Bindable
  protected RewardAllVideoAdapter mAllvideoAdapter;

  protected FragmentRewardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView ivreward, LinearLayout linearNoData, LinearLayout llvideolist,
      RecyclerView rvAllVideo, ShimmerFrameLayout shimmerViewContainer,
      SwipeRefreshLayout swipeToRefresh) {
    // The count passed here is the number of observable fields the subclass watches, which is 0 in
    // the subclass shown.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivreward = ivreward;
    this.linearNoData = linearNoData;
    this.llvideolist = llvideolist;
    this.rvAllVideo = rvAllVideo;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeToRefresh = swipeToRefresh;
  }

  public abstract void setAllvideoAdapter(@Nullable RewardAllVideoAdapter Allvideo);

  @Nullable
  public RewardAllVideoAdapter getAllvideoAdapter() {
    return mAllvideoAdapter;
  }

  @NonNull
  public static FragmentRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentRewardVideoBinding>inflateInternal(inflater, R.layout.fragment_reward_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardVideoBinding>inflateInternal(inflater, R.layout.fragment_reward_video, null, false, component);
  }

  public static FragmentRewardVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_reward_video layout.
    return (FragmentRewardVideoBinding)bind(component, view, R.layout.fragment_reward_video);
  }
}
