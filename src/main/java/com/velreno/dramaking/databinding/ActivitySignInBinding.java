/*
 * Abstract binding for activity_sign_in that holds the btnSignUp, tvLogin and tvPrivacyPolicy text
 * views, the imgBack and imgFacebook images, a LoginButton from the Facebook login library, and an
 * included progress binding. The constructor stores all seven and links only layoutProgress, the
 * single included layout, as a contained child. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_sign_in. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.velreno.dramaking.R;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSignUp;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFacebook;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSignUp, AppCompatImageView imgBack, AppCompatImageView imgFacebook,
      LayoutProgressBinding layoutProgress, LoginButton loginButton, AppCompatTextView tvLogin,
      AppCompatTextView tvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.imgBack = imgBack;
    this.imgFacebook = imgFacebook;
    this.layoutProgress = layoutProgress;
    // This makes this binding the parent of the progress include, so the include's rebind requests
    // run in this binding's pass.
    setContainedBinding(this.layoutProgress);
    this.loginButton = loginButton;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is not attached to anything and gets no layout parameters from a
    // parent. The caller installs it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind check that the view's tag belongs to activity_sign_in before the
    // cast.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
