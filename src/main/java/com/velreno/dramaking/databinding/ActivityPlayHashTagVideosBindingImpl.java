/*
 * Implements the hashtag video binding over an 11-slot view array. Slot 0 is the
 * SwipeRefreshLayout root, and slot 1 the shimmer container whose include lands in slot 2. The
 * layout binds no variables and observes no fields, so its single dirty bit only marks a pending
 * full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * relay to the included shimmer binding held in mboundView1, so both stay in step.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public class ActivityPlayHashTagVideosBindingImpl extends ActivityPlayHashTagVideosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots cover indices 0 through 10. The include is attached to the shimmer container in
        // slot 1, and its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_simmer_home_video"},
            new int[] {2},
            new int[] {com.velreno.dramaking.R.layout.layout_simmer_home_video});
        sViewsWithIds = new SparseIntArray();
        // Each id's number is the slot the constructor casts; for example, adView at 10 becomes
        // the first view argument.
        sViewsWithIds.put(R.id.rl_loader, 3);
        sViewsWithIds.put(R.id.recyclerVideo, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.img_play, 6);
        sViewsWithIds.put(R.id.linear_no_data, 7);
        sViewsWithIds.put(R.id.rl_loader2, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.adView, 10);
    }
    // views
    @NonNull
    private final com.velreno.dramaking.databinding.LayoutSimmerHomeVideoBinding mboundView1;

    public ActivityPlayHashTagVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPlayHashTagVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The shimmer child binding has no public field in the base class, so it is held
        // privately. It is registered as contained so its rebinds are coordinated with this
        // binding's.
        this.mboundView1 = (com.velreno.dramaking.databinding.LayoutSimmerHomeVideoBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        // The tags were consumed by mapBindings and are cleared here. setRootTag lets the binding
        // be found from its root.
        this.shimmerViewContainer.setTag(null);
        this.swipeToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, the full-rebind marker. The child is invalidated as well,
                // so both bind on the next pass.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this bit is set or the shimmer child still has bindings to
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so any LiveData in the shimmer layout follows this
        // screen's lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is declared for this layout, yet every id reports as accepted.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; all real binding work happens in the shimmer child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
