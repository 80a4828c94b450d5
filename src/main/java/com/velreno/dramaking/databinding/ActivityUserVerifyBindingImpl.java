/*
 * Binds a screen whose OTP text field, reset button and resend text are driven by a
 * UserVerifyViewModel, and which also holds an included progress layout. The constructor maps the
 * inflated views into a 14-slot array and passes them to the superclass. It then calls
 * invalidateAll to schedule a first full pass. Setters and observed changes set bits in
 * mDirtyFlags, and executeBindings snapshots and clears those bits, then updates only the views
 * whose bits were set. Text typed into edtOtp flows back into viewModel.otp through an inverse
 * listener, and the resulting LiveData change flows forward again as a text update.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUserVerifyBindingImpl extends ActivityUserVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (relParent) contains an included layout_progress, and the binding for that
        // include is stored in slot 5 of the 14-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {5},
            new int[] {com.velreno.dramaking.R.layout.layout_progress});
        // These views are reached only by id: each R.id maps to a slot from 6 to 13, so the views
        // get fields but carry no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velreno.dramaking.R.id.rlHeader, 6);
        sViewsWithIds.put(com.velreno.dramaking.R.id.imgBack, 7);
        sViewsWithIds.put(com.velreno.dramaking.R.id.imgLogo, 8);
        sViewsWithIds.put(com.velreno.dramaking.R.id.relCnfrmPass, 9);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tvSentmsg, 10);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tvError, 11);
        sViewsWithIds.put(com.velreno.dramaking.R.id.tvChange_email, 12);
        sViewsWithIds.put(com.velreno.dramaking.R.id.textTimer, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelGetOtpAndroidViewViewOnClickListener;
    /**
     * Both click listeners are created once and reused. Each pass through executeBindings
     * re-points them at the current view model.
     */
    private OnClickListenerImpl1 mViewModelSubmitOtpAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otp.getValue()
            //         is viewModel.otp.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOtp);
            // localize variables for thread safety
            // viewModel.otp
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
            // viewModel
            com.velreno.dramaking.ui.components.activities.signup.UserVerifyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otp != null
            boolean viewModelOtpJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtp = viewModel.getOtp();

                viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. It leads to
                    // onChangeViewModelOtp, which sets flag 0x2 and schedules a rebind that pushes
                    // the value back into edtOtp.
                    viewModelOtp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Every bit is set at the start, so any check made before invalidateAll sees pending work. The
     * meaning of each bit is given in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-element array, indexed by the slot
        // numbers used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is layoutProgress and id 1 is
        // viewModel.otp, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnReset.setTag(null);
        this.edtOtp.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.relParent.setTag(null);
        this.textResend.setTag(null);
        setRootTag(root);
        // The first pass must apply every expression, so the flags are reset for a full rebind
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 alone is enough for a full rebind because it lies inside both masks used in
        // executeBindings (0xe and 0xc). It is also the only bit that installs the text watcher.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Propagates the invalidation so the included progress binding also rebinds fully.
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
        // Pending work in the included binding counts as pending work for this binding too.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and it is routed to setViewModel. Any other id leaves
        // the state untouched and returns false, telling the caller the variable is not part of
        // this layout.
        if (6 == variableId) {
            setViewModel((com.velreno.dramaking.ui.components.activities.signup.UserVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velreno.dramaking.ui.components.activities.signup.UserVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects both the 0xc branch (listeners) and the 0xe branch (otp text), so a
            // new view model rewires the clicks and reloads the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which the observable was registered: 0 for the included
        // progress binding and 1 for the otp LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.velreno.dramaking.databinding.LayoutProgressBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp, int fieldId) {
        // A LiveData reports its change with fieldId 0. Any other value is ignored, and returning
        // false tells the caller nothing was invalidated.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in 0xe but not in 0xc, so a change to otp only re-reads the text
                    // and leaves the click listeners alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the bindings then run outside it. A
        // change that arrives mid-pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOtpGetValue = null;
        com.velreno.dramaking.ui.components.activities.signup.UserVerifyViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGetOtpAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        OnClickListenerImpl1 viewModelSubmitOtpAndroidViewViewOnClickListener = null;

        // Example: after setViewModel the flags are 0x4. Since 0x4 & 0xe is non-zero, otp is read,
        // and since 0x4 & 0xc is non-zero, the listeners are rebuilt. After an otp change the
        // flags are 0x2; 0x2 & 0xc is 0, so only the text path runs.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel::getOtp
                    if (mViewModelGetOtpAndroidViewViewOnClickListener == null) {
                        mViewModelGetOtpAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelGetOtpAndroidViewViewOnClickListener = mViewModelGetOtpAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::submitOtp
                    if (mViewModelSubmitOtpAndroidViewViewOnClickListener == null) {
                        mViewModelSubmitOtpAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelSubmitOtpAndroidViewViewOnClickListener = mViewModelSubmitOtpAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }

            if (viewModel != null) {
                // read viewModel.otp
                viewModelOtp = viewModel.getOtp();
            }
            // Registers the otp LiveData under local field id 1, replacing any earlier
            // registration; passing null when there is no view model drops the observation.
            // Observing a LiveData needs a lifecycle owner, which setLifecycleOwner supplies.
            updateLiveDataRegistration(1, viewModelOtp);


            // The value is null when there is no view model or no otp LiveData, and that null
            // clears edtOtp.
            viewModelOtpGetValue = viewModelOtp != null ? viewModelOtp.getValue() : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When the view model is null the local listeners stay null, so both views lose their
            // click listeners.
            this.btnReset.setOnClickListener(viewModelSubmitOtpAndroidViewViewOnClickListener);
            this.textResend.setOnClickListener(viewModelGetOtpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOtp, viewModelOtpGetValue);
        }
        // This bit is set only by a full invalidation, so the inverse text watcher is attached
        // once rather than on every text update.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOtpandroidTextAttrChanged);
        }
        // Runs the included progress layout's pending bindings after this binding's own.
        executeBindingsOn(layoutProgress);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velreno.dramaking.ui.components.activities.signup.UserVerifyViewModel value;
        public OnClickListenerImpl setValue(com.velreno.dramaking.ui.components.activities.signup.UserVerifyViewModel value) {
            this.value = value;
            // Returns null for a null model, so the result can be passed straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getOtp(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velreno.dramaking.ui.components.activities.signup.UserVerifyViewModel value;
        public OnClickListenerImpl1 setValue(com.velreno.dramaking.ui.components.activities.signup.UserVerifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitOtp(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): viewModel.otp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
