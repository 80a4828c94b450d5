/*
 * Binds the hashtag-videos screen's layout to its fields. The static tables tell mapBindings where
 * the root, the two included layouts (header and progress) and seven id-bearing views sit in a
 * ten-slot array, and the private constructor hands those slots to the parent's fields. No
 * expressions are evaluated here: the dirty bits only record that an included binding changed or
 * that everything is invalid. executeBindings clears them and then runs both included bindings,
 * and invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both so they stay in
 * step with this one.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.BR;
import com.velreno.dramaking.R;

public class ActivityHashTagVideosBindingImpl extends ActivityHashTagVideosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root layout, 1 and 2 are the included header and progress bindings,
        // and 3 through 9 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit directly under slot 0, the root; the names, slot indexes and layout
        // ids are parallel arrays and must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header", "layout_progress"},
            new int[] {1, 2},
            new int[] {R.layout.layout_header,
                R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHashtag, 3);
        sViewsWithIds.put(R.id.tvVideoCount, 4);
        sViewsWithIds.put(R.id.swipe_to_refresh, 5);
        sViewsWithIds.put(R.id.recyclerVideo, 6);
        sViewsWithIds.put(R.id.shimmer_view_container, 7);
        sViewsWithIds.put(R.id.linear_no_data, 8);
        sViewsWithIds.put(R.id.cardJoinNow, 9);
    }

    public ActivityHashTagVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHashTagVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the header (field 0) and
        // includeProgress (field 1) cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.velreno.dramaking.databinding.LayoutHeaderBinding) bindings[1]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the root layout's tag, then records this binding on root so later bind lookups on
        // that view find this instance.
        this.relParent.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags all ones; this narrows it to the single
        // invalidate-everything bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it replaces, rather than adds to, any pending
                // header (0x1) or progress (0x2) bits.
                mDirtyFlags = 0x4L;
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
        // Pending work in either included binding counts as pending here, even when this binding's
        // own bits are clear.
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
        // Holds no variables: every id is accepted and nothing is stored or rebound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on an included binding sets its bit; any other
        // field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.velreno.dramaking.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving mid-pass sets fresh bits for
            // a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(header);
        executeBindingsOn(includeProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): includeProgress
        flag 2 (0x4L): null
    flag mapping end*/
}
