/*
 * Binds this activity layout's views to a ForgotPassViewModel: four edit texts mirror the model's
 * email, otp, password and confrmPass LiveData in both directions, and two buttons forward clicks
 * to the model's reset and sendOtp. Each change source (a new model, a LiveData update, the
 * included progress layout) only sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes just the views whose masks match.
 * Typing flows back through the four InverseBindingListener fields, which write the text into the
 * matching LiveData and can start another pass.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.BR;
import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.activities.login.ForgotPassViewModel;

/**
 * Completes the abstract ActivityForgotPassBinding by supplying setViewModel and the binding
 * logic; the view fields themselves are assigned by that superclass's constructor.
 */
public class ActivityForgotPassBindingImpl extends ActivityForgotPassBinding  {

    /**
     * Sizes the binding array at 21 slots and records that the root (slot 0) contains one
     * layout_progress include, whose binding is stored in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps IDs of views that carry no expressions to slots 8 to 20, so mapBindings can find them
     * by ID; slots 0 to 6 are left for the views tagged for expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {7},
            new int[] {R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 8);
        sViewsWithIds.put(R.id.imgBack, 9);
        sViewsWithIds.put(R.id.imgLogo, 10);
        sViewsWithIds.put(R.id.relEmail, 11);
        sViewsWithIds.put(R.id.relCnfrmPass, 12);
        sViewsWithIds.put(R.id.tvSentmsg, 13);
        sViewsWithIds.put(R.id.linearPass, 14);
        sViewsWithIds.put(R.id.img_viewPass, 15);
        sViewsWithIds.put(R.id.linearcfrmPass, 16);
        sViewsWithIds.put(R.id.img_viewPass2, 17);
        sViewsWithIds.put(R.id.tvError, 18);
        sViewsWithIds.put(R.id.tvConfrmMsg, 19);
        sViewsWithIds.put(R.id.tvChangeEmail, 20);
    }
    // views
    // listeners
    private OnClickListenerImpl mViewModelSendOtpAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, created on the first pass that needs them and reused afterwards,
     * with only their target model swapped.
     */
    private OnClickListenerImpl1 mViewModelResetAndroidViewViewOnClickListener;

