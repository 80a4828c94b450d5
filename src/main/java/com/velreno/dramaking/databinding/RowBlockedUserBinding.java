/*
 * Declares the view fields and factory methods for the blocked-user row, leaving setModel abstract
 * for the implementation that fills the views. inflate builds the views from
 * R.layout.row_blocked_user, and bind attaches to a view that is already inflated. Both routes go
 * through ViewDataBinding and return this binding type, which holds the bound
 * BlockedUserRespponse.Info in mModel.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.BlockedUserRespponse;

public abstract class RowBlockedUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBlock;

  @NonNull
  public final AppCompatImageView imageVerified;

  @NonNull
  public final ShapeableImageView imgFollowerProfile;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootItem;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUname;

  @NonNull
  public final View viewLine;

  @Bindable
  protected BlockedUserRespponse.Info mModel;

  protected RowBlockedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBlock, AppCompatImageView imageVerified,
      ShapeableImageView imgFollowerProfile, RelativeLayout rlMain, RelativeLayout rootItem,
      AppCompatTextView tvName, AppCompatTextView tvUname, View viewLine) {
    // _localFieldCount is the number of observable fields the base class tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.imageVerified = imageVerified;
    this.imgFollowerProfile = imgFollowerProfile;
    this.rlMain = rlMain;
    this.rootItem = rootItem;
    this.tvName = tvName;
    this.tvUname = tvUname;
    this.viewLine = viewLine;
  }

  public abstract void setModel(@Nullable BlockedUserRespponse.Info Model);

  @Nullable
  public BlockedUserRespponse.Info getModel() {
    return mModel;
  }

  @NonNull
  public static RowBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout params and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBlockedUserBinding>inflateInternal(inflater, R.layout.row_blocked_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row comes back unattached for the caller to add.
    return ViewDataBinding.<RowBlockedUserBinding>inflateInternal(inflater, R.layout.row_blocked_user, null, false, component);
  }

  public static RowBlockedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBlockedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from row_blocked_user; the base bind looks up the binding
    // class by that layout id.
    return (RowBlockedUserBinding)bind(component, view, R.layout.row_blocked_user);
  }
}
