/*
 * Binds one discover row to a Trending model and a child adapter. setModel and setAdapter store
 * their value, set a dirty bit (0x1 for the model, 0x2 for the adapter) and request a rebind.
 * executeBindings later reads and clears the bits under the object's lock and pushes only the
 * affected values into the views. The hashtag becomes a title prefixed with '#', or empty text
 * when it is missing or blank. The view count becomes a formatted '... views' label that is hidden
 * unless the count is above zero, and the adapter goes onto the nested RecyclerView.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velreno.dramaking.R;
import com.velreno.dramaking.model.responseModel.TrendingResponseModel;
import com.velreno.dramaking.ui.components.adapters.DiscoverChildAdapter;
import com.velreno.dramaking.utils.Utility;

public class RowDiscoverParentBindingImpl extends RowDiscoverParentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no bound expression take slots 4 to 6, after slots 0 to 3 used
        // by the root and the bound views, which is why mapBindings is told there are 7 slots.
        sViewsWithIds.put(R.id.linearTitle, 4);
        sViewsWithIds.put(R.id.imgArrow, 5);
        sViewsWithIds.put(R.id.tv_no_video, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, the
     * full-refresh bit that executeBindings counts as both a model change (mask 0x5) and an
     * adapter change (mask 0x6).
     */
    private long mDirtyFlags = -1L;

    public RowDiscoverParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowDiscoverParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        // Argument order follows the base constructor, so each slot index must match the cast
        // type. Slots 0 to 3 are rootHeader, tvName, tvViewCount and rvItem, the views
        // executeBindings writes to.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.rootHeader.setTag(null);
        this.rvItem.setTag(null);
        this.tvName.setTag(null);
        this.tvViewCount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the row is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than OR-ed, so any partial bits already pending are
        // covered by the full refresh.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the two ids this layout accepts: 5 goes to setModel and 1 to
        // setAdapter. Any other id changes nothing and returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (5 == variableId) {
            setModel((com.velreno.dramaking.model.responseModel.TrendingResponseModel.Trending) variable);
        } else if (1 == variableId) {
            setAdapter((com.velreno.dramaking.ui.components.adapters.DiscoverChildAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.TrendingResponseModel.Trending Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The model is stored before the rebind is requested, so the later executeBindings pass
        // reads the new value together with any other bits set in the meantime.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.velreno.dramaking.ui.components.adapters.DiscoverChildAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrendingResponseModel.Trending model = mModel;
        DiscoverChildAdapter adapter = mAdapter;
        java.lang.Integer modelViewCount = null;
        java.lang.String modelHashtag = null;
        boolean modelHashtagNull = false;
        boolean viewCountPositive = false;
        int viewCountVisibility = 0;
        java.lang.String viewCountText = null;
        boolean hashtagEmpty = false;
        java.lang.String hashtagText = null;

        // Mask 0x5 is the model bit plus the full-refresh bit. Branch bits are added to the local
        // copy here and tested by the blocks that follow: 0x40 or 0x20 for a missing or present
        // hashtag, and 0x10 with 0x400 for a positive count or 0x8 with 0x200 otherwise.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                modelHashtag = model.getHashtag();
                modelViewCount = model.getViewCount();
            }
            modelHashtagNull = modelHashtag == null;
            // safeUnbox turns a null count, including one left null by a null model, into 0, so a
            // missing count takes the hidden branch.
            int viewCount = ViewDataBinding.safeUnbox(modelViewCount);
            if (modelHashtagNull) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            viewCountPositive = viewCount > 0;
            if (viewCountPositive) {
                dirtyFlags |= 0x10L | 0x400L;
            } else {
                dirtyFlags |= 0x8L | 0x200L;
            }
            // Example: a count of 0 or below gives GONE and empty text; 1500 gives VISIBLE.
            viewCountVisibility = viewCountPositive ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only for a positive count; the boxed count is formatted by Utility.prettyCount
            // and ' views' is appended.
            viewCountText = Utility.prettyCount(modelViewCount) + " views";
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Whitespace-only hashtags count as empty: '   ' trims to length 0.
            java.lang.String trimmedHashtag = modelHashtag != null ? modelHashtag.trim() : null;
            hashtagEmpty = (trimmedHashtag != null ? trimmedHashtag.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (!viewCountPositive) {
                viewCountText = "";
            }
            // a missing hashtag is shown the same as a blank one
            if (modelHashtagNull) {
                hashtagEmpty = true;
            }
            // 0x100 selects blank title text, 0x80 the '#'-prefixed text.
            if (hashtagEmpty) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        } else {
            viewCountText = null;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The prefix is added to the untrimmed hashtag, so ' drama ' becomes '# drama '.
            hashtagText = "#" + modelHashtag;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            hashtagText = hashtagEmpty ? "" : hashtagText;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for an adapter change (0x2) or a full refresh (0x4) but not for a model-only
            // change, so giving a recycled row a new model keeps its adapter.
            this.rvItem.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: hashtag 'drama' with count 1500 sets tvName to '#drama' and makes the count
            // label visible; a null model gives an empty title, empty count text and GONE.
            TextViewBindingAdapter.setText(this.tvName, hashtagText);
            TextViewBindingAdapter.setText(this.tvViewCount, viewCountText);
            this.tvViewCount.setVisibility(viewCountVisibility);
        }
    }
}
