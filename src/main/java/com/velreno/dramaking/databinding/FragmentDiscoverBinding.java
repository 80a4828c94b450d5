/*
 * Exposes the contents of layout fragment_discover as final fields: ten views and one nested
 * LayoutProgressBinding for an included layout. It also provides static inflate and bind overloads
 * that all resolve to R.layout.fragment_discover. The protected constructor assigns each field
 * once and registers the nested binding as a child, so it is tied to this binding from creation.
 * The plain overloads add DataBindingUtil's default component and forward to the deprecated ones,
 * which call inflateInternal or bind.
 */
package com.velreno.dramaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velreno.dramaking.R;
import com.velreno.dramaking.utils.AutoScrollViewPager;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * A binding object, not a view. The included layout's views are reached through it, and it is
   * registered as a child in the constructor.
   */
  @NonNull
  public final LayoutProgressBinding includeProgress;

  @NonNull
  public final RelativeLayout linearBanner;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AutoScrollViewPager viewPager;

  /**
   * A subclass supplies the views and the include's binding in this exact order, and each is
   * stored positionally without checks.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WormDotsIndicator dotsIndicator, TextView etSearch, AppCompatImageView imgBack,
      LayoutProgressBinding includeProgress, RelativeLayout linearBanner,
      LinearLayout linearSearch, RelativeLayout relHeader, RelativeLayout rlHeader,
      RecyclerView rvHeader, SwipeRefreshLayout swipeToRefresh, AutoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.includeProgress = includeProgress;
    // Must follow the assignment above because it reads the field. Registering the include lets
    // its rebind requests go through this binding.
    setContainedBinding(this.includeProgress);
    this.linearBanner = linearBanner;
    this.linearSearch = linearSearch;
    this.relHeader = relHeader;
    this.rlHeader = rlHeader;
    this.rvHeader = rvHeader;
    this.swipeToRefresh = swipeToRefresh;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation paths pass fragment_discover, so the cast matches the binding type registered
    // for that layout.
    return (FragmentDiscoverBinding)ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree with no parent layout
    // parameters.
    return (FragmentDiscoverBinding)ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id given here, so the view must come from
    // fragment_discover for the cast to succeed.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
