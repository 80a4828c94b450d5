/*
 * Binds the R.layout.layout_play_user_video_row view tree to typed fields and to one bindable
 * MyVideosListResponseModel.Info model. Callers get an instance from an inflate overload, which
 * creates the views from that layout, or from bind, which wraps views already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() on to
 * its deprecated twin. After creation, callers set the model with setModel and use views such as
 * playerViewStory or tvMore directly through the public final fields, which the constructor
 * assigns once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel;

public abstract class LayoutPlayUserVideoRowBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor from the views found in the layout
   * and is marked non-null, so callers may use it without a null check for as long as the binding
   * lives.
   */
  @NonNull
  public final ShapeableImageView albumView;

  @NonNull
  public final ConstraintLayout containerProfile;

  @NonNull
  public final ConstraintLayout disklayout;

  @NonNull
  public final AppCompatImageView imageVerified;

  @NonNull
  public final AppCompatImageView imageViewCrown;

  @NonNull
  public final AppCompatImageView imageViewFollowOption;

  @NonNull
  public final AppCompatImageView imageViewMusicIcon;

  @NonNull
  public final AppCompatImageView imageViewOptionComment;

  @NonNull
  public final AppCompatTextView imageViewOptionCommentTitle;

  @NonNull
  public final AppCompatImageView imageViewOptionLike;

  @NonNull
  public final AppCompatTextView imageViewOptionLikeTitle;

  @NonNull
  public final AppCompatImageView imageViewOptionShare;

  @NonNull
  public final AppCompatTextView imageViewOptionShareTitle;

  @NonNull
  public final ShapeableImageView imageViewProfilePic;

  @NonNull
  public final ImageView imgBigLike;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout linearBiggtext;

  @NonNull
  public final LinearLayout linearSmalltext;

  @NonNull
  public final ConstraintLayout optionsContainer;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final PlayerView playerViewStory;

  @NonNull
  public final ConstraintLayout recyclerViewOptions;

  @NonNull
  public final RelativeLayout relText;

  @NonNull
  public final AppCompatTextView textViewAccountHandle;

  @NonNull
  public final AppCompatTextView textViewMusicTitle;

  @NonNull
  public final AppCompatTextView textViewVideoDescription;

  @NonNull
  public final AppCompatTextView textViewVideoDescription2;

  @NonNull
  public final AppCompatTextView tvLess;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvUploadDate;

  @Bindable
  protected MyVideosListResponseModel.Info mModel;

  /**
   * Views are matched to parameters by position, in the same order as the fields, so adding or
   * reordering a view means changing this signature and every call to it in the same order.
   */
  protected LayoutPlayUserVideoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView albumView, ConstraintLayout containerProfile,
      ConstraintLayout disklayout, AppCompatImageView imageVerified,
      AppCompatImageView imageViewCrown, AppCompatImageView imageViewFollowOption,
      AppCompatImageView imageViewMusicIcon, AppCompatImageView imageViewOptionComment,
      AppCompatTextView imageViewOptionCommentTitle, AppCompatImageView imageViewOptionLike,
      AppCompatTextView imageViewOptionLikeTitle, AppCompatImageView imageViewOptionShare,
      AppCompatTextView imageViewOptionShareTitle, ShapeableImageView imageViewProfilePic,
      ImageView imgBigLike, ImageView imgThumb, LinearLayout linearBiggtext,
      LinearLayout linearSmalltext, ConstraintLayout optionsContainer,
      ConstraintLayout parentLayout, PlayerView playerViewStory,
      ConstraintLayout recyclerViewOptions, RelativeLayout relText,
      AppCompatTextView textViewAccountHandle, AppCompatTextView textViewMusicTitle,
      AppCompatTextView textViewVideoDescription, AppCompatTextView textViewVideoDescription2,
      AppCompatTextView tvLess, AppCompatTextView tvMore, AppCompatTextView tvUploadDate) {
    // The superclass sets up its own state from the component, the root view and the count of
    // observed local fields before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumView = albumView;
    this.containerProfile = containerProfile;
    this.disklayout = disklayout;
    this.imageVerified = imageVerified;
    this.imageViewCrown = imageViewCrown;
    this.imageViewFollowOption = imageViewFollowOption;
    this.imageViewMusicIcon = imageViewMusicIcon;
    this.imageViewOptionComment = imageViewOptionComment;
    this.imageViewOptionCommentTitle = imageViewOptionCommentTitle;
    this.imageViewOptionLike = imageViewOptionLike;
    this.imageViewOptionLikeTitle = imageViewOptionLikeTitle;
    this.imageViewOptionShare = imageViewOptionShare;
    this.imageViewOptionShareTitle = imageViewOptionShareTitle;
    this.imageViewProfilePic = imageViewProfilePic;
    this.imgBigLike = imgBigLike;
    this.imgThumb = imgThumb;
    this.linearBiggtext = linearBiggtext;
    this.linearSmalltext = linearSmalltext;
    this.optionsContainer = optionsContainer;
    this.parentLayout = parentLayout;
    this.playerViewStory = playerViewStory;
    this.recyclerViewOptions = recyclerViewOptions;
    this.relText = relText;
    this.textViewAccountHandle = textViewAccountHandle;
    this.textViewMusicTitle = textViewMusicTitle;
    this.textViewVideoDescription = textViewVideoDescription;
    this.textViewVideoDescription2 = textViewVideoDescription2;
    this.tvLess = tvLess;
    this.tvMore = tvMore;
    this.tvUploadDate = tvUploadDate;
  }

  /**
   * Subclasses store the model and schedule a rebind. The annotation permits a null model.
   */
  public abstract void setModel(@Nullable MyVideosListResponseModel.Info model);

  @Nullable
  public MyVideosListResponseModel.Info getModel() {
    return mModel;
  }

  /**
   * Inflates under the given parent using the default component. When attachToRoot is false, the
   * parent supplies only layout parameters and the inflated row stays detached.
   */
  @NonNull
  public static LayoutPlayUserVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPlayUserVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_play_user_video_row and builds the binding for the
    // resulting views in one step. The three-argument inflate reaches here, and the one-argument
    // form ends in the two-argument variant below.
    return ViewDataBinding.<LayoutPlayUserVideoRowBinding>inflateInternal(inflater, R.layout.layout_play_user_video_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlayUserVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout parameters declared on the layout's root are not
    // applied and the row is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPlayUserVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are passed explicitly, and this is the only way this
    // path differs from the four-argument one.
    return ViewDataBinding.<LayoutPlayUserVideoRowBinding>inflateInternal(inflater, R.layout.layout_play_user_video_row, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component, instead
   * of creating new views.
   */
  public static LayoutPlayUserVideoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPlayUserVideoRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind binds the view against R.layout.layout_play_user_video_row. The cast is
    // needed because that call returns the general ViewDataBinding type.
    return (LayoutPlayUserVideoRowBinding)bind(component, view, R.layout.layout_play_user_video_row);
  }
}
