/*
 * Exposes the views of layout_draft_video_row: imgVideoItem, ivEdit, ivDelete and the
 * RelativeLayouts relEditDelete and rootItem, where rootItem is the layout's root view.
 * LayoutDraftVideoRowBindingImpl finds these views and passes them to the protected constructor.
 * Callers get an instance from the static inflate overloads or from bind on an existing root, and
 * each overload without a component argument substitutes DataBindingUtil's default component
 * before reaching ViewDataBinding.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public abstract class LayoutDraftVideoRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgVideoItem;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final RelativeLayout relEditDelete;

  @NonNull
  public final RelativeLayout rootItem;

  /**
   * The order of the parameters, not the order of the layout's ids, decides which view lands in
   * which field, so the subclass must pass the views in exactly this order.
   */
  protected LayoutDraftVideoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgVideoItem, AppCompatImageView ivDelete, AppCompatImageView ivEdit,
      RelativeLayout relEditDelete, RelativeLayout rootItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideoItem = imgVideoItem;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.relEditDelete = relEditDelete;
    this.rootItem = rootItem;
  }

  @NonNull
  public static LayoutDraftVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDraftVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated row. With attachToRoot false, the row comes back
    // unattached and the caller decides where it goes.
    return ViewDataBinding.<LayoutDraftVideoRowBinding>inflateInternal(inflater, R.layout.layout_draft_video_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDraftVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDraftVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDraftVideoRowBinding>inflateInternal(inflater, R.layout.layout_draft_video_row, null, false, component);
  }

  public static LayoutDraftVideoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDraftVideoRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDraftVideoRowBinding)bind(component, view, R.layout.layout_draft_video_row);
  }
}
