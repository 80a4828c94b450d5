/*
 * Gives typed access to the views of the row_discover_parent layout, including a RecyclerView for
 * the row's items, and carries two bound values: a trending model and a DiscoverChildAdapter.
 * Static factories inflate the layout or bind to an existing view. The overloads without a
 * component delegate to the deprecated ones with DataBindingUtil's default component. Both setters
 * are abstract, and each getter returns its protected field, which is null until assigned.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.TrendingResponseModel;
import com.velreno.dramaking.ui.components.adapters.DiscoverChildAdapter;

public abstract class RowDiscoverParentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout linearTitle;

  @NonNull
  public final RelativeLayout rootHeader;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvNoVideo;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Protected so subclasses can hold the row's trending entry; getModel returns it as is.
   */
  @Bindable
  protected TrendingResponseModel.Trending mModel;

  /**
   * Returned by getAdapter. It is separate from the model, so the two values are set through
   * separate setters.
   */
  @Bindable
  protected DiscoverChildAdapter mAdapter;

  /**
   * The RecyclerView and text views passed here must be the ones from the inflated layout; the
   * constructor only stores them.
   */
  protected RowDiscoverParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, RelativeLayout linearTitle, RelativeLayout rootHeader,
      RecyclerView rvItem, TextView tvName, AppCompatTextView tvNoVideo, TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.linearTitle = linearTitle;
    this.rootHeader = rootHeader;
    this.rvItem = rvItem;
    this.tvName = tvName;
    this.tvNoVideo = tvNoVideo;
    this.tvViewCount = tvViewCount;
  }

  public abstract void setModel(@Nullable TrendingResponseModel.Trending model);

  @Nullable
  public TrendingResponseModel.Trending getModel() {
    return mModel;
  }

  /**
   * Implementations must accept a null adapter.
   */
  public abstract void setAdapter(@Nullable DiscoverChildAdapter adapter);

  @Nullable
  public DiscoverChildAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static RowDiscoverParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiscoverParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDiscoverParentBinding>inflateInternal(inflater, R.layout.row_discover_parent, root, attachToRoot, component);
  }

  @NonNull
  public static RowDiscoverParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiscoverParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDiscoverParentBinding>inflateInternal(inflater, R.layout.row_discover_parent, null, false, component);
  }

  /**
   * Binds an already inflated row_discover_parent view instead of inflating a new one.
   */
  public static RowDiscoverParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDiscoverParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDiscoverParentBinding)bind(component, view, R.layout.row_discover_parent);
  }
}
