/*
 * Binds the sign-up form two ways: values from the view model's requestModel are pushed into six
 * edit texts, and each text change is written back into that model through InverseBindingListener
 * fields. A bit set in mDirtyFlags records what changed: 0x1 for the included progress binding,
 * 0x2 for the view model, and 0x4 for a full refresh. setViewModel and invalidateAll set those
 * bits and ask for a rebind, and executeBindings later reads and clears them to decide which views
 * to update. The button's click goes to the view model through one reused OnClickListenerImpl. The
 * requestModel object itself is not observed, so its later changes reach the views only on the
 * next rebind.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    /**
     * The size of 18 equals the bindings array size. The entry records that the view at slot 1
     * contains layout_progress, and that its binding goes into slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {9},
            new int[] {com.velreno.dramaking.R.layout.layout_progress});
        // These views are found by resource id instead of by binding tag, and they fill slots 10
        // to 17. With the tagged views in slots 0 to 8 and the include in slot 9, all 18 slots are
        // filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velreno.dramaking.R.id.rlHeader, 10);
        sViewsWithIds.put(com.velreno.dramaking.R.id.imgBack, 11);
        sViewsWithIds.put(com.velreno.dramaking.R.id.imgLogo, 12);
        sViewsWithIds.put(com.velreno.dramaking.R.id.txtSignUp, 13);
        sViewsWithIds.put(com.velreno.dramaking.R.id.linearedtMobile, 14);
        sViewsWithIds.put(com.velreno.dramaking.R.id.ccp, 15);
        sViewsWithIds.put(com.velreno.dramaking.R.id.linearPass, 16);
        sViewsWithIds.put(com.velreno.dramaking.R.id.img_viewPass, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelSignupAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and collects every tagged view, id-mapped view and
     * included binding into an Object array of 18 slots.
     */
    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass constructor's order, not slot order: btnSignUp comes
     * from slot 8 and edtName from slot 2. The 1 reserves one observed local field, which
     * onFieldChange handles as id 0, the layoutProgress binding.
     */
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.hbb20.CountryCodePicker) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.velreno.dramaking.databinding.LayoutProgressBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The views in slots 0 to 8 were found through their binding tags, so those tags are
        // cleared once mapping is done. Without this they would be left on views that no longer
        // need them.
        this.btnSignUp.setTag(null);
        this.edtBio.setTag(null);
        this.edtEmail.setTag(null);
        this.edtMobile.setTag(null);
        this.edtName.setTag(null);
        this.edtPassword.setTag(null);
        this.edtUsername.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.relParent.setTag(null);
        // Stores this binding on the root view so that it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first full bind. It replaces the all-ones initial value of mDirtyFlags
        // with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Pending 0x1 or 0x2 bits are dropped
                // because 0x4 alone makes executeBindings run every branch: 0x4 & 0x6 is non-zero,
                // and 0x4 & 0x4 is non-zero.
                mDirtyFlags = 0x4L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit set, or if the included progress binding
     * still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is known here, and it is routed to setViewModel. Any other id leaves
        // everything unchanged and returns false so the caller can tell the variable was not
        // accepted.
        if (6 == variableId) {
            setViewModel((com.velreno.dramaking.ui.components.activities.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x2. The next pass therefore refreshes the six texts and the click listener,
     * but does not reinstall the text watchers that 0x4 controls. notifyPropertyChanged(6) informs
     * observers of this binding, and requestRebind schedules executeBindings instead of running it
     * immediately.
     */
    @Override
    public void setViewModel(@Nullable com.velreno.dramaking.ui.components.activities.signup.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observed field, layoutProgress. Returning false for any
        // other id tells ViewDataBinding that nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.velreno.dramaking.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.velreno.dramaking.databinding.LayoutProgressBinding LayoutProgress, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the child sets bit 0x1 and returns true. In executeBindings, 0x1
            // alone reaches none of the masked branches and only leads to
            // executeBindingsOn(layoutProgress).
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * For example, after setViewModel the snapshot is 0x2. Then 0x2 & 0x6 is 2, so the texts and
     * click listener are applied, while 0x2 & 0x4 is 0, so the watchers are left as they are.
     * After invalidateAll the snapshot is 0x4, so both blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRequestModelMobile = null;
        com.velreno.dramaking.model.requestModel.SignUpRequestModel viewModelRequestModel = null;
        java.lang.String viewModelRequestModelEmail = null;
        java.lang.String viewModelRequestModelUsername = null;
        java.lang.String viewModelRequestModelPassword = null;
        java.lang.String viewModelRequestModelAbout = null;
        java.lang.String viewModelRequestModelName = null;
        com.velreno.dramaking.ui.components.activities.signup.SignUpViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelSignupAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // One listener instance is created lazily and then reused for every later pass,
                // with only its target view model swapped. With a null view model the local stays
                // null, so the button ends up with no listener.
                if (viewModel != null) {
                    // read viewModel::signup
                    viewModelSignupAndroidViewViewOnClickListener = (((mViewModelSignupAndroidViewViewOnClickListener == null) ? (mViewModelSignupAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSignupAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.requestModel
                    viewModelRequestModel = viewModel.getRequestModel();
                }


                // If the view model or its requestModel is null, all six strings stay null and are
                // applied to the fields as null.
                if (viewModelRequestModel != null) {
                    // read viewModel.requestModel.mobile
                    viewModelRequestModelMobile = viewModelRequestModel.getMobile();
                    // read viewModel.requestModel.email
                    viewModelRequestModelEmail = viewModelRequestModel.getEmail();
                    // read viewModel.requestModel.username
                    viewModelRequestModelUsername = viewModelRequestModel.getUsername();
                    // read viewModel.requestModel.password
                    viewModelRequestModelPassword = viewModelRequestModel.getPassword();
                    // read viewModel.requestModel.about
                    viewModelRequestModelAbout = viewModelRequestModel.getAbout();
                    // read viewModel.requestModel.name
                    viewModelRequestModelName = viewModelRequestModel.getName();
                }
        }
        // This uses the same mask as the read block above, so values are only pushed when they
        // were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSignUp.setOnClickListener(viewModelSignupAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBio, viewModelRequestModelAbout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelRequestModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, viewModelRequestModelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelRequestModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelRequestModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUsername, viewModelRequestModelUsername);
        }
        // Bit 0x4 is set only by invalidateAll, so the watchers are attached on a full refresh and
        // not on every view model change. Each watcher reports only through its after-change
        // listener; the other two callbacks are passed as null.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBioandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUsernameandroidTextAttrChanged);
        }
        // This runs on every pass, whatever bits were set, so the included progress layout gets
        // its own pending bindings applied.
        executeBindingsOn(layoutProgress);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model that clicks are forwarded to. It is replaced on each bind rather
         * than a new listener being created.
         */
        private com.velreno.dramaking.ui.components.activities.signup.SignUpViewModel value;
        public OnClickListenerImpl setValue(com.velreno.dramaking.ui.components.activities.signup.SignUpViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all,
            // instead of one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's signup method.
            this.value.signup(arg0);
        }
    }
    /**
     * Runs after each edit of edtBio and copies its current text into requestModel.about. The view
     * model is read once into a local, so a concurrent setViewModel cannot swap it in the middle
     * of the call.
     */
    private InverseBindingListener edtBioandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.about
            //         is viewModel.requestModel.setAbout((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBio);
            // localize variables for thread safety
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel
            com.velreno.dramaking.ui.components.activities.signup.SignUpViewModel viewModel = mViewModel;
            // viewModel.requestModel
            com.velreno.dramaking.model.requestModel.SignUpRequestModel viewModelRequestModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If either the view model or its requestModel is null, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModel = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {




                    // No dirty bit is set here, so this write does not by itself schedule a rebind
                    // of this binding.
                    viewModelRequestModel.setAbout(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the bio listener, but it copies edtEmail's text into requestModel.email, and
     * only when both the view model and the requestModel exist.
     */
    private InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.email
            //         is viewModel.requestModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel
            com.velreno.dramaking.ui.components.activities.signup.SignUpViewModel viewModel = mViewModel;
            // viewModel.requestModel
            com.velreno.dramaking.model.requestModel.SignUpRequestModel viewModelRequestModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModel = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {




                    viewModelRequestModel.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edtMobile's text into requestModel.mobile. The value is the raw field text; the
     * country code picker is not read here.
     */
    private InverseBindingListener edtMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.mobile
            //         is viewModel.requestModel.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMobile);
            // localize variables for thread safety
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel
            com.velreno.dramaking.ui.components.activities.signup.SignUpViewModel viewModel = mViewModel;
            // viewModel.requestModel
            com.velreno.dramaking.model.requestModel.SignUpRequestModel viewModelRequestModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModel = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {




                    viewModelRequestModel.setMobile(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edtName's text into requestModel.name after each change. The edit is dropped if the
     * view model or its requestModel is null.
     */
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.name
            //         is viewModel.requestModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel
            com.velreno.dramaking.ui.components.activities.signup.SignUpViewModel viewModel = mViewModel;
            // viewModel.requestModel
            com.velreno.dramaking.model.requestModel.SignUpRequestModel viewModelRequestModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModel = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {




                    viewModelRequestModel.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edtPassword's text into requestModel.password, following the same null checks as the
     * other inverse listeners.
     */
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.password
            //         is viewModel.requestModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel
            com.velreno.dramaking.ui.components.activities.signup.SignUpViewModel viewModel = mViewModel;
            // viewModel.requestModel
            com.velreno.dramaking.model.requestModel.SignUpRequestModel viewModelRequestModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModel = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {




                    viewModelRequestModel.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edtUsername's text into requestModel.username. It is attached only on a full refresh,
     * through the 0x4 branch of executeBindings.
     */
    private InverseBindingListener edtUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.username
            //         is viewModel.requestModel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtUsername);
            // localize variables for thread safety
            // viewModel.requestModel != null
            boolean viewModelRequestModelJavaLangObjectNull = false;
            // viewModel
            com.velreno.dramaking.ui.components.activities.signup.SignUpViewModel viewModel = mViewModel;
            // viewModel.requestModel
            com.velreno.dramaking.model.requestModel.SignUpRequestModel viewModelRequestModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestModel = viewModel.getRequestModel();

                viewModelRequestModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelRequestModelJavaLangObjectNull) {




                    viewModelRequestModel.setUsername(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
