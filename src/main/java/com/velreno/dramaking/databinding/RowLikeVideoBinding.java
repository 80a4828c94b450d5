/*
 * Typed holder for the row_like_video layout: it keeps the row's image view and root container
 * plus one bindable MyVideosListResponseModel.Info. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.row_like_video, and the subclass's setModel stores the item and
 * schedules the views to be refreshed from it.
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
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel;

public abstract class RowLikeVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgVideoItem;

  @NonNull
  public final RelativeLayout rootItem;

  /**
   * Set only by the subclass's setModel; null until then, and getModel returns it as stored.
   */
  @Bindable
  protected MyVideosListResponseModel.Info mModel;

  /**
   * The subclass passes the image view and root cast from its bindings array; the parameter order
   * must match those casts.
   */
  protected RowLikeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgVideoItem, RelativeLayout rootItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideoItem = imgVideoItem;
    this.rootItem = rootItem;
  }

  public abstract void setModel(@Nullable MyVideosListResponseModel.Info model);

  @Nullable
  public MyVideosListResponseModel.Info getModel() {
    return mModel;
  }

  @NonNull
  public static RowLikeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLikeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<RowLikeVideoBinding>inflateInternal(inflater, R.layout.row_like_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowLikeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLikeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root's layout_* attributes have no container to be applied against.
    return ViewDataBinding.<RowLikeVideoBinding>inflateInternal(inflater, R.layout.row_like_video, null, false, component);
  }

  public static RowLikeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLikeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_like_video.
    return (RowLikeVideoBinding)bind(component, view, R.layout.row_like_video);
  }
}
