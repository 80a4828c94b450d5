/*
 * Holds typed, non-null references to the views of the activity_music layout, so callers can reach
 * each one without looking it up by id. The static inflate and bind methods are the entry points.
 * inflate creates the view tree from R.layout.activity_music, and bind wraps a tree that was
 * already inflated. Both go through ViewDataBinding, which builds the concrete subclass and hands
 * the resolved views to the protected constructor. Every view field is final and set once there,
 * and the included progress layout is kept as its own binding object rather than as a plain view.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreno.dramaking.R;
import com.wang.avi.AVLoadingIndicatorView;

@SuppressWarnings("deprecation")
public abstract class ActivityMusicBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView catprogressBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imgCross;

  /**
   * Binding of the included progress layout. It is a separate binding object with its own views,
   * not a View, and the constructor ties it to this binding.
   */
  @NonNull
  public final LayoutProgressBinding includeProgress;

  @NonNull
  public final AppCompatImageView ivnoMusic;

  @NonNull
  public final LinearLayout linearLocalMusic;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final RelativeLayout relCatSearchProgressBar;

  @NonNull
  public final RelativeLayout relCatSong;

  @NonNull
  public final RelativeLayout relRecycler;

  @NonNull
  public final RelativeLayout relSearchProgressBar;

  @NonNull
  public final RelativeLayout rlBottomSheet;

  @NonNull
  public final RelativeLayout rlCatHeader;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvCatSongs;

  @NonNull
  public final RecyclerView rvDiscoverSong;

  @NonNull
  public final RecyclerView rvFavSong;

  @NonNull
  public final RecyclerView rvLocalSong;

  @NonNull
  public final RecyclerView rvMusicCategory;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCatCancel;

  @NonNull
  public final AppCompatTextView tvCatTitle;

  @NonNull
  public final AppCompatTextView tvLocalMusic;

  @NonNull
  public final AppCompatTextView tvMyFavMusic;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * viewLine and viewline differ only in letter case and refer to two distinct views of the
   * layout.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewline;

  /**
   * _localFieldCount tells the base class how many observed fields this binding tracks. Each
   * remaining argument is the already resolved view for the field of the same name.
   */
  protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView catprogressBar, EditText etSearch, ImageView imageSearch,
      ImageView imgCross, LayoutProgressBinding includeProgress, AppCompatImageView ivnoMusic,
      LinearLayout linearLocalMusic, LinearLayout linearSearch,
      AVLoadingIndicatorView progressBar, RelativeLayout relCatSearchProgressBar,
      RelativeLayout relCatSong, RelativeLayout relRecycler, RelativeLayout relSearchProgressBar,
      RelativeLayout rlBottomSheet, RelativeLayout rlCatHeader, RelativeLayout rlHeader,
      RecyclerView rvCatSongs, RecyclerView rvDiscoverSong, RecyclerView rvFavSong,
      RecyclerView rvLocalSong, RecyclerView rvMusicCategory, AppCompatTextView tvCancel,
      AppCompatTextView tvCatCancel, AppCompatTextView tvCatTitle,
      AppCompatTextView tvLocalMusic, AppCompatTextView tvMyFavMusic, AppCompatTextView tvTitle,
      View viewLine, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catprogressBar = catprogressBar;
    this.etSearch = etSearch;
    this.imageSearch = imageSearch;
    this.imgCross = imgCross;
    this.includeProgress = includeProgress;
    // Registering the included binding as contained lets the base class treat it as a child of
    // this binding. It must follow the assignment above, because it is called with that field.
    setContainedBinding(this.includeProgress);
    this.ivnoMusic = ivnoMusic;
    this.linearLocalMusic = linearLocalMusic;
    this.linearSearch = linearSearch;
    this.progressBar = progressBar;
    this.relCatSearchProgressBar = relCatSearchProgressBar;
    this.relCatSong = relCatSong;
    this.relRecycler = relRecycler;
    this.relSearchProgressBar = relSearchProgressBar;
    this.rlBottomSheet = rlBottomSheet;
    this.rlCatHeader = rlCatHeader;
    this.rlHeader = rlHeader;
    this.rvCatSongs = rvCatSongs;
    this.rvDiscoverSong = rvDiscoverSong;
    this.rvFavSong = rvFavSong;
    this.rvLocalSong = rvLocalSong;
    this.rvMusicCategory = rvMusicCategory;
    this.tvCancel = tvCancel;
    this.tvCatCancel = tvCatCancel;
    this.tvCatTitle = tvCatTitle;
    this.tvLocalMusic = tvLocalMusic;
    this.tvMyFavMusic = tvMyFavMusic;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewline = viewline;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component, which inflateInternal passes on when it constructs the
   * binding for R.layout.activity_music.
   */
  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and the
   * caller must add it to a container or set it as content.
   */
  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_music, using the default component.
   */
  public static ActivityMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning the binding class for R.layout.activity_music.
   */
  @Deprecated
  public static ActivityMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicBinding)bind(component, view, R.layout.activity_music);
  }
}
