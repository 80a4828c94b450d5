/*
 * Exposes the views of layout for_you_videos_fragment as final fields, including a RelativeLayout
 * named layout that the following-videos binding lacks. It offers static inflate and bind
 * overloads that all resolve to R.layout.for_you_videos_fragment. The plain overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal or bind. The concrete subclass fills every field once, through the protected
 * constructor.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velreno.dramaking.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ForYouVideosFragmentBinding extends ViewDataBinding {
  /**
   * The view with id layout; in the concrete binding it is read from slot 3.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final RelativeLayout rlLoader;

  /**
   * Parent of the included shimmer layout. The concrete binding stores the include's binding as a
   * separate field.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Views arrive in the subclass's cast order and are stored without checks, so a swapped argument
   * would put the wrong view in a field.
   */
  protected ForYouVideosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, LinearLayout linearNoData, AVLoadingIndicatorView progressBar,
      RecyclerView recyclerVideo, RelativeLayout rlLoader, ShimmerFrameLayout shimmerViewContainer,
      SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.linearNoData = linearNoData;
    this.progressBar = progressBar;
    this.recyclerVideo = recyclerVideo;
    this.rlLoader = rlLoader;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static ForYouVideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ForYouVideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the root-less one below are the two inflation paths, and both name
    // for_you_videos_fragment.
    return (ForYouVideosFragmentBinding)ViewDataBinding.<ForYouVideosFragmentBinding>inflateInternal(inflater, R.layout.for_you_videos_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForYouVideosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ForYouVideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return (ForYouVideosFragmentBinding)ViewDataBinding.<ForYouVideosFragmentBinding>inflateInternal(inflater, R.layout.for_you_videos_fragment, null, false, component);
  }

  public static ForYouVideosFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ForYouVideosFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding type, so a view from any other layout would
    // fail this cast.
    return (ForYouVideosFragmentBinding)bind(component, view, R.layout.for_you_videos_fragment);
  }
}
