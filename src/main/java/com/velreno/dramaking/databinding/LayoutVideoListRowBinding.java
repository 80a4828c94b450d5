/*
 * Declares the binding for the video list row layout. It keeps final references to twenty-nine
 * views and a bindable video model. Its static inflate and bind helpers produce instances through
 * ViewDataBinding using that layout's resource id. A subclass fills the view fields once in the
 * constructor and implements setModel, while getModel only reads the stored field back. Callers
 * either inflate a new row or bind a view already inflated from the same layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel;

/**
 * Abstract: the instance returned by inflate or bind is a subclass that supplies setModel and
 * resolves the views.
 */
public abstract class LayoutVideoListRowBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView albumView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerProfile;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout disklayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageVerified;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewCrown;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFollowOption;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewMusicIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewOptionComment;
    /**
     * Although its name suggests an image, this is a text view; the subclass writes the comment
     * count text into it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView imageViewOptionCommentTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewOptionLike;
    /**
     * A text view that the subclass fills with the like count text, or "0".
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView imageViewOptionLikeTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewOptionShare;
    /**
     * A text view that the subclass fills with the share count text, or "0".
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView imageViewOptionShareTitle;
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
    public final androidx.constraintlayout.widget.ConstraintLayout optionsContainer;
    /**
     * The row's root; the subclass passes array slot 0 here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final PlayerView playerViewStory;
    /**
     * Despite its name, this is a ConstraintLayout, not a list view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout recyclerViewOptions;
    @NonNull
    public final RelativeLayout relText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewAccountHandle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewMusicTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewVideoDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewVideoDescription2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLess;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMore;
    /**
     * Backing field for the model variable. It is written by the subclass's setModel, read by
     * getModel, and stays null until a model is set.
     */
    @Bindable
    protected ForYouVideosListResponseModel.Video mModel;
    /**
     * The view parameters come in alphabetical field order after the three superclass arguments. A
     * subclass must pass each view in exactly this position, because swapping two views of the
     * same type still compiles.
     */
    protected LayoutVideoListRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView albumView, androidx.constraintlayout.widget.ConstraintLayout containerProfile
        , androidx.constraintlayout.widget.ConstraintLayout disklayout, androidx.appcompat.widget.AppCompatImageView imageVerified
        , androidx.appcompat.widget.AppCompatImageView imageViewCrown, androidx.appcompat.widget.AppCompatImageView imageViewFollowOption
        , androidx.appcompat.widget.AppCompatImageView imageViewMusicIcon, androidx.appcompat.widget.AppCompatImageView imageViewOptionComment
        , androidx.appcompat.widget.AppCompatTextView imageViewOptionCommentTitle, androidx.appcompat.widget.AppCompatImageView imageViewOptionLike
        , androidx.appcompat.widget.AppCompatTextView imageViewOptionLikeTitle, androidx.appcompat.widget.AppCompatImageView imageViewOptionShare
        , androidx.appcompat.widget.AppCompatTextView imageViewOptionShareTitle, ShapeableImageView imageViewProfilePic
        , ImageView imgBigLike, ImageView imgThumb, LinearLayout linearBiggtext
        , LinearLayout linearSmalltext, androidx.constraintlayout.widget.ConstraintLayout optionsContainer
        , androidx.constraintlayout.widget.ConstraintLayout parentLayout, PlayerView playerViewStory
        , androidx.constraintlayout.widget.ConstraintLayout recyclerViewOptions, RelativeLayout relText
        , androidx.appcompat.widget.AppCompatTextView textViewAccountHandle, androidx.appcompat.widget.AppCompatTextView textViewMusicTitle
        , androidx.appcompat.widget.AppCompatTextView textViewVideoDescription, androidx.appcompat.widget.AppCompatTextView textViewVideoDescription2
        , androidx.appcompat.widget.AppCompatTextView tvLess, androidx.appcompat.widget.AppCompatTextView tvMore
    ) {
        // The subclass shown passes 0 here, since it observes no fields inside the model.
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
    }
    /**
     * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setModel(@Nullable ForYouVideosListResponseModel.Video model);
    @Nullable
    public ForYouVideosListResponseModel.Video getModel() {
        return mModel;
    }
    @NonNull
    public static LayoutVideoListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutVideoListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutVideoListRowBinding)ViewDataBinding.<LayoutVideoListRowBinding>inflateInternal(inflater, R.layout.layout_video_list_row, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutVideoListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutVideoListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutVideoListRowBinding)ViewDataBinding.<LayoutVideoListRowBinding>inflateInternal(inflater, R.layout.layout_video_list_row, null, false, component);
    }
    /**
     * Wraps a view already inflated from layout_video_list_row instead of inflating a new one.
     */
    public static LayoutVideoListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutVideoListRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this view under the row's layout id, using the given
        // component.
        return (LayoutVideoListRowBinding)bind(component, view, R.layout.layout_video_list_row);
    }
}
