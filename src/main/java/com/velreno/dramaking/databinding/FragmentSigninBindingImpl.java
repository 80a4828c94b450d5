/*
 * Binds the sign-in screen's views to a SigninnViewModel: three step panels, mobile and OTP
 * fields, a countdown timer, an included progress layout and seven click targets. Changes to the
 * view model's LiveData fields, or a newly set view model, set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the matching values and
 * pushes them to the views. Text typed into the two edit fields flows back into the view model's
 * mobile and otp LiveData through inverse binding listeners. Each click target gets a small
 * reusable listener object that forwards the click to one view model method.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velreno.dramaking.BR;
import com.velreno.dramaking.R;

public class FragmentSigninBindingImpl extends FragmentSigninBinding  {

    /**
     * Describes the single included layout: the progress layout sits inside the view at slot 1,
     * and its binding lands in slot 16 of the 32-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to slots 17 through 31, so mapBindings
     * can place them. Slots below 16 are views found by binding tags, which the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {16},
            new int[] {R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvYoueNeed, 17);
        sViewsWithIds.put(R.id.tvOR, 18);
        sViewsWithIds.put(R.id.linearSocial, 19);
        sViewsWithIds.put(R.id.imgInstagram, 20);
        sViewsWithIds.put(R.id.login_button, 21);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 22);
        sViewsWithIds.put(R.id.tvLogin, 23);
        sViewsWithIds.put(R.id.rlMobile, 24);
        sViewsWithIds.put(R.id.ccp, 25);
        sViewsWithIds.put(R.id.viewMobile, 26);
        sViewsWithIds.put(R.id.viewEditMobile, 27);
        sViewsWithIds.put(R.id.txtReferenceSite, 28);
        sViewsWithIds.put(R.id.txtWeSend, 29);
        sViewsWithIds.put(R.id.rlotp, 30);
        sViewsWithIds.put(R.id.viewEditotp, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnMobileSigninClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a model and kept afterwards;
     * later binds only swap the model it forwards to.
     */
    private OnClickListenerImpl1 mViewModelOnGoogleLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnFBLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnCrossClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnMobileEnteredClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnOtpEnteredClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelOnResendClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMobileSignupandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the mobile field's text changes, through the watcher attached under bit 0x80.
        // It copies the text into viewModel.mobile, and does nothing when no model is set or its
        // mobile LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.getValue()
            //         is viewModel.mobile.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileSignup);
            // Reads mViewModel once into a local, so the null check and the write use the same
            // model even if setViewModel runs between them.
            com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = viewModel.getMobile();
                if ((viewModelMobile) != (null)) {
                    // Setting the value notifies this binding, which sets bit 0x4 and writes the
                    // same text back to the field. TextViewBindingAdapter.setText leaves the field
                    // alone when the text is unchanged, so the round trip doesn't loop.
                    viewModelMobile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the OTP field: its text goes into viewModel.otp, and bit 0x8 reflects it
     * back.
     */
    private androidx.databinding.InverseBindingListener edtOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otp.getValue()
            //         is viewModel.otp.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOtp);
            com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = viewModel.getOtp();
                if ((viewModelOtp) != (null)) {
                    viewModelOtp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-update bits, as listed in the flag mapping at the end of the class; every read or
     * write holds the lock on this. It starts at -1, all bits set, until the constructor's
     * invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 32-slot array with the views and the
     * include binding. The private constructor then casts each slot to its view type.
     */
    public FragmentSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observed local fields, matching the six cases in
     * onFieldChange. The slot indexes are fixed by sIncludes, sViewsWithIds and the layout's tags,
     * so a layout change that shifts them breaks these casts.
     */
    private FragmentSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (com.facebook.login.widget.LoginButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[26]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnSignUp.setTag(null);
        this.edtOtp.setTag(null);
        this.etMobileSignup.setTag(null);
        this.imgCross.setTag(null);
        this.imgFacebook.setTag(null);
        this.imgGoogle.setTag(null);
        this.imgNext.setTag(null);
        this.imgNextotp.setTag(null);
        this.linearBottomsheet.setTag(null);
        // The root scroll view is held here because it isn't among the fields passed to super.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.relMobile.setTag(null);
        this.relSignin.setTag(null);
        this.relotp.setTag(null);
        this.textResend.setTag(null);
        this.textTimer.setTag(null);
        this.tvSendMobile.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks only bit 0x80, so the next pass attaches just the two text watchers. Everything else
     * waits for setViewModel, whose bit 0x40 overlaps every value mask in executeBindings. The
     * include is invalidated as well, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit is set here or the progress include has pending work of its own;
     * the lock covers only the read of mDirtyFlags.
     */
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

    /**
     * Accepts only BR.viewModel; any other id returns false, telling the caller this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x40, so the rebind it requests reads the new model.
     * With a null model, the next pass registers no LiveData, sets every click listener to null
     * and hides all three step panels.
     */
    public void setViewModel(@Nullable com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies anything observing this binding's own properties that the viewModel variable
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the owner to the include as well. Without an owner, neither binding observes its
     * LiveData, so the views would not follow later value changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed slot localFieldId to the handler that sets its bit. Slots 1 to
     * 5 are the ones passed to updateLiveDataRegistration in executeBindings, and slot 0 is the
     * include. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRemainingTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMobileWithCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Changes from an unknown slot mark nothing and request no rebind.
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (BR._all), which is the id LiveData and
     * include changes arrive with; this one sets bit 0x1 for the include.
     */
    private boolean onChangeIncludeProgress(com.velreno.dramaking.databinding.LayoutProgressBinding IncludeProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A step change sets 0x2, which recomputes the three panel visibilities.
     */
    private boolean onChangeViewModelStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A mobile change sets 0x4, which rewrites etMobileSignup's text.
     */
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * An otp change sets 0x8, which rewrites edtOtp's text.
     */
    private boolean onChangeViewModelOtp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A remainingTime change sets 0x10, which updates the timer text and swaps the timer and
     * resend visibilities.
     */
    private boolean onChangeViewModelRemainingTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemainingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A mobileWithCode change sets 0x20, which rewrites tvSendMobile's text.
     */
    private boolean onChangeViewModelMobileWithCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileWithCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a change arriving mid-pass sets fresh bits for
     * the next pass instead of being lost. Values are computed for dirty groups first and applied
     * afterwards. Each group's mask pairs its own bit with 0x40, because a new model means every
     * LiveData must be read and re-registered. The include's pending bindings run last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one model.
        com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStep = null;
        java.lang.Integer viewModelStepGetValue = null;
        int viewModelStepInt1ViewVISIBLEViewGONE = 0;
        int viewModelStepInt2ViewVISIBLEViewGONE = 0;
        int viewModelStepInt3ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        java.lang.String viewModelOtpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemainingTime = null;
        java.lang.String viewModelRemainingTimeGetValue = null;
        boolean viewModelRemainingTimeEqualsJavaLangString0 = false;
        int viewModelRemainingTimeEqualsJavaLangString0ViewVISIBLEViewGONE = 0;
        int viewModelRemainingTimeEqualsJavaLangString0ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileWithCode = null;
        java.lang.String viewModelMobileWithCodeGetValue = null;
        OnClickListenerImpl viewModelOnMobileSigninClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnGoogleLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnFBLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnCrossClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnMobileEnteredClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnOtpEnteredClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelOnResendClickAndroidViewViewOnClickListener = null;

        // 0x7e covers bits 1 to 6; a pass with only 0x1 or 0x80 set skips all value reads.
        if ((dirtyFlags & 0x7eL) != 0) {

            if ((dirtyFlags & 0x40L) != 0) {
                // With a null model the listener locals stay null, so the apply step below removes
                // every click listener.
                if (viewModel != null) {
                    // read viewModel::onMobileSigninClick
                    if (mViewModelOnMobileSigninClickAndroidViewViewOnClickListener == null) {
                        // setValue stores the current model and returns the listener itself, or
                        // null when the model is null.
                        mViewModelOnMobileSigninClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnMobileSigninClickAndroidViewViewOnClickListener = mViewModelOnMobileSigninClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onGoogleLogin
                    if (mViewModelOnGoogleLoginAndroidViewViewOnClickListener == null) {
                        mViewModelOnGoogleLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnGoogleLoginAndroidViewViewOnClickListener = mViewModelOnGoogleLoginAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onFBLogin
                    if (mViewModelOnFBLoginAndroidViewViewOnClickListener == null) {
                        mViewModelOnFBLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelOnFBLoginAndroidViewViewOnClickListener = mViewModelOnFBLoginAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onCrossClick
                    if (mViewModelOnCrossClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnCrossClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    viewModelOnCrossClickAndroidViewViewOnClickListener = mViewModelOnCrossClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onMobileEnteredClick
                    if (mViewModelOnMobileEnteredClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnMobileEnteredClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    viewModelOnMobileEnteredClickAndroidViewViewOnClickListener = mViewModelOnMobileEnteredClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onOtpEnteredClick
                    if (mViewModelOnOtpEnteredClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnOtpEnteredClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    viewModelOnOtpEnteredClickAndroidViewViewOnClickListener = mViewModelOnOtpEnteredClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onResendClick
                    if (mViewModelOnResendClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnResendClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    viewModelOnResendClickAndroidViewViewOnClickListener = mViewModelOnResendClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // 0x42 means the step changed or a new model was set.
            if ((dirtyFlags & 0x42L) != 0) {
                if (viewModel != null) {
                    // read viewModel.step
                    viewModelStep = viewModel.getStep();
                }
                // Re-registering slot 1 moves observation to the current step LiveData, or drops
                // it when the model or its step is null, so a replaced model's old LiveData no
                // longer triggers rebinds here.
                updateLiveDataRegistration(1, viewModelStep);
                if (viewModelStep != null) {
                    // read viewModel.step.getValue()
                    viewModelStepGetValue = viewModelStep.getValue();
                }
                // read viewModel.step.getValue() == 1 ? View.VISIBLE : View.GONE
                viewModelStepInt1ViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepGetValue)) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // safeUnbox turns a null step into 0, so exactly one panel is visible for steps 1,
                // 2 and 3, and all three are gone for any other value. For example, step 2 shows
                // relMobile and hides relSignin and relotp.
                viewModelStepInt2ViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepGetValue)) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelStepInt3ViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepGetValue)) == (3)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
                // Slot 2 follows the mobile LiveData in the same way.
                updateLiveDataRegistration(2, viewModelMobile);
                if (viewModelMobile != null) {
                    viewModelMobileGetValue = viewModelMobile.getValue();
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otp
                    viewModelOtp = viewModel.getOtp();
                }
                // Slot 3 follows the otp LiveData in the same way.
                updateLiveDataRegistration(3, viewModelOtp);
                if (viewModelOtp != null) {
                    viewModelOtpGetValue = viewModelOtp.getValue();
                }
            }
            // Both visibilities come from one string test. When the timer text is exactly "0", the
            // resend button shows and the timer hides; otherwise it is the reverse. A null value,
            // as with a null model, counts as not "0", so the timer shows.
            if ((dirtyFlags & 0x50L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remainingTime
                    viewModelRemainingTime = viewModel.getRemainingTime();
                }
                updateLiveDataRegistration(4, viewModelRemainingTime);
                if (viewModelRemainingTime != null) {
                    viewModelRemainingTimeGetValue = viewModelRemainingTime.getValue();
                }
                // read "0".equals(viewModel.remainingTime.getValue())
                viewModelRemainingTimeEqualsJavaLangString0 = "0".equals(viewModelRemainingTimeGetValue);
                viewModelRemainingTimeEqualsJavaLangString0ViewVISIBLEViewGONE = ((viewModelRemainingTimeEqualsJavaLangString0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelRemainingTimeEqualsJavaLangString0ViewGONEViewVISIBLE = ((viewModelRemainingTimeEqualsJavaLangString0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // mobileWithCode is display-only; no inverse listener writes to it.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobileWithCode
                    viewModelMobileWithCode = viewModel.getMobileWithCode();
                }
                updateLiveDataRegistration(5, viewModelMobileWithCode);
                if (viewModelMobileWithCode != null) {
                    viewModelMobileWithCodeGetValue = viewModelMobileWithCode.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.btnSignUp.setOnClickListener(viewModelOnMobileSigninClickAndroidViewViewOnClickListener);
            // Listeners are reapplied only when the model changes, since their objects forward to
            // whatever model setValue last stored.
            this.imgGoogle.setOnClickListener(viewModelOnGoogleLoginAndroidViewViewOnClickListener);
            this.imgFacebook.setOnClickListener(viewModelOnFBLoginAndroidViewViewOnClickListener);
            this.imgCross.setOnClickListener(viewModelOnCrossClickAndroidViewViewOnClickListener);
            this.imgNext.setOnClickListener(viewModelOnMobileEnteredClickAndroidViewViewOnClickListener);
            this.imgNextotp.setOnClickListener(viewModelOnOtpEnteredClickAndroidViewViewOnClickListener);
            this.textResend.setOnClickListener(viewModelOnResendClickAndroidViewViewOnClickListener);
        }
        // Each apply block tests the same mask as the block that computed its values, so a value
        // is never applied without having been read in this pass.
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            this.relSignin.setVisibility(viewModelStepInt1ViewVISIBLEViewGONE);
            this.relMobile.setVisibility(viewModelStepInt2ViewVISIBLEViewGONE);
            this.relotp.setVisibility(viewModelStepInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileSignup, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOtp, viewModelOtpGetValue);
        }
        // textResend and textTimer get opposite visibilities from the same test, so exactly one of
        // them shows.
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            this.textResend.setVisibility(viewModelRemainingTimeEqualsJavaLangString0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimer, viewModelRemainingTimeGetValue);
            this.textTimer.setVisibility(viewModelRemainingTimeEqualsJavaLangString0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendMobile, viewModelMobileWithCodeGetValue);
        }
        // Bit 0x80 is set only by invalidateAll, so the watchers are attached on the first pass
        // and not again on model changes; the inverse listeners read mViewModel fresh on each
        // edit.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOtpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileSignup, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileSignupandroidTextAttrChanged);
        }
        // Runs the include's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(includeProgress);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel value;
        /**
         * Returns null for a null model, so the view is given no listener instead of one holding a
         * null model.
         */
        public OnClickListenerImpl setValue(com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click, with the clicked view, to onMobileSigninClick on the model from the
         * last setValue; it is wired to btnSignUp.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMobileSigninClick(arg0); 
        }
    }
    /**
     * Same pattern, wired to imgGoogle, forwarding to onGoogleLogin.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel value;
        public OnClickListenerImpl1 setValue(com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGoogleLogin(arg0); 
        }
    }
    /**
     * Same pattern, wired to imgFacebook, forwarding to onFBLogin.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel value;
        public OnClickListenerImpl2 setValue(com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFBLogin(arg0); 
        }
    }
    /**
     * Same pattern, wired to imgCross, forwarding to onCrossClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel value;
        public OnClickListenerImpl3 setValue(com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCrossClick(arg0); 
        }
    }
    /**
     * Same pattern, wired to imgNext, forwarding to onMobileEnteredClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel value;
        public OnClickListenerImpl4 setValue(com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMobileEnteredClick(arg0); 
        }
    }
    /**
     * Same pattern, wired to imgNextotp, forwarding to onOtpEnteredClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel value;
        public OnClickListenerImpl5 setValue(com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOtpEnteredClick(arg0); 
        }
    }
    /**
     * Same pattern, wired to textResend, which is visible only when remainingTime is "0",
     * forwarding to onResendClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel value;
        public OnClickListenerImpl6 setValue(com.velreno.dramaking.ui.components.fragments.signinn.SigninnViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResendClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): includeProgress
        flag 1 (0x2L): viewModel.step
        flag 2 (0x4L): viewModel.mobile
        flag 3 (0x8L): viewModel.otp
        flag 4 (0x10L): viewModel.remainingTime
        flag 5 (0x20L): viewModel.mobileWithCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
