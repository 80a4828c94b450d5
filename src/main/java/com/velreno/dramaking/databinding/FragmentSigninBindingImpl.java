package com.velreno.dramaking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velreno.dramaking.BR;
import com.velreno.dramaking.R;

public class FragmentSigninBindingImpl extends FragmentSigninBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {16},
            new int[] {R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvYoueNeed, 17);
        sViewsWithIds.put(R.id.tvOR, 18);
        sViewsWithIds.put(R.id.linearSocial, 19);
        sViewsWithIds.put(R.id.imgInstagram, 20);
        sViewsWithIds.put(R.id.login_button, 21);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 22);
        sViewsWithIds.put(R.id.tvLogin, 23);
        sViewsWithIds.put(R.id.rlMobile, 24);
        sViewsWithIds.put(R.id.ccp, 25);
        sViewsWithIds.put(R.id.viewMobile, 26);
        sViewsWithIds.put(R.id.viewEditMobile, 27);
        sViewsWithIds.put(R.id.txtReferenceSite, 28);
        sViewsWithIds.put(R.id.txtWeSend, 29);
        sViewsWithIds.put(R.id.rlotp, 30);
        sViewsWithIds.put(R.id.viewEditotp, 31);
    }
    // views
    @NonNull
    private final NestedScrollViewHolder unusedHolderPlaceholder = null;
}
