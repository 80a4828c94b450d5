/*
 * Binds a CategoryMusicResponseModel.Song to a song row, writing its name to a text view and a
 * pause or play icon to imgPlayPause. setModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits under the lock and, when 0x1 or 0x2 is present,
 * reads the model and updates both views. Most of the row's other views are found only by id and
 * receive no data.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreno.dramaking.R;

public class RowCatSongsBindingImpl extends RowCatSongsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Seven views are found by id at slots 3 to 9; slots 0 to 2 hold the root, the play/pause
        // image and the name text that the expressions write to.
        sViewsWithIds.put(R.id.rlMain, 3);
        sViewsWithIds.put(R.id.cardSong, 4);
        sViewsWithIds.put(R.id.imgBanner, 5);
        sViewsWithIds.put(R.id.linearSongName, 6);
        sViewsWithIds.put(R.id.tv_artist, 7);
        sViewsWithIds.put(R.id.btnUse, 8);
        sViewsWithIds.put(R.id.viewLine, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public RowCatSongsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the two data-bearing views and the seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowCatSongsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.imgPlayPause.setTag(null);
        // Slot 2 holds the song name text; it has no public field, so it is kept privately here.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks everything stale and replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the model variable id; other ids are refused with false.
        if (5 == variableId) {
            setModel((com.velreno.dramaking.model.responseModel.CategoryMusicResponseModel.Song) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.CategoryMusicResponseModel.Song Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a concurrent setModel from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean model0IsPlaying = null;
        android.graphics.drawable.Drawable modelIsPlayingDrawable = null;
        java.lang.String modelName = null;
        com.velreno.dramaking.model.responseModel.CategoryMusicResponseModel.Song model = mModel;
        boolean modelIsPlaying = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, name stays null and safeUnbox makes isPlaying false, so the
                // play icon is shown.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.isPlaying
                    model0IsPlaying = model.isPlaying();
                }


                // read model.isPlaying
                modelIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(model0IsPlaying);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsPlaying) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read (model.isPlaying) ? (@drawable/ic_white_pause) : (@drawable/ic_white_play)
            modelIsPlayingDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgPlayPause.getContext(), ((modelIsPlaying) ? (R.drawable.ic_white_pause) : (R.drawable.ic_white_play)));
        }


        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on every pass that carries 0x1 or 0x2, even when the value
            // has not changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPlayPause, modelIsPlayingDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): (model.isPlaying) ? @drawable/ic_white_pause : @drawable/ic_white_play
        flag 3 (0x8L): (model.isPlaying) ? @drawable/ic_white_pause : @drawable/ic_white_play
    flag mapping end*/
}
