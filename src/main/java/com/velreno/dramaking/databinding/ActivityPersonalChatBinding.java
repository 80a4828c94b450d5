/*
 * Declares the typed handle for the personal chat layout. It exposes each bound view as a public
 * final field and holds two bindable variables, a PersonalChatAdapter and an
 * OtherProfileViewModel. Their setters are left to the implementing subclass, while the getters
 * simply return the stored fields. Static inflate and bind helpers pass the layout resource to
 * ViewDataBinding. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileViewModel;
import com.velreno.dramaking.ui.components.adapters.PersonalChatAdapter;

public abstract class ActivityPersonalChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgImoji;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final LayoutProgressBinding includeProgress;

  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatImageView tvSend;

  @NonNull
  public final View viewborder;

  /**
   * Written only by the subclass's setAdapter and read by getAdapter. It stays null until an
   * adapter is set.
   */
  @Bindable
  protected PersonalChatAdapter mAdapter;

  @Bindable
  protected OtherProfileViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The view arguments arrive
   * already cast from the subclass's bindings array.
   */
  protected ActivityPersonalChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etMessage, AppCompatImageView imgBack, AppCompatImageView imgImoji,
      AppCompatImageView imgMenu, LayoutProgressBinding includeProgress,
      RelativeLayout relParent, RecyclerView rvChat, AppCompatTextView tvDate,
      AppCompatTextView tvName, AppCompatImageView tvSend, View viewborder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.imgBack = imgBack;
    this.imgImoji = imgImoji;
    this.imgMenu = imgMenu;
    this.includeProgress = includeProgress;
    // Registers the progress binding as a child of this one, so the child's rebinds are
    // coordinated with this binding's own.
    setContainedBinding(this.includeProgress);
    this.relParent = relParent;
    this.rvChat = rvChat;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.viewborder = viewborder;
  }

  /**
   * The implementation decides which dirty bit to set and whether a rebind is requested.
   */
  public abstract void setAdapter(@Nullable PersonalChatAdapter adapter);

  @Nullable
  public PersonalChatAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable OtherProfileViewModel viewModel);

  @Nullable
  public OtherProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. parent supplies layout params, and the root is added to parent
   * only when attachToParent is true.
   */
  @NonNull
  public static ActivityPersonalChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_personal_chat and returns the binding for its root, cast
    // to this type.
    return ViewDataBinding.<ActivityPersonalChatBinding>inflateInternal(inflater, R.layout.activity_personal_chat, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPersonalChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params from a container; this
    // suits setContentView-style use.
    return ViewDataBinding.<ActivityPersonalChatBinding>inflateInternal(inflater, R.layout.activity_personal_chat, null, false, component);
  }

  @NonNull
  public static ActivityPersonalChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from activity_personal_chat. The cast assumes the
    // view really comes from that layout.
    return (ActivityPersonalChatBinding)bind(component, view, R.layout.activity_personal_chat);
  }
}
