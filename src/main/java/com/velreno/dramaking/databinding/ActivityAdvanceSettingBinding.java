/*
 * Typed view holder for the activity_advance_setting layout, exposing each of its views as a final
 * field plus one bindable variable, the AdvanceSettingViewModel that the layout binds against. The
 * static inflate methods inflate the layout and return a bound instance, while bind attaches one
 * to a view tree that already exists. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. The included header arrives as its own binding and is
 * registered as contained. Setting the model is left to the abstract setViewModel, while
 * getViewModel returns whatever mViewModel holds.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.activities.editProfile.AdvanceSettingViewModel;

/**
 * Abstract with a protected constructor, so callers obtain instances only through inflate or bind.
 */
public abstract class ActivityAdvanceSettingBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  /**
   * Binding of the included header layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivAddLang;

  @NonNull
  public final RadioGroup radioGrpPost;

  @NonNull
  public final RadioGroup radioGrpProfile;

  @NonNull
  public final RadioButton radioPrivate;

  @NonNull
  public final RadioButton radioPrivatelySaved;

  @NonNull
  public final RadioButton radioPublic;

  @NonNull
  public final RadioButton radioPublicToAll;

  @NonNull
  public final RelativeLayout relNotification;

  @NonNull
  public final RelativeLayout relPostSharedWith;

  @NonNull
  public final RelativeLayout relPrefredLang;

  @NonNull
  public final RelativeLayout relProfileVisibleTo;

  @NonNull
  public final ToggleButton toggleChatNotification;

  @NonNull
  public final ToggleButton toggleNotificationSilently;

  @NonNull
  public final ToggleButton togglePushNotification;

  @NonNull
  public final AppCompatTextView tvBlockedUsers;

  @NonNull
  public final AppCompatTextView tvChatNotification;

  @NonNull
  public final AppCompatTextView tvLangs;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final AppCompatTextView tvNotificationSilently;

  @NonNull
  public final AppCompatTextView tvPostSharedWith;

  @NonNull
  public final AppCompatTextView tvPrefredLang;

  @NonNull
  public final AppCompatTextView tvProfileVisible;

  @NonNull
  public final AppCompatTextView tvPushNotification;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final View view;

  @NonNull
  public final View viewChatNotification;

  @NonNull
  public final View viewNotificationSilently;

  @NonNull
  public final View viewPushNotification;

  @Bindable
  protected AdvanceSettingViewModel mViewModel;

  /**
   * Receives every view already resolved, in the same order as the fields; _localFieldCount is the
   * number of observable fields the subclass tracks, passed straight to ViewDataBinding.
   */
  protected ActivityAdvanceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, LayoutHeaderBinding header,
      AppCompatImageView ivAddLang, RadioGroup radioGrpPost, RadioGroup radioGrpProfile,
      RadioButton radioPrivate, RadioButton radioPrivatelySaved, RadioButton radioPublic,
      RadioButton radioPublicToAll, RelativeLayout relNotification,
      RelativeLayout relPostSharedWith, RelativeLayout relPrefredLang,
      RelativeLayout relProfileVisibleTo, ToggleButton toggleChatNotification,
      ToggleButton toggleNotificationSilently, ToggleButton togglePushNotification,
      AppCompatTextView tvBlockedUsers, AppCompatTextView tvChatNotification,
      AppCompatTextView tvLangs, AppCompatTextView tvNotification,
      AppCompatTextView tvNotificationSilently, AppCompatTextView tvPostSharedWith,
      AppCompatTextView tvPrefredLang, AppCompatTextView tvProfileVisible,
      AppCompatTextView tvPushNotification, AppCompatTextView tvSave, View view,
      View viewChatNotification, View viewNotificationSilently, View viewPushNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.header = header;
    // Marks this binding as the container of header, so a rebind the header binding requests is
    // routed through this binding.
    setContainedBinding(this.header);
    this.ivAddLang = ivAddLang;
    this.radioGrpPost = radioGrpPost;
    this.radioGrpProfile = radioGrpProfile;
    this.radioPrivate = radioPrivate;
    this.radioPrivatelySaved = radioPrivatelySaved;
    this.radioPublic = radioPublic;
    this.radioPublicToAll = radioPublicToAll;
    this.relNotification = relNotification;
    this.relPostSharedWith = relPostSharedWith;
    this.relPrefredLang = relPrefredLang;
    this.relProfileVisibleTo = relProfileVisibleTo;
    this.toggleChatNotification = toggleChatNotification;
    this.toggleNotificationSilently = toggleNotificationSilently;
    this.togglePushNotification = togglePushNotification;
    this.tvBlockedUsers = tvBlockedUsers;
    this.tvChatNotification = tvChatNotification;
    this.tvLangs = tvLangs;
    this.tvNotification = tvNotification;
    this.tvNotificationSilently = tvNotificationSilently;
    this.tvPostSharedWith = tvPostSharedWith;
    this.tvPrefredLang = tvPrefredLang;
    this.tvProfileVisible = tvProfileVisible;
    this.tvPushNotification = tvPushNotification;
    this.tvSave = tvSave;
    this.view = view;
    this.viewChatNotification = viewChatNotification;
    this.viewNotificationSilently = viewNotificationSilently;
    this.viewPushNotification = viewPushNotification;
  }

  /**
   * Implemented by a subclass; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable AdvanceSettingViewModel viewModel);

  @Nullable
  public AdvanceSettingViewModel getViewModel() {
    // Returns the stored model, which is null until a subclass has assigned one.
    return mViewModel;
  }

  @NonNull
  public static ActivityAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when not null, supplies layout params for the inflated tree; with attachToRoot true
    // the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id so the data binding runtime picks the binding class for
    // activity_advance_setting.
    return ViewDataBinding.<ActivityAdvanceSettingBinding>inflateInternal(inflater, R.layout.activity_advance_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the returned root view to its hierarchy
    // itself.
    return ViewDataBinding.<ActivityAdvanceSettingBinding>inflateInternal(inflater, R.layout.activity_advance_setting, null, false, component);
  }

  public static ActivityAdvanceSettingBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy; the view must come from activity_advance_setting, because the
    // overload below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvanceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout and so bound to a different
    // binding class.
    return (ActivityAdvanceSettingBinding)bind(component, view, R.layout.activity_advance_setting);
  }
}
