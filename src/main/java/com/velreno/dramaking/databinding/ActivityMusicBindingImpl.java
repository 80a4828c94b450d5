/*
 * Concrete binding for the activity_music layout: it locates every view once and tracks when the
 * included progress layout needs rebinding. Two static tables tell mapBindings which slot of a
 * 29-entry array each view goes into, and the constructor hands those slots to the abstract parent
 * and then marks everything dirty. Dirty state lives in mDirtyFlags, read and written under the
 * instance lock. invalidateAll and onChangeIncludeProgress set bits, and hasPendingBindings checks
 * them together with the included binding. executeBindings clears them and forwards the work to
 * the included binding, because this class binds no values of its own.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreno.dramaking.BR;
import com.velreno.dramaking.R;

public class ActivityMusicBindingImpl extends ActivityMusicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The include table says the layout_progress include sits inside slot
        // 0 and that its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {1},
            new int[] {R.layout.layout_progress});
        // Maps each view id to its fixed slot, 2 through 28. The parent constructor call below
        // reads the same indices, so a slot changed here must be changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.linear_search, 6);
        sViewsWithIds.put(R.id.imageSearch, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.imgCross, 9);
        sViewsWithIds.put(R.id.rvMusicCategory, 10);
        sViewsWithIds.put(R.id.viewline, 11);
        sViewsWithIds.put(R.id.relRecycler, 12);
        sViewsWithIds.put(R.id.relSearchProgressBar, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.ivno_music, 15);
        sViewsWithIds.put(R.id.rvDiscoverSong, 16);
        sViewsWithIds.put(R.id.linearLocalMusic, 17);
        sViewsWithIds.put(R.id.tv_local_music, 18);
        sViewsWithIds.put(R.id.tv_MyFav_music, 19);
        sViewsWithIds.put(R.id.rvLocalSong, 20);
        sViewsWithIds.put(R.id.rvFavSong, 21);
        sViewsWithIds.put(R.id.relCatSong, 22);
        sViewsWithIds.put(R.id.rlCatHeader, 23);
        sViewsWithIds.put(R.id.tvCatCancel, 24);
        sViewsWithIds.put(R.id.tvCatTitle, 25);
        sViewsWithIds.put(R.id.relCatSearchProgressBar, 26);
        sViewsWithIds.put(R.id.catprogressBar, 27);
        sViewsWithIds.put(R.id.rvCatSongs, 28);
    }

    public ActivityMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 29-element array using the two
        // tables above, so no later id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included progress binding, which
        // onFieldChange handles as id 0. Slot 0, the root, is passed as rlBottomSheet.
        super(bindingComponent, root, 1
            , (com.wang.avi.AVLoadingIndicatorView) bindings[27]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tag on the root layout, and setRootTag then ties the root view to
        // this binding instance.
        this.rlBottomSheet.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the included layout is bound before its first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Example: after construction the field initializer has left all 64 bits set. This call
        // replaces them with 0x2 alone, then invalidates the included binding and schedules a
        // rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding counts as pending here, so one check on this
        // binding also covers the child.
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding stores no variables, so every id is reported as set and the argument is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included progress binding, is observed. Any other id returns
        // false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.velreno.dramaking.databinding.LayoutProgressBinding IncludeProgress, int fieldId) {
        // Only a whole-binding change (BR._all) of the included layout sets flag 0x1. A change to
        // a single property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags before running the included bindings means that a change arriving
        // while they run sets a fresh bit and is not lost. For example, flags 0x3 become 0, and a
        // later notification brings them back to 0x1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
