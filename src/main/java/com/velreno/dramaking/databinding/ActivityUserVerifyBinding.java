/*
 * Holds typed references to the user verification screen's views, including the OTP field, the
 * resend and timer texts and the error text, together with a bindable UserVerifyViewModel. It
 * provides static ways to inflate R.layout.activity_user_verify or attach to an existing view from
 * it. The constructor stores each view passed by a subclass in a final field and registers the
 * included progress binding as a child. The view model can only be stored by a subclass, since
 * setViewModel is abstract.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.activities.signup.UserVerifyViewModel;

public abstract class ActivityUserVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatEditText edtOtp;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * This is the binding of an included progress layout, not a plain view, and it is registered as
   * a child in the constructor.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final RelativeLayout relCnfrmPass;

  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final AppCompatTextView textResend;

  @NonNull
  public final AppCompatTextView textTimer;

  @NonNull
  public final AppCompatTextView tvChangeEmail;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvSentmsg;

  /**
   * Stays null until a subclass's setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected UserVerifyViewModel mViewModel;

  protected ActivityUserVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnReset, AppCompatEditText edtOtp, AppCompatImageView imgBack,
      AppCompatImageView imgLogo, LayoutProgressBinding layoutProgress,
      RelativeLayout relCnfrmPass, RelativeLayout relParent, RelativeLayout rlHeader,
      AppCompatTextView textResend, AppCompatTextView textTimer, AppCompatTextView tvChangeEmail,
      AppCompatTextView tvError, AppCompatTextView tvSentmsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.edtOtp = edtOtp;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.layoutProgress = layoutProgress;
    // This must come after the assignment above, because it reads the field. It ties the child's
    // rebind requests to this binding.
    setContainedBinding(this.layoutProgress);
    this.relCnfrmPass = relCnfrmPass;
    this.relParent = relParent;
    this.rlHeader = rlHeader;
    this.textResend = textResend;
    this.textTimer = textTimer;
    this.tvChangeEmail = tvChangeEmail;
    this.tvError = tvError;
    this.tvSentmsg = tvSentmsg;
  }

  public abstract void setViewModel(@Nullable UserVerifyViewModel viewModel);

  @Nullable
  public UserVerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_user_verify. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityUserVerifyBinding>inflateInternal(inflater, R.layout.activity_user_verify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned tree is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ActivityUserVerifyBinding>inflateInternal(inflater, R.layout.activity_user_verify, null, false, component);
  }

  public static ActivityUserVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view, or creates one. The cast assumes the view
    // was inflated from activity_user_verify.
    return (ActivityUserVerifyBinding)bind(component, view, R.layout.activity_user_verify);
  }
}
