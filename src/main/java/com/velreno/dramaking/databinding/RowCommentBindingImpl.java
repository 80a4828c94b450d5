/*
 * Implements the comment row binding by copying fields of a comment model into the row's views:
 * user name, body, profile image, verified badge, heart icon and clickability, and a like count. A
 * pending-change bit mask, guarded by synchronizing on this object, links the setters to
 * executeBindings. setModel and invalidateAll set bits and request a rebind; executeBindings takes
 * and clears the mask, then updates the views only when bit 0x1 or 0x2 was set. A null model
 * leaves every value at its default, so the texts become null, the badge is hidden, the heart
 * shows ic_heart_icon and is not clickable, and the count reads "0".
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.utils.Utility;

public class RowCommentBindingImpl extends RowCommentBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id, with their slots in the bindings array. Slots 0 to 6 hold the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 7);
        sViewsWithIds.put(R.id.relCommentMsg, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.llheart, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
    }
    /**
     * Starts with every bit set, so a check made before the constructor's invalidateAll still sees
     * pending work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the inflated root, one entry per view reference.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds and the layout. For example, slot 0 is the
        // root RelativeLayout stored as rootItem, and slot 10 is llheart.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that were used to find these views during mapBindings.
        this.imageVerified.setTag(null);
        this.imgFollowerProfile.setTag(null);
        this.imgHeart.setTag(null);
        this.rootItem.setTag(null);
        this.tvComment.setTag(null);
        this.tvHeartCount.setTag(null);
        this.tvUname.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views show the
        // null-model defaults until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough to make executeBindings refresh
                // every view, because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding treats as the model variable. Any other id returns false, so
        // callers can tell the variable was not taken.
        if (5 == variableId) {
            setModel((com.velreno.dramaking.model.responseModel.CommentListResponseModel.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.CommentListResponseModel.Comment Model) {
        // The field is set first, and the rebind reads mModel when it runs, so it uses the latest
        // model set.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no observable change triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setModel made while bindings run
            // sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreno.dramaking.model.responseModel.CommentListResponseModel.Comment model = mModel;
        java.lang.String modelBody = null;
        int modelLikeListSize = 0;
        android.graphics.drawable.Drawable modelLikedBooleanViewComVelrenoDramakingRImgHeartContextGetDrawableRDrawableIcLikeHomeModelLikedBooleanViewComVelrenoDramakingRDrawableIcHeartIcon = null;
        boolean modelClickEnable = false;
        boolean modelLikedBoolean = false;
        java.lang.String modelCommentedByUserName = null;
        boolean modelLikeListSizeGreaterThan0 = false;
        java.util.List<java.lang.String> modelLike = null;
        int modelUserVerifiedBooleanViewVISIBLEViewGONE = 0;
        java.lang.Boolean modelLiked = null;
        java.lang.Boolean modelUserVerified = null;
        boolean modelUserVerifiedBoolean = false;
        java.lang.String modelCommentedByImage = null;

        // Bit 0x1 (new model) and bit 0x2 (invalidate all) both cause every value to be recomputed
        // from the model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.body
                    modelBody = model.getBody();
                    // read model.commentedByUserName
                    modelCommentedByUserName = model.getCommentedByUserName();
                    // read model.ClickEnable
                    modelClickEnable = model.isClickEnable();
                    // read model.like
                    modelLike = model.getLike();
                    // read model.Liked
                    modelLiked = model.isLiked();
                    // read model.UserVerified
                    modelUserVerified = model.isUserVerified();
                    // read model.CommentedByImage
                    modelCommentedByImage = model.getCommentedByImage();
                }
                // Bits 0x4 to 0x200 record which branch of each conditional was taken. Only 0x80
                // (like count above zero) is read again below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelClickEnable) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read safeUnbox(model.Liked)
                modelLikedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLiked);
                // read safeUnbox(model.UserVerified)
                modelUserVerifiedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelUserVerified);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelLikedBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelUserVerifiedBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // A null like list counts as zero likes.
                if (modelLike != null) {
                    // read model.like.size()
                    modelLikeListSize = modelLike.size();
                }
                // read model.Liked == false ? @drawable/ic_heart_icon : @drawable/ic_like_home
                modelLikedBooleanViewComVelrenoDramakingRImgHeartContextGetDrawableRDrawableIcLikeHomeModelLikedBooleanViewComVelrenoDramakingRDrawableIcHeartIcon = ((modelLikedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgHeart.getContext(), R.drawable.ic_like_home)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgHeart.getContext(), R.drawable.ic_heart_icon)));
                // read model.UserVerified ? View.VISIBLE : View.GONE
                modelUserVerifiedBooleanViewVISIBLEViewGONE = ((modelUserVerifiedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.like.size() > 0
                modelLikeListSizeGreaterThan0 = (modelLikeListSize) > (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelLikeListSizeGreaterThan0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

        }
        // batch finished
            java.lang.String modelLikeListSizePrettyCountModelLikeListSize = null;
        // prettyCount runs only when the list has at least one entry. For example, a list of 3 ids
        // gives Utility.prettyCount(3), while an empty or null list skips it.
        if ((dirtyFlags & 0x80L) != 0) {

                // read Utility.prettyCount(model.like.size())
                modelLikeListSizePrettyCountModelLikeListSize = Utility.prettyCount(modelLikeListSize);
        }

        // Falls back to the literal "0" when there are no likes, so tvHeartCount is never given
        // null.
        java.lang.String modelLikeListSizeGreaterThan0Integer0ModelLikeListSizePrettyCountModelLikeListSize = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.like.size() > 0 ? Utility.prettyCount(model.like.size()) : "0"
                modelLikeListSizeGreaterThan0Integer0ModelLikeListSizePrettyCountModelLikeListSize = ((modelLikeListSizeGreaterThan0) ? (modelLikeListSizePrettyCountModelLikeListSize) : ("0"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE, so a hidden badge takes no space.
            this.imageVerified.setVisibility(modelUserVerifiedBooleanViewVISIBLEViewGONE);
            // The image string goes to Utility.loadProfileImage unchanged, null included.
            com.velreno.dramaking.utils.Utility.loadProfileImage(this.imgFollowerProfile, modelCommentedByImage);
            // The heart is clickable only when the model's ClickEnable is true; a null model
            // disables it.
            this.imgHeart.setClickable(modelClickEnable);
            // A liked comment shows ic_like_home; a false or null Liked shows ic_heart_icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgHeart, modelLikedBooleanViewComVelrenoDramakingRImgHeartContextGetDrawableRDrawableIcLikeHomeModelLikedBooleanViewComVelrenoDramakingRDrawableIcHeartIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, modelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartCount, modelLikeListSizeGreaterThan0Integer0ModelLikeListSizePrettyCountModelLikeListSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUname, modelCommentedByUserName);
        }
    }
}
