/*
 * Typed view holder for the activity_add_video_desc layout: each public final field is one view of
 * that layout, set once by the constructor and never reassigned. The static inflate methods
 * inflate the layout and return a bound instance, while bind attaches one to a view tree that
 * already exists. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones. The included progress layout arrives as its own binding and is
 * registered as contained, so it takes part in this binding's rebinds.
 * ActivityAddVideoDescBindingImpl supplies the resolved views and the binding logic.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velreno.dramaking.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Abstract with a protected constructor, so callers obtain instances only through inflate or bind.
 */
public abstract class ActivityAddVideoDescBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final AppCompatEditText edtDesc;

  @NonNull
  public final FloatingActionButton fabSaveDraft;

  @NonNull
  public final FlowLayout flowUsers;

  @NonNull
  public final AppCompatImageView imageThumb;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgPlay;

  /**
   * Binding of the included progress layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutProgressBinding includeProgresss;

  @NonNull
  public final RelativeLayout linearDesc;

  @NonNull
  public final LinearLayout llsavedraft;

  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final AppCompatTextView textPOST;

  @NonNull
  public final AppCompatTextView textcontest;

  @NonNull
  public final AppCompatTextView textforyou;

  @NonNull
  public final ToggleButton toggleDuetPermission;

  @NonNull
  public final ToggleButton toggleSave;

  @NonNull
  public final ToggleButton toggleThreeScreenPermission;

  @NonNull
  public final AppCompatTextView tvDuetPermission;

  @NonNull
  public final AppCompatTextView tvHashtag;

  @NonNull
  public final AppCompatTextView tvMention;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvThreeScreenPermission;

  @NonNull
  public final AppCompatTextView tvUserMentioned;

  /**
   * Receives every view already resolved, in the same order as the fields; _localFieldCount is the
   * number of observable fields the subclass tracks, passed straight to ViewDataBinding.
   */
  protected ActivityAddVideoDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, CardView cardImage, AppCompatEditText edtDesc,
      FloatingActionButton fabSaveDraft, FlowLayout flowUsers, AppCompatImageView imageThumb,
      AppCompatImageView imgCamera, AppCompatImageView imgPlay,
      LayoutProgressBinding includeProgresss, RelativeLayout linearDesc, LinearLayout llsavedraft,
      RelativeLayout parentlayout, RelativeLayout relHeader, AppCompatTextView textPOST,
      AppCompatTextView textcontest, AppCompatTextView textforyou,
      ToggleButton toggleDuetPermission, ToggleButton toggleSave,
      ToggleButton toggleThreeScreenPermission, AppCompatTextView tvDuetPermission,
      AppCompatTextView tvHashtag, AppCompatTextView tvMention, AppCompatTextView tvSave,
      AppCompatTextView tvThreeScreenPermission, AppCompatTextView tvUserMentioned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.cardImage = cardImage;
    this.edtDesc = edtDesc;
    this.fabSaveDraft = fabSaveDraft;
    this.flowUsers = flowUsers;
    this.imageThumb = imageThumb;
    this.imgCamera = imgCamera;
    this.imgPlay = imgPlay;
    this.includeProgresss = includeProgresss;
    // Marks this binding as the container of the included one, so a rebind the included binding
    // requests is routed through this binding.
    setContainedBinding(this.includeProgresss);
    this.linearDesc = linearDesc;
    this.llsavedraft = llsavedraft;
    this.parentlayout = parentlayout;
    this.relHeader = relHeader;
    this.textPOST = textPOST;
    this.textcontest = textcontest;
    this.textforyou = textforyou;
    this.toggleDuetPermission = toggleDuetPermission;
    this.toggleSave = toggleSave;
    this.toggleThreeScreenPermission = toggleThreeScreenPermission;
    this.tvDuetPermission = tvDuetPermission;
    this.tvHashtag = tvHashtag;
    this.tvMention = tvMention;
    this.tvSave = tvSave;
    this.tvThreeScreenPermission = tvThreeScreenPermission;
    this.tvUserMentioned = tvUserMentioned;
  }

  @NonNull
  public static ActivityAddVideoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when not null, supplies layout params for the inflated tree; with attachToRoot true
    // the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVideoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id so the data binding runtime picks the binding class for
    // activity_add_video_desc.
    return ViewDataBinding.<ActivityAddVideoDescBinding>inflateInternal(inflater, R.layout.activity_add_video_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddVideoDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVideoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the returned root view to its hierarchy
    // itself.
    return ViewDataBinding.<ActivityAddVideoDescBinding>inflateInternal(inflater, R.layout.activity_add_video_desc, null, false, component);
  }

  public static ActivityAddVideoDescBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy; the view must come from activity_add_video_desc, because the
    // overload below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVideoDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout and so bound to a different
    // binding class.
    return (ActivityAddVideoDescBinding)bind(component, view, R.layout.activity_add_video_desc);
  }
}
