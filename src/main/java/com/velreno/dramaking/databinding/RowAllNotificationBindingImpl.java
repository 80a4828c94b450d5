/*
 * Fills a notification row from a Notification model. The public constructor maps the layout into
 * a thirteen-slot array: slots 0 to 6 are the views that receive values, and slots 7 to 12 come
 * from the id table. Setting the model marks flag 0x1 and schedules a rebind, while invalidateAll
 * marks 0x2. executeBindings runs when either bit is set. It reads the target user's image, the
 * image url, the title and the message. It then loads both images, sets both texts, and hides the
 * thumbnail card and one extra image when the url is null or empty.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.utils.Utility;

public class RowAllNotificationBindingImpl extends RowAllNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 7 to 12 come from ids. These views get no values from the model and are
        // exposed only as references.
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.rlMain, 8);
        sViewsWithIds.put(R.id.ivnewnotification, 9);
        sViewsWithIds.put(R.id.lineartext, 10);
        sViewsWithIds.put(R.id.btnWatch, 11);
        sViewsWithIds.put(R.id.viewLine, 12);
    }
    @NonNull
    private final android.widget.ImageView mboundView6;

    public RowAllNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the six views with values, and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowAllNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // btnWatch comes from slot 11, and the root in slot 0 is passed as
        // rootAllNotificationItem.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        // Clears the layout tag on each view that receives values, once mapping no longer needs
        // it.
        this.cardThumb.setTag(null);
        this.imgInboxProfile.setTag(null);
        this.imgThumb.setTag(null);
        // This image has no id, so it is kept only here. Its visibility follows the same rule as
        // cardThumb.
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rootAllNotificationItem.setTag(null);
        this.tvMessage.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything. executeBindings tests 0x3, so this bit alone is
                // enough to reapply all values even if the model is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for allNotificationModel. Any other id is refused by returning
        // false.
        if (2 == variableId) {
            setAllNotificationModel((com.velreno.dramaking.model.responseModel.NotificationListResponseModel.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllNotificationModel(@Nullable com.velreno.dramaking.model.responseModel.NotificationListResponseModel.Notification AllNotificationModel) {
        this.mAllNotificationModel = AllNotificationModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 2 changed, and then schedules the
        // view update.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A model set during this pass sets new
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String allNotificationModelTargetUserImage = null;
        java.lang.String allNotificationModelImageUrl = null;
        com.velreno.dramaking.model.responseModel.NotificationListResponseModel.Notification allNotificationModel = mAllNotificationModel;
        boolean allNotificationModelImageUrlNull = false;
        boolean allNotificationModelImageUrlEmpty = false;
        boolean allNotificationModelImageUrlNullOrEmpty = false;
        int allNotificationModelImageUrlEmptyViewGONEViewVISIBLE = 0;
        java.lang.String allNotificationModelMessage = null;
        com.velreno.dramaking.model.responseModel.NotificationListResponseModel.TargetUser allNotificationModelTargetUser = null;
        java.lang.String allNotificationModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value null. The texts are then set to null, and the
                // url counts as missing, so the thumbnail views become GONE.
                if (allNotificationModel != null) {
                    // read allNotificationModel.targetUser
                    allNotificationModelTargetUser = allNotificationModel.getTargetUser();
                    // read allNotificationModel.imageUrl
                    allNotificationModelImageUrl = allNotificationModel.getImageUrl();
                    // read allNotificationModel.title
                    allNotificationModelTitle = allNotificationModel.getTitle();
                    // read allNotificationModel.message
                    allNotificationModelMessage = allNotificationModel.getMessage();
                }


                // The profile image stays null when there is no target user.
                if (allNotificationModelTargetUser != null) {
                    // read allNotificationModel.targetUser.image
                    allNotificationModelTargetUserImage = allNotificationModelTargetUser.getImage();
                }


                // read allNotificationModel.imageUrl == null
                allNotificationModelImageUrlNull = ((allNotificationModelImageUrl) == (null));
            // 0x8 records a null url and 0x4 a non-null one. The 0x4 bit gates the isEmpty call
            // below, so it is never made on null.
            if((dirtyFlags & 0x3L) != 0) {
                if(allNotificationModelImageUrlNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // When the url is null this block is skipped and the empty result stays false. The null
        // check alone then decides the outcome.
        if ((dirtyFlags & 0x4L) != 0) {
            if (allNotificationModelImageUrl != null) {
                // read allNotificationModel.imageUrl.empty
                allNotificationModelImageUrlEmpty = allNotificationModelImageUrl.isEmpty();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read allNotificationModel.imageUrl == null ? true : allNotificationModel.imageUrl.empty
                allNotificationModelImageUrlNullOrEmpty = ((allNotificationModelImageUrlNull) ? (true) : (allNotificationModelImageUrlEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                // 0x20 and 0x10 only record which branch was taken. The visibility is computed
                // directly below.
                if(allNotificationModelImageUrlNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // thumbnail views are hidden when there is no image url
                allNotificationModelImageUrlEmptyViewGONEViewVISIBLE = ((allNotificationModelImageUrlNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // cardThumb and mboundView6 always get the same visibility.
            this.cardThumb.setVisibility(allNotificationModelImageUrlEmptyViewGONEViewVISIBLE);
            Utility.loadProfileImage(this.imgInboxProfile, allNotificationModelTargetUserImage);
            // The thumbnail load runs even for a null or empty url. Only the two visibility calls
            // hide the thumbnail.
            Utility.loadImageIntoImageView(this.imgThumb, allNotificationModelImageUrl);
            this.mboundView6.setVisibility(allNotificationModelImageUrlEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, allNotificationModelMessage);
            // The title goes to tvUserName and the message to tvMessage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, allNotificationModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allNotificationModel
        flag 1 (0x2L): null
        flag 2 (0x4L): allNotificationModel.imageUrl == null ? true : allNotificationModel.imageUrl.empty
        flag 3 (0x8L): allNotificationModel.imageUrl == null ? true : allNotificationModel.imageUrl.empty
        flag 4 (0x10L): allNotificationModel.imageUrl == null ? true : allNotificationModel.imageUrl.empty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): allNotificationModel.imageUrl == null ? true : allNotificationModel.imageUrl.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
