/*
 * Keeps the music-videos screen in sync with its view model and adapter. The view model's five
 * LiveData values drive the play/pause icon, the favourite toggles and three text views, and the
 * adapter goes straight onto the RecyclerView. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots those bits, reads and
 * re-observes just the LiveData whose bits are set, and writes just the affected views. The
 * included header and progress bindings receive invalidation, the lifecycle owner and pending
 * checks, and are run at the end of every pass.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.BR;
import com.velreno.dramaking.R;

public class ActivityMusicVideosBindingImpl extends ActivityMusicVideosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root, 1 to 7 are the views executeBindings writes to, 8 and 9
        // are the included header and progress layouts, and 10 to 18 are the views found by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header", "layout_progress"},
            new int[] {8, 9},
            new int[] {R.layout.layout_header,
                R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relMusicInfo, 10);
        sViewsWithIds.put(R.id.relThumb, 11);
        sViewsWithIds.put(R.id.cardImage, 12);
        sViewsWithIds.put(R.id.imgThumb, 13);
        sViewsWithIds.put(R.id.relAddRemoveFav, 14);
        sViewsWithIds.put(R.id.swipe_to_refresh, 15);
        sViewsWithIds.put(R.id.shimmer_view_container, 16);
        sViewsWithIds.put(R.id.linear_no_data, 17);
        sViewsWithIds.put(R.id.cardUseSound, 18);
    }
    public ActivityMusicVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMusicVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields: the two included bindings and the five LiveData values,
        // numbered 0 to 6 as in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.velreno.dramaking.databinding.LayoutHeaderBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag on the root and on each view written by executeBindings, then records
        // this binding on root.
        this.addToFav.setTag(null);
        this.imgPlayPause.setTag(null);
        this.recyclerVideo.setTag(null);
        this.relParent.setTag(null);
        this.tvArtist.setTag(null);
        this.tvRemoveFromFav.setTag(null);
        this.tvSongName.setTag(null);
        this.tvVideoCount.setTag(null);
        setRootTag(root);
        // mDirtyFlags still holds the all-ones initializer here; invalidateAll narrows it to
        // 0x200, which every mask in executeBindings includes, so the first pass reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x200 alone drops any finer bits already pending, which loses nothing
                // because 0x200 selects every block.
                mDirtyFlags = 0x200L;
        }
        header.invalidateAll();
        includeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not taken; known ones
        // go through the public setters so that dirty bits and notifications happen.
        if (BR.adapter == variableId) {
            setAdapter((com.velreno.dramaking.ui.components.adapters.MusicVideosAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velreno.dramaking.ui.components.activities.home.MusicVideosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velreno.dramaking.ui.components.adapters.MusicVideosAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x80 matches only the adapter block (mask 0x280), so replacing the adapter does not
            // reread any LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velreno.dramaking.ui.components.activities.home.MusicVideosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every view-model mask, so a new view model rereads and re-observes all
            // five LiveData values; for example, 0x100 & 0x304 is nonzero, so the play icon is
            // redrawn.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData values are observed through this owner, so it has to be set for their
        // changes to reach onFieldChange.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration, so each LiveData's
        // emission lands on its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.velreno.dramaking.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsMusicPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFavMusic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNameMusic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNameArtist((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCountVideo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.velreno.dramaking.databinding.LayoutHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.velreno.dramaking.databinding.LayoutProgressBinding IncludeProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the 0x304 block; for example, an isMusicPlay emission with no other
     * bits set leaves text, visibility and adapter untouched and redraws just imgPlayPause.
     */
    private boolean onChangeViewModelIsMusicPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMusicPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavMusic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFavMusic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameMusic(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameMusic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameArtist(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountVideo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; a change arriving during the pass sets fresh bits for
        // a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once so every block in this pass sees the same adapter and view
        // model.
        com.velreno.dramaking.ui.components.adapters.MusicVideosAdapter adapter = mAdapter;
        com.velreno.dramaking.ui.components.activities.home.MusicVideosViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMusicPlay = null;
        java.lang.Boolean viewModelIsMusicPlayGetValue = null;
        boolean safeUnboxViewModelIsMusicPlayGetValue = false;
        android.graphics.drawable.Drawable viewModelIsMusicPlayDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFavMusic = null;
        java.lang.Boolean viewModelIsFavMusicGetValue = null;
        boolean safeUnboxViewModelIsFavMusicGetValue = false;
        int viewModelIsFavMusicViewGONEViewVISIBLE = 0;
        int viewModelIsFavMusicViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameMusic = null;
        java.lang.String viewModelNameMusicGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameArtist = null;
        java.lang.String viewModelNameArtistGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountVideo = null;
        java.lang.String viewModelCountVideoGetValue = null;

        // 0x37c is the union of the view-model bit, the five LiveData bits and the invalidate-all
        // bit; when only header, progress or adapter bits are set, no LiveData is touched.
        if ((dirtyFlags & 0x37cL) != 0) {


            if ((dirtyFlags & 0x304L) != 0) {

                    // With a null view model each LiveData stays null, and registering null for a
                    // slot drops that slot's earlier observer.
                    if (viewModel != null) {
                        // read viewModel.isMusicPlay
                        viewModelIsMusicPlay = viewModel.isMusicPlay();
                    }
                    // Registration moves the observer from whatever LiveData slot 2 held before to
                    // the current one, so a replaced view model's old LiveData stops triggering
                    // rebinds.
                    updateLiveDataRegistration(2, viewModelIsMusicPlay);


                    // A null LiveData or a null value both leave the Boolean null, which safeUnbox
                    // turns into false, so the play icon is shown rather than the pause icon.
                    if (viewModelIsMusicPlay != null) {
                        // read viewModel.isMusicPlay.getValue()
                        viewModelIsMusicPlayGetValue = viewModelIsMusicPlay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMusicPlay.getValue())
                    safeUnboxViewModelIsMusicPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMusicPlayGetValue);
                    // read safeUnbox(viewModel.isMusicPlay.getValue()) ? @drawable/ic_white_pause : @drawable/ic_white_play
                    viewModelIsMusicPlayDrawable = ((safeUnboxViewModelIsMusicPlayGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgPlayPause.getContext(), R.drawable.ic_white_pause)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgPlayPause.getContext(), R.drawable.ic_white_play)));
            }
            // isFavMusic picks two opposite visibilities: true hides addToFav and shows
            // tvRemoveFromFav, while false or null does the reverse.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavMusic
                        viewModelIsFavMusic = viewModel.isFavMusic();
                    }
                    updateLiveDataRegistration(3, viewModelIsFavMusic);


                    if (viewModelIsFavMusic != null) {
                        // read viewModel.isFavMusic.getValue()
                        viewModelIsFavMusicGetValue = viewModelIsFavMusic.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavMusic.getValue())
                    safeUnboxViewModelIsFavMusicGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavMusicGetValue);
                    // read safeUnbox(viewModel.isFavMusic.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsFavMusicViewGONEViewVISIBLE = ((safeUnboxViewModelIsFavMusicGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.isFavMusic.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsFavMusicViewVISIBLEViewGONE = ((safeUnboxViewModelIsFavMusicGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The name, artist and count blocks differ only in bit and slot (0x10/4, 0x20/5,
            // 0x40/6); each hands its value to its text view unchanged, including null.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameMusic
                        viewModelNameMusic = viewModel.getNameMusic();
                    }
                    updateLiveDataRegistration(4, viewModelNameMusic);


                    if (viewModelNameMusic != null) {
                        // read viewModel.nameMusic.getValue()
                        viewModelNameMusicGetValue = viewModelNameMusic.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameArtist
                        viewModelNameArtist = viewModel.getNameArtist();
                    }
                    updateLiveDataRegistration(5, viewModelNameArtist);


                    if (viewModelNameArtist != null) {
                        // read viewModel.nameArtist.getValue()
                        viewModelNameArtistGetValue = viewModelNameArtist.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countVideo
                        viewModelCountVideo = viewModel.getCountVideo();
                    }
                    updateLiveDataRegistration(6, viewModelCountVideo);


                    if (viewModelCountVideo != null) {
                        // read viewModel.countVideo.getValue()
                        viewModelCountVideoGetValue = viewModelCountVideo.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {

            // Both visibilities come from the same Boolean, so exactly one of the two favourite
            // controls is visible.
            this.addToFav.setVisibility(viewModelIsFavMusicViewGONEViewVISIBLE);
            this.tvRemoveFromFav.setVisibility(viewModelIsFavMusicViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The drawable was loaded through AppCompatResources using imgPlayPause's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPlayPause, viewModelIsMusicPlayDrawable);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Runs on invalidate-all or an adapter change; a null adapter is passed straight to
            // the RecyclerView.
            this.recyclerVideo.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, viewModelNameArtistGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, viewModelNameMusicGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoCount, viewModelCountVideoGetValue);
        }
        // The included bindings run after this binding's own views, on every pass, whether or not
        // bits 0x1 or 0x2 were set.
        executeBindingsOn(header);
        executeBindingsOn(includeProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): includeProgress
        flag 2 (0x4L): viewModel.isMusicPlay
        flag 3 (0x8L): viewModel.isFavMusic
        flag 4 (0x10L): viewModel.nameMusic
        flag 5 (0x20L): viewModel.nameArtist
        flag 6 (0x40L): viewModel.countVideo
        flag 7 (0x80L): adapter
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
