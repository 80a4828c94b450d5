/*
 * Declares the views of a song row and the factory methods that inflate R.layout.row_cat_songs or
 * bind an existing view, all through ViewDataBinding. setModel is abstract and is filled in by the
 * implementation class. That class stores a CategoryMusicResponseModel.Song in mModel and
 * refreshes the name and the play/pause icon from it. The other public fields, such as btnUse,
 * cardSong and viewLine, let callers reach those views directly.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.CategoryMusicResponseModel;

public abstract class RowCatSongsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnUse;

  @NonNull
  public final CardView cardSong;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final LinearLayout linearSongName;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootItem;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final View viewLine;

  /**
   * Written by setModel in the implementation; getModel returns whatever was last set, including
   * null.
   */
  @Bindable
  protected CategoryMusicResponseModel.Song mModel;

  protected RowCatSongsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnUse, CardView cardSong, AppCompatImageView imgBanner,
      AppCompatImageView imgPlayPause, LinearLayout linearSongName, RelativeLayout rlMain,
      RelativeLayout rootItem, AppCompatTextView tvArtist, View viewLine) {
    // _localFieldCount sizes the base class's observer tracking; the implementation passes 0, so
    // no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.cardSong = cardSong;
    this.imgBanner = imgBanner;
    this.imgPlayPause = imgPlayPause;
    this.linearSongName = linearSongName;
    this.rlMain = rlMain;
    this.rootItem = rootItem;
    this.tvArtist = tvArtist;
    this.viewLine = viewLine;
  }

  public abstract void setModel(@Nullable CategoryMusicResponseModel.Song Model);

  @Nullable
  public CategoryMusicResponseModel.Song getModel() {
    return mModel;
  }

  @NonNull
  public static RowCatSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCatSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCatSongsBinding>inflateInternal(inflater, R.layout.row_cat_songs, root, attachToRoot, component);
  }

  @NonNull
  public static RowCatSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCatSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the returned root view itself.
    return ViewDataBinding.<RowCatSongsBinding>inflateInternal(inflater, R.layout.row_cat_songs, null, false, component);
  }

  public static RowCatSongsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCatSongsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from row_cat_songs.
    return (RowCatSongsBinding)bind(component, view, R.layout.row_cat_songs);
  }
}
