/*
 * Holds the single text view btnok of R.layout.custom_appdown_dialog and supplies the ways to
 * create or attach this binding. Inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones taking a component, which call
 * ViewDataBinding.inflateInternal with this layout id; bind works the same way through
 * ViewDataBinding.bind.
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

public abstract class CustomAppdownDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnok;

  /**
   * The local field count goes straight to ViewDataBinding; nothing in this class observes fields
   * itself.
   */
  protected CustomAppdownDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnok = btnok;
  }

  @NonNull
  public static CustomAppdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAppdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAppdownDialogBinding>inflateInternal(inflater, R.layout.custom_appdown_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAppdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAppdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the root view detached, so the
    // caller must place it in a dialog or container.
    return ViewDataBinding.<CustomAppdownDialogBinding>inflateInternal(inflater, R.layout.custom_appdown_dialog, null, false, component);
  }

  public static CustomAppdownDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAppdownDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the runtime builds for the view before the result is
    // cast to this type.
    return (CustomAppdownDialogBinding)bind(component, view, R.layout.custom_appdown_dialog);
  }
}
