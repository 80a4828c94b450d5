/*
 * Binds a layout that declares no variables. The constructor resolves eleven views by id, plus the
 * view at slot 0, into a twelve-slot array and hands them to the superclass. The dirty-flag
 * methods only track whether the first binding pass has run. executeBindings clears that flag
 * without writing to any view, so after construction the views are used only through the inherited
 * fields.
 */
package com.velreno.dramaking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreno.dramaking.R;

public class LayoutSimmerHomeVideoBindingImpl extends LayoutSimmerHomeVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is not listed here;
        // it is the view passed on as parentLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.options_container, 1);
        sViewsWithIds.put(R.id.text_view_account_handle, 2);
        sViewsWithIds.put(R.id.text_view_video_description, 3);
        sViewsWithIds.put(R.id.text_view_music_title, 4);
        sViewsWithIds.put(R.id.recycler_view_options, 5);
        sViewsWithIds.put(R.id.container_profile, 6);
        sViewsWithIds.put(R.id.image_view_profile_pic, 7);
        sViewsWithIds.put(R.id.image_view_option_like, 8);
        sViewsWithIds.put(R.id.image_view_option_comment, 9);
        sViewsWithIds.put(R.id.image_view_option_share, 10);
        sViewsWithIds.put(R.id.album_view, 11);
    }

    public LayoutSimmerHomeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count (indices 0 through 11), one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSimmerHomeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the view at that slot. For example, bindings[11], the album view, is passed first.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.parentLayout.setTag(null);
        // Runs after the superclass has stored every view, so this binding is attached to root
        // only once all fields are set.
        setRootTag(root);
        // Sets the single flag so hasPendingBindings reports true, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
