/*
 * Fills a discover cell from a video info model, loading the thumbnail into imgItem and writing
 * the like count to tvLikeCount. setModel and invalidateAll set bits in a mask guarded by this
 * object and request a rebind. executeBindings takes and clears the mask, then refreshes both
 * views when bit 0x1 or 0x2 is set. A null model, or a null or non-positive like count, shows "0";
 * with a null model the thumbnail loader receives null.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.utils.Utility;

public class RowDiscoverChildBindingImpl extends RowDiscoverChildBinding   {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // imgLike and rootItem are found by id at slots 4 and 3, since no value is bound to them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rootItem, 3);
    sViewsWithIds.put(R.id.imgLike, 4);
  }
  /**
   * The layout's root card, kept here because the base class holds no reference to it.
   */
  @NonNull
  private final androidx.cardview.widget.CardView cardRoot;
  /**
   * All bits stay set until the constructor's invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowDiscoverChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: card 0, imgItem 1, tvLikeCount 2, rootItem 3, imgLike 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowDiscoverChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.imgItem.setTag(null);
    this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.tvLikeCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 5, the model, is accepted; any other id returns false.
    if (5 == variableId) {
      setModel((com.velreno.dramaking.model.responseModel.MyVideosListResponseModel.Info) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.velreno.dramaking.model.responseModel.MyVideosListResponseModel.Info Model) {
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapped under the lock, so a setModel during binding raises a new bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velreno.dramaking.model.responseModel.MyVideosListResponseModel.Info model = mModel;
    java.lang.String modelLikeCountPrettyCountModelLikeCount = null;
    java.lang.String modelLikeCountGreaterThan0ModelLikeCountPrettyCountModelLikeCountString0 = null;
    java.lang.String modelThumbnails = null;
    java.lang.Long modelLikeCount = null;
    boolean modelLikeCountGreaterThan0Boolean = false;

    if ((dirtyFlags & 0x3L) != 0) {



      if (model != null) {
        // read model.LikeCount
        modelLikeCount = model.getLikeCount();
        // read model.Thumbnails
        modelThumbnails = model.getThumbnails();
      }


      // read safeUnbox(model.LikeCount) > 0
      modelLikeCountGreaterThan0Boolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLikeCount) > 0;
      // safeUnbox turns a null LikeCount into 0, so a missing count takes the "0" branch (bit
      // 0x4).
      if((dirtyFlags & 0x3L) != 0) {
        if(modelLikeCountGreaterThan0Boolean) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

      // read Utility.prettyCount(model.LikeCount)
      modelLikeCountPrettyCountModelLikeCount = Utility.prettyCount(modelLikeCount);
    }

    // For example, a LikeCount of 1500 shows Utility.prettyCount(1500), while 0, a negative value
    // or null shows "0".
    if ((dirtyFlags & 0x3L) != 0) {

      // read safeUnbox(model.LikeCount) > 0 ? Utility.prettyCount(model.LikeCount) : "0"
      modelLikeCountGreaterThan0ModelLikeCountPrettyCountModelLikeCountString0 = ((modelLikeCountGreaterThan0Boolean) ? (modelLikeCountPrettyCountModelLikeCount) : ("0"));
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // The thumbnail string goes to Utility.loadImageIntoImageView unchanged, null included.
      Utility.loadImageIntoImageView(this.imgItem, modelThumbnails);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, modelLikeCountGreaterThan0ModelLikeCountPrettyCountModelLikeCountString0);
    }
  }
}
