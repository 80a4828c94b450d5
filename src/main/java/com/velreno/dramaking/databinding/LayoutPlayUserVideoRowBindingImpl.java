/*
 * Binds one user-video row from a MyVideosListResponseModel.Info model, which supplies the profile
 * images, verified badge, music label, like icon and the comment, like and share count texts.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the object lock and evaluates each
 * expression from the model. It records the branch taken as an extra flag bit and writes results
 * to the views only when bit 0x1 or 0x2 was set.
 */
package com.velreno.dramaking.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velreno.dramaking.R;
import com.velreno.dramaking.utils.Utility;

public class LayoutPlayUserVideoRowBindingImpl extends LayoutPlayUserVideoRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with IDs go to slots 11 to 29. Slots 0 to 10 have no entry here and are cast
        // straight from the bindings array in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgThumb, 11);
        sViewsWithIds.put(R.id.player_view_story, 12);
        sViewsWithIds.put(R.id.imgBigLike, 13);
        sViewsWithIds.put(R.id.options_container, 14);
        sViewsWithIds.put(R.id.rel_text, 15);
        sViewsWithIds.put(R.id.linear_smalltext, 16);
        sViewsWithIds.put(R.id.text_view_video_description, 17);
        sViewsWithIds.put(R.id.tv_more, 18);
        sViewsWithIds.put(R.id.linear_biggtext, 19);
        sViewsWithIds.put(R.id.text_view_video_description2, 20);
        sViewsWithIds.put(R.id.tv_less, 21);
        sViewsWithIds.put(R.id.recycler_view_options, 22);
        sViewsWithIds.put(R.id.container_profile, 23);
        sViewsWithIds.put(R.id.image_view_follow_option, 24);
        sViewsWithIds.put(R.id.image_view_option_comment, 25);
        sViewsWithIds.put(R.id.image_view_option_share, 26);
        sViewsWithIds.put(R.id.image_view_crown, 27);
        sViewsWithIds.put(R.id.disklayout, 28);
        sViewsWithIds.put(R.id.tv_upload_date, 29);
    }

    public LayoutPlayUserVideoRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 array slots: 0 to 10 for the views without ID entries plus the nineteen ID entries,
        // 11 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutPlayUserVideoRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            );
        // Clears the tag on eleven views. Every one except parentLayout is written again by
        // executeBindings.
        this.albumView.setTag(null);
        this.imageVerified.setTag(null);
        this.imageViewMusicIcon.setTag(null);
        this.imageViewOptionCommentTitle.setTag(null);
        this.imageViewOptionLike.setTag(null);
        this.imageViewOptionLikeTitle.setTag(null);
        this.imageViewOptionShareTitle.setTag(null);
        this.imageViewProfilePic.setTag(null);
        this.parentLayout.setTag(null);
        this.textViewAccountHandle.setTag(null);
        this.textViewMusicTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first executeBindings fills every
        // view even if setModel is never called. In that case the row shows the null-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier 0x1 is dropped; 0x2 alone still
                // passes the 0x3 check in executeBindings.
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
        // 5 is the id of the "model" variable
        if (5 == variableId) {
            setModel((com.velreno.dramaking.model.responseModel.MyVideosListResponseModel.Info) variable);
        }
        else {
            // Any other variable id is refused, and the caller gets false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.MyVideosListResponseModel.Info Model) {
        // The field is written outside the lock; only the flag update is synchronized.
        // executeBindings reads mModel after taking its own locked snapshot of the flags.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model field is observed, so changing a value inside the Info object does not refresh
        // the row. Call setModel or invalidateAll again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setModel that arrives
            // during binding sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once into a local, so every expression below sees the same object even if
        // setModel runs meanwhile.
        com.velreno.dramaking.model.responseModel.MyVideosListResponseModel.Info model = mModel;

        java.lang.Long modelCommentCount = null;
        java.lang.String modelProfileImage = null;
        java.lang.Boolean modelUserVerified = null;
        java.lang.Long modelLikeCount = null;
        java.lang.String modelSongName = null;
        java.lang.Boolean modelMyLikeStatus = null;
        java.lang.String modelPostedByName = null;
        java.lang.Long modelShareCount = null;
        long safeUnboxModelCommentCount = 0;
        boolean safeUnboxModelUserVerified = false;
        long safeUnboxModelLikeCount = 0;
        boolean safeUnboxModelMyLikeStatus = false;
        long safeUnboxModelShareCount = 0;
        boolean modelSongNameNull = false;
        boolean modelPostedByNameNull = false;
        boolean modelCommentCountPositive = false;
        boolean modelLikeCountPositive = false;
        boolean modelShareCountPositive = false;
        // The badge is VISIBLE when userVerified is true and GONE when it is false or null; GONE
        // frees its space, unlike the INVISIBLE used for the music views.
        int imageVerifiedVisibility = 0;
        Drawable imageViewOptionLikeDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every boxed value stays null, and safeUnbox then yields 0 or
            // false. The row then shows "0" for all three counts, the handle "user", no badge, no
            // music label and the ic_dislike_home icon.
            if (model != null) {
                // read model.commentCount
                modelCommentCount = model.getCommentCount();
                // read model.profileImage
                modelProfileImage = model.getProfileImage();
                // read model.userVerified
                modelUserVerified = model.isUserVerified();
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
            }

            // safeUnbox turns a null Long into 0 and a null Boolean into false, so a missing count
            // is handled below exactly like zero.
            safeUnboxModelCommentCount = ViewDataBinding.safeUnbox(modelCommentCount);
            safeUnboxModelUserVerified = ViewDataBinding.safeUnbox(modelUserVerified);
            safeUnboxModelLikeCount = ViewDataBinding.safeUnbox(modelLikeCount);
            // read model.songName == null
            modelSongNameNull = (modelSongName) == (null);
            safeUnboxModelMyLikeStatus = ViewDataBinding.safeUnbox(modelMyLikeStatus);
            // read model.postedByName == null
            modelPostedByNameNull = (modelPostedByName) == (null);
            safeUnboxModelShareCount = ViewDataBinding.safeUnbox(modelShareCount);

            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxModelUserVerified) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x4000 marks a non-null song name and enables the empty-string check further
            // down; 0x8000 marks null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelSongNameNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxModelMyLikeStatus) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Bit 0x400 marks a non-null poster name and enables its length check further down;
            // 0x800 marks null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelPostedByNameNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read safeUnbox(model.commentCount) > 0L
            modelCommentCountPositive = (safeUnboxModelCommentCount) > (0L);
            // read safeUnbox(model.userVerified) ? View.VISIBLE : View.GONE
            imageVerifiedVisibility = ((safeUnboxModelUserVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(model.likeCount) > 0L
            modelLikeCountPositive = (safeUnboxModelLikeCount) > (0L);
            // read AppCompatResources.getDrawable(imageViewOptionLike.getContext(), safeUnbox(model.myLikeStatus) ? @drawable/ic_like_home : @drawable/ic_dislike_home)
            imageViewOptionLikeDrawable = AppCompatResources.getDrawable(imageViewOptionLike.getContext(), ((safeUnboxModelMyLikeStatus) ? (R.drawable.ic_like_home) : (R.drawable.ic_dislike_home)));
            // read safeUnbox(model.shareCount) > 0L
            modelShareCountPositive = (safeUnboxModelShareCount) > (0L);

            // Bits 0x80000, 0x8 and 0x80 record positive comment, like and share counts, and only
            // those bits let Utility.prettyCount run. For example, likeCount 1500 sets 0x8 and the
            // text becomes prettyCount(1500); likeCount 0 or null sets 0x4 instead, skips
            // prettyCount and gives "0".
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelCommentCountPositive) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelLikeCountPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelShareCountPositive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // read Utility.prettyCount(model.commentCount)
        java.lang.String utilityPrettyCountModelCommentCount = ((dirtyFlags & 0x80000L) != 0) ? Utility.prettyCount(modelCommentCount) : null;
        // read model.postedByName.empty
        boolean modelPostedByNameEmpty = ((dirtyFlags & 0x400L) != 0) && ((modelPostedByName != null ? modelPostedByName.length() : 0) == 0);
        // read model.songName.empty
        boolean modelSongNameEmpty = ((dirtyFlags & 0x4000L) != 0) && ((modelSongName != null ? modelSongName.length() : 0) == 0);
        // read Utility.prettyCount(model.shareCount)
        java.lang.String utilityPrettyCountModelShareCount = ((dirtyFlags & 0x80L) != 0) ? Utility.prettyCount(modelShareCount) : null;
        // read Utility.prettyCount(model.likeCount)
        java.lang.String utilityPrettyCountModelLikeCount = ((dirtyFlags & 0x8L) != 0) ? Utility.prettyCount(modelLikeCount) : null;

        // These hold the final view values; they keep their null or 0 defaults when neither bit
        // 0x1 nor 0x2 was set, and are then never applied.
        java.lang.String commentCountText = null;
        java.lang.String likeCountText = null;
        java.lang.String shareCountText = null;
        boolean postedByNameNullOrEmpty = false;
        boolean songNameNullOrEmpty = false;
        int musicVisibility = 0;

        // An empty string counts the same as null. For example, songName "" has length 0, so
        // songNameNullOrEmpty is true and both music views become INVISIBLE but keep their space.
        // A null or "" poster name shows "user" as the handle.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(model.likeCount) > 0L ? Utility.prettyCount(model.likeCount) : "0"
                likeCountText = ((modelLikeCountPositive) ? (utilityPrettyCountModelLikeCount) : ("0"));
                // read safeUnbox(model.shareCount) > 0L ? Utility.prettyCount(model.shareCount) : "0"
                shareCountText = ((modelShareCountPositive) ? (utilityPrettyCountModelShareCount) : ("0"));
                // read model.postedByName == null ? true : model.postedByName.empty
                postedByNameNullOrEmpty = ((modelPostedByNameNull) ? (true) : (modelPostedByNameEmpty));
                // read model.songName == null ? true : model.songName.empty
                songNameNullOrEmpty = ((modelSongNameNull) ? (true) : (modelSongNameEmpty));
                // read safeUnbox(model.commentCount) > 0L ? Utility.prettyCount(model.commentCount) : "0"
                commentCountText = ((modelCommentCountPositive) ? (utilityPrettyCountModelCommentCount) : ("0"));

                if ((dirtyFlags & 0x3L) != 0) {
                    if (postedByNameNullOrEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (songNameNullOrEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read songNameNullOrEmpty ? View.INVISIBLE : View.VISIBLE
                musicVisibility = ((songNameNullOrEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // read postedByNameNullOrEmpty ? "user" : model.postedByName
        java.lang.String accountHandleText = ((dirtyFlags & 0x3L) != 0) ? ((postedByNameNullOrEmpty) ? ("user") : (modelPostedByName)) : null;

        // All ten view writes share one guard, so any rebind with bit 0x1 or 0x2 rewrites every
        // bound view together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same profileImage value feeds both albumView and imageViewProfilePic.
            Utility.loadProfileImage(this.albumView, modelProfileImage);
            this.imageVerified.setVisibility(imageVerifiedVisibility);
            this.imageViewMusicIcon.setVisibility(musicVisibility);
            TextViewBindingAdapter.setText(this.imageViewOptionCommentTitle, commentCountText);
            // The drawable comes from myLikeStatus: true gives ic_like_home, and false or null
            // gives ic_dislike_home.
            ImageViewBindingAdapter.setImageDrawable(this.imageViewOptionLike, imageViewOptionLikeDrawable);
            TextViewBindingAdapter.setText(this.imageViewOptionLikeTitle, likeCountText);
            TextViewBindingAdapter.setText(this.imageViewOptionShareTitle, shareCountText);
            Utility.loadProfileImage(this.imageViewProfilePic, modelProfileImage);
            TextViewBindingAdapter.setText(this.textViewAccountHandle, accountHandleText);
            // The song name is set even when it is null or empty; the shared musicVisibility hides
            // it, together with the music icon.
            TextViewBindingAdapter.setText(this.textViewMusicTitle, modelSongName);
            this.textViewMusicTitle.setVisibility(musicVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
