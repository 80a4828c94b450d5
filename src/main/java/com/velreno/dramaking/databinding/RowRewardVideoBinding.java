/*
 * Abstract binding for the row_reward_video layout. It exposes the thumbnail, a play icon, a
 * delete icon with its container, a bottom container, a GIF view and the root ConstraintLayout as
 * final fields, and holds the bound MyVideosListResponseModel.Info in mModel. Every static inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.row_reward_video, filling in DataBindingUtil's default component when none is given.
 * The subclass implements setModel and writes only the thumbnail and a count text.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class RowRewardVideoBinding extends ViewDataBinding {
  /**
   * The thumbnail target, the only public view the subclass fills with model data.
   */
  @NonNull
  public final AppCompatImageView imgVideoItem;

  /**
   * The subclass never writes this or the delete, container and GIF views; their content and
   * listeners are left to code outside this binding.
   */
  @NonNull
  public final AppCompatImageView imgplayv;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library rather than from AndroidX.
   */
  @NonNull
  public final GifImageView ivreward;

  @NonNull
  public final RelativeLayout relEditDelete;

  @NonNull
  public final RelativeLayout rlbottom;

  @NonNull
  public final ConstraintLayout rootItem;

  /**
   * Null until setModel is called; getModel returns it unchanged.
   */
  @Bindable
  protected MyVideosListResponseModel.Info mModel;

  /**
   * Views arrive resolved from the inflated hierarchy in this parameter order. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected RowRewardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgVideoItem, AppCompatImageView imgplayv, AppCompatImageView ivDelete,
      GifImageView ivreward, RelativeLayout relEditDelete, RelativeLayout rlbottom,
      ConstraintLayout rootItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideoItem = imgVideoItem;
    this.imgplayv = imgplayv;
    this.ivDelete = ivDelete;
    this.ivreward = ivreward;
    this.relEditDelete = relEditDelete;
    this.rlbottom = rlbottom;
    this.rootItem = rootItem;
  }

  @Nullable
  public MyVideosListResponseModel.Info getModel() {
    return mModel;
  }

  /**
   * The implementation stores the model and schedules a rebind, so the views update on the next
   * binding pass.
   */
  public abstract void setModel(@Nullable MyVideosListResponseModel.Info model);

  @NonNull
  public static RowRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowRewardVideoBinding>inflateInternal(inflater, R.layout.row_reward_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<RowRewardVideoBinding>inflateInternal(inflater, R.layout.row_reward_video, null, false, component);
  }

  public static RowRewardVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRewardVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_reward_video.
    return (RowRewardVideoBinding)bind(component, view, R.layout.row_reward_video);
  }
}
