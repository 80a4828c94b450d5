/*
 * Abstract binding for the row_prefred_language layout. It exposes the selection image, a
 * RelativeLayout and the language text as final fields, and holds the bound
 * GetAllLanguageResponse.Language in mModel. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.row_prefred_language, with
 * DataBindingUtil's default component used when none is given. The subclass implements setModel
 * and the view writes.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.GetAllLanguageResponse;

public abstract class RowPrefredLanguageBinding extends ViewDataBinding {
  /**
   * Shows the checked or unchecked box drawable, chosen by the subclass from the model's selected
   * flag.
   */
  @NonNull
  public final ImageView radioPublic;

  /**
   * Located by id in the subclass. The layout root is a different RelativeLayout that is not
   * exposed here.
   */
  @NonNull
  public final RelativeLayout relLang;

  @NonNull
  public final AppCompatTextView tvLangName;

  /**
   * Null until setModel is called; getModel returns it unchanged.
   */
  @Bindable
  protected GetAllLanguageResponse.Language mModel;

  protected RowPrefredLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView radioPublic, RelativeLayout relLang, AppCompatTextView tvLangName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioPublic = radioPublic;
    this.relLang = relLang;
    this.tvLangName = tvLangName;
  }

  @Nullable
  public GetAllLanguageResponse.Language getModel() {
    return mModel;
  }

  /**
   * The implementation stores the model and schedules a rebind instead of updating views at once.
   */
  public abstract void setModel(@Nullable GetAllLanguageResponse.Language model);

  @NonNull
  public static RowPrefredLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPrefredLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowPrefredLanguageBinding>inflateInternal(inflater, R.layout.row_prefred_language, root, attachToRoot, component);
  }

  @NonNull
  public static RowPrefredLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPrefredLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no parent layout parameters.
    return ViewDataBinding.<RowPrefredLanguageBinding>inflateInternal(inflater, R.layout.row_prefred_language, null, false, component);
  }

  public static RowPrefredLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPrefredLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_prefred_language.
    return (RowPrefredLanguageBinding)bind(component, view, R.layout.row_prefred_language);
  }
}
