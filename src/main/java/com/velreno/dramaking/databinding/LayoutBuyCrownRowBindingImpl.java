/*
 * Pushes a Crown model into the crown row. setModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the object lock, then
 * writes the label and the selection icon. Bit 0x1 means the model changed and 0x2 means a full
 * refresh, so the views are written when either is set (mask 0x3). The label and imgSelect are the
 * only views this class writes.
 */
package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public class LayoutBuyCrownRowBindingImpl extends LayoutBuyCrownRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the id img_crown to slot 3 of the bindings array. Slots 0 to 2 are the views the
        // layout marks for binding, which are looked up by their tags.
        sViewsWithIds.put(R.id.img_crown, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutBuyCrownRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: the root RelativeLayout at 0, the label at 1, the selection image at 2
        // and the crown image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBuyCrownRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // imgSelect, the label and the root were found through their tags, so those tags are
        // cleared. imgCrown was found by id and keeps its tag.
        this.imgSelect.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rel.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a new row shows the current model (null at first) without a
        // separate call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 on its own already makes executeBindings rewrite
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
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
            // The cast throws ClassCastException if the value is not a Crown; null passes through
            // and clears the row.
            setModel((com.velreno.dramaking.model.responseModel.CrownPlansResponseModel.Crown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velreno.dramaking.model.responseModel.CrownPlansResponseModel.Crown Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both causes survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Several setModel calls before the pass runs collapse into a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside the Crown are not observed, so a change to the same Crown object shows
        // only after another setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so bits set while the views update
            // stay set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsSelect = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxModelIsSelectModelCrownCrowns = null;
        java.lang.Integer modelCrown = null;
        com.velreno.dramaking.model.responseModel.CrownPlansResponseModel.Crown model = mModel;
        java.lang.String modelCrownCrowns = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSelect = false;

        // Example: a Crown with crown 50 and isSelect true gives the text "50 Crowns" and
        // ic_selected. If crown is null, the string concatenation yields "null Crowns".
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelIsSelect and modelCrown null.
                if (model != null) {
                    // read model.isSelect
                    modelIsSelect = model.isSelect();
                    // read model.getCrown()
                    modelCrown = model.getCrown();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSelect)
                androidxDatabindingViewDataBindingSafeUnboxModelIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSelect);
                // read (model.getCrown()) + (" Crowns")
                modelCrownCrowns = (modelCrown) + (" Crowns");
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSelect) ? @drawable/ic_selected : @drawable/ic_unselect
                androidxDatabindingViewDataBindingSafeUnboxModelIsSelectModelCrownCrowns = androidxDatabindingViewDataBindingSafeUnboxModelIsSelect ? AppCompatResources.getDrawable(imgSelect.getContext(), R.drawable.ic_selected) : AppCompatResources.getDrawable(imgSelect.getContext(), R.drawable.ic_unselect);
        }
        // Both views are written in one block, so the label and the icon always come from the same
        // model snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, androidxDatabindingViewDataBindingSafeUnboxModelIsSelectModelCrownCrowns);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCrownCrowns);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
