/*
 * Abstract binding for activity_prefred_lang that holds the included header and progress bindings
 * and the rvLanguage list. The constructor registers both included bindings as children of this
 * one, so their rebinds are driven from here. All inflate and bind factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_prefred_lang. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreno.dramaking.R;

public abstract class ActivityPrefredLangBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final RecyclerView rvLanguage;

  protected ActivityPrefredLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding header, LayoutProgressBinding layoutProgress, RecyclerView rvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // setContainedBinding makes this binding the parent of header, so a rebind the header requests
    // runs in this binding's pass. layoutProgress is linked the same way next.
    setContainedBinding(this.header);
    this.layoutProgress = layoutProgress;
    setContainedBinding(this.layoutProgress);
    this.rvLanguage = rvLanguage;
  }

  @NonNull
  public static ActivityPrefredLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrefredLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached. The caller must attach the returned root.
    return ViewDataBinding.<ActivityPrefredLangBinding>inflateInternal(inflater, R.layout.activity_prefred_lang, null, false, component);
  }

  @NonNull
  public static ActivityPrefredLangBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrefredLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. The public three-argument form needs a
    // non-null root, but this deprecated form accepts null.
    return ViewDataBinding.<ActivityPrefredLangBinding>inflateInternal(inflater, R.layout.activity_prefred_lang, root, attachToRoot, component);
  }

  public static ActivityPrefredLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrefredLangBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind check that the view's tag is from activity_prefred_lang before the
    // cast.
    return (ActivityPrefredLangBinding)bind(component, view, R.layout.activity_prefred_lang);
  }
}
