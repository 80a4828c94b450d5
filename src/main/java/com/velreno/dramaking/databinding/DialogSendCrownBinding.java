/*
 * Holds the five selection images, the progress container and indicator, and the send text view of
 * R.layout.dialog_send_crown, and supplies the ways to create or attach this binding. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent(); the rest call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The class only
 * stores references, so showing, hiding or selecting views is up to its callers.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class DialogSendCrownBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSelect10;

  @NonNull
  public final AppCompatImageView imgSelect20;

  @NonNull
  public final AppCompatImageView imgSelect30;

  @NonNull
  public final AppCompatImageView imgSelect5;

  @NonNull
  public final AppCompatImageView imgSelect50;

  /**
   * Container for the progress indicator below, kept separately so both the container and the
   * indicator can be reached.
   */
  @NonNull
  public final LinearLayout linearProgress;

  /**
   * Indicator view from the com.wang.avi library, not a platform ProgressBar, so only its own API
   * applies.
   */
  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final AppCompatTextView tvSend;

  /**
   * imgSelect5 sits between imgSelect30 and imgSelect50 because the parameters follow the names
   * ordered as text, not by number; a subclass passing views by position must keep this same
   * order.
   */
  protected DialogSendCrownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSelect10, AppCompatImageView imgSelect20,
      AppCompatImageView imgSelect30, AppCompatImageView imgSelect5, AppCompatImageView imgSelect50,
      LinearLayout linearProgress, AVLoadingIndicatorView progressBar, AppCompatTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect10 = imgSelect10;
    this.imgSelect20 = imgSelect20;
    this.imgSelect30 = imgSelect30;
    this.imgSelect5 = imgSelect5;
    this.imgSelect50 = imgSelect50;
    this.linearProgress = linearProgress;
    this.progressBar = progressBar;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogSendCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, both using
    // R.layout.dialog_send_crown.
    return ViewDataBinding.<DialogSendCrownBinding>inflateInternal(inflater, R.layout.dialog_send_crown, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendCrownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root, which the caller must add to its
    // dialog.
    return ViewDataBinding.<DialogSendCrownBinding>inflateInternal(inflater, R.layout.dialog_send_crown, null, false, component);
  }

  public static DialogSendCrownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendCrownBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the runtime builds for the view before the result is cast.
    return (DialogSendCrownBinding)bind(component, view, R.layout.dialog_send_crown);
  }
}
