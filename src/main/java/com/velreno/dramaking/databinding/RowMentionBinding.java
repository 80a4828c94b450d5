/*
 * Declares the view fields and inflation entry points for a mention row that shows a follower's
 * FollowersListResponseModel.Info. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_mention. The concrete subclass they
 * return supplies setModel and the binding logic. The model is held in mModel, which setModel
 * writes in the subclass and getModel returns.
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
import com.velreno.dramaking.model.responseModel.FollowersListResponseModel;

/**
 * Holds one public final reference per view in the row, each assigned once by the constructor.
 */
public abstract class RowMentionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageVerified;

  @NonNull
  public final ShapeableImageView imgFollowerProfile;

  @NonNull
  public final AppCompatImageView imgSelect;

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
  protected FollowersListResponseModel.Info mModel;

  /**
   * The views arrive already cast from the subclass's binding array, so the parameter order must
   * match the order the subclass passes them in.
   */
  protected RowMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageVerified, ShapeableImageView imgFollowerProfile,
      AppCompatImageView imgSelect, RelativeLayout rlMain, RelativeLayout rootItem,
      AppCompatTextView tvName, AppCompatTextView tvUname, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVerified = imageVerified;
    this.imgFollowerProfile = imgFollowerProfile;
    this.imgSelect = imgSelect;
    this.rlMain = rlMain;
    this.rootItem = rootItem;
    this.tvName = tvName;
    this.tvUname = tvUname;
    this.viewLine = viewLine;
  }

  /**
   * The subclass implements this by storing the model and scheduling a rebind.
   */
  public abstract void setModel(@Nullable FollowersListResponseModel.Info Model);

  @Nullable
  public FollowersListResponseModel.Info getModel() {
    return mModel;
  }

  @NonNull
  public static RowMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Default or null value should be passed.
   */
  @NonNull
  @Deprecated
  public static RowMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed as Object. inflateInternal inflates row_mention and returns
    // its binding, attaching the view to root only when attachToRoot is true.
    return ViewDataBinding.<RowMentionBinding>inflateInternal(inflater, R.layout.row_mention, root, attachToRoot, component);
  }

  @NonNull
  public static RowMentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and no parent's layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Default or null value should be passed.
   */
  @NonNull
  @Deprecated
  public static RowMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMentionBinding>inflateInternal(inflater, R.layout.row_mention, null, false, component);
  }

  @NonNull
  public static RowMentionBinding bind(@NonNull View view) {
    // Wraps a row view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Default or null value should be passed.
   */
  @NonNull
  @Deprecated
  public static RowMentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_mention. The layout id tells the library
    // which binding to build for the view.
    return (RowMentionBinding)bind(component, view, R.layout.row_mention);
  }
}
