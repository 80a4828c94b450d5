/*
 * Binds the buy-crown screen to a BuyCrownViewModel. The crown balance and amount live data fill
 * two text views, and two buttons call the model's WithdrawalAmount and buyCrown. Observed live
 * data and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and, using the mask table at the end, reads and writes only what the set bits
 * reach. Listener objects are reused across passes and re-pointed at the current model.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.BR;
import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.activities.crown.BuyCrownViewModel;

public class ActivityBuyCrownBindingImpl extends ActivityBuyCrownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots: the root (0), four bound views (1 to 4), the header and progress
        // includes (5, 6), and the plan list and ad view (7, 8).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header", "layout_progress"},
            new int[] {5, 6},
            new int[] {R.layout.layout_header,
                R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCrownPlan, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelWithdrawalAmountAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelBuyCrownAndroidViewViewOnClickListener;

    public ActivityBuyCrownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBuyCrownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 and 1 are the included bindings; 2 and 3 are the balance and amount
        // live data registered in executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (com.velreno.dramaking.databinding.LayoutHeaderBinding) bindings[5]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Begins fully dirty, so the first pass reads the model and sets both texts and both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        includeHeader.invalidateAll();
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
        if (includeHeader.hasPendingBindings()) {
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
        if (BR.viewModel == variableId) {
            setViewModel((BuyCrownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BuyCrownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks a new model. Every branch in executeBindings tests it, so a model
            // change re-reads both live data and re-sets the texts and listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings share this screen's lifecycle.
        includeHeader.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((com.velreno.dramaking.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
            case 2 :
                // Cases 2 and 3 are the live data objects registered in executeBindings; a new
                // value from either lands here.
                return onChangeViewModelMyBalanceCrown((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewModelStrAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.velreno.dramaking.databinding.LayoutHeaderBinding IncludeHeader, int fieldId) {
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyBalanceCrown(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelMyBalanceCrown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4: the balance live data changed, so only the balance text is
                    // refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStrAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8: the amount live data changed, so only the amount text is refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change during this pass sets fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelMyBalanceCrown = null;
        java.lang.Long viewModelMyBalanceCrownGetValue = null;
        java.lang.String stringValueOfViewModelMyBalanceCrown = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStrAmount = null;
        java.lang.String viewModelStrAmountGetValue = null;
        android.view.View.OnClickListener viewModelWithdrawalAmountAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBuyCrownAndroidViewViewOnClickListener = null;
        BuyCrownViewModel viewModel = mViewModel;

        // 0x3c covers balance, amount, model and full rebind, so a header (0x1) or progress (0x2)
        // change alone skips all model reads. Example: the amount live data emits, so flags = 0x8.
        // Then 0x8 & 0x34 = 0 skips the balance, 0x8 & 0x38 = 8 reads the amount, and 0x8 & 0x30 =
        // 0 keeps the listeners.
        if ((dirtyFlags & 0x3cL) != 0) {


            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myBalanceCrown
                        viewModelMyBalanceCrown = viewModel.getMyBalanceCrown();
                    }
                    // Registers the current balance live data under field 2, replacing any earlier
                    // one; with a null model, null is registered and the old live data no longer
                    // drives this binding. The live data is observed only while a lifecycle owner
                    // is set.
                    updateLiveDataRegistration(2, viewModelMyBalanceCrown);


                    if (viewModelMyBalanceCrown != null) {
                        // read viewModel.myBalanceCrown.getValue()
                        viewModelMyBalanceCrownGetValue = viewModelMyBalanceCrown.getValue();
                    }


                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.myBalanceCrown.getValue()))
                    stringValueOfViewModelMyBalanceCrown = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMyBalanceCrownGetValue));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strAmount
                        viewModelStrAmount = viewModel.getStrAmount();
                    }
                    // The same registration is done for the amount under field 3; the amount
                    // string is shown as is, without unboxing.
                    updateLiveDataRegistration(3, viewModelStrAmount);


                    if (viewModelStrAmount != null) {
                        // read viewModel.strAmount.getValue()
                        viewModelStrAmountGetValue = viewModelStrAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // Listener objects are created once and reused, and each pass re-points them
                    // at the current model. With a null model both locals stay null, so the
                    // buttons lose their click listeners below.
                    if (viewModel != null) {
                        // read viewModel::WithdrawalAmount
                        viewModelWithdrawalAmountAndroidViewViewOnClickListener = (((mViewModelWithdrawalAmountAndroidViewViewOnClickListener == null) ? (mViewModelWithdrawalAmountAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelWithdrawalAmountAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::buyCrown
                        viewModelBuyCrownAndroidViewViewOnClickListener = (((mViewModelBuyCrownAndroidViewViewOnClickListener == null) ? (mViewModelBuyCrownAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelBuyCrownAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfViewModelMyBalanceCrown);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView2 triggers WithdrawalAmount and mboundView4 triggers buyCrown.
            this.mboundView2.setOnClickListener(viewModelWithdrawalAmountAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelBuyCrownAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStrAmountGetValue);
        }
        // Included bindings get a bind pass every time, whichever bits were set.
        executeBindingsOn(includeHeader);
        executeBindingsOn(layoutProgress);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BuyCrownViewModel value;
        /**
         * Returns null for a null model, so the caller sets no listener; otherwise returns this
         * same object.
         */
        public OnClickListenerImpl setValue(BuyCrownViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model held from the last bind pass, passing the clicked view.
            this.value.WithdrawalAmount(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BuyCrownViewModel value;
        public OnClickListenerImpl1 setValue(BuyCrownViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as above, calling buyCrown for the second button.
            this.value.buyCrown(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): layoutProgress
        flag 2 (0x4L): viewModel.myBalanceCrown
        flag 3 (0x8L): viewModel.strAmount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
