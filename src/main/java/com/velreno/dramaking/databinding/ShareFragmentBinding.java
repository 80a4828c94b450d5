/*
 * Abstract data-binding class for the share_fragment layout: it holds final references to the root
 * RelativeLayout and eleven LinearLayout rows, plus one bindable ShareViewModel variable. Callers
 * get an instance either by inflating the layout through the static inflate overloads or by
 * wrapping an already inflated view with bind. The concrete subclass supplies the view references
 * to the constructor and implements setViewModel, while getViewModel simply reads the protected
 * field that setter fills.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.fragments.share.ShareViewModel;

/**
 * Every view field is final and set once in the constructor, so views must already be resolved
 * when the binding is built.
 */
public abstract class ShareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final LinearLayout linearCopy;

  @NonNull
  public final LinearLayout linearDelete;

  @NonNull
  public final LinearLayout linearFacebook;

  @NonNull
  public final LinearLayout linearMessanger;

  @NonNull
  public final LinearLayout linearMore;

  @NonNull
  public final LinearLayout linearReport;

  @NonNull
  public final LinearLayout linearSave;

  @NonNull
  public final LinearLayout linearWhatsapp;

  @NonNull
  public final LinearLayout linearduet;

  @NonNull
  public final LinearLayout linearthreeScreen;

  /**
   * Backing field for the bindable variable, written by the subclass's setViewModel and read back
   * by getViewModel; stays null until a view model is set.
   */
  @Bindable
  protected ShareViewModel mViewModel;

  /**
   * The subclass passes the views in the order of these parameters, which need not match the order
   * of the layout's view slots.
   */
  protected ShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomSheet, LinearLayout linearClose, LinearLayout linearCopy,
      LinearLayout linearDelete, LinearLayout linearFacebook, LinearLayout linearMessanger,
      LinearLayout linearMore, LinearLayout linearReport, LinearLayout linearSave,
      LinearLayout linearWhatsapp, LinearLayout linearduet, LinearLayout linearthreeScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.linearClose = linearClose;
    this.linearCopy = linearCopy;
    this.linearDelete = linearDelete;
    this.linearFacebook = linearFacebook;
    this.linearMessanger = linearMessanger;
    this.linearMore = linearMore;
    this.linearReport = linearReport;
    this.linearSave = linearSave;
    this.linearWhatsapp = linearWhatsapp;
    this.linearduet = linearduet;
    this.linearthreeScreen = linearthreeScreen;
  }

  /**
   * Implemented by the generated subclass, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates share_fragment under root, attaching only when attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument lets inflateInternal return the binding already typed for this
    // layout.
    return ViewDataBinding.<ShareFragmentBinding>inflateInternal(inflater, R.layout.share_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout params from a parent are not applied.
   */
  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareFragmentBinding>inflateInternal(inflater, R.layout.share_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from share_fragment, using the default binding
   * component.
   */
  public static ShareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to R.layout.share_fragment.
    return (ShareFragmentBinding)bind(component, view, R.layout.share_fragment);
  }
}
