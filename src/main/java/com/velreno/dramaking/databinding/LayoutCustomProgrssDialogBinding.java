/*
 * Typed holder for the custom progress dialog layout. It exposes an AVLoadingIndicatorView named
 * progress and a tvmessage text view, and has no model variable, so anything shown is set directly
 * on these fields. Each inflate overload passes layout_custom_progrss_dialog to inflateInternal,
 * and bind wraps a view already inflated from that layout.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class LayoutCustomProgrssDialogBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final AppCompatTextView tvmessage;

  /**
   * Only subclasses call this; it stores the two views located in the inflated layout.
   */
  protected LayoutCustomProgrssDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView progress, AppCompatTextView tvmessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvmessage = tvmessage;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds getRoot() to a
   * parent or window.
   */
  @NonNull
  public static LayoutCustomProgrssDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomProgrssDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomProgrssDialogBinding>inflateInternal(inflater, R.layout.layout_custom_progrss_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere.
   */
  @NonNull
  public static LayoutCustomProgrssDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomProgrssDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomProgrssDialogBinding>inflateInternal(inflater, R.layout.layout_custom_progrss_dialog, null, false, component);
  }

  public static LayoutCustomProgrssDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component; the one-argument bind uses the default
   * component.
   */
  @Deprecated
  public static LayoutCustomProgrssDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCustomProgrssDialogBinding)bind(component, view, R.layout.layout_custom_progrss_dialog);
  }
}
