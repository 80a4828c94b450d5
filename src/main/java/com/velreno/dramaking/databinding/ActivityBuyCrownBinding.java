/*
 * Abstract binding for the buy-crown screen. It exposes the ad view, the included header and
 * progress bindings and the crown plan RecyclerView, holds the BuyCrownViewModel variable, and
 * offers static inflate and bind entry points for the activity_buy_crown layout. The subclass
 * supplies setViewModel and the binding logic.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.activities.crown.BuyCrownViewModel;

public abstract class ActivityBuyCrownBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final LayoutHeaderBinding includeHeader;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final RecyclerView rvCrownPlan;

  @Bindable
  protected BuyCrownViewModel mViewModel;

  /**
   * Registers the included header and progress bindings as contained, so their rebind requests go
   * through this binding; the ad view and RecyclerView are plain view references.
   */
  protected ActivityBuyCrownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LayoutHeaderBinding includeHeader, LayoutProgressBinding layoutProgress,
      RecyclerView rvCrownPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.includeHeader = includeHeader;
    setContainedBinding(this.includeHeader);
    this.layoutProgress = layoutProgress;
    setContainedBinding(this.layoutProgress);
    this.rvCrownPlan = rvCrownPlan;
  }

  /**
   * ActivityBuyCrownBindingImpl stores the model, marks it dirty and schedules a rebind; the
   * getter below only returns the stored field.
   */
  public abstract void setViewModel(@Nullable BuyCrownViewModel viewModel);

  @Nullable
  public BuyCrownViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBuyCrownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityBuyCrownBinding>inflateInternal(inflater, R.layout.activity_buy_crown, null, false, component);
  }

  @NonNull
  public static ActivityBuyCrownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Whether the root is attached is up to the caller; either way, the given parent supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyCrownBinding>inflateInternal(inflater, R.layout.activity_buy_crown, root, attachToRoot, component);
  }

  public static ActivityBuyCrownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyCrownBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_buy_crown instead of inflating a new one.
    return (ActivityBuyCrownBinding)bind(component, view, R.layout.activity_buy_crown);
  }
}
