/*
 * Binds the blocked-users screen layout. It maps the inflated views into fields, holds the
 * included header and progress bindings, and pushes a BlockedUserAdapter into the RecyclerView.
 * Changes to the adapter or to the included bindings set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits and sets the adapter only when its bit or the
 * full-rebind bit is set. The included bindings follow every invalidate, lifecycle owner and bind
 * pass of this one.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.BR;
import com.velreno.dramaking.R;

public class ActivityBlockedUserBindingImpl extends ActivityBlockedUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout yields 33 view slots; the two layouts included in the root (slot 0) land in
        // slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header", "layout_progress"},
            new int[] {2, 3},
            new int[] {R.layout.layout_header,
                R.layout.layout_progress});
        // Gives views that are only looked up by id slots 4 through 32. Slots 0 and 1 hold the
        // root and rvBlocked, whose tags the constructor clears later.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 4);
        sViewsWithIds.put(R.id.swipe_to_refresh, 5);
        sViewsWithIds.put(R.id.rlMain, 6);
        sViewsWithIds.put(R.id.shimmer_view_container, 7);
        sViewsWithIds.put(R.id.rootItem1, 8);
        sViewsWithIds.put(R.id.imgFollowerProfile1, 9);
        sViewsWithIds.put(R.id.btnFollow1, 10);
        sViewsWithIds.put(R.id.rootItem2, 11);
        sViewsWithIds.put(R.id.imgFollowerProfile2, 12);
        sViewsWithIds.put(R.id.btnFollow2, 13);
        sViewsWithIds.put(R.id.rootItem3, 14);
        sViewsWithIds.put(R.id.imgFollowerProfile3, 15);
        sViewsWithIds.put(R.id.btnFollow3, 16);
        sViewsWithIds.put(R.id.rootItem4, 17);
        sViewsWithIds.put(R.id.imgFollowerProfile4, 18);
        sViewsWithIds.put(R.id.btnFollow4, 19);
        sViewsWithIds.put(R.id.rootItem5, 20);
        sViewsWithIds.put(R.id.imgFollowerProfile5, 21);
        sViewsWithIds.put(R.id.btnFollow5, 22);
        sViewsWithIds.put(R.id.rootItem6, 23);
        sViewsWithIds.put(R.id.imgFollowerProfile6, 24);
        sViewsWithIds.put(R.id.btnFollow6, 25);
        sViewsWithIds.put(R.id.rootItem7, 26);
        sViewsWithIds.put(R.id.imgFollowerProfile7, 27);
        sViewsWithIds.put(R.id.btnFollow7, 28);
        sViewsWithIds.put(R.id.rootItem8, 29);
        sViewsWithIds.put(R.id.imgFollowerProfile8, 30);
        sViewsWithIds.put(R.id.btnFollow8, 31);
        sViewsWithIds.put(R.id.tv_no_user, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    public ActivityBlockedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 33-slot array using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityBlockedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: ids 0 and 1 watch appBar and includeProgress, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.velreno.dramaking.databinding.LayoutHeaderBinding) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[32]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the root and rvBlocked once they are captured; setRootTag then stores
        // this binding on the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBlocked.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass sets the adapter even when none has been given
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It replaces any pending bits, since the only check
                // in executeBindings already includes it.
                mDirtyFlags = 0x8L;
        }
        // Included bindings are invalidated too, so they redraw along with this one.
        appBar.invalidateAll();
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
        if (appBar.hasPendingBindings()) {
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
        // Only the adapter variable is accepted; any other id returns false and changes nothing.
        if (BR.adapter == variableId) {
            setAdapter((com.velreno.dramaking.ui.components.adapters.BlockedUserAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velreno.dramaking.ui.components.adapters.BlockedUserAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 marks the adapter as changed. requestRebind then schedules executeBindings
            // rather than running it at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included bindings share this screen's lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBar and 1 is includeProgress, as registered by the constructor; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.velreno.dramaking.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.velreno.dramaking.databinding.LayoutHeaderBinding AppBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change to a single property is
        // ignored and returns false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made while binding runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreno.dramaking.ui.components.adapters.BlockedUserAdapter adapter = mAdapter;
        // 0xc is adapter (0x4) or full rebind (0x8). After setAdapter the flags are 0x4, and 0x4 &
        // 0xc = 4, so the adapter is set. After only an appBar change they are 0x1, and 0x1 & 0xc
        // = 0, so the RecyclerView is left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rvBlocked.setAdapter(adapter);
        }
        // Included bindings get a bind pass every time, whichever bits were set.
        executeBindingsOn(appBar);
        executeBindingsOn(includeProgress);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): includeProgress
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
