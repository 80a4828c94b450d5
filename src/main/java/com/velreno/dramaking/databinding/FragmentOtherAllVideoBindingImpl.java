/*
 * Binds the other-all-video layout, whose root is a SwipeRefreshLayout, to one
 * OtherAllVideoAdapter variable. mapBindings fills four slots: 0 is the root, 1 is the
 * RecyclerView, and 2 and 3 come from the id table. Setting the adapter or invalidating sets bits
 * in the lock-guarded flag word and requests a rebind. executeBindings later swaps the word for
 * zero and gives the adapter to rvAllVideo if any bit was set.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.adapters.OtherAllVideoAdapter;

public class FragmentOtherAllVideoBindingImpl extends FragmentOtherAllVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must stay below the size 4 that is passed to mapBindings.
    sViewsWithIds.put(R.id.linear_no_data, 2);
    sViewsWithIds.put(R.id.shimmer_view_container, 3);
  }

  // bit 0: adapter changed, bit 1: full rebind pending
  private long mDirtyFlags = -1L;

  public FragmentOtherAllVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentOtherAllVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the parent constructor's order: the no-data layout, the list, the shimmer, and
    // then the root SwipeRefreshLayout from slot 0.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    this.rvAllVideo.setTag(null);
    this.swipeToRefresh.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 with 0x2, so the first pass sets whatever adapter is present,
    // possibly null.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 3 is this layout's adapter. The mention binding uses id 1 for its adapter, so
    // ids do not carry over between bindings.
    if (3 == variableId) {
      setAllvideoAdapter((OtherAllVideoAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAllvideoAdapter(@Nullable OtherAllVideoAdapter Allvideo) {
    this.mAllvideoAdapter = Allvideo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires id 3, the same id that setVariable accepts.
    notifyPropertyChanged(3);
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
      // Swapping under the lock makes a concurrent setter's bit land in the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OtherAllVideoAdapter allvideoAdapter = mAllvideoAdapter;
    // Either bit triggers the call. For example, the word is 0x1 after a setter and 0x2 after
    // invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
      this.rvAllVideo.setAdapter(allvideoAdapter);
    }
  }
}
