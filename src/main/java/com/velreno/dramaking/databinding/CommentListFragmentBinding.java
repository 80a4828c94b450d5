/*
 * Holds the views of the comment_list_fragment layout together with an included progress binding
 * and one bindable BottomCommentAdapter. The views include two EmojiEditText inputs, a comment
 * RecyclerView and several layout containers. setAdapter is abstract, so a concrete subclass
 * decides how the adapter reaches the views; getAdapter returns whatever that subclass stored.
 * Static inflate and bind methods create or attach a binding for the comment_list_fragment layout
 * id, and the shorter overloads supply the default binding component. Every view field is final
 * and assigned once in the constructor.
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

import com.velreno.dramaking.ui.components.adapters.BottomCommentAdapter;

public abstract class CommentListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.vanniktech.emoji.EmojiEditText etEdtmsg;
    @NonNull
    public final com.vanniktech.emoji.EmojiEditText etMsg;
    @NonNull
    public final android.widget.ImageView imgEmoji;
    @NonNull
    public final android.widget.ImageView imgSend;
    @NonNull
    public final android.widget.ImageView imgedtEmoji;
    @NonNull
    public final android.widget.ImageView imgedtSend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imvClose;
    @NonNull
    public final com.velreno.dramaking.databinding.LayoutProgressBinding includeProgress;
    @NonNull
    public final android.widget.RelativeLayout lieaarRecycler;
    @NonNull
    public final android.widget.LinearLayout linearBottomsheet;
    @NonNull
    public final android.widget.LinearLayout linearEditmsg;
    @NonNull
    public final android.widget.LinearLayout linearMsg;
    @NonNull
    public final android.widget.LinearLayout linearNoData;
    @NonNull
    public final android.widget.LinearLayout parentEdtmsg;
    @NonNull
    public final android.widget.LinearLayout parentMsg;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvComment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalComment;
    @NonNull
    public final android.view.View viewLine;
    /**
     * Backing field for getAdapter. It is written by the subclass's setAdapter and is null until
     * then.
     */
    @Bindable
    protected BottomCommentAdapter mAdapter;

    /**
     * The views arrive in the order the subclass pulls them from its binding array.
     * _localFieldCount sizes the superclass's table of observable slots.
     */
    protected CommentListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vanniktech.emoji.EmojiEditText etEdtmsg
        , com.vanniktech.emoji.EmojiEditText etMsg
        , android.widget.ImageView imgEmoji
        , android.widget.ImageView imgSend
        , android.widget.ImageView imgedtEmoji
        , android.widget.ImageView imgedtSend
        , androidx.appcompat.widget.AppCompatImageView imvClose
        , com.velreno.dramaking.databinding.LayoutProgressBinding includeProgress
        , android.widget.RelativeLayout lieaarRecycler
        , android.widget.LinearLayout linearBottomsheet
        , android.widget.LinearLayout linearEditmsg
        , android.widget.LinearLayout linearMsg
        , android.widget.LinearLayout linearNoData
        , android.widget.LinearLayout parentEdtmsg
        , android.widget.LinearLayout parentMsg
        , android.widget.RelativeLayout rlHeader
        , androidx.recyclerview.widget.RecyclerView rvComment
        , androidx.appcompat.widget.AppCompatTextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvTotalComment
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEdtmsg = etEdtmsg;
        this.etMsg = etMsg;
        this.imgEmoji = imgEmoji;
        this.imgSend = imgSend;
        this.imgedtEmoji = imgedtEmoji;
        this.imgedtSend = imgedtSend;
        this.imvClose = imvClose;
        this.includeProgress = includeProgress;
        // Registers the included progress binding as a child so the lifecycle owner and rebinds
        // propagate to it.
        setContainedBinding(this.includeProgress);
        this.lieaarRecycler = lieaarRecycler;
        this.linearBottomsheet = linearBottomsheet;
        this.linearEditmsg = linearEditmsg;
        this.linearMsg = linearMsg;
        this.linearNoData = linearNoData;
        this.parentEdtmsg = parentEdtmsg;
        this.parentMsg = parentMsg;
        this.rlHeader = rlHeader;
        this.rvComment = rvComment;
        this.tvCancel = tvCancel;
        this.tvTotalComment = tvTotalComment;
        this.viewLine = viewLine;
    }
    /**
     * Abstract, so the concrete subclass chooses which dirty flags the new adapter raises.
     */
    public abstract void setAdapter(@Nullable BottomCommentAdapter Adapter);
    @Nullable
    public BottomCommentAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the comment_list_fragment layout and returns the binding
        // created for its root.
        return ViewDataBinding.<CommentListFragmentBinding>inflateInternal(inflater, com.velreno.dramaking.R.layout.comment_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<CommentListFragmentBinding>inflateInternal(inflater, com.velreno.dramaking.R.layout.comment_list_fragment, null, false, component);
    }
    public static CommentListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast holds only when the view is the root of a
        // comment_list_fragment layout.
        return (CommentListFragmentBinding)bind(component, view, com.velreno.dramaking.R.layout.comment_list_fragment);
    }
}
