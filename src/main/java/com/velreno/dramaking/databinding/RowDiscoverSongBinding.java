/*
 * Abstract binding for the song row layout: it holds final references to the layout's views, a
 * bindable Music model field and static factories. Every inflate overload ends in inflateInternal
 * with R.layout.row_discover_song, and bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component. setModel is left to a subclass,
 * RowDiscoverSongBindingImpl in this document, and getModel returns whatever was last stored in
 * mModel.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RowDiscoverSongBinding extends ViewDataBinding {
    /**
     * Marked bindable so the model is a notifiable property; the shown subclass writes it in
     * setModel and then calls notifyPropertyChanged.
     */
    @Bindable
    protected com.velreno.dramaking.model.responseModel.SearchMusicResponseModel.Music mModel;
    public final androidx.appcompat.widget.AppCompatTextView btnUse;
    public final androidx.cardview.widget.CardView cardSong;
    public final androidx.appcompat.widget.AppCompatImageView imgBanner;
    public final androidx.appcompat.widget.AppCompatImageView imgPlayPause;
    public final android.widget.LinearLayout linearSongName;
    public final android.widget.RelativeLayout rlMain;
    public final android.widget.RelativeLayout rootItem;
    public final androidx.appcompat.widget.AppCompatTextView tvArtist;
    public final android.view.View viewLine;

    /**
     * Views arrive already resolved by the subclass; _localFieldCount is the number of observed
     * local fields, which RowDiscoverSongBindingImpl passes as 0.
     */
    protected RowDiscoverSongBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView btnUse
            , androidx.cardview.widget.CardView cardSong
            , androidx.appcompat.widget.AppCompatImageView imgBanner
            , androidx.appcompat.widget.AppCompatImageView imgPlayPause
            , android.widget.LinearLayout linearSongName
            , android.widget.RelativeLayout rlMain
            , android.widget.RelativeLayout rootItem
            , androidx.appcompat.widget.AppCompatTextView tvArtist
            , android.view.View viewLine
    ) {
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

    public abstract void setModel(@Nullable com.velreno.dramaking.model.responseModel.SearchMusicResponseModel.Music Model);

    @Nullable
    public com.velreno.dramaking.model.responseModel.SearchMusicResponseModel.Music getModel() {
        return mModel;
    }

    @NonNull
    public static RowDiscoverSongBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDiscoverSongBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for layout params and, when attachToRoot is true, receives the
        // inflated view; root may be null.
        return androidx.databinding.ViewDataBinding.<RowDiscoverSongBinding>inflateInternal(inflater, com.velreno.dramaking.R.layout.row_discover_song, root, attachToRoot, component);
    }

    @NonNull
    public static RowDiscoverSongBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDiscoverSongBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return androidx.databinding.ViewDataBinding.<RowDiscoverSongBinding>inflateInternal(inflater, com.velreno.dramaking.R.layout.row_discover_song, null, false, component);
    }

    public static RowDiscoverSongBinding bind(@NonNull android.view.View view) {
        // Wraps a view inflated elsewhere, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowDiscoverSongBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view's layout being row_discover_song.
        return (RowDiscoverSongBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.velreno.dramaking.R.layout.row_discover_song);
    }
}
