/*
 * Holds typed references to the views of the row_comment layout and the comment model bound to it,
 * and offers static factories that inflate that layout or bind an existing view into this type.
 * Each inflate or bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, and those hand the layout id to ViewDataBinding. setModel
 * is abstract; RowCommentBindingImpl stores the value in mModel and schedules a refresh, so
 * getModel returns the last model passed in.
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
import com.velreno.dramaking.model.responseModel.CommentListResponseModel;

public abstract class RowCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageVerified;

  @NonNull
  public final ShapeableImageView imgFollowerProfile;

  @NonNull
  public final AppCompatImageView imgHeart;

  @NonNull
  public final RelativeLayout llheart;

  @NonNull
  public final RelativeLayout relCommentMsg;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootItem;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvHeartCount;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUname;

  @NonNull
  public final View viewLine;

  /**
   * Null until setModel is called, or after null is passed; getModel returns it as is.
   */
  @Bindable
  protected CommentListResponseModel.Comment mModel;

  /**
   * Each view argument must be the matching view from the inflated row_comment layout. The
   * constructor only stores the references, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected RowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageVerified, ShapeableImageView imgFollowerProfile,
      AppCompatImageView imgHeart, RelativeLayout llheart, RelativeLayout relCommentMsg,
      RelativeLayout rlMain, RelativeLayout rootItem, AppCompatTextView tvComment,
      AppCompatTextView tvHeartCount, AppCompatTextView tvTime, AppCompatTextView tvUname,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVerified = imageVerified;
    this.imgFollowerProfile = imgFollowerProfile;
    this.imgHeart = imgHeart;
    this.llheart = llheart;
    this.relCommentMsg = relCommentMsg;
    this.rlMain = rlMain;
    this.rootItem = rootItem;
    this.tvComment = tvComment;
    this.tvHeartCount = tvHeartCount;
    this.tvTime = tvTime;
    this.tvUname = tvUname;
    this.viewLine = viewLine;
  }

  public abstract void setModel(@Nullable CommentListResponseModel.Comment model);

  @Nullable
  public CommentListResponseModel.Comment getModel() {
    return mModel;
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it. This is the usual call when a list adapter creates rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentBinding>inflateInternal(inflater, R.layout.row_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row gets no layout parameters from a
    // container.
    return ViewDataBinding.<RowCommentBinding>inflateInternal(inflater, R.layout.row_comment, null, false, component);
  }

  /**
   * For a view already inflated from row_comment; it returns a binding for that view instead of
   * inflating a new one.
   */
  public static RowCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCommentBinding)bind(component, view, R.layout.row_comment);
  }
}
