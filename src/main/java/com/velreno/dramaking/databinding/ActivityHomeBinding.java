/*
 * Declares the home screen's binding type: six non-null view fields plus the inflate and bind
 * factories that produce it for R.layout.activity_home. Every overload funnels into
 * inflateInternal or the three-argument bind, filling in DataBindingUtil's default component when
 * none is passed. Callers therefore receive the concrete subclass built by the data binding
 * library.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velreno.dramaking.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgShop;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final RelativeLayout relprogress;

  @NonNull
  public final RelativeLayout rlLoader;

  @NonNull
  public final AppCompatTextView textPercentage;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgShop, BottomNavigationView navView, AVLoadingIndicatorView progressBar, RelativeLayout relprogress, RelativeLayout rlLoader,
      AppCompatTextView textPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShop = imgShop;
    this.navView = navView;
    this.progressBar = progressBar;
    this.relprogress = relprogress;
    this.rlLoader = rlLoader;
    this.textPercentage = textPercentage;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the overload below inflates the layout detached, with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against activity_home and casts it to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
