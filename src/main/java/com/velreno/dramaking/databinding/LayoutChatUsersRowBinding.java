/*
 * Typed holder for one chat list row. It exposes ten views of layout_chat_users_row and keeps the
 * Chat model for the row. Every static inflate and bind factory routes to the data binding library
 * with that layout id. The subclass implements setModel and fills the views from the model during
 * its binding pass.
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
import com.velreno.dramaking.model.responseModel.ChatUsersResponseModel;

public abstract class LayoutChatUsersRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageVerified;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final RelativeLayout relDelete;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootItem;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The Chat last given to setModel and returned by getModel; null until one is set.
   */
  @Bindable
  protected ChatUsersResponseModel.Chat mModel;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass the
   * views in this parameter order and with these types.
   */
  protected LayoutChatUsersRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageVerified, ShapeableImageView imgProfile, RelativeLayout relDelete,
      RelativeLayout rlMain, RelativeLayout rootItem, AppCompatTextView tvCount,
      AppCompatTextView tvDelete, AppCompatTextView tvMessage, AppCompatTextView tvName,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVerified = imageVerified;
    this.imgProfile = imgProfile;
    this.relDelete = relDelete;
    this.rlMain = rlMain;
    this.rootItem = rootItem;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Implementations record the chat and request a rebind; the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setModel(@Nullable ChatUsersResponseModel.Chat model);

  /**
   * Returns the object last passed to setModel, or null.
   */
  @Nullable
  public ChatUsersResponseModel.Chat getModel() {
    return mModel;
  }

  /**
   * Delegates with the default binding component, so any adapters registered on it apply.
   */
  @NonNull
  public static LayoutChatUsersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatUsersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<LayoutChatUsersRowBinding>inflateInternal(inflater, R.layout.layout_chat_users_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatUsersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatUsersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout attributes have no container to take effect in.
    return ViewDataBinding.<LayoutChatUsersRowBinding>inflateInternal(inflater, R.layout.layout_chat_users_row, null, false, component);
  }

  /**
   * Wraps an existing row view instead of inflating a new one.
   */
  public static LayoutChatUsersRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatUsersRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatUsersRowBinding)bind(component, view, R.layout.layout_chat_users_row);
  }
}
