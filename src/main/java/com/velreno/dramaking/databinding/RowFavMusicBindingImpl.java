/*
 * Fills the favourite-music row from a Music model. setModel stores it, raises bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags under the lock, then writes the
 * banner from the thumbnail URL, the play or pause icon, the song name and the first artist's
 * name. Bit 0x2 is the full refresh, set by invalidateAll from the constructor. Branch bits added
 * during the pass decide what is derived: the URL only when a thumbnail exists, the artist name
 * only when the list has an entry.
 */
package com.velreno.dramaking.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.FavMusicListResponse;
import com.velreno.dramaking.utils.Utility;

import java.util.List;

public class RowFavMusicBindingImpl extends RowFavMusicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 4 hold the root, banner, play button and the two text views, so these id-only
        // views take 5 to 10, giving the 11 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rlMain, 5);
        sViewsWithIds.put(R.id.cardSong, 6);
        sViewsWithIds.put(R.id.linearSongName, 7);
        sViewsWithIds.put(R.id.iv_fav, 8);
        sViewsWithIds.put(R.id.btnUse, 9);
        sViewsWithIds.put(R.id.viewLine, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * mboundView3 receives the song name and mboundView4 the artist text; the base class has no
     * fields for either.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public RowFavMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RowFavMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // Each slot index must match its cast type and the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[10]
        );
        this.imgBanner.setTag(null);
        this.imgPlayPause.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setModel((com.velreno.dramaking.model.responseModel.FavMusicListResponse.Music) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.FavMusicListResponse.Music Model) {
        // The model is stored before the rebind request so the later executeBindings pass reads
        // it.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter that runs during binding from losing
        // its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavMusicListResponse.Music model = mModel;
        java.lang.String modelName = null;
        FavMusicListResponse.Thumbnail modelThumbnail = null;
        List<FavMusicListResponse.Artist> modelArtists = null;
        java.lang.Boolean modelPlaying = null;
        boolean thumbnailNull = false;
        boolean artistsNull = false;
        boolean playing = false;
        Drawable playPauseDrawable = null;
        boolean artistsEmpty = false;
        java.lang.String thumbnailUrl = null;
        java.lang.String artistName = null;
        java.lang.String artistText = null;

        // Mask 0x3 is the model bit or the full-refresh bit. Null checks are recorded as bits on
        // the local copy: 0x200 or 0x100 for a missing or present thumbnail, 0x8 or 0x4 for a
        // missing or present artist list, and 0x80 or 0x40 for playing or not.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelName = model.getName();
                modelThumbnail = model.getThumbnail();
                modelArtists = model.getArtists();
                modelPlaying = model.isPlaying();
            }
            thumbnailNull = modelThumbnail == null;
            artistsNull = modelArtists == null;
            // A null isPlaying, or a null model, unboxes to false and shows the play icon.
            playing = ViewDataBinding.safeUnbox(modelPlaying);
            if (thumbnailNull) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            if (artistsNull) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            if (playing) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            playPauseDrawable = AppCompatResources.getDrawable(imgPlayPause.getContext(),
                    playing ? R.drawable.ic_white_pause : R.drawable.ic_white_play);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when the list exists; an empty list sets artistsEmpty.
            artistsEmpty = (modelArtists != null ? modelArtists.size() : 0) == 0;
        }
        if ((dirtyFlags & 0x100L) != 0 && modelThumbnail != null) {
            // Runs only when a thumbnail exists, though its URL may still be null.
            thumbnailUrl = modelThumbnail.getUrl();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing list is treated as empty, and a missing thumbnail gives an empty URL
            // rather than null. 0x10 then selects reading the first artist, 0x20 blank artist
            // text.
            if (artistsNull) {
                artistsEmpty = true;
            }
            if (thumbnailNull) {
                thumbnailUrl = "";
            }
            if (artistsEmpty) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        } else {
            // Without the model or full-refresh bit nothing below is written to the views.
            thumbnailUrl = null;
            artistsEmpty = false;
        }
        // only the first artist is shown
        if ((dirtyFlags & 0x10L) != 0) {
            // Index 0 exists here because 0x10 is set only for a non-null, non-empty list; a null
            // first entry gives a null name.
            FavMusicListResponse.Artist firstArtist = modelArtists != null ? modelArtists.get(0) : null;
            artistName = firstArtist != null ? firstArtist.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: artists [A, B] shows A's name; an empty or missing list shows an empty
            // string, and a missing thumbnail sends '' to the loader.
            artistText = artistsEmpty ? "" : artistName;
            Utility.loadImageIntoImageView(this.imgBanner, thumbnailUrl);
            ImageViewBindingAdapter.setImageDrawable(this.imgPlayPause, playPauseDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, modelName);
            TextViewBindingAdapter.setText(this.mboundView4, artistText);
        }
    }
}
