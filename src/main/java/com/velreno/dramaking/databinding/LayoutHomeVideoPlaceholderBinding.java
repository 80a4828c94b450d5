/*
 * Binds layout_home_video_placeholder without exposing any of its views, so the binding serves to
 * inflate the layout by resource id and to reach its root. The static inflate overloads inflate
 * it, optionally into a parent, and bind wraps a root that is already inflated. Overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated ones that call
 * ViewDataBinding.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public abstract class LayoutHomeVideoPlaceholderBinding extends ViewDataBinding {
  /**
   * Takes no views, so subclasses pass only the component, the root and the local field count.
   */
  protected LayoutHomeVideoPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomeVideoPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeVideoPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeVideoPlaceholderBinding>inflateInternal(inflater, R.layout.layout_home_video_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeVideoPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the placeholder comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeVideoPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeVideoPlaceholderBinding>inflateInternal(inflater, R.layout.layout_home_video_placeholder, null, false, component);
  }

  public static LayoutHomeVideoPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_home_video_placeholder.
   */
  @Deprecated
  public static LayoutHomeVideoPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeVideoPlaceholderBinding)bind(component, view, R.layout.layout_home_video_placeholder);
  }
}
