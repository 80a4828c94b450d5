/*
 * Holds the payment info field, close image, rel5 container and send text view of
 * R.layout.dialog_withdrawl_crown, and provides the ways to create or attach this binding. Inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() on, and the
 * component-taking ones call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public abstract class DialogWithdrawlCrownBinding extends ViewDataBinding {
  @NonNull
  public final EditText etpayinfo;

  @NonNull
  public final ImageView ivclose;

  /**
   * Despite its name this field is typed LinearLayout, so code must treat it as one.
   */
  @NonNull
  public final LinearLayout rel5;

  @NonNull
  public final TextView tvSend;

  /**
   * Views arrive in field order, etpayinfo, ivclose, rel5, tvSend, and a subclass must pass them
   * positionally in that order.
   */
  protected DialogWithdrawlCrownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etpayinfo, ImageView ivclose, LinearLayout rel5, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etpayinfo = etpayinfo;
    this.ivclose = ivclose;
    this.rel5 = rel5;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogWithdrawlCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller give a parent for layout parameters and choose
    // whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawlCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawlCrownBinding>inflateInternal(inflater, R.layout.dialog_withdrawl_crown, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawlCrownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawlCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller must add to its
    // dialog.
    return ViewDataBinding.<DialogWithdrawlCrownBinding>inflateInternal(inflater, R.layout.dialog_withdrawl_crown, null, false, component);
  }

  public static DialogWithdrawlCrownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawlCrownBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view; the result is cast to
    // this type.
    return (DialogWithdrawlCrownBinding)bind(component, view, R.layout.dialog_withdrawl_crown);
  }
}
