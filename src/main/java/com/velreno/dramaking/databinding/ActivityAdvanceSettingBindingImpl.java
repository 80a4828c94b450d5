/*
 * Binds the advance-settings layout to an AdvanceSettingViewModel: six LiveData values from the
 * view model drive four radio buttons, three toggle buttons and a language text view, and the view
 * model's updateSetting receives clicks on tvSave. Every change path (a LiveData callback through
 * onFieldChange, setViewModel, or invalidateAll) only ORs a bit into mDirtyFlags under the lock
 * and requests a rebind. executeBindings later takes and clears those bits, re-reads only the
 * values whose bits are set, re-registers the LiveData observers and pushes the results into the
 * views. The included header binding is invalidated, queried, given the lifecycle owner and
 * executed together with this one.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.activities.editProfile.AdvanceSettingViewModel;

/**
 * The superclass holds the public view fields and mViewModel; this class adds the dirty-bit
 * bookkeeping and the code that reads the view model into those views.
 */
public class ActivityAdvanceSettingBindingImpl extends ActivityAdvanceSettingBinding  {

    /**
     * Describes included layouts; a layout_header inclusion is registered under the view in slot
     * 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 32 equals the number of binding slots, 0 through 31, that mapBindings fills and
        // the constructor reads back.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Registering the include against parent slot 1 makes mapBindings put the header's binding
        // object into bindings[11] instead of a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"layout_header"},
            new int[] {11},
            new int[] {R.layout.layout_header});
        // Gives slots 12 to 31 to views found by id; they carry no bound values and are only
        // handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.rel_profile_visible_to, 13);
        sViewsWithIds.put(R.id.tv_profileVisible, 14);
        sViewsWithIds.put(R.id.radioGrp_profile, 15);
        sViewsWithIds.put(R.id.rel_post_shared_with, 16);
        sViewsWithIds.put(R.id.tv_post_shared_with, 17);
        sViewsWithIds.put(R.id.radioGrp_post, 18);
        sViewsWithIds.put(R.id.rel_prefred_lang, 19);
        sViewsWithIds.put(R.id.tv_prefred_lang, 20);
        sViewsWithIds.put(R.id.iv_add_lang, 21);
        sViewsWithIds.put(R.id.relNotification, 22);
        sViewsWithIds.put(R.id.tv_notification, 23);
        sViewsWithIds.put(R.id.tv_push_notification, 24);
        sViewsWithIds.put(R.id.view_push_notification, 25);
        sViewsWithIds.put(R.id.tv_notification_silently, 26);
        sViewsWithIds.put(R.id.view_notification_silently, 27);
        sViewsWithIds.put(R.id.tv_chat_notification, 28);
        sViewsWithIds.put(R.id.view_chat_notification, 29);
        sViewsWithIds.put(R.id.tv_blocked_users, 30);
        sViewsWithIds.put(R.id.adView, 31);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Neither mboundView field has a counterpart in the superclass, so they are kept here only to
     * clear their tags.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelUpdateSettingAndroidViewViewOnClickListener;

    public ActivityAdvanceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 32 entries indexed by
        // the slot numbers above; the private constructor then casts each entry by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAdvanceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable slots, ids 0 to 6, which must match the ids used by
        // updateLiveDataRegistration and the cases in onFieldChange. The casts are positional, so
        // their order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 7
            , (com.google.android.gms.ads.AdView) bindings[31]
            , (com.velreno.dramaking.databinding.LayoutHeaderBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each view that receives a bound value has its marker tag cleared once its slot has been
        // resolved.
        this.radioPrivate.setTag(null);
        this.radioPrivatelySaved.setTag(null);
        this.radioPublic.setTag(null);
        this.radioPublicToAll.setTag(null);
        this.toggleChatNotification.setTag(null);
        this.toggleNotificationSilently.setTag(null);
        this.togglePushNotification.setTag(null);
        this.tvLangs.setTag(null);
        this.tvSave.setTag(null);
        // setRootTag stores this binding on the root view so later bind calls for the same view
        // find it; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask that executeBindings tests (0x1ff, 0x181, 0x184
                // and so on), so the next pass re-reads every value and sets every view. Plain
                // assignment is enough because any other bit is implied by this one.
                mDirtyFlags = 0x100L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately;
        // requestRebind schedules executeBindings rather than running it immediately.
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or the header still has unbound changes. The
     * flags are read under the lock because LiveData callbacks write them through onFieldChange.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the viewModel variable, is accepted; any other id leaves the binding
        // untouched and returns false. An object of another type with id 6 fails the cast and
        // throws ClassCastException, while null is passed through.
        if (6 == variableId) {
            setViewModel((AdvanceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvanceSettingViewModel ViewModel) {
        // The field is assigned before bit 0x80 is set so that the next pass reads the new model.
        // Every per-value mask contains 0x80, so replacing the model re-reads all six LiveData
        // values and the click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the header's own LiveData observers follow the same lifecycle
        // as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration, with slot 1 holding
     * the header. Each case sets one bit between 0x1 and 0x40 and returns true to request a
     * rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPushNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHeader((com.velreno.dramaking.databinding.LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsProfilePrivate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelChatNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSilentNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPostIsPublic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed object as a whole changed, here a new LiveData value; other
     * field ids are ignored. For example, a push-notification change sets 0x1, which satisfies
     * mask 0x181, so the next pass refreshes only togglePushNotification.
     */
    private boolean onChangeViewModelPushNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPushNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the outer 0x1ff check; the header's views are refreshed by
     * executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeHeader(com.velreno.dramaking.databinding.LayoutHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProfilePrivate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProfilePrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChatNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSilentNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSilentNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostIsPublic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPostIsPublic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so any change that arrives while the
        // views are being updated sets new bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (null or false) when the model or one of its LiveData
        // objects is null, so toggles end unchecked and the language text ends null.
        java.lang.Boolean viewModelPushNotificationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPushNotification = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProfilePrivate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChatNotification = null;
        java.lang.String viewModelSelectedLanguageGetValue = null;
        boolean viewModelIsProfilePrivateGetValueJavaLangBooleanTrueViewModelIsProfilePrivateGetValue = false;
        boolean viewModelIsProfilePrivateGetValueJavaLangBooleanTrue = false;
        com.velreno.dramaking.ui.components.activities.editProfile.AdvanceSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPostIsPublic = null;
        java.lang.Boolean viewModelIsProfilePrivateGetValue = null;
        java.lang.Boolean viewModelSilentNotificationGetValue = null;
        boolean viewModelSilentNotificationGetValueSafeUnbox = false;
        java.lang.Boolean viewModelChatNotificationGetValue = null;
        boolean viewModelChatNotificationGetValueSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSilentNotification = null;
        boolean viewModelPushNotificationGetValueJavaLangBooleanFalse = false;
        com.velreno.dramaking.ui.components.activities.editProfile.AdvanceSettingViewModel viewModelJavaLangObjectNullViewModel = null;
        java.lang.Boolean viewModelPostIsPublicGetValue = null;
        boolean viewModelPostIsPublicGetValueJavaLangBooleanFalse = false;
        boolean viewModelPostIsPublicGetValueJavaLangBooleanTrueViewModelPostIsPublicGetValue = false;
        android.view.View.OnClickListener viewModelUpdateSettingAndroidViewViewOnClickListener = null;

        // 0x1ff covers bits 0 to 8; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is one LiveData bit plus 0x80 (model replaced) plus 0x100 (full refresh):
            // 0x100 | 0x80 | 0x1 = 0x181.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pushNotification
                        viewModelPushNotification = viewModel.getPushNotification();
                    }
                    // Registration runs even with null, so after a model change the observer moves
                    // from the old LiveData to the new one, or is dropped if there is none; slot 0
                    // must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelPushNotification);


