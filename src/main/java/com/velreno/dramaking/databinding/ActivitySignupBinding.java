/*
 * Holds typed references to the sign-up screen's views and a bindable SignUpViewModel, and
 * provides static ways to inflate R.layout.activity_signup or attach to a view already inflated
 * from it. The constructor receives every view from a subclass, stores each in a final field, and
 * registers the included progress layout's binding as a child of this one. Only a subclass can
 * store the view model, because setViewModel is abstract; getViewModel returns whatever was last
 * stored there.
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

import com.hbb20.CountryCodePicker;
import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.activities.signup.SignUpViewModel;

public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatEditText edtBio;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtUsername;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgViewPass;

  /**
   * This is the nested binding of an included layout, not a view, so it has its own views, flags
   * and rebind cycle.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final LinearLayout linearPass;

  @NonNull
  public final LinearLayout linearedtMobile;

  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final AppCompatTextView txtSignUp;

  /**
   * Stays null until a subclass's setViewModel stores a value, so callers of getViewModel must
   * handle null.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Every view argument must already be the
   * matching instance from the inflated layout, because the fields are final and are set only
   * here.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignUp, CountryCodePicker ccp, AppCompatEditText edtBio,
      AppCompatEditText edtEmail, AppCompatEditText edtMobile, AppCompatEditText edtName,
      AppCompatEditText edtPassword, AppCompatEditText edtUsername, AppCompatImageView imgBack,
      AppCompatImageView imgLogo, AppCompatImageView imgViewPass, LayoutProgressBinding layoutProgress,
      LinearLayout linearPass, LinearLayout linearedtMobile, RelativeLayout relParent,
      RelativeLayout rlHeader, AppCompatTextView txtSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.ccp = ccp;
    this.edtBio = edtBio;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.imgViewPass = imgViewPass;
    this.layoutProgress = layoutProgress;
    // This must follow the assignment above, because it reads the field. Registering the child
    // ties it to this binding so that its rebind requests go through this one.
    setContainedBinding(this.layoutProgress);
    this.linearPass = linearPass;
    this.linearedtMobile = linearedtMobile;
    this.relParent = relParent;
    this.rlHeader = rlHeader;
    this.txtSignUp = txtSignUp;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // The app-wide default component comes from DataBindingUtil and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_signup. The cast assumes
    // the view's layout really is that one.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
