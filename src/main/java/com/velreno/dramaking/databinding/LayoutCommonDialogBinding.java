/*
 * Typed view holder for the layout_common_dialog layout. It exposes tvtitle, tvmessage, tvYes,
 * tvNo and tvOk, the LinearLayout linearYesNo, and two plain View fields, viewborder2 and
 * viewborder3. There is no model variable, so anything shown must be set directly on these public
 * fields. Every inflate and bind overload resolves to layout_common_dialog through the data
 * binding library.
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

public abstract class LayoutCommonDialogBinding extends ViewDataBinding {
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

  @NonNull
  public final AppCompatTextView tvtitle;

  /**
   * Typed as plain View, so only generic View calls such as setVisibility apply to it.
   */
  @NonNull
  public final View viewborder2;

  @NonNull
  public final View viewborder3;

  /**
   * The subclass passes zero for _localFieldCount, since this layout observes no fields.
   */
  protected LayoutCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearYesNo, AppCompatTextView tvNo, AppCompatTextView tvOk,
      AppCompatTextView tvYes, AppCompatTextView tvmessage, AppCompatTextView tvtitle,
      View viewborder2, View viewborder3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearYesNo = linearYesNo;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvYes = tvYes;
    this.tvmessage = tvmessage;
    this.tvtitle = tvtitle;
    this.viewborder2 = viewborder2;
    this.viewborder3 = viewborder3;
  }

  /**
   * Call getRoot() on the result to get the inflated view hierarchy and attach or show it.
   */
  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonDialogBinding>inflateInternal(inflater, R.layout.layout_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component; the one-argument inflate uses the
   * default component instead.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonDialogBinding>inflateInternal(inflater, R.layout.layout_common_dialog, null, false, component);
  }

  /**
   * Binds a dialog view that was already inflated from layout_common_dialog.
   */
  public static LayoutCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonDialogBinding)bind(component, view, R.layout.layout_common_dialog);
  }
}
