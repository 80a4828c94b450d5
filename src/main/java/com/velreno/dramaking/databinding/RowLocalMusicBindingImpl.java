/*
 * Binds a LocalMusicModel to a music-list row. The title and artist go into two text views, and
 * the play/pause icon follows the model's playing flag. Setting the model or calling invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, reads the model once and pushes the results into the views. The inflated
 * views must first be mapped into an array, because both the base constructor and the private
 * fields take their views from fixed slots in it.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public class RowLocalMusicBindingImpl extends RowLocalMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression get slots 4 to 9 in the binding array. Slots 0
        // to 3 hold the root and the three views whose values are bound here.
        sViewsWithIds.put(R.id.rlMain, 4);
        sViewsWithIds.put(R.id.cardSong, 5);
        sViewsWithIds.put(R.id.imgBanner, 6);
        sViewsWithIds.put(R.id.linearSongName, 7);
        sViewsWithIds.put(R.id.btnUse, 8);
        sViewsWithIds.put(R.id.viewLine, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RowLocalMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, the three bound views and the six id-only views listed above.
        // The resulting array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowLocalMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[9]
            );
        // The tag on each bound view is only needed while the views are mapped, so it is cleared
        // once the view has been taken from the array.
        this.imgPlayPause.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootItem.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all three views even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. Assigning it also drops a pending 0x1 bit,
                // which does no harm because executeBindings tests both bits with the same 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from setModel or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and routed to setModel. Any other id returns false, so
        // the caller knows the value was ignored. An object of the wrong type for id 5 throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setModel((com.velreno.dramaking.model.requestModel.LocalMusicModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velreno.dramaking.model.requestModel.LocalMusicModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records a model change. The lock keeps this write from racing with
            // executeBindings swapping the flags out.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners using the same id that setVariable accepts. It then
        // schedules the rebind instead of running it now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and nothing can report
        // a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setModel that lands during the bind
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelArtist = null;
        com.velreno.dramaking.model.requestModel.LocalMusicModel model = mModel;
        java.lang.Boolean modelPlaying = null;
        java.lang.String modelTitle = null;
        java.lang.String modelArtistOrEmpty = null;
        boolean modelPlayingBooleanTrue = false;
        android.graphics.drawable.Drawable imgPlayPauseAndroidDrawableIcWhitePauseImgPlayPauseAndroidDrawableIcWhitePlay = null;
        boolean modelArtistNotNull = false;

        // Either bit, model set or full refresh, leads to the same work: every view is recomputed
        // from the current model.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three reads stay null. The title shows empty, the artist
                // falls back to the empty string, and safeUnbox turns the missing playing flag
                // into false, so the play icon appears.
                if (model != null) {
                    // read model.artist
                    modelArtist = model.getArtist();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.playing
                    modelPlaying = model.isPlaying();
                }

                // read model.artist != null
                modelArtistNotNull = (modelArtist) != (null);
                // read model.playing == true
                modelPlayingBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(modelPlaying);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelArtistNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelPlayingBooleanTrue) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read imgPlayPause.getContext()
                android.content.Context imgPlayPauseAndroidContext = imgPlayPause.getContext();
                // pause icon while playing, play icon otherwise
                imgPlayPauseAndroidDrawableIcWhitePauseImgPlayPauseAndroidDrawableIcWhitePlay = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgPlayPauseAndroidContext, (((modelPlayingBooleanTrue) ? (R.drawable.ic_white_pause) : (R.drawable.ic_white_play))));
        }
        // Example: a null artist yields an empty string rather than the text null, while an artist
        // of "Band" passes through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (model.artist != null) ? model.artist : ""
                modelArtistOrEmpty = ((modelArtistNotNull) ? (modelArtist) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three values are applied together. The icon was resolved just above with the
            // image view's own context, so it follows that view's theme.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPlayPause, imgPlayPauseAndroidDrawableIcWhitePauseImgPlayPauseAndroidDrawableIcWhitePlay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelArtistOrEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
