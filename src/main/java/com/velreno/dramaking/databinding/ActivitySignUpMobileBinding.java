/*
 * Holds typed references to the country code picker, mobile number field, back and next images and
 * the included progress layout of R.layout.activity_sign_up_mobile, and offers static ways to
 * obtain the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads end in ViewDataBinding.bind; the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.velreno.dramaking.R;

public abstract class ActivitySignUpMobileBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgNext;

  /**
   * A binding for the included progress layout rather than a View, so the progress views are
   * reached through this object.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  protected ActivitySignUpMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, AppCompatEditText edtMobile, AppCompatImageView imgBack, AppCompatImageView imgNext, LayoutProgressBinding layoutProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.edtMobile = edtMobile;
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.layoutProgress = layoutProgress;
    // Makes this binding the container of the included one, so rebind requests from the included
    // binding pass through this binding; it has to follow the assignment above because it reads
    // the field.
    setContainedBinding(this.layoutProgress);
  }

  @NonNull
  public static ActivitySignUpMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpMobileBinding>inflateInternal(inflater, R.layout.activity_sign_up_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the root view comes back detached, and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<ActivitySignUpMobileBinding>inflateInternal(inflater, R.layout.activity_sign_up_mobile, null, false, component);
  }

  public static ActivitySignUpMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding runtime which binding to build for the view; the result
    // is then cast to this type.
    return (ActivitySignUpMobileBinding)bind(component, view, R.layout.activity_sign_up_mobile);
  }
}
