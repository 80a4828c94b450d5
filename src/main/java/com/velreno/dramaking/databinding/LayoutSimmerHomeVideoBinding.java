/*
 * Holds typed references to the views of R.layout.layout_simmer_home_video and provides the
 * factory methods that produce them. Unlike the row and search bindings, it declares no model, so
 * it carries views only. The inflate overloads create the views and the bind overloads wrap views
 * already inflated from this layout. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. Callers then use the public
 * fields, such as albumView and the three option images, directly.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velreno.dramaking.R;

public abstract class LayoutSimmerHomeVideoBinding extends ViewDataBinding {
  /**
   * Each field is set once from the constructor and marked non-null, so callers can use it without
   * a null check.
   */
  @NonNull
  public final ShapeableImageView albumView;

  @NonNull
  public final ConstraintLayout containerProfile;

  @NonNull
  public final AppCompatImageView imageViewOptionComment;

  @NonNull
  public final AppCompatImageView imageViewOptionLike;

  @NonNull
  public final AppCompatImageView imageViewOptionShare;

  @NonNull
  public final ShapeableImageView imageViewProfilePic;

  @NonNull
  public final ConstraintLayout optionsContainer;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout recyclerViewOptions;

  @NonNull
  public final AppCompatTextView textViewAccountHandle;

  @NonNull
  public final AppCompatTextView textViewMusicTitle;

  @NonNull
  public final AppCompatTextView textViewVideoDescription;

  /**
   * Views are matched to parameters by position, in the same order as the fields above, and no
   * model field follows them.
   */
  protected LayoutSimmerHomeVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView albumView, ConstraintLayout containerProfile,
      AppCompatImageView imageViewOptionComment, AppCompatImageView imageViewOptionLike,
      AppCompatImageView imageViewOptionShare, ShapeableImageView imageViewProfilePic,
      ConstraintLayout optionsContainer, ConstraintLayout parentLayout,
      ConstraintLayout recyclerViewOptions, AppCompatTextView textViewAccountHandle,
      AppCompatTextView textViewMusicTitle, AppCompatTextView textViewVideoDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumView = albumView;
    this.containerProfile = containerProfile;
    this.imageViewOptionComment = imageViewOptionComment;
    this.imageViewOptionLike = imageViewOptionLike;
    this.imageViewOptionShare = imageViewOptionShare;
    this.imageViewProfilePic = imageViewProfilePic;
    this.optionsContainer = optionsContainer;
    this.parentLayout = parentLayout;
    this.recyclerViewOptions = recyclerViewOptions;
    this.textViewAccountHandle = textViewAccountHandle;
    this.textViewMusicTitle = textViewMusicTitle;
    this.textViewVideoDescription = textViewVideoDescription;
  }

  @NonNull
  public static LayoutSimmerHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the row is added to root as part of
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSimmerHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds the binding for it in one call. The
    // three-argument inflate reaches here, and the one-argument form ends in the two-argument
    // variant below.
    return ViewDataBinding.<LayoutSimmerHomeVideoBinding>inflateInternal(inflater, R.layout.layout_simmer_home_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimmerHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSimmerHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the layout's root layout parameters are not applied
    // and the caller must add the view itself.
    return ViewDataBinding.<LayoutSimmerHomeVideoBinding>inflateInternal(inflater, R.layout.layout_simmer_home_video, null, false, component);
  }

  public static LayoutSimmerHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSimmerHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the superclass bind returns for this layout id.
    return (LayoutSimmerHomeVideoBinding)bind(component, view, R.layout.layout_simmer_home_video);
  }
}
