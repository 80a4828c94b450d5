/*
 * Concrete binding for for_you_videos_fragment. It maps the tree into eight slots, one of which is
 * a nested binding for the included shimmer layout. Every invalidation, pending check,
 * lifecycle-owner change and bind pass is applied to this binding and then repeated on the
 * include. With no variables or observable fields, a pass only clears the dirty flag and executes
 * the include.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public class ForYouVideosFragmentBindingImpl extends ForYouVideosFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the shimmer container in slot 1 holds the include layout_simmer_home_video,
        // whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_simmer_home_video"},
            new int[] {2},
            new int[] {com.velreno.dramaking.R.layout.layout_simmer_home_video});
        // The ids take slots 3 to 7, one higher than in the following-videos binding because
        // layout occupies 3; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.rl_loader, 4);
        sViewsWithIds.put(R.id.recyclerVideo, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.linear_no_data, 7);
    }
    // included shimmer placeholder layout
    @NonNull
    private final LayoutSimmerHomeVideoBinding layoutSimmerHomeVideo;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ForYouVideosFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ForYouVideosFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the slot map; for example, layout comes from 3, linear_no_data from 7
        // and the root SwipeRefreshLayout from 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.layoutSimmerHomeVideo = (com.velreno.dramaking.databinding.LayoutSimmerHomeVideoBinding) bindings[2];
        // Links the include to this binding so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutSimmerHomeVideo);
        // Removes the mapping tags from the two views located by tag instead of by id.
        this.shimmerViewContainer.setTag(null);
        this.swipeToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include too, so the initial pass refreshes both.
        layoutSimmerHomeVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending state is checked after this flag, so either one makes the answer
        // true.
        if (layoutSimmerHomeVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so true is returned for any id without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner.
        layoutSimmerHomeVideo.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the include's bindings within this pass.
        executeBindingsOn(layoutSimmerHomeVideo);
    }
}
