/*
 * Abstract binding for the favourite-music row: it keeps final references to the row's views,
 * including the favourite icon, a bindable FavMusicListResponse.Music model and static factories.
 * The inflate overloads delegate to inflateInternal with R.layout.row_fav_music, and bind wraps a
 * view that already exists. Each uses DataBindingUtil's default component unless one is passed in.
 * RowFavMusicBindingImpl in this document supplies setModel and fills the views.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RowFavMusicBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setModel and read back by getModel; the subclass must call
     * notifyPropertyChanged itself, as the shown one does.
     */
    @Bindable
    protected com.velreno.dramaking.model.responseModel.FavMusicListResponse.Music mModel;
    public final androidx.appcompat.widget.AppCompatTextView btnUse;
    public final androidx.cardview.widget.CardView cardSong;
    public final androidx.appcompat.widget.AppCompatImageView imgBanner;
    public final androidx.appcompat.widget.AppCompatImageView imgPlayPause;
    public final android.widget.ImageView ivFav;
    public final android.widget.LinearLayout linearSongName;
    public final android.widget.RelativeLayout rlMain;
    public final android.widget.RelativeLayout rootItem;
    public final android.view.View viewLine;

    /**
     * Receives views in this parameter order; RowFavMusicBindingImpl passes them from fixed slots
     * of its bindings array with a local field count of 0.
     */
    protected RowFavMusicBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView btnUse
            , androidx.cardview.widget.CardView cardSong
            , androidx.appcompat.widget.AppCompatImageView imgBanner
            , androidx.appcompat.widget.AppCompatImageView imgPlayPause
            , android.widget.ImageView ivFav
            , android.widget.LinearLayout linearSongName
            , android.widget.RelativeLayout rlMain
            , android.widget.RelativeLayout rootItem
            , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUse = btnUse;
        this.cardSong = cardSong;
        this.imgBanner = imgBanner;
        this.imgPlayPause = imgPlayPause;
        this.ivFav = ivFav;
        this.linearSongName = linearSongName;
        this.rlMain = rlMain;
        this.rootItem = rootItem;
        this.viewLine = viewLine;
    }

    public abstract void setModel(@Nullable com.velreno.dramaking.model.responseModel.FavMusicListResponse.Music Model);

    @Nullable
    public com.velreno.dramaking.model.responseModel.FavMusicListResponse.Music getModel() {
        return mModel;
    }

    @NonNull
    public static RowFavMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowFavMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the parent for layout params and, when attachToRoot is true, receives the
        // inflated view.
        return androidx.databinding.ViewDataBinding.<RowFavMusicBinding>inflateInternal(inflater, com.velreno.dramaking.R.layout.row_fav_music, root, attachToRoot, component);
    }

    @NonNull
    public static RowFavMusicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowFavMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller must add the root view to a
        // parent itself.
        return androidx.databinding.ViewDataBinding.<RowFavMusicBinding>inflateInternal(inflater, com.velreno.dramaking.R.layout.row_fav_music, null, false, component);
    }

    public static RowFavMusicBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowFavMusicBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view's layout being row_fav_music.
        return (RowFavMusicBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.velreno.dramaking.R.layout.row_fav_music);
    }
}
