/*
 * Binds the like-video layout and pushes the adapter variable into the RecyclerView. setVariable
 * routes id 4 to setLikevideoAdapter, which stores the adapter, sets flag 0x1, notifies listeners
 * and requests a rebind. executeBindings then copies and clears the flags under the lock. If flag
 * 0x1 or the 0x2 invalidate flag is set, it calls setAdapter on rvLikeVideo.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

@SuppressWarnings("unchecked")
public class FragmentLikeVideoBindingImpl extends FragmentLikeVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 and 3 are mapped by id here. The root (slot 0) and the list (slot 1) have
        // no entry in this table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_no_data, 2);
        sViewsWithIds.put(R.id.shimmer_view_container, 3);
    }

    public FragmentLikeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLikeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The list and the root have their tags cleared before setRootTag records this binding on
        // the root.
        this.rvLikeVideo.setTag(null);
        this.swipeToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test in executeBindings, so the adapter is
                // reapplied even when it is unchanged or null.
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
        // 4 is the id this class maps to the adapter variable. Any other id returns false, so the
        // caller can tell it was not taken.
        if (4 == variableId) {
            setLikevideoAdapter((com.velreno.dramaking.ui.components.adapters.LikeVideoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLikevideoAdapter(@Nullable com.velreno.dramaking.ui.components.adapters.LikeVideoAdapter LikevideoAdapter) {
        this.mLikevideoAdapter = LikevideoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners receive the same id 4 before the rebind request.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // the flag again, which leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreno.dramaking.ui.components.adapters.LikeVideoAdapter likevideoAdapter = mLikevideoAdapter;
        // 0x3 covers both flags. For example, after only setLikevideoAdapter, dirtyFlags is 0x1,
        // and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null adapter is passed to the list as is.
            this.rvLikeVideo.setAdapter(likevideoAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likevideoAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
