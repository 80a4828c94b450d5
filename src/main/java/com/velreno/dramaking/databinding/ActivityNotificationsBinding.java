/*
 * Abstract binding for the activity_notifications layout that holds its banner AdView, the
 * included header and progress bindings, the linearNoData container and the rvNotifications list
 * as final fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_notifications, and that call builds the concrete subclass.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.velreno.dramaking.R;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final RecyclerView rvNotifications;

  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LayoutHeaderBinding header, LayoutProgressBinding layoutProgress,
      LinearLayout linearNoData, RecyclerView rvNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.header = header;
    // setContainedBinding makes this binding the parent of the header, so rebind requests from the
    // header run in this binding's pass. layoutProgress is linked the same way below.
    setContainedBinding(this.header);
    this.layoutProgress = layoutProgress;
    setContainedBinding(this.layoutProgress);
    this.linearNoData = linearNoData;
    this.rvNotifications = rvNotifications;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root. The caller must install it,
    // for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind check that the view's tag belongs to activity_notifications before
    // this cast.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
