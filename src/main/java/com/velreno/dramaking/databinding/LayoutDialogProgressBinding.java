/*
 * Binds the layout_dialog_progress layout and holds three of its views: the
 * ColorfulRingProgressView progressCircular and the text views textMessage and tvprogresstext. The
 * class is abstract, so a subclass resolves the views and passes them to the protected
 * constructor. Callers get an instance through the static inflate or bind methods, which route
 * through ViewDataBinding with this layout's resource id.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.timqi.sectorprogressview.ColorfulRingProgressView;
import com.velreno.dramaking.R;

public abstract class LayoutDialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final ColorfulRingProgressView progressCircular;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView tvprogresstext;

  /**
   * Each field is assigned once here and is final, so the same view objects serve for the whole
   * life of the binding.
   */
  protected LayoutDialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorfulRingProgressView progressCircular, TextView textMessage, TextView tvprogresstext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCircular = progressCircular;
    this.textMessage = textMessage;
    this.tvprogresstext = tvprogresstext;
  }

  @NonNull
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogProgressBinding>inflateInternal(inflater, R.layout.layout_dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument inflate with a null parent and attachToRoot false, so the
    // returned root is not added to any view group.
    return ViewDataBinding.<LayoutDialogProgressBinding>inflateInternal(inflater, R.layout.layout_dialog_progress, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_dialog_progress, using DataBindingUtil's default
   * component.
   */
  public static LayoutDialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogProgressBinding)bind(component, view, R.layout.layout_dialog_progress);
  }
}
