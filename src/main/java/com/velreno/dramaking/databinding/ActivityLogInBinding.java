/*
 * Declares the log-in screen's binding type: text, edit and image views, plus the included
 * progress layout's own binding, and factories that inflate or bind R.layout.activity_log_in. The
 * overloads without a component fill in DataBindingUtil's default component and delegate. Every
 * path therefore ends in inflateInternal or the three-argument bind.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public abstract class ActivityLogInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * This is a nested binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final AppCompatTextView tvForgotPass;

  @NonNull
  public final AppCompatTextView tvSignup;

  protected ActivityLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLogin, AppCompatEditText edtEmail, AppCompatEditText edtPassword, AppCompatImageView imgBack, LayoutProgressBinding layoutProgress, AppCompatTextView tvForgotPass,
      AppCompatTextView tvSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imgBack = imgBack;
    this.layoutProgress = layoutProgress;
    // Registers layoutProgress as contained in this binding, so its rebind requests are routed
    // through this one; it must follow the assignment because it reads the field.
    setContainedBinding(this.layoutProgress);
    this.tvForgotPass = tvForgotPass;
    this.tvSignup = tvSignup;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogInBinding>inflateInternal(inflater, R.layout.activity_log_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityLogInBinding>inflateInternal(inflater, R.layout.activity_log_in, null, false, component);
  }

  public static ActivityLogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogInBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view against activity_log_in.
    return (ActivityLogInBinding)bind(component, view, R.layout.activity_log_in);
  }
}
