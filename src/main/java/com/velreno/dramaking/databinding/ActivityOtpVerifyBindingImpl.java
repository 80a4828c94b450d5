/*
 * Binds the OTP verification screen's layout to the fields declared in ActivityOtpVerifyBinding. A
 * static table gives each of ten view ids a slot in a 13-slot array. It also places the included
 * progress layout in slot 2, nested under the RelativeLayout in slot 1. The constructor casts
 * those slots into the base class fields. Pending work is a long of dirty bits, guarded by
 * synchronizing on this. invalidateAll, onFieldChange and executeBindings set or clear these bits,
 * and each one also forwards to the layoutProgress child so both rebind together.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.BR;
import com.velreno.dramaking.R;

public class ActivityOtpVerifyBindingImpl extends ActivityOtpVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 must match the count given to mapBindings and cover indices 0 through 12. The
        // include at parent slot 1 puts the layout_progress binding into slot 2, which the
        // constructor casts to LayoutProgressBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] {com.velreno.dramaking.R.layout.layout_progress});
        // Each id maps to the array index that the constructor reads back. For example, edtOtp is
        // stored at 8 and becomes the first view argument passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.txtWeSend, 5);
        sViewsWithIds.put(R.id.tvSendMobile, 6);
        sViewsWithIds.put(R.id.rlMobile, 7);
        sViewsWithIds.put(R.id.edtOtp, 8);
        sViewsWithIds.put(R.id.textTimer, 9);
        sViewsWithIds.put(R.id.textResend, 10);
        sViewsWithIds.put(R.id.viewEditMobile, 11);
        sViewsWithIds.put(R.id.imgNext, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityOtpVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the progress child handled in
        // onFieldChange. The arguments follow the base constructor's parameter order, not index
        // order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags were already read by mapBindings, so they are cleared here. setRootTag then
        // stores this binding on the root so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        this.relParent.setTag(null);
        setRootTag(root);
        // Runs in the constructor so the first frame gets a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 1 (the full-rebind bit), which drops any pending
                // bit 0x1 because a full pass covers the child anyway.
                mDirtyFlags = 0x2L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own bits are set or the child still has work. The lock is
        // released before the child is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes LiveData under the same lifecycle as
        // this screen.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress child, is observed; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.velreno.dramaking.databinding.LayoutProgressBinding LayoutProgress, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
        // property of the child is left to the child itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bits without reading them, since this layout binds no expressions of its
            // own; only the child has work to execute.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
