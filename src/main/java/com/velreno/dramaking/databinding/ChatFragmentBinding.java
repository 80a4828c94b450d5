/*
 * Holds the bound views of the chat_fragment layout and two bindable variables, a
 * ChatUsersListAdapter and an OtherProfileViewModel. The variable setters are left abstract for a
 * concrete subclass to implement. Static inflate and bind methods create or attach a binding for
 * that layout id, and each shorter overload fills in the default binding component. The view
 * fields are final and set once in the constructor, so they stay fixed for the binding's lifetime.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileViewModel;
import com.velreno.dramaking.ui.components.adapters.ChatUsersListAdapter;

public abstract class ChatFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCross;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSearch;
    @NonNull
    public final com.velreno.dramaking.databinding.LayoutProgressBinding includeProgress;
    @NonNull
    public final android.widget.LinearLayout linearSearch;
    @NonNull
    public final android.widget.RelativeLayout relRecyclerbg;
    @NonNull
    public final android.widget.RelativeLayout rlProfile;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChatUsers;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalCount;
    @NonNull
    public final android.widget.TextView tvNoData;
    /**
     * Backing field for getAdapter. It is written by the concrete setAdapter and is null until
     * then.
     */
    @Bindable
    protected ChatUsersListAdapter mAdapter;
    @Bindable
    protected OtherProfileViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the superclass reserves for change
     * tracking.
     */
    protected ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.EditText etSearch
        , androidx.appcompat.widget.AppCompatImageView imgCross
        , androidx.appcompat.widget.AppCompatImageView imgSearch
        , com.velreno.dramaking.databinding.LayoutProgressBinding includeProgress
        , android.widget.LinearLayout linearSearch
        , android.widget.RelativeLayout relRecyclerbg
        , android.widget.RelativeLayout rlProfile
        , androidx.recyclerview.widget.RecyclerView rvChatUsers
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView totalCount
        , android.widget.TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.etSearch = etSearch;
        this.imgCross = imgCross;
        this.imgSearch = imgSearch;
        this.includeProgress = includeProgress;
        // Registers the included progress binding as a child, so lifecycle and rebind work reach
        // it through this binding.
        setContainedBinding(this.includeProgress);
        this.linearSearch = linearSearch;
        this.relRecyclerbg = relRecyclerbg;
        this.rlProfile = rlProfile;
        this.rvChatUsers = rvChatUsers;
        this.swipeToRefresh = swipeToRefresh;
        this.toolbar = toolbar;
        this.totalCount = totalCount;
        this.tvNoData = tvNoData;
    }
    /**
     * Abstract, so the concrete subclass decides which dirty flags a new adapter sets and how the
     * adapter reaches the views.
     */
    public abstract void setAdapter(@Nullable ChatUsersListAdapter Adapter);
    @Nullable
    public ChatUsersListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable OtherProfileViewModel ViewModel);
    @Nullable
    public OtherProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. When attachToRoot is true, the inflated view is added to root.
     */
    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the chat_fragment layout and returns the binding created for
        // its root.
        return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, com.velreno.dramaking.R.layout.chat_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent layout params are applied
        // to the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, com.velreno.dramaking.R.layout.chat_fragment, null, false, component);
    }
    public static ChatFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast holds only when the view is the root of
        // a chat_fragment layout.
        return (ChatFragmentBinding)bind(component, view, com.velreno.dramaking.R.layout.chat_fragment);
    }
}
