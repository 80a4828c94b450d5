/*
 * Fills the video list row from a video model. setModel stores the model and marks flag 0x1, and
 * invalidateAll marks 0x2. executeBindings, run by the data binding framework after requestRebind,
 * turns the model's counts, booleans and names into texts, visibilities and a like drawable.
 * Within one pass, branch bits set in a local copy of the dirty flags decide which derived values
 * are computed; for example, a count is formatted only when it is positive. All view writes happen
 * in one final block guarded by 0x3, so any model change rewrites every bound view.
 */
package com.velreno.dramaking.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.utils.Utility;

public class LayoutVideoListRowBindingImpl extends LayoutVideoListRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 through 28 are views found by id. Slots 0 through 11 are not listed; they are
        // the twelve views whose tags the constructor clears, for example textViewAccountHandle at
        // 1 and albumView at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgThumb, 12);
        sViewsWithIds.put(R.id.player_view_story, 13);
        sViewsWithIds.put(R.id.imgBigLike, 14);
        sViewsWithIds.put(R.id.options_container, 15);
        sViewsWithIds.put(R.id.rel_text, 16);
        sViewsWithIds.put(R.id.linear_smalltext, 17);
        sViewsWithIds.put(R.id.text_view_video_description, 18);
        sViewsWithIds.put(R.id.tv_more, 19);
        sViewsWithIds.put(R.id.linear_biggtext, 20);
        sViewsWithIds.put(R.id.text_view_video_description2, 21);
        sViewsWithIds.put(R.id.tv_less, 22);
        sViewsWithIds.put(R.id.recycler_view_options, 23);
        sViewsWithIds.put(R.id.container_profile, 24);
        sViewsWithIds.put(R.id.image_view_option_comment, 25);
        sViewsWithIds.put(R.id.image_view_option_share, 26);
        sViewsWithIds.put(R.id.image_view_crown, 27);
        sViewsWithIds.put(R.id.disklayout, 28);
    }

    public LayoutVideoListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots, indices 0 through 28, one per view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutVideoListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, albumView
        // comes from slot 11 and containerProfile from slot 24, so each cast must match the view
        // in that slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clears the tags of the twelve views left out of sViewsWithIds (slots 0 through 11).
        // Every view that executeBindings writes to is among them.
        this.albumView.setTag(null);
        this.imageVerified.setTag(null);
        this.imageViewFollowOption.setTag(null);
        this.imageViewMusicIcon.setTag(null);
        this.imageViewOptionCommentTitle.setTag(null);
        this.imageViewOptionLike.setTag(null);
        this.imageViewOptionLikeTitle.setTag(null);
        this.imageViewOptionShareTitle.setTag(null);
        this.imageViewProfilePic.setTag(null);
        this.parentLayout.setTag(null);
        this.textViewAccountHandle.setTag(null);
        this.textViewMusicTitle.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 test in executeBindings, so a full pass runs even if
                // no model was ever set; the views then show the null-model defaults.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of "model"
        if (5 == variableId) {
            setModel((com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel.Video) variable);
        }
        else {
            // Any other id is reported as not handled, leaving the caller to try elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel.Video Model) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps any other pending bits, such as 0x2 from invalidateAll, instead of
            // replacing them.
            mDirtyFlags |= 0x1L;
        }
        // 5 matches the id checked in setVariable, so listeners on the model property are notified
        // before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the same model object do not
        // trigger a rebind; setModel must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setModel during this pass sets fresh bits
        // for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one model even if setModel replaces it
        // meanwhile.
        com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel.Video model = mModel;
        java.lang.String modelSongName = null;
        java.lang.Long modelLikeCount = null;
        java.lang.Long modelShareCount = null;
        java.lang.Long modelCommentCount = null;
        java.lang.Boolean modelFollowuser = null;
        java.lang.Boolean modelIsUserVerified = null;
        java.lang.String modelProfileImage = null;
        java.lang.Boolean modelMyLikeStatus = null;
        java.lang.String modelPostedByName = null;
        long androidxDatabindingViewDataBindingSafeUnboxModelLikeCount = 0;
        long androidxDatabindingViewDataBindingSafeUnboxModelShareCount = 0;
        long androidxDatabindingViewDataBindingSafeUnboxModelCommentCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelFollowuser = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMyLikeStatus = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsUserVerified = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLikeCountInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShareCountInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelCommentCountInt0 = false;
        boolean isModelSongNameNull = false;
        boolean isModelPostedByNameNull = false;
        boolean isModelSongNameEmpty = false;
        boolean isModelPostedByNameEmpty = false;
        boolean isModelSongNameNullOrEmpty = false;
        boolean isModelPostedByNameNullOrEmpty = false;
        java.lang.String modelLikeCountText = null;
        java.lang.String modelShareCountText = null;
        java.lang.String modelCommentCountText = null;
        java.lang.String textViewAccountHandleText = null;
        Drawable imageViewOptionLikeDrawable = null;
        int modelIsUserVerifiedViewVISIBLEViewGONE = 0;
        int modelFollowuserViewGONEViewVISIBLE = 0;
        int modelSongNameViewINVISIBLEViewVISIBLE = 0;

        // 0x3 means either the model changed (0x1) or a full invalidation (0x2). Every derived
        // value and every view write below depends on this test.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, every value stays null and safeUnbox yields 0 or false.
                // Counts then show "0", the handle shows "user", the verified badge is GONE, the
                // follow option is VISIBLE, the like icon is ic_dislike_home and both song views
                // are INVISIBLE.
                if (model != null) {
                    // read model.commentCount
                    modelCommentCount = model.getCommentCount();
                    // read model.profileImage
                    modelProfileImage = model.getProfileImage();
                    // read model.isUserVerified
                    modelIsUserVerified = model.isUserVerified();
                    // read model.likeCount
                    modelLikeCount = model.getLikeCount();
                    // read model.songName
                    modelSongName = model.getSongName();
                    // read model.myLikeStatus
                    modelMyLikeStatus = model.getMyLikeStatus();
                    // read model.postedByName
                    modelPostedByName = model.getPostedByName();
                    // read model.shareCount
                    modelShareCount = model.getShareCount();
                    // read model.followuser
                    modelFollowuser = model.getFollowuser();
                }

                // safeUnbox maps a null Long to 0 and a null Boolean to false, so a missing field
                // counts as zero or unset.
                androidxDatabindingViewDataBindingSafeUnboxModelCommentCount = ViewDataBinding.safeUnbox(modelCommentCount);
                androidxDatabindingViewDataBindingSafeUnboxModelIsUserVerified = ViewDataBinding.safeUnbox(modelIsUserVerified);
                androidxDatabindingViewDataBindingSafeUnboxModelLikeCount = ViewDataBinding.safeUnbox(modelLikeCount);
                // read model.songName == null
                isModelSongNameNull = (modelSongName) == (null);
                androidxDatabindingViewDataBindingSafeUnboxModelMyLikeStatus = ViewDataBinding.safeUnbox(modelMyLikeStatus);
                // read model.postedByName == null
                isModelPostedByNameNull = (modelPostedByName) == (null);
                androidxDatabindingViewDataBindingSafeUnboxModelShareCount = ViewDataBinding.safeUnbox(modelShareCount);
                androidxDatabindingViewDataBindingSafeUnboxModelFollowuser = ViewDataBinding.safeUnbox(modelFollowuser);

            // These local branch bits record which side of each test was taken. Later blocks test
            // them to compute only the value that side needs.
            if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsUserVerified) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(isModelSongNameNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelMyLikeStatus) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(isModelPostedByNameNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelFollowuser) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }

                // read safeUnbox(model.commentCount) > 0
                androidxDatabindingViewDataBindingSafeUnboxModelCommentCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxModelCommentCount) > (0);
                // read safeUnbox(model.isUserVerified) ? View.VISIBLE : View.GONE
                modelIsUserVerifiedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsUserVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(model.likeCount) > 0
                androidxDatabindingViewDataBindingSafeUnboxModelLikeCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxModelLikeCount) > (0);
                // read safeUnbox(model.myLikeStatus) ? @drawable/ic_like_home : @drawable/ic_dislike_home
                imageViewOptionLikeDrawable = AppCompatResources.getDrawable(imageViewOptionLike.getContext(), androidxDatabindingViewDataBindingSafeUnboxModelMyLikeStatus ? R.drawable.ic_like_home : R.drawable.ic_dislike_home);
                // read safeUnbox(model.shareCount) > 0
                androidxDatabindingViewDataBindingSafeUnboxModelShareCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxModelShareCount) > (0);
                // read safeUnbox(model.followuser) ? View.GONE : View.VISIBLE
                modelFollowuserViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelFollowuser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // Each count test sets the bit for its side. For example, commentCount 5 sets
            // 0x200000, while 0 or null sets 0x100000.
            if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelCommentCountInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelLikeCountInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelShareCountInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }
        }

        // prettyCount is called only for a positive count. With commentCount 0, the text stays
        // null here and becomes "0" further down.
        if ((dirtyFlags & 0x200000L) != 0L) {
                // read Utility.prettyCount(model.commentCount)
                modelCommentCountText = Utility.prettyCount(modelCommentCount);
        }
        // Reached only when postedByName is non-null, so the length test always sees a string; for
        // example, "" gives empty as true.
        if ((dirtyFlags & 0x1000L) != 0L) {
                // read model.postedByName.length() == 0
                isModelPostedByNameEmpty = ((modelPostedByName != null) ? modelPostedByName.length() : 0) == 0;
        }
        // Same as for postedByName: the length is read only when songName is non-null.
        if ((dirtyFlags & 0x10000L) != 0L) {
                // read model.songName.length() == 0
                isModelSongNameEmpty = ((modelSongName != null) ? modelSongName.length() : 0) == 0;
        }
        // Same rule as the comment count: a shareCount of 0 or null skips formatting.
        if ((dirtyFlags & 0x200L) != 0L) {
                // read Utility.prettyCount(model.shareCount)
                modelShareCountText = Utility.prettyCount(modelShareCount);
        }
        // For example, likeCount 1500 sets 0x8 and is formatted here, while a null likeCount
        // leaves the text null until it is replaced by "0".
        if ((dirtyFlags & 0x8L) != 0L) {
                // read Utility.prettyCount(model.likeCount)
                modelLikeCountText = Utility.prettyCount(modelLikeCount);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // For example, likeCount 0 fails the > 0 test, so the title is "0" without calling
                // prettyCount.
                modelLikeCountText = ((androidxDatabindingViewDataBindingSafeUnboxModelLikeCountInt0) ? (modelLikeCountText) : ("0"));
                modelShareCountText = ((androidxDatabindingViewDataBindingSafeUnboxModelShareCountInt0) ? (modelShareCountText) : ("0"));
                // A null value short-circuits to true; otherwise the emptiness result applies. For
                // example, postedByName "" is not null but is empty, so the handle falls back to
                // "user".
                isModelPostedByNameNullOrEmpty = ((isModelPostedByNameNull) ? (true) : (isModelPostedByNameEmpty));
                isModelSongNameNullOrEmpty = ((isModelSongNameNull) ? (true) : (isModelSongNameEmpty));
                modelCommentCountText = ((androidxDatabindingViewDataBindingSafeUnboxModelCommentCountInt0) ? (modelCommentCountText) : ("0"));

            if((dirtyFlags & 0x3L) != 0) {
                    if(isModelPostedByNameNullOrEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(isModelSongNameNullOrEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }

                // read (model.songName == null || model.songName.isEmpty()) ? View.INVISIBLE : View.VISIBLE
                modelSongNameViewINVISIBLEViewVISIBLE = ((isModelSongNameNullOrEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        else {
                // Only reached when neither 0x1 nor 0x2 is set, and in that case the view writes
                // below are skipped too.
                modelCommentCountText = null;
                modelLikeCountText = null;
                modelShareCountText = null;
        }

        // A non-empty postedByName is shown as is; null or empty shows "user".
        if ((dirtyFlags & 0x3L) != 0) {
                // read (model.postedByName == null || model.postedByName.isEmpty()) ? "user" : model.postedByName
                textViewAccountHandleText = ((isModelPostedByNameNullOrEmpty) ? ("user") : (modelPostedByName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // albumView and imageViewProfilePic both receive the same profile image through
            // Utility.loadProfileImage, including null when the model has none.
            com.velreno.dramaking.utils.Utility.loadProfileImage(this.albumView, modelProfileImage);
            this.imageVerified.setVisibility(modelIsUserVerifiedViewVISIBLEViewGONE);
            this.imageViewFollowOption.setVisibility(modelFollowuserViewGONEViewVISIBLE);
            this.imageViewMusicIcon.setVisibility(modelSongNameViewINVISIBLEViewVISIBLE);
            // Each count title shows the prettyCount text for a positive count and "0" otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageViewOptionCommentTitle, modelCommentCountText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewOptionLike, imageViewOptionLikeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageViewOptionLikeTitle, modelLikeCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageViewOptionShareTitle, modelShareCountText);
            com.velreno.dramaking.utils.Utility.loadProfileImage(this.imageViewProfilePic, modelProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAccountHandle, textViewAccountHandleText);
            // The song title may be null; in that case it is INVISIBLE together with the music
            // icon, since both use one visibility value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMusicTitle, modelSongName);
            this.textViewMusicTitle.setVisibility(modelSongNameViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(model.likeCount) > 0 is false
        flag 3 (0x8L): safeUnbox(model.likeCount) > 0 is true
        flag 4 (0x10L): model.postedByName null or empty is false
        flag 5 (0x20L): model.postedByName null or empty is true
        flag 6 (0x40L): safeUnbox(model.followuser) is false
        flag 7 (0x80L): safeUnbox(model.followuser) is true
        flag 8 (0x100L): safeUnbox(model.shareCount) > 0 is false
        flag 9 (0x200L): safeUnbox(model.shareCount) > 0 is true
        flag 10 (0x400L): safeUnbox(model.isUserVerified) is false
        flag 11 (0x800L): safeUnbox(model.isUserVerified) is true
        flag 12 (0x1000L): model.postedByName == null is false
        flag 13 (0x2000L): model.postedByName == null is true
        flag 14 (0x4000L): model.songName null or empty is false
        flag 15 (0x8000L): model.songName null or empty is true
        flag 16 (0x10000L): model.songName == null is false
        flag 17 (0x20000L): model.songName == null is true
        flag 18 (0x40000L): safeUnbox(model.myLikeStatus) is false
        flag 19 (0x80000L): safeUnbox(model.myLikeStatus) is true
        flag 20 (0x100000L): safeUnbox(model.commentCount) > 0 is false
        flag 21 (0x200000L): safeUnbox(model.commentCount) > 0 is true
    flag mapping end*/
}
