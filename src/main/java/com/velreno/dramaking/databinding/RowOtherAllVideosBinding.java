/*
 * Declares the views and inflation entry points for a video item bound to
 * MyVideosListResponseModel.Info. The item has a thumbnail, a second image view and a
 * ConstraintLayout root. The static inflate and bind overloads all target
 * R.layout.row_other_all_videos and return the concrete subclass that implements setModel. The
 * model is kept in mModel and read back through getModel.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel;

/**
 * Exposes each view as a public final field, set once in the constructor.
 */
public abstract class RowOtherAllVideosBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgVideoItem;

  @NonNull
  public final AppCompatImageView imgplayv;

  @NonNull
  public final ConstraintLayout rootItem;

  /**
   * A bindable property that stays null until setModel is called.
   */
  @Bindable
  protected MyVideosListResponseModel.Info mModel;

  /**
   * The subclass must pass the views in this order, thumbnail first, then imgplayv, then the root.
   */
  protected RowOtherAllVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgVideoItem, AppCompatImageView imgplayv,
      ConstraintLayout rootItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideoItem = imgVideoItem;
    this.imgplayv = imgplayv;
    this.rootItem = rootItem;
  }

  /**
   * The subclass implements this and schedules the rebind.
   */
  public abstract void setModel(@Nullable MyVideosListResponseModel.Info Model);

  @Nullable
  public MyVideosListResponseModel.Info getModel() {
    return mModel;
  }

  @NonNull
  public static RowOtherAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Default or null value should be passed.
   */
  @NonNull
  @Deprecated
  public static RowOtherAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_other_all_videos and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<RowOtherAllVideosBinding>inflateInternal(inflater, R.layout.row_other_all_videos, root, attachToRoot, component);
  }

  @NonNull
  public static RowOtherAllVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Default or null value should be passed.
   */
  @NonNull
  @Deprecated
  public static RowOtherAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller has to add the returned root to its parent.
    return ViewDataBinding.<RowOtherAllVideosBinding>inflateInternal(inflater, R.layout.row_other_all_videos, null, false, component);
  }

  @NonNull
  public static RowOtherAllVideosBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Default or null value should be passed.
   */
  @NonNull
  @Deprecated
  public static RowOtherAllVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_other_all_videos.
    return (RowOtherAllVideosBinding)bind(component, view, R.layout.row_other_all_videos);
  }
}
