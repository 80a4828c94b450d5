/*
 * Gives typed access to the views of layout_personal_chat_row: the image view imgReceivedProfile,
 * the RelativeLayouts rlSent and rlrecieved, and the text views tvDate, tvRecTime, tvReceivedMsg,
 * tvSendTime and tvSentMsg. A subclass resolves all eight views and passes them to the protected
 * constructor. Callers get a binding through the static inflate overloads, which inflate the
 * layout by resource id, or through bind on an existing root. Overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated overloads.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public abstract class LayoutPersonalChatRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgReceivedProfile;

  @NonNull
  public final RelativeLayout rlSent;

  @NonNull
  public final RelativeLayout rlrecieved;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvRecTime;

  @NonNull
  public final AppCompatTextView tvReceivedMsg;

  @NonNull
  public final AppCompatTextView tvSendTime;

  @NonNull
  public final AppCompatTextView tvSentMsg;

  /**
   * Five of the parameters share the AppCompatTextView type, so the compiler cannot catch two
   * swapped text views. The argument order must match the field assignments below.
   */
  protected LayoutPersonalChatRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgReceivedProfile, RelativeLayout rlSent, RelativeLayout rlrecieved,
      AppCompatTextView tvDate, AppCompatTextView tvRecTime, AppCompatTextView tvReceivedMsg,
      AppCompatTextView tvSendTime, AppCompatTextView tvSentMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReceivedProfile = imgReceivedProfile;
    this.rlSent = rlSent;
    this.rlrecieved = rlrecieved;
    this.tvDate = tvDate;
    this.tvRecTime = tvRecTime;
    this.tvReceivedMsg = tvReceivedMsg;
    this.tvSendTime = tvSendTime;
    this.tvSentMsg = tvSentMsg;
  }

  @NonNull
  public static LayoutPersonalChatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPersonalChatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPersonalChatRowBinding>inflateInternal(inflater, R.layout.layout_personal_chat_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPersonalChatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPersonalChatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPersonalChatRowBinding>inflateInternal(inflater, R.layout.layout_personal_chat_row, null, false, component);
  }

  public static LayoutPersonalChatRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPersonalChatRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for layout_personal_chat_row on the given root and casts it to this
    // type.
    return (LayoutPersonalChatRowBinding)bind(component, view, R.layout.layout_personal_chat_row);
  }
}
