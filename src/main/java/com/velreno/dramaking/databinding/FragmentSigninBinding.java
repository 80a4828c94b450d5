/*
 * Holds typed references to the sign-in layout's views, along with a bindable SigninnViewModel.
 * These include the country picker, the mobile and code entry fields, the social sign-in images,
 * the LoginButton and the included progress layout. Static inflate and bind methods create or
 * attach a binding for R.layout.fragment_signin, and the convenience overloads fill in the default
 * component. The constructor stores each view that a subclass passes and registers the included
 * progress binding as a child of this one. setViewModel is abstract, so storing the model and
 * scheduling a rebind are left to a subclass.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.hbb20.CountryCodePicker;
import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel;

public abstract class FragmentSigninBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSignUp;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatEditText edtOtp;

  @NonNull
  public final AppCompatEditText etMobileSignup;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgFacebook;

  @NonNull
  public final AppCompatImageView imgGoogle;

  @NonNull
  public final AppCompatImageView imgInstagram;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgNextotp;

  /**
   * This is a binding object rather than a plain view because the progress layout is included. Its
   * views are reached through this object.
   */
  @NonNull
  public final LayoutProgressBinding includeProgress;

  @NonNull
  public final RelativeLayout linearBottomsheet;

  @NonNull
  public final LinearLayout linearSocial;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final RelativeLayout relMobile;

  @NonNull
  public final RelativeLayout relSignin;

  @NonNull
  public final RelativeLayout relotp;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlotp;

  @NonNull
  public final AppCompatTextView textResend;

  @NonNull
  public final AppCompatTextView textTimer;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvOR;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvSendMobile;

  @NonNull
  public final AppCompatTextView tvYoueNeed;

  @NonNull
  public final AppCompatTextView txtReferenceSite;

  @NonNull
  public final AppCompatTextView txtWeSend;

  @NonNull
  public final View viewEditMobile;

  @NonNull
  public final View viewEditotp;

  @NonNull
  public final View viewMobile;

  /**
   * Null until a subclass's setViewModel stores one. getViewModel returns it as is.
   */
  @Bindable
  protected SigninnViewModel mViewModel;

  /**
   * Each argument is stored by position into the field of the same name, so a subclass must pass
   * the views in exactly this order. Swapping two views of the same type, such as edtOtp and
   * etMobileSignup, would still compile but fill the wrong fields.
   */
  protected FragmentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSignUp, CountryCodePicker ccp, AppCompatEditText edtOtp,
      AppCompatEditText etMobileSignup, AppCompatImageView imgCross,
      AppCompatImageView imgFacebook, AppCompatImageView imgGoogle,
      AppCompatImageView imgInstagram, AppCompatImageView imgNext, AppCompatImageView imgNextotp,
      LayoutProgressBinding includeProgress, RelativeLayout linearBottomsheet,
      LinearLayout linearSocial, LoginButton loginButton, RelativeLayout relMobile,
      RelativeLayout relSignin, RelativeLayout relotp, RelativeLayout rlMobile,
      RelativeLayout rlotp, AppCompatTextView textResend, AppCompatTextView textTimer,
      AppCompatTextView tvLogin, AppCompatTextView tvOR, AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvSendMobile, AppCompatTextView tvYoueNeed,
      AppCompatTextView txtReferenceSite, AppCompatTextView txtWeSend, View viewEditMobile,
      View viewEditotp, View viewMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.ccp = ccp;
    this.edtOtp = edtOtp;
    this.etMobileSignup = etMobileSignup;
    this.imgCross = imgCross;
    this.imgFacebook = imgFacebook;
    this.imgGoogle = imgGoogle;
    this.imgInstagram = imgInstagram;
    this.imgNext = imgNext;
    this.imgNextotp = imgNextotp;
    this.includeProgress = includeProgress;
    // Registers the included binding with this one so that it follows this binding's lifecycle
    // owner. This must come after the field is assigned, because the call reads that field.
    setContainedBinding(this.includeProgress);
    this.linearBottomsheet = linearBottomsheet;
    this.linearSocial = linearSocial;
    this.loginButton = loginButton;
    this.relMobile = relMobile;
    this.relSignin = relSignin;
    this.relotp = relotp;
    this.rlMobile = rlMobile;
    this.rlotp = rlotp;
    this.textResend = textResend;
    this.textTimer = textTimer;
    this.tvLogin = tvLogin;
    this.tvOR = tvOR;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSendMobile = tvSendMobile;
    this.tvYoueNeed = tvYoueNeed;
    this.txtReferenceSite = txtReferenceSite;
    this.txtWeSend = txtWeSend;
    this.viewEditMobile = viewEditMobile;
    this.viewEditotp = viewEditotp;
    this.viewMobile = viewMobile;
  }

  public abstract void setViewModel(@Nullable SigninnViewModel viewModel);

  @Nullable
  public SigninnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, and the caller
    // adds the returned view.
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, null, false, component);
  }

  public static FragmentSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_signin layout.
    return (FragmentSigninBinding)bind(component, view, R.layout.fragment_signin);
  }
}