    public ActivityForgotPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 21-entry array indexed as
        // above, so views are looked up only during construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, local field ids 0 to 4, used by onFieldChange and
        // updateLiveDataRegistration; each array index must match sIncludes and sViewsWithIds or
        // the wrong view would be cast.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the tags that mapBindings read to locate these expression views, now that they
        // are held in fields.
        this.btnReset.setTag(null);
        this.btnSignIn.setTag(null);
        this.edtCnfrmPassword.setTag(null);
        this.edtEmail.setTag(null);
        this.edtOtp.setTag(null);
        this.edtPassword.setTag(null);
        this.relParent.setTag(null);
        // Stores this binding on the root view so the base class's lookup can later return it for
        // that view.
        setRootTag(root);
        // Sets the full-refresh flag, so the first pass writes every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x40 alone is part of every mask executeBindings
                // tests (0x7e, 0x62, 0x64, 0x68, 0x70, 0x60, 0x40), so any bit it overwrites would
                // be refreshed anyway.
                mDirtyFlags = 0x40L;
        }
        // Passes the full refresh on to the included progress layout.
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
        // Pending work in the included layout counts as pending here, because that work is run
        // from this binding's executeBindings.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel belongs to this layout; any other id returns false and changes nothing,
     * while a value of the wrong type under that id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ForgotPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgotPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every model-derived mask (0x62, 0x64, 0x68, 0x70, 0x60) but differs
            // from 0x40, so a new model re-reads all four LiveData and rebuilds the click
            // listeners without attaching the text watchers again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // are handled by one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner, so LiveData it binds is observed
        // against the same lifecycle as this binding's.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the contained binding or to
        // updateLiveDataRegistration: 0 progress layout, 1 email, 2 otp, 3 password, 4 confrmPass;
        // any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfrmPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.velreno.dramaking.databinding.LayoutProgressBinding LayoutProgress, int fieldId) {
        // Only whole-object notifications (BR._all) mark the flag; returning true makes the base
        // class request a rebind. The four handlers below follow the same rule with bits 0x2, 0x4,
        // 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfrmPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfrmPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        java.lang.String viewModelOtpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfrmPass = null;
        java.lang.String viewModelConfrmPassGetValue = null;
        android.view.View.OnClickListener viewModelSendOtpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelResetAndroidViewViewOnClickListener = null;
        // Read once into a local, so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        ForgotPassViewModel viewModel = mViewModel;

        // 0x7e covers bits 1 to 6; when only 0x1 (progress layout) is set, every model read is
        // skipped and only executeBindingsOn at the end does work.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Example: typing into edtEmail updates email, onChangeViewModelEmail sets 0x2, and
            // since 0x2 & 0x62 is non-zero while the other masks give zero, only this block and
            // the edtEmail setText below run.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Points slot 1 at the current email LiveData, or drops observation when it is
                    // null, so after a model swap the old model's LiveData no longer triggers
                    // passes; slots 2 to 4 below do the same.
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otp
                        viewModelOtp = viewModel.getOtp();
                    }
                    updateLiveDataRegistration(2, viewModelOtp);


                    if (viewModelOtp != null) {
                        // read viewModel.otp.getValue()
                        viewModelOtpGetValue = viewModelOtp.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confrmPass
                        viewModelConfrmPass = viewModel.getConfrmPass();
                    }
                    updateLiveDataRegistration(4, viewModelConfrmPass);


                    if (viewModelConfrmPass != null) {
                        // read viewModel.confrmPass.getValue()
                        viewModelConfrmPassGetValue = viewModelConfrmPass.getValue();
                    }
            }
            // Click listeners depend only on the model itself (0x20) or a full refresh (0x40),
            // never on a LiveData value.
            if ((dirtyFlags & 0x60L) != 0) {

                    // Inside this null check setValue always returns the cached listener, now
                    // pointing at the current model.
                    if (viewModel != null) {
                        // read viewModel::sendOtp
                        viewModelSendOtpAndroidViewViewOnClickListener = (((mViewModelSendOtpAndroidViewViewOnClickListener == null) ? (mViewModelSendOtpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendOtpAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::reset
                        viewModelResetAndroidViewViewOnClickListener = (((mViewModelResetAndroidViewViewOnClickListener == null) ? (mViewModelResetAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelResetAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null model both locals stay null, so both buttons lose their click listeners;
            // btnSignIn is the one that calls sendOtp.
            this.btnReset.setOnClickListener(viewModelResetAndroidViewViewOnClickListener);
            this.btnSignIn.setOnClickListener(viewModelSendOtpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, which ends the round trip with the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCnfrmPassword, viewModelConfrmPassGetValue);
        }
        // Only a full refresh attaches the watchers; the listener objects are fields, so later
        // passes would have nothing new to attach.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the inverse-binding listener is passed and the three plain callbacks are null,
            // so a text change just pushes the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCnfrmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCnfrmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOtpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOtp, viewModelOtpGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordGetValue);
        }
        // Runs the included progress layout's pending bindings at the end of every pass, whatever
        // the flags hold.
        executeBindingsOn(layoutProgress);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the click is forwarded to; replaced on each pass that rebuilds the listeners.
         */
        private ForgotPassViewModel value;
        public OnClickListenerImpl setValue(ForgotPassViewModel value) {
            this.value = value;
            // Returning null for a null model makes setOnClickListener clear the listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to sendOtp on the model set by the most recent listener
            // rebuild.
            this.value.sendOtp(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to reset instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ForgotPassViewModel value;
        public OnClickListenerImpl1 setValue(ForgotPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reset(arg0); 
        }
    }
    // callback impls
    private androidx.databinding.InverseBindingListener edtCnfrmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtCnfrmPassword's text changes, reading it as a String and storing it in
        // confrmPass; the three listeners below do the same for edtEmail, edtOtp and edtPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.confrmPass.getValue()
            //         is viewModel.confrmPass.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCnfrmPassword);
            // Reads the model at call time, so a model set after the watcher was attached still
            // receives the text.
            ForgotPassViewModel viewModel = mViewModel;
            // With no model, or no LiveData, the typed text is dropped without error.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfrmPass = viewModel.getConfrmPass();
                if (viewModelConfrmPass != null) {
                    // When this binding observes confrmPass, the write fires
                    // onChangeViewModelConfrmPass, sets 0x10, and the next pass calls setText with
                    // the same text, which the adapter ignores.
                    viewModelConfrmPass.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            ForgotPassViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otp.getValue()
            //         is viewModel.otp.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOtp);
            ForgotPassViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = viewModel.getOtp();
                if (viewModelOtp != null) {
                    viewModelOtp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            ForgotPassViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.otp
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.confrmPass
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
