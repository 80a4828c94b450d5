/*
 * Typed handle for the layout_bottomsheet_report_video layout, exposing its RecyclerView
 * rvReportType. Instances come from the static inflate overloads, which load the layout by
 * resource id, or from bind, which wraps a view that is already the root of that layout. Overloads
 * without a component use DataBindingUtil's default one and delegate to the overloads that take
 * it.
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

public abstract class LayoutBottomsheetReportVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReportType;

  protected LayoutBottomsheetReportVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvReportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReportType = rvReportType;
  }

  /**
   * When attachToRoot is true the inflated views are added to root; when false they stay
   * unattached and root is used only for layout parameters.
   */
  @NonNull
  public static LayoutBottomsheetReportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomsheetReportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomsheetReportVideoBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_report_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomsheetReportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomsheetReportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomsheetReportVideoBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_report_video, null, false, component);
  }

  public static LayoutBottomsheetReportVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomsheetReportVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for this layout id is of this type, so the view
    // passed in should be that layout's root.
    return (LayoutBottomsheetReportVideoBinding)bind(component, view, R.layout.layout_bottomsheet_report_video);
  }
}
