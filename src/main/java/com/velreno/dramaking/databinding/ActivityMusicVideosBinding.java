/*
 * Holds typed references to the views of the activity_music_videos layout, together with two
 * bindable values, an adapter and a view model, that layout expressions can read. The static
 * inflate and bind methods build or wrap the view tree through ViewDataBinding, which creates the
 * concrete subclass and passes the resolved views to the protected constructor. The setters for
 * the two values are abstract, so storing them is left to that subclass, while the getters here
 * read the fields back. The header and progress layouts are included as their own binding objects
 * rather than as views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.activities.home.MusicVideosViewModel;
import com.velreno.dramaking.ui.components.adapters.MusicVideosAdapter;

@SuppressWarnings("deprecation")
public abstract class ActivityMusicVideosBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addToFav;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView cardUseSound;

  /**
   * Binding of the included header layout. The constructor links it to this binding, in the same
   * way as includeProgress.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final LayoutProgressBinding includeProgress;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final RelativeLayout relAddRemoveFav;

  @NonNull
  public final RelativeLayout relMusicInfo;

  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final RelativeLayout relThumb;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvRemoveFromFav;

  @NonNull
  public final AppCompatTextView tvSongName;

  @NonNull
  public final AppCompatTextView tvVideoCount;

  /**
   * Stays null until the subclass setter assigns it, so getAdapter can return null.
   */
  @Bindable
  protected MusicVideosAdapter mAdapter;

  /**
   * Like mAdapter, this stays null until the subclass setter assigns it.
   */
  @Bindable
  protected MusicVideosViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Each other
   * argument is the resolved view or included binding for the field of the same name.
   */
  protected ActivityMusicVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addToFav, CardView cardImage, CardView cardUseSound,
      LayoutHeaderBinding header, AppCompatImageView imgPlayPause, AppCompatImageView imgThumb,
      LayoutProgressBinding includeProgress, LinearLayout linearNoData,
      RecyclerView recyclerVideo, RelativeLayout relAddRemoveFav, RelativeLayout relMusicInfo,
      RelativeLayout relParent, RelativeLayout relThumb, ShimmerFrameLayout shimmerViewContainer,
      SwipeRefreshLayout swipeToRefresh, AppCompatTextView tvArtist,
      AppCompatTextView tvRemoveFromFav, AppCompatTextView tvSongName,
      AppCompatTextView tvVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToFav = addToFav;
    this.cardImage = cardImage;
    this.cardUseSound = cardUseSound;
    this.header = header;
    // Both included bindings are registered as contained, each right after its field is assigned,
    // so the base class treats them as children of this binding.
    setContainedBinding(this.header);
    this.imgPlayPause = imgPlayPause;
    this.imgThumb = imgThumb;
    this.includeProgress = includeProgress;
    setContainedBinding(this.includeProgress);
    this.linearNoData = linearNoData;
    this.recyclerVideo = recyclerVideo;
    this.relAddRemoveFav = relAddRemoveFav;
    this.relMusicInfo = relMusicInfo;
    this.relParent = relParent;
    this.relThumb = relThumb;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeToRefresh = swipeToRefresh;
    this.tvArtist = tvArtist;
    this.tvRemoveFromFav = tvRemoveFromFav;
    this.tvSongName = tvSongName;
    this.tvVideoCount = tvVideoCount;
  }

  /**
   * Abstract, so the concrete subclass decides how the adapter is stored and applied to the views.
   */
  public abstract void setAdapter(@Nullable MusicVideosAdapter adapter);

  @Nullable
  public MusicVideosAdapter getAdapter() {
    // Reads the field written by the subclass setter; null if nothing has been stored.
    return mAdapter;
  }

  /**
   * Abstract like setAdapter; the subclass stores the view model for layout expressions to read.
   */
  public abstract void setViewModel(@Nullable MusicVideosViewModel vm);

  @Nullable
  public MusicVideosViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityMusicVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_music_videos and builds the binding with the
    // given component.
    return ViewDataBinding.<ActivityMusicVideosBinding>inflateInternal(inflater, R.layout.activity_music_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityMusicVideosBinding>inflateInternal(inflater, R.layout.activity_music_videos, null, false, component);
  }

  public static ActivityMusicVideosBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated from activity_music_videos, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class for
    // R.layout.activity_music_videos.
    return (ActivityMusicVideosBinding)bind(component, view, R.layout.activity_music_videos);
  }
}
