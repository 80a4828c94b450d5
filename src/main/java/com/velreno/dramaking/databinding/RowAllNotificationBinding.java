/*
 * Declares the typed view references for the row_all_notification layout and the notification
 * model that fills them. The constructor receives each view already resolved by a subclass.
 * setAllNotificationModel is left abstract, so the subclass decides how a new model becomes view
 * updates. The static inflate and bind methods are the entry points: they either inflate the
 * layout or wrap an existing view, and then return this type through ViewDataBinding. Overloads
 * without a component parameter pass the app-wide default component.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.NotificationListResponseModel;

public abstract class RowAllNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnWatch;

  @NonNull
  public final CardView cardThumb;

  @NonNull
  public final ShapeableImageView imgInboxProfile;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView ivnewnotification;

  @NonNull
  public final LinearLayout lineartext;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootAllNotificationItem;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * Holds the last model passed to setAllNotificationModel, which may be null. The subclass reads
   * it during each binding pass.
   */
  @Bindable
  protected NotificationListResponseModel.Notification mAllNotificationModel;

  /**
   * The subclass supplies every view from its mapped bindings array. _localFieldCount is the
   * number of observable fields that the subclass tracks.
   */
  protected RowAllNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnWatch, CardView cardThumb, ShapeableImageView imgInboxProfile,
      ImageView imgThumb, ImageView ivnewnotification, LinearLayout lineartext,
      RelativeLayout rlMain, RelativeLayout rootAllNotificationItem, AppCompatTextView tvDate,
      AppCompatTextView tvMessage, AppCompatTextView tvUserName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatch = btnWatch;
    this.cardThumb = cardThumb;
    this.imgInboxProfile = imgInboxProfile;
    this.imgThumb = imgThumb;
    this.ivnewnotification = ivnewnotification;
    this.lineartext = lineartext;
    this.rlMain = rlMain;
    this.rootAllNotificationItem = rootAllNotificationItem;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  /**
   * The subclass must store the model, mark it dirty and schedule a rebind. Assigning the field
   * alone would not refresh the views.
   */
  public abstract void setAllNotificationModel(
      @Nullable NotificationListResponseModel.Notification allNotificationModel);

  @Nullable
  public NotificationListResponseModel.Notification getAllNotificationModel() {
    // Returns the stored model without checking it, so callers get null before any model is set.
    return mAllNotificationModel;
  }

  @NonNull
  public static RowAllNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever default component was registered, or
    // null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAllNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<RowAllNotificationBinding>inflateInternal(inflater, R.layout.row_all_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowAllNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so layout parameters from a container are not applied to the row's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAllNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated row stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<RowAllNotificationBinding>inflateInternal(inflater, R.layout.row_all_notification, null, false, component);
  }

  @NonNull
  public static RowAllNotificationBinding bind(@NonNull View view) {
    // The view must come from row_all_notification, because the layout id given below decides
    // which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAllNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout.
    return (RowAllNotificationBinding)bind(component, view, R.layout.row_all_notification);
  }
}
