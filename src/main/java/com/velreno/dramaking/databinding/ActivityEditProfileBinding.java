/*
 * Holds typed references to views of the activity_edit_profile layout, together with a @Bindable
 * EditProfileViewModel slot, on top of the data binding library's ViewDataBinding. Callers get an
 * instance through the static inflate and bind overloads, each of which ends in the base class's
 * inflateInternal or bind with R.layout.activity_edit_profile. Because the class is abstract, what
 * they receive is a concrete subclass that implements setViewModel. The constructor assigns every
 * view field once and registers the two included layouts, appBar and includeProgresss, as
 * contained bindings, so their rebind requests go through this binding.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.velreno.dramaking.ui.components.activities.editProfile.EditProfileViewModel;

/**
 * Abstract because setViewModel has no body here; all view fields are final, so the references
 * they hold never change after construction.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ArrowBio;

  @NonNull
  public final AppCompatImageView ArrowCopy;

  @NonNull
  public final AppCompatImageView ArrowInstra;

  @NonNull
  public final AppCompatImageView ArrowMobile;

  @NonNull
  public final AppCompatImageView ArrowName;

  @NonNull
  public final AppCompatImageView ArrowUserName;

  @NonNull
  public final AppCompatImageView ArrowYoutube;

  /**
   * A nested binding for an included layout rather than a single view; reach the views inside it
   * through its own fields.
   */
  @NonNull
  public final LayoutHeaderBinding appBar;

  @NonNull
  public final LinearLayout cardUserImage;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final ShapeableImageView imgUserProfile;

  /**
   * Also a nested binding for an included layout, registered as contained in the constructor just
   * like appBar.
   */
  @NonNull
  public final LayoutProgressBinding includeProgresss;

  @NonNull
  public final LinearLayout llCameraGif;

  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final RelativeLayout rlBio;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlInstagram;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlProfileImage;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final RelativeLayout rlVarification;

  @NonNull
  public final RelativeLayout rlYoutube;

  @NonNull
  public final AppCompatTextView tvBio;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvEditPhoto;

  @NonNull
  public final AppCompatTextView tvInstagram;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUpoadId;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvYoutube;

  @NonNull
  public final AppCompatTextView tvlogout;

  @NonNull
  public final AppCompatTextView tvreqVarification;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree; _localFieldCount tells the base class how
   * many observable slots to allocate for the subclass's expressions.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ArrowBio, AppCompatImageView ArrowCopy, AppCompatImageView ArrowInstra,
      AppCompatImageView ArrowMobile, AppCompatImageView ArrowName,
      AppCompatImageView ArrowUserName, AppCompatImageView ArrowYoutube,
      LayoutHeaderBinding appBar, LinearLayout cardUserImage, AppCompatImageView imgCamera,
      ShapeableImageView imgUserProfile, LayoutProgressBinding includeProgresss,
      LinearLayout llCameraGif, RelativeLayout relParent, RelativeLayout rlBio,
      RelativeLayout rlCamera, RelativeLayout rlCopy, RelativeLayout rlInstagram,
      RelativeLayout rlMain, RelativeLayout rlMobile, RelativeLayout rlName,
      RelativeLayout rlProfileImage, RelativeLayout rlUsername, RelativeLayout rlVarification,
      RelativeLayout rlYoutube, AppCompatTextView tvBio, AppCompatTextView tvCopy,
      AppCompatTextView tvEditPhoto, AppCompatTextView tvInstagram, AppCompatTextView tvMobile,
      AppCompatTextView tvName, AppCompatTextView tvUpoadId, AppCompatTextView tvUserName,
      AppCompatTextView tvYoutube, AppCompatTextView tvlogout,
      AppCompatTextView tvreqVarification, View viewLine, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ArrowBio = ArrowBio;
    this.ArrowCopy = ArrowCopy;
    this.ArrowInstra = ArrowInstra;
    this.ArrowMobile = ArrowMobile;
    this.ArrowName = ArrowName;
    this.ArrowUserName = ArrowUserName;
    this.ArrowYoutube = ArrowYoutube;
    this.appBar = appBar;
    // Marks the header binding as contained by this one, so a rebind it requests is handed to this
    // parent instead of running on its own.
    setContainedBinding(this.appBar);
    this.cardUserImage = cardUserImage;
    this.imgCamera = imgCamera;
    this.imgUserProfile = imgUserProfile;
    this.includeProgresss = includeProgresss;
    setContainedBinding(this.includeProgresss);
    this.llCameraGif = llCameraGif;
    this.relParent = relParent;
    this.rlBio = rlBio;
    this.rlCamera = rlCamera;
    this.rlCopy = rlCopy;
    this.rlInstagram = rlInstagram;
    this.rlMain = rlMain;
    this.rlMobile = rlMobile;
    this.rlName = rlName;
    this.rlProfileImage = rlProfileImage;
    this.rlUsername = rlUsername;
    this.rlVarification = rlVarification;
    this.rlYoutube = rlYoutube;
    this.tvBio = tvBio;
    this.tvCopy = tvCopy;
    this.tvEditPhoto = tvEditPhoto;
    this.tvInstagram = tvInstagram;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvUpoadId = tvUpoadId;
    this.tvUserName = tvUserName;
    this.tvYoutube = tvYoutube;
    this.tvlogout = tvlogout;
    this.tvreqVarification = tvreqVarification;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * Has no body here, so each concrete subclass decides how a model is stored and applied; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installs one.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * root is non-null here, while the deprecated overload below also accepts a null parent.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root at once; otherwise root only
    // supplies layout parameters for the new root view.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_edit_profile instead of inflating it again.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result to this type; the layout id tells the lookup which binding to
    // build for the view.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
