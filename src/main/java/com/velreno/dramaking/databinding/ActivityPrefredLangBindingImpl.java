/*
 * Concrete binding for activity_prefred_lang that wires two included layouts, header and
 * layout_progress, plus the rvLanguage list. Each included binding is an observed local field. A
 * whole-object change in one sets that child's own dirty bit, and every rebind pass clears the
 * flags and then re-executes both children. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to both children, so the whole tree is invalidated, checked and
 * given a lifecycle owner together.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.BR;
import com.velreno.dramaking.R;

public class ActivityPrefredLangBindingImpl extends ActivityPrefredLangBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 and 2 are the includes, and 3 is rvLanguage. Both
        // includes sit under slot 0 and are listed by layout name, slot and layout resource in
        // matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header", "layout_progress"},
            new int[] {1, 2},
            new int[] {R.layout.layout_header,
                R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvLanguage, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPrefredLangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 must be the highest slot plus one; here rvLanguage is slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrefredLangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields. Index 0 is header and index 1 is layoutProgress,
        // which is the numbering onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.velreno.dramaking.databinding.LayoutHeaderBinding) bindings[1]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own bit. The children's bits 0x1 and 0x2 are not set here,
                // because the next two calls invalidate the children directly.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending here, so a caller that flushes this
        // binding covers the whole tree.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any lifecycle-aware observing in the included
        // layouts uses this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header and 1 is layoutProgress. Any other index falls
                // through and returns false.
                return onChangeHeader((com.velreno.dramaking.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.velreno.dramaking.databinding.LayoutHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty, by setting bit 0x1. Any
        // other field id is ignored, and false reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.velreno.dramaking.databinding.LayoutProgressBinding LayoutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The progress include follows the same rule with bit 0x2.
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
            // The flags are read and cleared under the lock. Both includes are then re-executed
            // whichever bits were set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(header);
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): layoutProgress
        flag 2 (0x4L): null
    flag mapping end*/
}
