/*
 * Holds the views of the activity_forgot_pass layout and one bindable ForgotPassViewModel. The
 * views are two buttons, four edit texts, four image views, four text views, several linear and
 * relative layout containers, and an included progress layout. The constructor stores every view
 * once and registers the progress layout as a child binding. Callers obtain an instance through
 * the static inflate or bind factories, which pass R.layout.activity_forgot_pass to
 * ViewDataBinding. A concrete subclass must provide setViewModel.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.velreno.dramaking.ui.components.activities.login.ForgotPassViewModel;

/**
 * Every view field is final and set only in the constructor; only mViewModel changes after
 * construction.
 */
public abstract class ActivityForgotPassBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final AppCompatEditText edtCnfrmPassword;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtOtp;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgViewPass;

  @NonNull
  public final AppCompatImageView imgViewPass2;

  /**
   * A binding for the included progress layout rather than a plain view; its own fields reach the
   * views inside that layout.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final LinearLayout linearPass;

  @NonNull
  public final LinearLayout linearcfrmPass;

  @NonNull
  public final RelativeLayout relCnfrmPass;

  @NonNull
  public final RelativeLayout relEmail;

  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final AppCompatTextView tvChangeEmail;

  @NonNull
  public final AppCompatTextView tvConfrmMsg;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvSentmsg;

  @Bindable
  protected ForgotPassViewModel mViewModel;

  /**
   * The arguments arrive in alphabetical field order, so an implementation must pass its views in
   * that same order, or views of the same type end up swapped.
   */
  protected ActivityForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnReset, AppCompatButton btnSignIn, AppCompatEditText edtCnfrmPassword,
      AppCompatEditText edtEmail, AppCompatEditText edtOtp, AppCompatEditText edtPassword,
      AppCompatImageView imgBack, AppCompatImageView imgLogo, AppCompatImageView imgViewPass,
      AppCompatImageView imgViewPass2, LayoutProgressBinding layoutProgress,
      LinearLayout linearPass, LinearLayout linearcfrmPass, RelativeLayout relCnfrmPass,
      RelativeLayout relEmail, RelativeLayout relParent, RelativeLayout rlHeader,
      AppCompatTextView tvChangeEmail, AppCompatTextView tvConfrmMsg, AppCompatTextView tvError,
      AppCompatTextView tvSentmsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSignIn = btnSignIn;
    this.edtCnfrmPassword = edtCnfrmPassword;
    this.edtEmail = edtEmail;
    this.edtOtp = edtOtp;
    this.edtPassword = edtPassword;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.imgViewPass = imgViewPass;
    this.imgViewPass2 = imgViewPass2;
    this.layoutProgress = layoutProgress;
    // Placed after the assignment because it reads this.layoutProgress to make this binding the
    // container of the progress binding.
    setContainedBinding(this.layoutProgress);
    this.linearPass = linearPass;
    this.linearcfrmPass = linearcfrmPass;
    this.relCnfrmPass = relCnfrmPass;
    this.relEmail = relEmail;
    this.relParent = relParent;
    this.rlHeader = rlHeader;
    this.tvChangeEmail = tvChangeEmail;
    this.tvConfrmMsg = tvConfrmMsg;
    this.tvError = tvError;
    this.tvSentmsg = tvSentmsg;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ForgotPassViewModel viewModel);

  @Nullable
  public ForgotPassViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default binding component; the caller must still attach the
   * root view, for example through setContentView.
   */
  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActivityForgotPassBinding>inflateInternal(inflater, R.layout.activity_forgot_pass, null, false, component);
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default binding component; with attachToRoot
    // true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPassBinding>inflateInternal(inflater, R.layout.activity_forgot_pass, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_forgot_pass, using the default binding component.
   */
  public static ActivityForgotPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's layout maps to a binding of another class.
    return (ActivityForgotPassBinding)bind(component, view, R.layout.activity_forgot_pass);
  }
}
