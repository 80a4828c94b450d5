/*
 * Connects the comment list layout to its views and keeps one variable, a BottomCommentAdapter, in
 * step with the RecyclerView rvComment. The public constructor maps the view tree into an array,
 * and the private constructor splits that array into fields and then calls invalidateAll to
 * schedule a first pass. setAdapter, and changes reported by the included progress binding, set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock, sets the adapter when bit 0x2 or 0x4 is present, and always lets the
 * included binding run its own bindings.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.BR;
import com.velreno.dramaking.R;

public class CommentListFragmentBindingImpl extends CommentListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 21 slots in the bindings array; the root at index 0 includes layout_progress,
        // whose binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] {R.layout.layout_progress});
        // Maps view ids to their slots in the bindings array; slots 0 and 1 are not listed here
        // because they are found by their tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearBottomsheet, 3);
        sViewsWithIds.put(R.id.rlHeader, 4);
        sViewsWithIds.put(R.id.tvTotalComment, 5);
        sViewsWithIds.put(R.id.imvClose, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.lieaarRecycler, 8);
        sViewsWithIds.put(R.id.linear_no_data, 9);
        sViewsWithIds.put(R.id.parentMsg, 10);
        sViewsWithIds.put(R.id.linearMsg, 11);
        sViewsWithIds.put(R.id.etMsg, 12);
        sViewsWithIds.put(R.id.imgEmoji, 13);
        sViewsWithIds.put(R.id.imgSend, 14);
        sViewsWithIds.put(R.id.parentEdtmsg, 15);
        sViewsWithIds.put(R.id.linearEditmsg, 16);
        sViewsWithIds.put(R.id.etEdtmsg, 17);
        sViewsWithIds.put(R.id.imgedtEmoji, 18);
        sViewsWithIds.put(R.id.tvCancel, 19);
        sViewsWithIds.put(R.id.imgedtSend, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public CommentListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 21-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CommentListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; its only slot, 0, is the included
        // progress binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.vanniktech.emoji.EmojiEditText) bindings[17]
            , (com.vanniktech.emoji.EmojiEditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used while mapping are cleared, and setRootTag then stores this binding on the
        // root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        this.rvComment.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 alone, which still passes the 0x6 test, so
        // the first pass assigns the adapter even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, because its views are refreshed only
        // through executeBindingsOn in executeBindings.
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
        // Work still pending in the included binding counts as pending here, since this binding
        // drives its execution.
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the adapter variable is accepted; any other id returns false, and an object of the
        // wrong type under BR.adapter fails the cast with a ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((com.velreno.dramaking.ui.components.adapters.BottomCommentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velreno.dramaking.ui.components.adapters.BottomCommentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of BR.adapter on this binding hear of the change; requestRebind then schedules
        // executeBindings instead of running it on the spot.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe LiveData with the same lifecycle
        // as this one.
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included progress binding; any other id is not observed
                // here and returns false.
                return onChangeIncludeProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.velreno.dramaking.databinding.LayoutProgressBinding IncludeProgress, int fieldId) {
        // Only a change to the whole included binding (BR._all) marks flag 0x1; single property
        // ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set while this pass runs are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreno.dramaking.ui.components.adapters.BottomCommentAdapter adapter = mAdapter;

        // 0x6 covers the adapter bit and the invalidate bit: a change from the progress binding
        // alone gives 0x1 & 0x6 = 0 and leaves the adapter untouched, while setAdapter gives 0x2 &
        // 0x6 = 0x2.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvComment.setAdapter(adapter);
        }
        // Runs whatever the flags are; the included binding checks its own flags to decide whether
        // it has work.
        executeBindingsOn(includeProgress);
    }
    /* flag mapping
        flag 0 (0x1L): includeProgress
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
