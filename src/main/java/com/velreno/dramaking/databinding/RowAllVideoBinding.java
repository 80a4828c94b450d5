/*
 * Declares the typed view references for the row_all_video layout, along with the video Info model
 * bound to them. A subclass resolves the views and passes them to the constructor. The subclass
 * also implements setModel, which decides how a new model refreshes the row. The static inflate
 * and bind methods either inflate row_all_video or wrap an existing view, and return this type
 * through ViewDataBinding. The shorter overloads forward the app-wide default component.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel;

public abstract class RowAllVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgVideoItem;

  @NonNull
  public final AppCompatImageView imgplayv;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RelativeLayout relEditDelete;

  @NonNull
  public final ConstraintLayout rootItem;

  /**
   * Holds the last model passed to setModel, which may be null. The subclass reads it during
   * binding.
   */
  @Bindable
  protected MyVideosListResponseModel.Info mModel;

  /**
   * Each view comes from the subclass's mapped bindings array. _localFieldCount counts the
   * observable fields that the subclass tracks.
   */
  protected RowAllVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgVideoItem, AppCompatImageView imgplayv, AppCompatImageView ivDelete,
      RelativeLayout relEditDelete, ConstraintLayout rootItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideoItem = imgVideoItem;
    this.imgplayv = imgplayv;
    this.ivDelete = ivDelete;
    this.relEditDelete = relEditDelete;
    this.rootItem = rootItem;
  }

  /**
   * Implementations must also mark the model dirty and request a rebind. Otherwise the views would
   * keep their old values.
   */
  public abstract void setModel(@Nullable MyVideosListResponseModel.Info model);

  @Nullable
  public MyVideosListResponseModel.Info getModel() {
    return mModel;
  }

  @NonNull
  public static RowAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return ViewDataBinding.<RowAllVideoBinding>inflateInternal(inflater, R.layout.row_all_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so layout parameters from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAllVideoBinding>inflateInternal(inflater, R.layout.row_all_video, null, false, component);
  }

  @NonNull
  public static RowAllVideoBinding bind(@NonNull View view) {
    // The view must have been inflated from row_all_video for this binding to be built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAllVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAllVideoBinding)bind(component, view, R.layout.row_all_video);
  }
}
