/*
 * Typed holder for the row_local_music layout: it exposes the row's eight views, among them the
 * use button, the song card, the banner and play/pause images and the song-name container, and
 * keeps one bindable LocalMusicModel. Every static inflate and bind method ends in ViewDataBinding
 * with R.layout.row_local_music. A subclass implements setModel to store the model and refresh the
 * views from it, and getModel returns whatever it last stored.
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
import com.velreno.dramaking.model.requestModel.LocalMusicModel;

public abstract class RowLocalMusicBinding extends ViewDataBinding {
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
  public final View viewLine;

  /**
   * Written by the subclass's setModel; null until a model has been set.
   */
  @Bindable
  protected LocalMusicModel mModel;

  /**
   * Takes views the subclass has already located, in the order btnUse to viewLine; the subclass
   * supplies them by index from its bindings array, so this order and those indexes must change
   * together.
   */
  protected RowLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnUse, CardView cardSong, AppCompatImageView imgBanner,
      AppCompatImageView imgPlayPause, LinearLayout linearSongName, RelativeLayout rlMain,
      RelativeLayout rootItem, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.cardSong = cardSong;
    this.imgBanner = imgBanner;
    this.imgPlayPause = imgPlayPause;
    this.linearSongName = linearSongName;
    this.rlMain = rlMain;
    this.rootItem = rootItem;
    this.viewLine = viewLine;
  }

  public abstract void setModel(@Nullable LocalMusicModel model);

  @Nullable
  public LocalMusicModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it, as
    // a list adapter needs.
    return ViewDataBinding.<RowLocalMusicBinding>inflateInternal(inflater, R.layout.row_local_music, root, attachToRoot, component);
  }

  @NonNull
  public static RowLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root's layout_* attributes have no container to be applied against.
    return ViewDataBinding.<RowLocalMusicBinding>inflateInternal(inflater, R.layout.row_local_music, null, false, component);
  }

  public static RowLocalMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLocalMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated view; the cast assumes the view came from row_local_music.
    return (RowLocalMusicBinding)bind(component, view, R.layout.row_local_music);
  }
}
