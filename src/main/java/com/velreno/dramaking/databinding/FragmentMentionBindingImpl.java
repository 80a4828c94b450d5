/*
 * Binds a layout rooted at a RelativeLayout to one MentionAdapter variable. The public constructor
 * collects 28 views into an array through mapBindings, using the static id table for slots 2 to
 * 27, and passes them to the parent constructor in that constructor's parameter order. A
 * dirty-flag word, guarded by the object's lock, records what changed. setAdapter and
 * invalidateAll set bits in it and ask for a rebind. executeBindings later reads and clears the
 * word, and it pushes the adapter into the RecyclerView when either bit is set.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public class FragmentMentionBindingImpl extends FragmentMentionBinding {

    /**
     * The layout has no included layouts, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 has no id
     * entry, so the size passed to mapBindings must stay 28 to reach slot 27.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearBottomsheet, 2);
        sViewsWithIds.put(R.id.rlHeader, 3);
        sViewsWithIds.put(R.id.tvTotalComment, 4);
        sViewsWithIds.put(R.id.imvClose, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.lieaarRecycler, 7);
        sViewsWithIds.put(R.id.shimmer_view_container, 8);
        sViewsWithIds.put(R.id.rootItem1, 9);
        sViewsWithIds.put(R.id.imgFollowerProfile1, 10);
        sViewsWithIds.put(R.id.btnFollow1, 11);
        sViewsWithIds.put(R.id.rootItem2, 12);
        sViewsWithIds.put(R.id.imgFollowerProfile2, 13);
        sViewsWithIds.put(R.id.btnFollow2, 14);
        sViewsWithIds.put(R.id.rootItem3, 15);
        sViewsWithIds.put(R.id.imgFollowerProfile3, 16);
        sViewsWithIds.put(R.id.btnFollow3, 17);
        sViewsWithIds.put(R.id.rootItem4, 18);
        sViewsWithIds.put(R.id.imgFollowerProfile4, 19);
        sViewsWithIds.put(R.id.btnFollow4, 20);
        sViewsWithIds.put(R.id.rootItem5, 21);
        sViewsWithIds.put(R.id.imgFollowerProfile5, 22);
        sViewsWithIds.put(R.id.btnFollow5, 23);
        sViewsWithIds.put(R.id.linear_no_data, 24);
        sViewsWithIds.put(R.id.img_add_user, 25);
        sViewsWithIds.put(R.id.relprogress, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // bit 0: adapter changed, bit 1: full rebind pending
    private long mDirtyFlags = -1L;

    public FragmentMentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 1 is not in the id table. It holds the RecyclerView that later receives the
        // adapter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view in that slot, or a ClassCastException follows.
        // The argument order must follow the parent constructor's parameters, from slot 11 first
        // to slot 6 last. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root and the adapter's RecyclerView are located through their tags; setting the tags
        // to null leaves no binding marker on these views.
        this.rootLayout.setTag(null);
        this.rvFollowing.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 1 alone, so the first executeBindings applies the
        // adapter even when none was set, which hands null to the RecyclerView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so a pending bit 0 is dropped. Bit 1 alone still
            // triggers the adapter push.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and stores nothing.
        if (1 == variableId) {
            setAdapter((com.velreno.dramaking.ui.components.adapters.MentionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velreno.dramaking.ui.components.adapters.MentionAdapter Adapter) {
        // The field is written before the lock is taken. The flag bit set under the lock is what
        // makes executeBindings read it.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id that setVariable accepts, and then
        // schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is copied and cleared under the lock. A setAdapter call that races with this
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreno.dramaking.ui.components.adapters.MentionAdapter adapter = mAdapter;
        // The 0x3 mask covers both bits. After construction the word is 0x2, and after setAdapter
        // it has bit 0 set, so 0x2 & 0x3 and 0x1 & 0x3 are both non-zero and either path rebinds.
        // A word of 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvFollowing.setAdapter(adapter);
        }
    }
}
