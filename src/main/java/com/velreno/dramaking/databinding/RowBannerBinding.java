/*
 * Declares the typed view references for the row_banner layout and the trending Slider model they
 * display. A subclass hands the resolved views to the constructor. It also implements setModel,
 * which turns a new model into view updates. The static inflate and bind methods either inflate
 * row_banner or wrap an existing view, and return this type through ViewDataBinding. The overloads
 * without a component parameter pass the app-wide default.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.TrendingResponseModel;

public abstract class RowBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView image;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final TextView tvhashtag;

  /**
   * Holds the last model passed to setModel, which may be null. The subclass reads it during
   * binding.
   */
  @Bindable
  protected TrendingResponseModel.Slider mModel;

  /**
   * The subclass supplies each view from its mapped bindings array. _localFieldCount counts the
   * observable fields that the subclass tracks.
   */
  protected RowBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView image, AppCompatImageView imgBanner, TextView tvhashtag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgBanner = imgBanner;
    this.tvhashtag = tvhashtag;
  }

  /**
   * Implementations must store the model and request a rebind so that the banner views refresh.
   */
  public abstract void setModel(@Nullable TrendingResponseModel.Slider model);

  @Nullable
  public TrendingResponseModel.Slider getModel() {
    return mModel;
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the banner is not added to
    // it.
    return ViewDataBinding.<RowBannerBinding>inflateInternal(inflater, R.layout.row_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the inflated banner.
    return ViewDataBinding.<RowBannerBinding>inflateInternal(inflater, R.layout.row_banner, null, false, component);
  }

  @NonNull
  public static RowBannerBinding bind(@NonNull View view) {
    // The view must have been inflated from row_banner for this binding to be built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching the view's layout.
    return (RowBannerBinding)bind(component, view, R.layout.row_banner);
  }
}
