/*
 * Typed access to the layout_error_dialog views: the LinearLayout linearYesNo and the text views
 * tvNo, tvYes, tvOk and tvmessage. A subclass resolves the five views and passes them to the
 * protected constructor. Callers create the binding with a static inflate overload or attach it to
 * an existing root with bind. The overloads that omit the component fill in DataBindingUtil's
 * default one before delegating to ViewDataBinding with this layout's id.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public abstract class LayoutErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearYesNo;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvYes;

  @NonNull
  public final AppCompatTextView tvmessage;

  /**
   * Each argument is stored in the final field of the same name. The four text views share one
   * type, so a subclass that swaps two arguments would swap the fields without any compile error.
   */
  protected LayoutErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearYesNo, AppCompatTextView tvNo, AppCompatTextView tvOk,
      AppCompatTextView tvYes, AppCompatTextView tvmessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearYesNo = linearYesNo;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvYes = tvYes;
    this.tvmessage = tvmessage;
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorDialogBinding>inflateInternal(inflater, R.layout.layout_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated with a null root and attachToRoot false, which
    // leaves the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorDialogBinding>inflateInternal(inflater, R.layout.layout_error_dialog, null, false, component);
  }

  public static LayoutErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutErrorDialogBinding)bind(component, view, R.layout.layout_error_dialog);
  }
}
