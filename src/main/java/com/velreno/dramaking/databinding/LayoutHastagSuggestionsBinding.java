/*
 * Binds layout_hastag_suggestions, exposing the FlowLayout flowHastag and the LinearLayout
 * linearClose. A subclass locates both views and passes them to the protected constructor. Callers
 * get the binding from a static inflate overload, which loads the layout by resource id, or from
 * bind on an already inflated root. Every overload without a component argument supplies
 * DataBindingUtil's default component.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.velreno.dramaking.R;

public abstract class LayoutHastagSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowHastag;

  @NonNull
  public final LinearLayout linearClose;

  /**
   * flowHastag and linearClose are final and fixed here, so adding or removing children of
   * flowHastag changes the layout but never the field.
   */
  protected LayoutHastagSuggestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowHastag, LinearLayout linearClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowHastag = flowHastag;
    this.linearClose = linearClose;
  }

  @NonNull
  public static LayoutHastagSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHastagSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views join root. Root is still used for layout
    // parameters when attachToRoot is false.
    return ViewDataBinding.<LayoutHastagSuggestionsBinding>inflateInternal(inflater, R.layout.layout_hastag_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHastagSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHastagSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHastagSuggestionsBinding>inflateInternal(inflater, R.layout.layout_hastag_suggestions, null, false, component);
  }

  public static LayoutHastagSuggestionsBinding bind(@NonNull View view) {
    // Reuses a view that already holds the inflated layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHastagSuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHastagSuggestionsBinding)bind(component, view, R.layout.layout_hastag_suggestions);
  }
}
