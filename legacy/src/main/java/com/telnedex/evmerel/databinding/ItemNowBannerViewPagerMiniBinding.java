/*
 * Declares the ivBanner image view of item_now_banner_view_pager_mini and the static entry points
 * that produce its binding; the layout has no data variables. Calls without a component get
 * DataBindingUtil.getDefaultComponent() and forward to the twin overload. That twin either
 * inflates R.layout.item_now_banner_view_pager_mini through inflateInternal or binds a view
 * already inflated from it.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for item_now_banner_view_pager_mini. Holds the views that callers use.
 */
public abstract class ItemNowBannerViewPagerMiniBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  /**
   * The subclass passes ivBanner from slot 1 of its mapped array and a local field count of 0.
   */
  protected ItemNowBannerViewPagerMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemNowBannerViewPagerMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowBannerViewPagerMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemNowBannerViewPagerMiniBinding>inflateInternal(inflater, R.layout.item_now_banner_view_pager_mini, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNowBannerViewPagerMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowBannerViewPagerMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the root for the caller to place.
    return ViewDataBinding.<ItemNowBannerViewPagerMiniBinding>inflateInternal(inflater, R.layout.item_now_banner_view_pager_mini, null, false, component);
  }

  public static ItemNowBannerViewPagerMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowBannerViewPagerMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view of item_now_banner_view_pager_mini; the cast assumes
    // that layout.
    return (ItemNowBannerViewPagerMiniBinding)bind(component, view, R.layout.item_now_banner_view_pager_mini);
  }
}
