/*
 * Abstract binding for the draft video screen. It holds the included header binding, the draft
 * RecyclerView and the no-videos text view, and offers static inflate and bind entry points for
 * activity_draft_video. It declares no bound variables, so it supplies view references only.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreno.dramaking.R;

public abstract class ActivityDraftVideoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerDraft;

  @NonNull
  public final AppCompatTextView tvNoVideos;

  protected ActivityDraftVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding header, RecyclerView recyclerDraft, AppCompatTextView tvNoVideos) {
    // Registers the header as a contained binding, so its rebind requests go through this binding;
    // the RecyclerView and text view are plain references.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    setContainedBinding(this.header);
    this.recyclerDraft = recyclerDraft;
    this.tvNoVideos = tvNoVideos;
  }

  @NonNull
  public static ActivityDraftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityDraftVideoBinding>inflateInternal(inflater, R.layout.activity_draft_video, null, false, component);
  }

  @NonNull
  public static ActivityDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Whether the root is attached is up to the caller; either way, the given parent supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftVideoBinding>inflateInternal(inflater, R.layout.activity_draft_video, root, attachToRoot, component);
  }

  public static ActivityDraftVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDraftVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_draft_video rather than inflating a new one.
    return (ActivityDraftVideoBinding)bind(component, view, R.layout.activity_draft_video);
  }
}
