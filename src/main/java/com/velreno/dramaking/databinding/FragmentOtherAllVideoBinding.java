/*
 * Declares the view fields and the bindable OtherAllVideoAdapter for the fragment_other_all_video
 * layout, along with static factories that inflate or bind that layout. The constructor only
 * stores the four views that a subclass passes in. FragmentOtherAllVideoBindingImpl supplies those
 * views and implements setAllvideoAdapter, which stores into mAllvideoAdapter and flags a rebind.
 * Convenience overloads fill in the default binding component and delegate to the deprecated
 * overloads that take one.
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
import com.velreno.dramaking.ui.components.adapters.OtherAllVideoAdapter;

public abstract class FragmentOtherAllVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final RecyclerView rvAllVideo;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * executeBindings in the subclass reads this and hands it to rvAllVideo. It is null until a
   * setter runs.
   */
  @Bindable
  protected OtherAllVideoAdapter mAllvideoAdapter;

  protected FragmentOtherAllVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearNoData, RecyclerView rvAllVideo,
      ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeToRefresh) {
    // The local field count is the number of observable fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoData = linearNoData;
    this.rvAllVideo = rvAllVideo;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeToRefresh = swipeToRefresh;
  }

  public abstract void setAllvideoAdapter(@Nullable OtherAllVideoAdapter Allvideo);

  @Nullable
  public OtherAllVideoAdapter getAllvideoAdapter() {
    return mAllvideoAdapter;
  }

  @NonNull
  public static FragmentOtherAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentOtherAllVideoBinding>inflateInternal(inflater, R.layout.fragment_other_all_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherAllVideoBinding>inflateInternal(inflater, R.layout.fragment_other_all_video, null, false, component);
  }

  public static FragmentOtherAllVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherAllVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // fragment_other_all_video.
    return (FragmentOtherAllVideoBinding)bind(component, view, R.layout.fragment_other_all_video);
  }
}
