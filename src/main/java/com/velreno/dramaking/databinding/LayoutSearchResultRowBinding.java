/*
 * Maps the R.layout.layout_search_result_row views to typed fields and carries one bindable
 * SearchResultResponseModel.Result as the row's model. The inflate overloads create the views and
 * the bind overloads wrap existing ones. Those taking no component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that call
 * ViewDataBinding. After creation, setModel supplies the data, and the concrete subclass reads
 * mModel when it pushes values into the views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.SearchResultResponseModel;

public abstract class LayoutSearchResultRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageVerified;

  @NonNull
  public final ShapeableImageView imgFollowerProfile;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootItem;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUname;

  /**
   * Written by the subclass's setModel, read by its executeBindings and exposed through getModel.
   * It stays null until a model is set.
   */
  @Bindable
  protected SearchResultResponseModel.Result mModel;

  /**
   * Views arrive in declaration order and are matched by position, so any reorder must be repeated
   * in every caller that passes them.
   */
  protected LayoutSearchResultRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageVerified, ShapeableImageView imgFollowerProfile,
      RelativeLayout rlMain, RelativeLayout rootItem, AppCompatTextView tvName,
      AppCompatTextView tvUname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVerified = imageVerified;
    this.imgFollowerProfile = imgFollowerProfile;
    this.rlMain = rlMain;
    this.rootItem = rootItem;
    this.tvName = tvName;
    this.tvUname = tvUname;
  }

  /**
   * Left abstract so the subclass can both store the model and mark the binding dirty. A null
   * model is accepted; it clears both texts and hides imageVerified on the next binding pass.
   */
  public abstract void setModel(@Nullable SearchResultResponseModel.Result model);

  @Nullable
  public SearchResultResponseModel.Result getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding together. The
    // three-argument inflate reaches here with the default component.
    return ViewDataBinding.<LayoutSearchResultRowBinding>inflateInternal(inflater, R.layout.layout_search_result_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the row detached, so the root layout parameters
    // from the layout XML are not applied.
    return ViewDataBinding.<LayoutSearchResultRowBinding>inflateInternal(inflater, R.layout.layout_search_result_row, null, false, component);
  }

  public static LayoutSearchResultRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSearchResultRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the superclass bind returns the general ViewDataBinding type
    // for the given layout id.
    return (LayoutSearchResultRowBinding)bind(component, view, R.layout.layout_search_result_row);
  }
}
