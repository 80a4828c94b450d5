/*
 * Concrete binding for activity_add_video_desc: it resolves every view of the layout into a
 * 26-slot array and passes the slots to the parent constructor. Slot 0 is mboundView0, slot 1 is
 * parentlayout, slot 2 is the included progress binding, and slots 3 to 25 come from the id table
 * below. The layout declares no variables, so the only work ever rebound is the included progress
 * binding. invalidateAll and whole-binding changes reported by that include set dirty bits, and
 * executeBindings clears them and rebinds the include.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.BR;

public class ActivityAddVideoDescBindingImpl extends ActivityAddVideoDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count; setIncludes(1, ...) says the view in slot 1 holds one
        // include of layout_progress whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] {com.velreno.dramaking.R.layout.layout_progress});
        // Maps each view's resource id to its slot, so mapBindings can place views that are found
        // only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velreno.dramaking.R.id.rel_header, 3);
        sViewsWithIds.put(com.velreno.dramaking.R.id.img_camera, 4);
        sViewsWithIds.put(com.velreno.dramaking.R.id.textPOST, 5);
        sViewsWithIds.put(com.velreno.dramaking.R.id.linear_desc, 6);
        sViewsWithIds.put(com.velreno.dramaking.R.id.edt_desc, 7);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tv_mention, 8);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tv_hashtag, 9);
        sViewsWithIds.put(com.velreno.dramaking.R.id.textforyou, 10);
        sViewsWithIds.put(com.velreno.dramaking.R.id.textcontest, 11);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tv_duet_permission, 12);
        sViewsWithIds.put(com.velreno.dramaking.R.id.toggle_duet_permission, 13);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tv_three_screen_permission, 14);
        sViewsWithIds.put(com.velreno.dramaking.R.id.toggle_three_screen_permission, 15);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tv_save, 16);
        sViewsWithIds.put(com.velreno.dramaking.R.id.toggle_save, 17);
        sViewsWithIds.put(com.velreno.dramaking.R.id.cardImage, 18);
        sViewsWithIds.put(com.velreno.dramaking.R.id.imageThumb, 19);
        sViewsWithIds.put(com.velreno.dramaking.R.id.imgPlay, 20);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tv_user_mentioned, 21);
        sViewsWithIds.put(com.velreno.dramaking.R.id.flowUsers, 22);
        sViewsWithIds.put(com.velreno.dramaking.R.id.llsavedraft, 23);
        sViewsWithIds.put(com.velreno.dramaking.R.id.fabSaveDraft, 24);
        sViewsWithIds.put(com.velreno.dramaking.R.id.adView, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddVideoDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 26-element array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddVideoDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the included progress binding, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (com.nex3z.flowlayout.FlowLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ToggleButton) bindings[13]
            , (android.widget.ToggleButton) bindings[17]
            , (android.widget.ToggleButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the placeholder tags the layout uses to locate bound views; setRootTag then
        // records this binding on the root view so bind on that view can find it.
        this.mboundView0.setTag(null);
        this.parentlayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all invalidation bit; the include is invalidated
                // separately, since its state is not covered by this class's flags.
                mDirtyFlags = 0x2L;
        }
        includeProgresss.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or the include still has its
            // own, so a caller waiting on this sees both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProgresss.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding uses the same lifecycle owner.
        includeProgresss.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included progress binding; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgresss((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgresss(com.velreno.dramaking.databinding.LayoutProgressBinding IncludeProgresss, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change to the whole include, sets bit 0x1 and returns true to ask
            // for a rebind; any other property id of the include returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change that arrives during
            // executeBindingsOn sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeProgresss);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProgresss
        flag 1 (0x2L): null
    flag mapping end*/
}
