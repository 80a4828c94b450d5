/*
 * Implements the personal chat binding over an 11-slot view array. Slot 0 is the root
 * RelativeLayout, slot 1 the chat RecyclerView, and slot 2 the included progress layout. Four
 * dirty bits track work: 0x1 for the progress child, 0x2 for the adapter, 0x4 for the view model
 * and 0x8 for a full rebind. setVariable sends variable ids to the typed setters, and setAdapter
 * marks its bit and requests a rebind. executeBindings takes a snapshot of the bits under the
 * lock, then pushes the adapter into the RecyclerView and runs the child's bindings.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.BR;
import com.velreno.dramaking.R;

public class ActivityPersonalChatBindingImpl extends ActivityPersonalChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 hosts the include, which lands in slot 2. rvChat fills slot 1 without an entry in
        // the id table below, and the constructor clears its tag after mapping.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] {com.velreno.dramaking.R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.img_menu, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.viewborder, 7);
        sViewsWithIds.put(R.id.img_imoji, 8);
        sViewsWithIds.put(R.id.etMessage, 9);
        sViewsWithIds.put(R.id.tvSend, 10);
    }

    public ActivityPersonalChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // relParent is slot 0, the layout root. Local field count 1 covers the observed progress
        // child.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[7]
            );
        this.relParent.setTag(null);
        this.rvChat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. executeBindings checks the mask 0xA, so a full
                // pass also re-applies the adapter.
                mDirtyFlags = 0x8L;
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
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is adapter and 6 is viewModel; any other id returns false to show it does
        // not belong to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 1: adapter
        if (1 == variableId) {
            setAdapter((com.velreno.dramaking.ui.components.adapters.PersonalChatAdapter) variable);
        }
        // 6: viewModel
        else if (6 == variableId) {
            setViewModel((com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter, sets bit 0x2, notifies listeners of property 1 and schedules a rebind.
     * The RecyclerView only receives the adapter later, in executeBindings.
     */
    public void setAdapter(@Nullable com.velreno.dramaking.ui.components.adapters.PersonalChatAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the progress child observes with the same lifecycle.
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the progress child; other ids return false.
                return onChangeIncludeProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.velreno.dramaking.databinding.LayoutProgressBinding IncludeProgress, int fieldId) {
        // Only a whole-object change sets 0x1; this bit is not in the 0xA mask, so it never resets
        // the adapter.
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
        // Copying and clearing under one lock means a setAdapter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreno.dramaking.ui.components.adapters.PersonalChatAdapter adapter = mAdapter;
        // 0xA is 0x8 (full) plus 0x2 (adapter). After construction the flags are 0x8, and 0x8 &
        // 0xA is non-zero, so the adapter, even null, is set. After setAdapter alone the flags are
        // 0x2 and the check passes. A child-only change gives 0x1, and 0x1 & 0xA = 0, so the
        // adapter is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvChat.setAdapter(adapter);
        }
        // The child is bound after this binding's own views on every pass.
        executeBindingsOn(includeProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProgress
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
