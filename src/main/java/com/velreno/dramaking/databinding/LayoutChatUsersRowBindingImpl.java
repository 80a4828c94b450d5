/*
 * Fills a chat list row from a Chat: the user's name, profile image and verified badge, plus
 * either a preview of the first message or a fallback text. setModel and invalidateAll mark
 * mDirtyFlags and request a rebind. executeBindings takes and clears those flags, then derives
 * each value with null checks along model, user and messages, and writes five views in one block.
 * Bit 0x80 is set during the pass only when the message list is non-empty, and it alone guards the
 * read of the first element.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.ChatUsersResponseModel;
import com.velreno.dramaking.utils.Utility;

import java.util.List;

public class LayoutChatUsersRowBindingImpl extends LayoutChatUsersRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id into slots 5 to 9. Slots 0 to 4 hold
        // the views the layout marks for binding.
        sViewsWithIds.put(R.id.relDelete, 5);
        sViewsWithIds.put(R.id.tvDelete, 6);
        sViewsWithIds.put(R.id.rlMain, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvCount, 9);
    }

    public LayoutChatUsersRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses ten slots: root 0, profile image 1, name 2, verified badge 3, message 4, then the
        // id-mapped views 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutChatUsersRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Only the five views found by tag have their tags cleared; the id-mapped views keep
        // theirs.
        this.imageVerified.setTag(null);
        this.imgProfile.setTag(null);
        this.rootItem.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs the first pass. With no model set, the badge becomes GONE and tvMessage holds
        // "start conversation" with INVISIBLE visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags; 0x2 on its own is enough for every bound view to be
                // rewritten.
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
        // 5 is the binding id of the "model" variable
        if (5 == variableId) {
            // null is accepted and yields the empty-row values described for the first pass.
            setModel((ChatUsersResponseModel.Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ChatUsersResponseModel.Chat Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing 0x1 keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Chat is not observed, so edits to the same Chat object appear only after another
        // setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so bits set by another thread while
            // the views update are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean userIsUserVerified = null;
        int modelMessagesSize0 = 0;
        boolean hasMessages = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserIsUserVerified = false;
        int androidxDatabindingViewDataBindingSafeUnboxUserIsUserVerifiedViewVISIBLEViewGONE = 0;
        java.lang.String messageMessagesGet0Message = null;
        ChatUsersResponseModel.User user = null;
        java.lang.String userUsername = null;
        List<ChatUsersResponseModel.Message> messages = null;
        ChatUsersResponseModel.Message messageMessagesGet0 = null;
        int tvMessageVisibility = 0;
        java.lang.String tvMessageText = null;
        java.lang.String userImage = null;
        ChatUsersResponseModel.Chat model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves messages and user null. The following steps treat that as an
                // empty list and an unverified user with no name or image.
                if (model != null) {
                    // read model.messages
                    messages = model.getMessages();
                    // read model.user
                    user = model.getUser();
                }
                // read model.messages != null ? model.messages.size() : 0
                modelMessagesSize0 = messages != null ? messages.size() : 0;

                // Each user field is read only when user is non-null; a missing field stays null.
                if (user != null) {
                    // read model.user.username
                    userUsername = user.getUsername();
                    // read model.user.image
                    userImage = user.getImage();
                    // read model.user.userVerified
                    userIsUserVerified = user.isUserVerified();
                }

                // read model.messages.size() > 0
                hasMessages = modelMessagesSize0 > 0;
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.user.userVerified)
                androidxDatabindingViewDataBindingSafeUnboxUserIsUserVerified = ViewDataBinding.safeUnbox(userIsUserVerified);
            // 0x80 marks that the first message must be read, and 0x40 marks the fallback branch.
            // Example: two messages give size 2, so hasMessages is true, 0x8 and 0x80 are set, and
            // the preview shows messages[0].message. An empty or null list gives size 0 and sets
            // 0x4 and 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasMessages) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            // A null userVerified unboxes to false and takes the 0x10 branch, so the badge becomes
            // GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUserIsUserVerified) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read model.messages.size() > 0 ? View.VISIBLE : View.INVISIBLE
                tvMessageVisibility = hasMessages ? View.VISIBLE : View.INVISIBLE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.user.userVerified) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxUserIsUserVerifiedViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxUserIsUserVerified ? View.VISIBLE : View.GONE;
        }
        // the first message is only read when the list is not empty
        if ((dirtyFlags & 0x80L) != 0) {

                // Bit 0x80 is set only when the size is above zero, so get(0) here never meets an
                // empty list.
                if (messages != null) {
                    // read model.messages[0]
                    messageMessagesGet0 = messages.get(0);
                }
                // A null first element leaves the preview text null.
                if (messageMessagesGet0 != null) {
                    // read model.messages[0].message
                    messageMessagesGet0Message = messageMessagesGet0.getMessage();
                }
        }
        // Uses "start conversation" when there are no messages. In that case tvMessage is also set
        // to INVISIBLE below.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.messages.size() > 0 ? model.messages[0].message : "start conversation"
                tvMessageText = hasMessages ? messageMessagesGet0Message : "start conversation";
        }
        // All five writes run together whenever 0x1 or 0x2 was set, so the name, image, badge and
        // message come from one model snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageVerified.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUserIsUserVerifiedViewVISIBLEViewGONE);
            // A null image URL is passed through as is; Utility.loadProfileImage decides how it is
            // shown.
            Utility.loadProfileImage(this.imgProfile, userImage);
            TextViewBindingAdapter.setText(this.tvMessage, tvMessageText);
            this.tvMessage.setVisibility(tvMessageVisibility);
            TextViewBindingAdapter.setText(this.tvName, userUsername);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
