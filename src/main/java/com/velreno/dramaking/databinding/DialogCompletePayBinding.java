/*
 * Holds the two text views tvSend and tvmessage of R.layout.dialog_complete_pay and provides the
 * ways to create or attach this binding. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent(), and the component-taking overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public abstract class DialogCompletePayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvmessage;

  /**
   * Views are passed in the order of the fields, tvSend before tvmessage, so a subclass must
   * supply them in that order.
   */
  protected DialogCompletePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSend, TextView tvmessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSend = tvSend;
    this.tvmessage = tvmessage;
  }

  @NonNull
  public static DialogCompletePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller choose a parent for layout parameters and decide
    // whether the root is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCompletePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCompletePayBinding>inflateInternal(inflater, R.layout.dialog_complete_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompletePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCompletePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a dialog itself.
    return ViewDataBinding.<DialogCompletePayBinding>inflateInternal(inflater, R.layout.dialog_complete_pay, null, false, component);
  }

  public static DialogCompletePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompletePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view; the result is cast to
    // this type.
    return (DialogCompletePayBinding)bind(component, view, R.layout.dialog_complete_pay);
  }
}
