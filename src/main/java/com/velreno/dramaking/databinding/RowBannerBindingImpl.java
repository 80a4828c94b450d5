/*
 * Binds a TrendingResponseModel.Slider onto a banner row: the banner image, a view-count label and
 * a hashtag label. Setting the model or invalidating puts bits in mDirtyFlags and asks the base
 * ViewDataBinding to rebind. executeBindings later takes and clears those bits under the lock,
 * derives the display strings and writes them into the views. Bit 0x1 means the model changed and
 * 0x2 means everything is stale, so any pass carrying either bit refreshes all three views. The
 * higher bits only record which branch of each conditional was taken during one pass.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreno.dramaking.R;
import com.velreno.dramaking.utils.Utility;

public class RowBannerBindingImpl extends RowBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the CardView with id image is found by id, at slot 4; the other slots hold the
        // views that the expressions write to, as the constructor's casts show.
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: mapBindings walks root once and fills bindings[0..4], which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags on the bound views and then calling setRootTag ties this binding to
        // root; invalidateAll queues the first full bind.
        this.imgBanner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvhashtag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any leftover branch bits; 0x2 alone passes
                // the 0x3 mask in executeBindings, so the next pass rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including a bare 0x1 from setModel, means executeBindings has not run
        // since the last change.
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
        // 5 is the variable id this layout uses for model; any other id returns false so the
        // caller can tell the variable was not applied. A value of the wrong type fails the cast
        // with ClassCastException.
        if (5 == variableId) {
            setModel((com.velreno.dramaking.model.responseModel.TrendingResponseModel.Slider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.TrendingResponseModel.Slider Model) {
        // The field is written outside the lock and only the flag update is synchronized;
        // notifyPropertyChanged(5) informs observers of the bindable model property before
        // requestRebind schedules executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one synchronized block means a setModel arriving
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewCount = null;
        boolean viewCountInt0 = false;
        boolean hashtagIsNull = false;
        boolean stringTrimHashtagIsEmpty = false;
        boolean hashtagIsEmpty = false;
        java.lang.String viewCountInt0Label0 = null;
        java.lang.String image = null;
        java.lang.String hashtagVisibilityHashhashtag0 = null;
        com.velreno.dramaking.model.responseModel.TrendingResponseModel.Slider model = mModel;
        java.lang.String stringTrimHashtag = null;
        java.lang.String hashtag = null;
        java.lang.String textViewAndroidStringVideosViewCount = null;
        java.lang.String hashtagText = null;

        // With a null model, image, hashtag and viewCount stay null; safeUnbox turns a null
        // viewCount into 0, so the row shows "0" and an empty hashtag.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.image
                    image = model.getImage();
                    // read model.hashtag
                    hashtag = model.getHashtag();
                    // read model.view_count
                    viewCount = model.getViewCount();
                }


                // read model.hashtag == null
                hashtagIsNull = (hashtag) == (null);


                // read model.view_count > 0
                viewCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewCount) > 0;
            // These branch bits only steer which intermediate values are computed below: 0x4 when
            // hashtag is non-null, so it must be trimmed, and 0x80 when the count is positive, so
            // the label must be formatted.
            if((dirtyFlags & 0x3L) != 0) {
                if(hashtagIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewCountInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // For example, viewCount 1500 gives Utility.prettyCount(1500) followed by " Videos"; zero
        // or negative counts skip this and the label becomes "0".
        if ((dirtyFlags & 0x80L) != 0) {
                // read Utility.prettyCount(model.view_count) + " Videos"
                textViewAndroidStringVideosViewCount = Utility.prettyCount(viewCount) + " Videos";
        }


        if ((dirtyFlags & 0x4L) != 0) {


                if (hashtag != null) {
                    // read model.hashtag.trim()
                    stringTrimHashtag = hashtag.trim();
                }


                // read model.hashtag.trim().length() == 0
                stringTrimHashtagIsEmpty = (((stringTrimHashtag) != (null)) ? (stringTrimHashtag.length()) : (0)) == 0;
        }


        if ((dirtyFlags & 0x3L) != 0) {

                // read (model.hashtag == null) ? true : (model.hashtag.trim().length() == 0)
                hashtagIsEmpty = ((hashtagIsNull) ? (true) : (stringTrimHashtagIsEmpty));


                // read (model.view_count > 0) ? (Utility.prettyCount(model.view_count) + " Videos") : ("0")
                viewCountInt0Label0 = ((viewCountInt0) ? (textViewAndroidStringVideosViewCount) : ("0"));

            if((dirtyFlags & 0x3L) != 0) {
                if(hashtagIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }


        // Bit 0x10 is set only for a non-blank hashtag, so the "#" prefix is built just then, e.g.
        // "drama" becomes "#drama"; the untrimmed hashtag is used, so any surrounding spaces
        // remain.
        if ((dirtyFlags & 0x10L) != 0) {


            if (hashtag != null) {
                // read ("#") + (model.hashtag)
                hashtagVisibilityHashhashtag0 = "#" + hashtag;
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {
                // read (hashtag blank) ? ("") : ("#" + model.hashtag)
                hashtagText = ((hashtagIsEmpty) ? ("") : (hashtagVisibilityHashhashtag0));
        }


        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is left to Utility.loadImageIntoImageView, which also receives null
            // when there is no model.
            Utility.loadImageIntoImageView(this.imgBanner, image);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView3 is the view-count label; it has no public field in the base class, so it
            // is held privately here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewCountInt0Label0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvhashtag, hashtagText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): (model.hashtag == null) ? true : model.hashtag.trim().length() == 0
        flag 3 (0x8L): (model.hashtag == null) ? true : model.hashtag.trim().length() == 0
        flag 4 (0x10L): (hashtag blank) ? "" : "#" + model.hashtag
        flag 5 (0x20L): (hashtag blank) ? "" : "#" + model.hashtag
        flag 6 (0x40L): model.view_count > 0 ? Utility.prettyCount(model.view_count) + " Videos" : "0"
        flag 7 (0x80L): model.view_count > 0 ? Utility.prettyCount(model.view_count) + " Videos" : "0"
    flag mapping end*/
}
