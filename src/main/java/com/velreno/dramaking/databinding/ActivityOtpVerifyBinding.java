/*
 * Holds typed references to the views of the OTP verification layout and offers static factories
 * that inflate R.layout.activity_otp_verify or wrap a view already inflated from it. It declares
 * no bindable variable, so callers work with the view fields directly. The included progress
 * layout is kept as its own binding and linked as a child, so its pending work runs along with
 * this one.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public abstract class ActivityOtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtOtp;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgNext;

  /**
   * The included progress layout, held as a full binding rather than a bare view.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final AppCompatTextView textResend;

  @NonNull
  public final AppCompatTextView textTimer;

  @NonNull
  public final AppCompatTextView tvSendMobile;

  @NonNull
  public final AppCompatTextView txtWeSend;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewEditMobile;

  protected ActivityOtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtOtp, AppCompatImageView imgBack, AppCompatImageView imgNext,
      LayoutProgressBinding layoutProgress, RelativeLayout relParent, RelativeLayout rlHeader,
      RelativeLayout rlMobile, AppCompatTextView textResend, AppCompatTextView textTimer,
      AppCompatTextView tvSendMobile, AppCompatTextView txtWeSend, View viewEditMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtOtp = edtOtp;
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.layoutProgress = layoutProgress;
    // Must follow the assignment above, because it links the stored field to this binding as its
    // container.
    setContainedBinding(this.layoutProgress);
    this.relParent = relParent;
    this.rlHeader = rlHeader;
    this.rlMobile = rlMobile;
    this.textResend = textResend;
    this.textTimer = textTimer;
    this.tvSendMobile = tvSendMobile;
    this.txtWeSend = txtWeSend;
    this.viewEditMobile = viewEditMobile;
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true the tree is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is deprecated; the default-component overloads route here.
    return ViewDataBinding.<ActivityOtpVerifyBinding>inflateInternal(inflater, R.layout.activity_otp_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument factory with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpVerifyBinding>inflateInternal(inflater, R.layout.activity_otp_verify, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the two-argument form holds only for a view inflated from
   * activity_otp_verify.
   */
  public static ActivityOtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpVerifyBinding)bind(component, view, R.layout.activity_otp_verify);
  }
}
