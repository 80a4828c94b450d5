/*
 * Exposes four views of layout fragment_all_video and one bindable adapter, plus static inflate
 * and bind entry points that resolve to R.layout.fragment_all_video. The adapter setter is
 * abstract. The subclass stores the value and schedules a pass that hands it to rvAllVideo, and
 * the getter reads the same field. The plain overloads add DataBindingUtil's default component and
 * forward to the deprecated ones.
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
import com.velreno.dramaking.ui.components.adapters.AllVideoAdapter;

public abstract class FragmentAllVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final RecyclerView rvAllVideo;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @Bindable
  protected AllVideoAdapter mAllvideoAdapter;

  /**
   * The subclass passes views in this order, cast from slots 2, 1, 3 and 0 of its mapped array.
   */
  protected FragmentAllVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearNoData, RecyclerView rvAllVideo,
      ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoData = linearNoData;
    this.rvAllVideo = rvAllVideo;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeToRefresh = swipeToRefresh;
  }

  /**
   * The subclass stores the adapter, marks it dirty and requests a rebind; null is accepted and is
   * passed on to rvAllVideo.
   */
  public abstract void setAllvideoAdapter(@Nullable AllVideoAdapter allvideoAdapter);

  @Nullable
  public AllVideoAdapter getAllvideoAdapter() {
    // Returns the last value set, or null if none has been set.
    return mAllvideoAdapter;
  }

  @NonNull
  public static FragmentAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation paths end in inflateInternal with fragment_all_video, which is what makes the
    // cast hold.
    return (FragmentAllVideoBinding)ViewDataBinding.<FragmentAllVideoBinding>inflateInternal(inflater, R.layout.fragment_all_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the tree detached.
    return (FragmentAllVideoBinding)ViewDataBinding.<FragmentAllVideoBinding>inflateInternal(inflater, R.layout.fragment_all_video, null, false, component);
  }

  public static FragmentAllVideoBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAllVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding type is looked up by layout id, so the view must come from fragment_all_video.
    return (FragmentAllVideoBinding)bind(component, view, R.layout.fragment_all_video);
  }
}
