/*
 * Concrete binding for chat_fragment: it maps the inflated view tree into a 15-slot array and
 * passes the views to the superclass. It keeps a dirty-flag word that is raised by setAdapter and
 * by changes in the included progress binding. executeBindings consumes those flags, and the only
 * expression it applies sets the RecyclerView adapter. Each pass also flushes the included
 * progress binding. The meaning of each flag is given in the mapping at the end of the class.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChatFragmentBindingImpl extends ChatFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains an included layout_progress, and the binding for that include
        // goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] {com.velreno.dramaking.R.layout.layout_progress});
        // Views reached only by id take slots 3 to 14. rvChatUsers in slot 1 is not in this map,
        // and its tag is cleared in the constructor instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velreno.dramaking.R.id.appbarLayout, 3);
        sViewsWithIds.put(com.velreno.dramaking.R.id.collapsingToolbar, 4);
        sViewsWithIds.put(com.velreno.dramaking.R.id.rlProfile, 5);
        sViewsWithIds.put(com.velreno.dramaking.R.id.imgSearch, 6);
        sViewsWithIds.put(com.velreno.dramaking.R.id.toolbar, 7);
        sViewsWithIds.put(com.velreno.dramaking.R.id.linearSearch, 8);
        sViewsWithIds.put(com.velreno.dramaking.R.id.etSearch, 9);
        sViewsWithIds.put(com.velreno.dramaking.R.id.img_cross, 10);
        sViewsWithIds.put(com.velreno.dramaking.R.id.swipe_to_refresh, 11);
        sViewsWithIds.put(com.velreno.dramaking.R.id.relRecyclerbg, 12);
        sViewsWithIds.put(com.velreno.dramaking.R.id.totalCount, 13);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tvNoData, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ChatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ChatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: id 0, the included progress binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate the root and rvChatUsers.
        this.rvChatUsers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xa mask in executeBindings, so a full invalidation
                // reapplies the adapter.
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
        // Pending work in the included progress binding also counts as pending here.
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setAdapter and id 6 goes to setViewModel. Any other id returns
        // false and changes nothing.
        if (1 == variableId) {
            setAdapter((com.velreno.dramaking.ui.components.adapters.ChatUsersListAdapter) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.velreno.dramaking.ui.components.adapters.ChatUsersListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 also lies in 0xa, so the next pass hands the new adapter, possibly null, to
            // rvChatUsers.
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
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.velreno.dramaking.databinding.LayoutProgressBinding IncludeProgress, int fieldId) {
        // fieldId 0 marks the included binding dirty with 0x1. The included binding is flushed on
        // every pass regardless of this bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes made during the pass
        // queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreno.dramaking.ui.components.adapters.ChatUsersListAdapter adapter = mAdapter;
        // Example: setAdapter leaves the flags at 0x2, and 0x2 & 0xa = 0x2, so the adapter is set.
        // A lone 0x1 gives 0x1 & 0xa = 0, which leaves the RecyclerView untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rvChatUsers.setAdapter(adapter);
        }
        // Applies any pending bindings of the included progress layout after this binding's own
        // work.
        executeBindingsOn(includeProgress);
    }
    /* flag mapping
        flag 0 (0x1L): includeProgress
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
