/*
 * Gives typed access to btnGetStart in the activity_get_start layout; there is no model field, so
 * the constructor only stores the button. Every inflate and bind overload ends in the base class's
 * inflateInternal or bind with R.layout.activity_get_start, using DataBindingUtil's default
 * component when none is passed.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public abstract class ActivityGetStartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGetStart;

  /**
   * _localFieldCount comes from the concrete subclass and sizes the observable slots in the base
   * class.
   */
  protected ActivityGetStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGetStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStart = btnGetStart;
  }

  @NonNull
  public static ActivityGetStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
    // returned root.
    return ViewDataBinding.<ActivityGetStartBinding>inflateInternal(inflater, R.layout.activity_get_start, null, false, component);
  }

  @NonNull
  public static ActivityGetStartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetStartBinding>inflateInternal(inflater, R.layout.activity_get_start, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_get_start instead of inflating again.
   */
  public static ActivityGetStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGetStartBinding)bind(component, view, R.layout.activity_get_start);
  }
}
