/*
 * Holds the three views of the row_added_mentioned_user layout (an image, a linear container and a
 * text view) as final fields. Its static inflate and bind helpers create instances through
 * ViewDataBinding for that layout id. No variable is declared, so callers write to the views
 * directly.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public abstract class RowAddedMentionedUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final LinearLayout relContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStuffName;
    /**
     * View arguments follow field order. The local field count goes straight to the superclass.
     */
    protected RowAddedMentionedUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCancel, LinearLayout relContent, androidx.appcompat.widget.AppCompatTextView textStuffName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCancel = imgCancel;
        this.relContent = relContent;
        this.textStuffName = textStuffName;
    }
    /**
     * Uses the default component. attachToRoot decides whether the new row is also added to root.
     */
    @NonNull
    public static RowAddedMentionedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAddedMentionedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowAddedMentionedUserBinding)ViewDataBinding.<RowAddedMentionedUserBinding>inflateInternal(inflater, R.layout.row_added_mentioned_user, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned row is detached.
     */
    @NonNull
    public static RowAddedMentionedUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAddedMentionedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RowAddedMentionedUserBinding)ViewDataBinding.<RowAddedMentionedUserBinding>inflateInternal(inflater, R.layout.row_added_mentioned_user, null, false, component);
    }
    /**
     * Wraps a view already inflated from row_added_mentioned_user instead of inflating a new one.
     */
    public static RowAddedMentionedUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowAddedMentionedUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowAddedMentionedUserBinding)bind(component, view, R.layout.row_added_mentioned_user);
    }
}
