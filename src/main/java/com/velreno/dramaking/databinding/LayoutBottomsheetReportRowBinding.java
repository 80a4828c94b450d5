/*
 * Gives typed access to the layout_bottomsheet_report_row views, here one text view, textItem.
 * Callers inflate the layout through a static inflate overload or wrap an existing root view with
 * bind. The overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public abstract class LayoutBottomsheetReportRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textItem;

  /**
   * Only subclasses call this. textItem is final and marked non-null, so the subclass must pass
   * the view it already found in the inflated tree.
   */
  protected LayoutBottomsheetReportRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textItem = textItem;
  }

  @NonNull
  public static LayoutBottomsheetReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomsheetReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomsheetReportRowBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_report_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomsheetReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so nothing is attached and the layout has no
    // parent to take layout parameters from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomsheetReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomsheetReportRowBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_report_row, null, false, component);
  }

  public static LayoutBottomsheetReportRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomsheetReportRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomsheetReportRowBinding)bind(component, view, R.layout.layout_bottomsheet_report_row);
  }
}