                    // getValue can return null before any value is set; safeUnbox then gives
                    // false, so the push toggle shows unchecked.
                    if (viewModelPushNotification != null) {
                        // read viewModel.pushNotification.getValue()
                        viewModelPushNotificationGetValue = viewModelPushNotification.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pushNotification.getValue())
                    viewModelPushNotificationGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPushNotificationGetValue);
            }
            // radioPrivate receives the unboxed value and radioPublic its negation, so a null
            // value checks radioPublic.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProfilePrivate
                        viewModelIsProfilePrivate = viewModel.isProfilePrivate();
                    }
                    updateLiveDataRegistration(2, viewModelIsProfilePrivate);


                    if (viewModelIsProfilePrivate != null) {
                        // read viewModel.isProfilePrivate.getValue()
                        viewModelIsProfilePrivateGetValue = viewModelIsProfilePrivate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProfilePrivate.getValue())
                    viewModelIsProfilePrivateGetValueJavaLangBooleanTrueViewModelIsProfilePrivateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProfilePrivateGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProfilePrivate.getValue())
                    viewModelIsProfilePrivateGetValueJavaLangBooleanTrue = !viewModelIsProfilePrivateGetValueJavaLangBooleanTrueViewModelIsProfilePrivateGetValue;
            }
            // The listener depends only on the model itself, so the mask 0x180 has no LiveData
            // bit.
            if ((dirtyFlags & 0x180L) != 0) {


                // read viewModel != null ? viewModel::updateSetting : null
                viewModelJavaLangObjectNullViewModel = (viewModel) != null ? viewModel : null;

                // One OnClickListenerImpl is created on first use and then reused. setValue stores
                // the current model and returns the same listener, so no new object is created on
                // each rebind. The ternary above simply yields viewModel.
                if (viewModelJavaLangObjectNullViewModel != null) {
                    // read viewModel::updateSetting
                    viewModelUpdateSettingAndroidViewViewOnClickListener = (((mViewModelUpdateSettingAndroidViewViewOnClickListener == null) ? (mViewModelUpdateSettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelUpdateSettingAndroidViewViewOnClickListener).setValue(viewModelJavaLangObjectNullViewModel));
                }
            }
            // Same steps for the chat toggle, with slot 3 and bit 0x8.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatNotification
                        viewModelChatNotification = viewModel.getChatNotification();
                    }
                    updateLiveDataRegistration(3, viewModelChatNotification);


                    if (viewModelChatNotification != null) {
                        // read viewModel.chatNotification.getValue()
                        viewModelChatNotificationGetValue = viewModelChatNotification.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chatNotification.getValue())
                    viewModelChatNotificationGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChatNotificationGetValue);
            }
            // Same steps for the silent-notification toggle, with slot 4 and bit 0x10.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.silentNotification
                        viewModelSilentNotification = viewModel.getSilentNotification();
                    }
                    updateLiveDataRegistration(4, viewModelSilentNotification);


                    if (viewModelSilentNotification != null) {
                        // read viewModel.silentNotification.getValue()
                        viewModelSilentNotificationGetValue = viewModelSilentNotification.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.silentNotification.getValue())
                    viewModelSilentNotificationGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSilentNotificationGetValue);
            }
            // The language value is a String and is not unboxed; a null LiveData or a null value
            // sends null to tvLangs.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedLanguage
                        viewModelSelectedLanguage = viewModel.getSelectedLanguage();
                    }
                    updateLiveDataRegistration(5, viewModelSelectedLanguage);


                    if (viewModelSelectedLanguage != null) {
                        // read viewModel.selectedLanguage.getValue()
                        viewModelSelectedLanguageGetValue = viewModelSelectedLanguage.getValue();
                    }
            }
            // radioPublicToAll receives the unboxed value and radioPrivatelySaved its negation, so
            // a null value checks radioPrivatelySaved.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postIsPublic
                        viewModelPostIsPublic = viewModel.getPostIsPublic();
                    }
                    updateLiveDataRegistration(6, viewModelPostIsPublic);


                    if (viewModelPostIsPublic != null) {
                        // read viewModel.postIsPublic.getValue()
                        viewModelPostIsPublicGetValue = viewModelPostIsPublic.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.postIsPublic.getValue())
                    viewModelPostIsPublicGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPostIsPublicGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.postIsPublic.getValue())
                    viewModelPostIsPublicGetValueJavaLangBooleanTrueViewModelPostIsPublicGetValue = !viewModelPostIsPublicGetValueJavaLangBooleanFalse;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes a button only when its state
            // differs, so a rebind with the same value does not trigger its checked-change
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioPrivate, viewModelIsProfilePrivateGetValueJavaLangBooleanTrueViewModelIsProfilePrivateGetValue);
            // Each pair always receives opposite values, so exactly one button of the pair is
            // checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioPublic, viewModelIsProfilePrivateGetValueJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioPrivatelySaved, viewModelPostIsPublicGetValueJavaLangBooleanTrueViewModelPostIsPublicGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioPublicToAll, viewModelPostIsPublicGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleChatNotification, viewModelChatNotificationGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleNotificationSilently, viewModelSilentNotificationGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.togglePushNotification, viewModelPushNotificationGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLangs, viewModelSelectedLanguageGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // When the model is null the local stays null, so this call also removes a listener
            // that was set earlier.
            this.tvSave.setOnClickListener(viewModelUpdateSettingAndroidViewViewOnClickListener);
        }
        // Runs the header's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; executeBindings writes it on each pass in which
         * the model bit is set.
         */
        private AdvanceSettingViewModel value;
        /**
         * Returns null for a null model so that the caller installs no listener; here it is only
         * called with a non-null model.
         */
        public OnClickListenerImpl setValue(AdvanceSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value has always been set before the listener is installed on tvSave, because
            // executeBindings installs only what setValue returned for a non-null model.
            this.value.updateSetting(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pushNotification
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel.isProfilePrivate
        flag 3 (0x8L): viewModel.chatNotification
        flag 4 (0x10L): viewModel.silentNotification
        flag 5 (0x20L): viewModel.selectedLanguage
        flag 6 (0x40L): viewModel.postIsPublic
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
