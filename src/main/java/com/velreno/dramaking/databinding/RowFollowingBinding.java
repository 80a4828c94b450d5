/*
 * Typed holder for the row_following layout: it exposes the row's eight views as final fields and
 * keeps one bindable FollowersListResponseModel.Info that a subclass turns into view content.
 * Callers get an instance through the static inflate or bind methods, which all end in
 * ViewDataBinding with R.layout.row_following, and then call setModel. The abstract setModel is
 * where the concrete binding stores the model, marks it changed and schedules a rebind. getModel
 * only returns the last value stored, so it is null until setModel has run.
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

public abstract class RowFollowingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnFollow;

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

  /**
   * Written only by the subclass's setModel; getModel returns it as is, so it stays null until a
   * model is set.
   */
  @Bindable
  protected FollowersListResponseModel.Info mModel;

  /**
   * Takes views the subclass has already located, in the order btnFollow to viewLine; the subclass
   * casts them out of its bindings array by index, so the parameter order here and those casts
   * must change together.
   */
  protected RowFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnFollow, AppCompatImageView imageVerified,
      ShapeableImageView imgFollowerProfile, RelativeLayout rlMain, RelativeLayout rootItem,
      AppCompatTextView tvName, AppCompatTextView tvUname, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.imageVerified = imageVerified;
    this.imgFollowerProfile = imgFollowerProfile;
    this.rlMain = rlMain;
    this.rootItem = rootItem;
    this.tvName = tvName;
    this.tvUname = tvUname;
    this.viewLine = viewLine;
  }

  public abstract void setModel(@Nullable FollowersListResponseModel.Info model);

  @Nullable
  public FollowersListResponseModel.Info getModel() {
    return mModel;
  }

  @NonNull
  public static RowFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which DataBindingUtil holds and which is
    // null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it, as
    // a list adapter needs before it hands the view over.
    return ViewDataBinding.<RowFollowingBinding>inflateInternal(inflater, R.layout.row_following, root, attachToRoot, component);
  }

  @NonNull
  public static RowFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_* attributes on the row's root have no container to
    // be applied against.
    return ViewDataBinding.<RowFollowingBinding>inflateInternal(inflater, R.layout.row_following, null, false, component);
  }

  public static RowFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from row_following.
    return (RowFollowingBinding)bind(component, view, R.layout.row_following);
  }
}
