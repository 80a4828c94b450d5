/*
 * Holds typed references to the views of the row_discover_child layout and the video info bound to
 * it, plus static factories that inflate that layout or attach to an already inflated view.
 * Overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones, which call ViewDataBinding with the layout id. setModel is abstract and is
 * implemented by RowDiscoverChildBindingImpl.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel;

public abstract class RowDiscoverChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final RelativeLayout rootItem;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  /**
   * Null until setModel is called, or after null is passed; getModel returns it unchanged.
   */
  @Bindable
  protected MyVideosListResponseModel.Info mModel;

  /**
   * Each view argument must be the matching view from the inflated layout. The root card is not
   * among them and is held by the subclass.
   */
  protected RowDiscoverChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItem, AppCompatImageView imgLike, RelativeLayout rootItem,
      AppCompatTextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.imgLike = imgLike;
    this.rootItem = rootItem;
    this.tvLikeCount = tvLikeCount;
  }

  public abstract void setModel(@Nullable MyVideosListResponseModel.Info model);

  @Nullable
  public MyVideosListResponseModel.Info getModel() {
    return mModel;
  }

  @NonNull
  public static RowDiscoverChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root gives the row layout parameters from that
    // parent without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiscoverChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDiscoverChildBinding>inflateInternal(inflater, R.layout.row_discover_child, root, attachToRoot, component);
  }

  @NonNull
  public static RowDiscoverChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiscoverChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowDiscoverChildBinding>inflateInternal(inflater, R.layout.row_discover_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_discover_child instead of inflating a new one.
   */
  public static RowDiscoverChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDiscoverChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDiscoverChildBinding)bind(component, view, R.layout.row_discover_child);
  }
}
