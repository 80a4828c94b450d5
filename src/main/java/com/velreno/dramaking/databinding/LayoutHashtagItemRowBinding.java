/*
 * Wraps layout_hashtag_item_row and exposes its LinearLayout relContent and the text view
 * textStuffName. LayoutHashtagItemRowBindingImpl finds both views and also keeps the layout's
 * FrameLayout root privately. Callers create an instance through the static inflate overloads or
 * bind, and the overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones that hold the layout id.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.R;

public abstract class LayoutHashtagItemRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout relContent;

  @NonNull
  public final AppCompatTextView textStuffName;

  /**
   * Both views are stored once in final fields. The root view itself is not exposed by this class.
   */
  protected LayoutHashtagItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout relContent, AppCompatTextView textStuffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relContent = relContent;
    this.textStuffName = textStuffName;
  }

  @NonNull
  public static LayoutHashtagItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root supplies the layout parameters but the row
    // is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHashtagItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHashtagItemRowBinding>inflateInternal(inflater, R.layout.layout_hashtag_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHashtagItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHashtagItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHashtagItemRowBinding>inflateInternal(inflater, R.layout.layout_hashtag_item_row, null, false, component);
  }

  public static LayoutHashtagItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument bind delegates to this deprecated overload. The view must be the root of a
   * layout_hashtag_item_row.
   */
  @Deprecated
  public static LayoutHashtagItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHashtagItemRowBinding)bind(component, view, R.layout.layout_hashtag_item_row);
  }
}
