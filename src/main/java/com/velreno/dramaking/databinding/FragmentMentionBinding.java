/*
 * Exposes typed references to the fragment_mention layout's views, a bindable MentionAdapter
 * variable, and static factories that inflate or attach that layout. The constructor stores the
 * views in the order a concrete subclass supplies them, and that subclass also implements
 * setAdapter; getAdapter returns whatever the setter last stored. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component on. The component-taking overloads
 * hand the fragment_mention resource to ViewDataBinding.inflateInternal or to bind, and the result
 * is cast to this type.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velreno.dramaking.R;
import com.velreno.dramaking.ui.components.adapters.MentionAdapter;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentMentionBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast before using any widget-specific method.
   */
  @NonNull
  public final View btnFollow1;

  @NonNull
  public final View btnFollow2;

  @NonNull
  public final View btnFollow3;

  @NonNull
  public final View btnFollow4;

  @NonNull
  public final View btnFollow5;

  @NonNull
  public final AppCompatImageView imgAddUser;

  /**
   * Like the follow buttons, these five profile references are plain Views.
   */
  @NonNull
  public final View imgFollowerProfile1;

  @NonNull
  public final View imgFollowerProfile2;

  @NonNull
  public final View imgFollowerProfile3;

  @NonNull
  public final View imgFollowerProfile4;

  @NonNull
  public final View imgFollowerProfile5;

  @NonNull
  public final AppCompatTextView imvClose;

  @NonNull
  public final RelativeLayout lieaarRecycler;

  @NonNull
  public final LinearLayout linearBottomsheet;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final RelativeLayout relprogress;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rootItem1;

  @NonNull
  public final RelativeLayout rootItem2;

  @NonNull
  public final RelativeLayout rootItem3;

  @NonNull
  public final RelativeLayout rootItem4;

  @NonNull
  public final RelativeLayout rootItem5;

  /**
   * Nothing in this class attaches mAdapter to this list.
   */
  @NonNull
  public final RecyclerView rvFollowing;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView tvTotalComment;

  @NonNull
  public final View viewLine;

  /**
   * Protected so the subclass setter can store it; it stays null until setAdapter runs.
   */
  @Bindable
  protected MentionAdapter mAdapter;

  /**
   * The 27 views are taken in the same alphabetical order as the fields. Many share a type (ten
   * Views, nine RelativeLayouts), so a subclass that swaps two of them would still compile but
   * would store each view under the other's name.
   */
  protected FragmentMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnFollow1, View btnFollow2, View btnFollow3, View btnFollow4, View btnFollow5,
      AppCompatImageView imgAddUser, View imgFollowerProfile1, View imgFollowerProfile2,
      View imgFollowerProfile3, View imgFollowerProfile4, View imgFollowerProfile5,
      AppCompatTextView imvClose, RelativeLayout lieaarRecycler, LinearLayout linearBottomsheet,
      LinearLayout linearNoData, AVLoadingIndicatorView progressBar, RelativeLayout relprogress,
      RelativeLayout rlHeader, RelativeLayout rootItem1, RelativeLayout rootItem2,
      RelativeLayout rootItem3, RelativeLayout rootItem4, RelativeLayout rootItem5,
      RecyclerView rvFollowing, ShimmerFrameLayout shimmerViewContainer,
      AppCompatTextView tvTotalComment, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow1 = btnFollow1;
    this.btnFollow2 = btnFollow2;
    this.btnFollow3 = btnFollow3;
    this.btnFollow4 = btnFollow4;
    this.btnFollow5 = btnFollow5;
    this.imgAddUser = imgAddUser;
    this.imgFollowerProfile1 = imgFollowerProfile1;
    this.imgFollowerProfile2 = imgFollowerProfile2;
    this.imgFollowerProfile3 = imgFollowerProfile3;
    this.imgFollowerProfile4 = imgFollowerProfile4;
    this.imgFollowerProfile5 = imgFollowerProfile5;
    this.imvClose = imvClose;
    this.lieaarRecycler = lieaarRecycler;
    this.linearBottomsheet = linearBottomsheet;
    this.linearNoData = linearNoData;
    this.progressBar = progressBar;
    this.relprogress = relprogress;
    this.rlHeader = rlHeader;
    this.rootItem1 = rootItem1;
    this.rootItem2 = rootItem2;
    this.rootItem3 = rootItem3;
    this.rootItem4 = rootItem4;
    this.rootItem5 = rootItem5;
    this.rvFollowing = rvFollowing;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvTotalComment = tvTotalComment;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the adapter in mAdapter, and getAdapter reads that field back.
   */
  public abstract void setAdapter(@Nullable MentionAdapter adapter);

  @Nullable
  public MentionAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only given layout params
    // from it.
    return ViewDataBinding.<FragmentMentionBinding>inflateInternal(inflater, R.layout.fragment_mention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root view is returned unattached.
    return ViewDataBinding.<FragmentMentionBinding>inflateInternal(inflater, R.layout.fragment_mention, null, false, component);
  }

  public static FragmentMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_mention layout.
    return (FragmentMentionBinding)bind(component, view, R.layout.fragment_mention);
  }
}
