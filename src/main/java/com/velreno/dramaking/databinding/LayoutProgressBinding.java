/*
 * Exposes the R.layout.layout_progress views as typed fields with no model variable: an
 * AVLoadingIndicatorView named progressBar and the RelativeLayout relprogress. Instances come from
 * the inflate overloads, which create the views, or from bind, which wraps views already inflated.
 * The overloads without a component forward DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, which call into ViewDataBinding.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class LayoutProgressBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final RelativeLayout relprogress;

  /**
   * Both views are assigned once here and never change, so anyone holding the binding can keep
   * references to progressBar and relprogress for its whole life.
   */
  protected LayoutProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView progressBar, RelativeLayout relprogress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.relprogress = relprogress;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.layout_progress and constructs the binding for it.
    // The three-argument inflate reaches here with the default component.
    return ViewDataBinding.<LayoutProgressBinding>inflateInternal(inflater, R.layout.layout_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is detached and the layout's root
    // layout parameters are not applied.
    return ViewDataBinding.<LayoutProgressBinding>inflateInternal(inflater, R.layout.layout_progress, null, false, component);
  }

  public static LayoutProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id to this type.
    return (LayoutProgressBinding)bind(component, view, R.layout.layout_progress);
  }
}
