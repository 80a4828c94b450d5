/*
 * Typed holder for the row_hashtag_videos layout: it keeps the row's image view and root container
 * plus one bindable ForYouVideosListResponseModel.Video. Every static inflate and bind method ends
 * in ViewDataBinding with R.layout.row_hashtag_videos, and the subclass's setModel stores the
 * video and schedules the views to be refreshed from it.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel;

public abstract class RowHashtagVideosBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgVideoItem;

  @NonNull
  public final RelativeLayout rootItem;

  /**
   * Set only by the subclass's setModel; null until then, and getModel returns it as stored.
   */
  @Bindable
  protected ForYouVideosListResponseModel.Video mModel;

  /**
   * The subclass passes the image view and root cast from its bindings array; the parameter order
   * here must match those casts.
   */
  protected RowHashtagVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgVideoItem, RelativeLayout rootItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideoItem = imgVideoItem;
    this.rootItem = rootItem;
  }

  public abstract void setModel(@Nullable ForYouVideosListResponseModel.Video model);

  @Nullable
  public ForYouVideosListResponseModel.Video getModel() {
    return mModel;
  }

  @NonNull
  public static RowHashtagVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHashtagVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<RowHashtagVideosBinding>inflateInternal(inflater, R.layout.row_hashtag_videos, root, attachToRoot, component);
  }

  @NonNull
  public static RowHashtagVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHashtagVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root's layout_* attributes have no container to be applied against.
    return ViewDataBinding.<RowHashtagVideosBinding>inflateInternal(inflater, R.layout.row_hashtag_videos, null, false, component);
  }

  public static RowHashtagVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHashtagVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_hashtag_videos.
    return (RowHashtagVideosBinding)bind(component, view, R.layout.row_hashtag_videos);
  }
}
