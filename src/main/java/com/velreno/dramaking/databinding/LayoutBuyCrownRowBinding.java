/*
 * Declares the typed view holder for the crown purchase row: three view fields, a slot for the
 * row's Crown model, and static factories. Every inflate overload ends in inflateInternal with
 * layout_buy_crown_row, and bind wraps a view already inflated from that layout. The subclass
 * implements setModel and updates the views during its binding pass.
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
import com.velreno.dramaking.model.responseModel.CrownPlansResponseModel;

public abstract class LayoutBuyCrownRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCrown;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final RelativeLayout rel;

  @Bindable
  protected CrownPlansResponseModel.Crown mModel;

  /**
   * Only subclasses call this, after the view tree has been mapped. Each view argument becomes the
   * public final field of the same name, so the views must be non-null and of the matching types.
   */
  protected LayoutBuyCrownRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCrown, AppCompatImageView imgSelect, RelativeLayout rel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCrown = imgCrown;
    this.imgSelect = imgSelect;
    this.rel = rel;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; the views change on the
   * next binding pass, not during this call.
   */
  public abstract void setModel(@Nullable CrownPlansResponseModel.Crown model);

  @Nullable
  public CrownPlansResponseModel.Crown getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller attaches the
   * returned root view itself.
   */
  @NonNull
  public static LayoutBuyCrownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyCrownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBuyCrownRowBinding>inflateInternal(inflater, R.layout.layout_buy_crown_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuyCrownRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyCrownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBuyCrownRowBinding>inflateInternal(inflater, R.layout.layout_buy_crown_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_buy_crown_row; the layout id tells the library which
   * binding class to build for that view.
   */
  public static LayoutBuyCrownRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyCrownRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBuyCrownRowBinding)bind(component, view, R.layout.layout_buy_crown_row);
  }
}
