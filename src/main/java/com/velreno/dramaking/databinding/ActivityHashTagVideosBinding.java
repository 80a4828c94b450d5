/*
 * Gives typed access to the views of activity_hash_tag_videos: a RecyclerView, a
 * SwipeRefreshLayout, a shimmer container, a no-data LinearLayout, two text views and a card, plus
 * two included layouts held as nested bindings. There is no model field; the constructor stores
 * each reference once and registers header and includeProgress as contained bindings, so their
 * rebind requests run through this binding. Every static inflate and bind overload ends in the
 * base class's inflateInternal or bind with R.layout.activity_hash_tag_videos.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velreno.dramaking.R;

public abstract class ActivityHashTagVideosBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardJoinNow;

  /**
   * A nested binding for an included layout; the views inside it are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LayoutProgressBinding includeProgress;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final RelativeLayout relParent;

  /**
   * Only holds the reference; nothing here starts or stops the shimmer, so callers control it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Only holds the reference; the refresh listener and refreshing state are left to callers.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppCompatTextView tvHashtag;

  @NonNull
  public final AppCompatTextView tvVideoCount;

  /**
   * Receives views already found in the inflated tree; the included layouts arrive as their own
   * bindings.
   */
  protected ActivityHashTagVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardJoinNow, LayoutHeaderBinding header, LayoutProgressBinding includeProgress,
      LinearLayout linearNoData, RecyclerView recyclerVideo, RelativeLayout relParent,
      ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeToRefresh,
      AppCompatTextView tvHashtag, AppCompatTextView tvVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardJoinNow = cardJoinNow;
    this.header = header;
    // Marks the header binding as contained, so a rebind it requests is handed to this parent; the
    // next line does the same for includeProgress.
    setContainedBinding(this.header);
    this.includeProgress = includeProgress;
    setContainedBinding(this.includeProgress);
    this.linearNoData = linearNoData;
    this.recyclerVideo = recyclerVideo;
    this.relParent = relParent;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeToRefresh = swipeToRefresh;
    this.tvHashtag = tvHashtag;
    this.tvVideoCount = tvVideoCount;
  }

  @NonNull
  public static ActivityHashTagVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHashTagVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityHashTagVideosBinding>inflateInternal(inflater, R.layout.activity_hash_tag_videos, null, false, component);
  }

  @NonNull
  public static ActivityHashTagVideosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHashTagVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHashTagVideosBinding>inflateInternal(inflater, R.layout.activity_hash_tag_videos, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_hash_tag_videos instead of inflating again.
   */
  public static ActivityHashTagVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHashTagVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHashTagVideosBinding)bind(component, view, R.layout.activity_hash_tag_videos);
  }
}
