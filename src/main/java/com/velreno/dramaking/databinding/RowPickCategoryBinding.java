/*
 * Abstract binding for the row_pick_category layout. It exposes the category image, the root
 * RelativeLayout and the name text as final fields, and keeps the bound
 * SongCategoryResponseModel.Category in mModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_pick_category, using DataBindingUtil's
 * default component when none is passed. The subclass supplies setModel and the writes to the
 * views.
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
import com.velreno.dramaking.model.responseModel.SongCategoryResponseModel;

public abstract class RowPickCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvCategory;

  @NonNull
  public final RelativeLayout rootItem;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  /**
   * Changed only through the subclass's setModel; it stays null until a model is set.
   */
  @Bindable
  protected SongCategoryResponseModel.Category mModel;

  /**
   * The three views arrive already resolved from the inflated hierarchy. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected RowPickCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvCategory, RelativeLayout rootItem, AppCompatTextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCategory = imvCategory;
    this.rootItem = rootItem;
    this.tvCategoryName = tvCategoryName;
  }

  @Nullable
  public SongCategoryResponseModel.Category getModel() {
    return mModel;
  }

  /**
   * The implementation stores the model and schedules a rebind, so the views update on the next
   * binding pass rather than inside this call.
   */
  public abstract void setModel(@Nullable SongCategoryResponseModel.Category model);

  @NonNull
  public static RowPickCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPickCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowPickCategoryBinding>inflateInternal(inflater, R.layout.row_pick_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowPickCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPickCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<RowPickCategoryBinding>inflateInternal(inflater, R.layout.row_pick_category, null, false, component);
  }

  public static RowPickCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPickCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_pick_category. The cast assumes the view really came
    // from that layout.
    return (RowPickCategoryBinding)bind(component, view, R.layout.row_pick_category);
  }
}
