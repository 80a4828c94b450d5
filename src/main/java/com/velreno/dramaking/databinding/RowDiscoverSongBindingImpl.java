/*
 * Fills the song row from a Music model. setModel stores it, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later copies and clears the flags under the lock and reads the name,
 * playing state and thumbnail. It then writes the banner image, the play or pause icon and the
 * title text. Bit 0x2 is the full refresh that invalidateAll sets from the constructor.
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
import com.velreno.dramaking.model.responseModel.SearchMusicResponseModel;
import com.velreno.dramaking.utils.Utility;

public class RowDiscoverSongBindingImpl extends RowDiscoverSongBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 hold the root, banner, play button and title text, so these id-only views
        // take slots 4 to 9, giving the 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rlMain, 4);
        sViewsWithIds.put(R.id.cardSong, 5);
        sViewsWithIds.put(R.id.linearSongName, 6);
        sViewsWithIds.put(R.id.tv_artist, 7);
        sViewsWithIds.put(R.id.btnUse, 8);
        sViewsWithIds.put(R.id.viewLine, 9);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Title text view in slot 3; it has no field in the base class, so this class keeps its own
     * reference.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RowDiscoverSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RowDiscoverSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // Each slot index must match the view type it is cast to, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.view.View) bindings[9]
        );
        this.imgBanner.setTag(null);
        this.imgPlayPause.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootItem.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the row is filled before any model is set.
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
            setModel((com.velreno.dramaking.model.responseModel.SearchMusicResponseModel.Music) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.SearchMusicResponseModel.Music Model) {
        // The model is stored before the rebind request so the later executeBindings pass reads
        // the new value.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the model is not picked up until
        // setModel is called again.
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
        SearchMusicResponseModel.Music model = mModel;
        java.lang.String modelName = null;
        java.lang.Boolean modelPlaying = null;
        SearchMusicResponseModel.Thumbnail modelThumbnail = null;
        boolean playing = false;
        java.lang.String thumbnailUrl = null;
        Drawable playPauseDrawable = null;

        // Mask 0x3 is the model bit or the full-refresh bit; either one recomputes every value. A
        // null model leaves the name, thumbnail and playing state null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelName = model.getName();
                modelPlaying = model.isPlaying();
                modelThumbnail = model.getThumbnail();
            }
            // safeUnbox maps a null isPlaying to false, so an unknown state shows the play icon.
            playing = ViewDataBinding.safeUnbox(modelPlaying);
            if (playing) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            if (modelThumbnail != null) {
                thumbnailUrl = modelThumbnail.getUrl();
            }
            // Resolved through AppCompatResources with the play button's own context. Example:
            // isPlaying true gives ic_white_pause; false or null gives ic_white_play.
            playPauseDrawable = AppCompatResources.getDrawable(imgPlayPause.getContext(),
                    playing ? R.drawable.ic_white_pause : R.drawable.ic_white_play);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL is null when the model or its thumbnail is null.
            Utility.loadImageIntoImageView(this.imgBanner, thumbnailUrl);
            ImageViewBindingAdapter.setImageDrawable(this.imgPlayPause, playPauseDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, modelName);
        }
    }
}
