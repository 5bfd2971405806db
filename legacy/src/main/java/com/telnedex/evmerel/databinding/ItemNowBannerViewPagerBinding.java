/*
 * Declares the single ivBanner image view of item_now_banner_view_pager and the static entry
 * points that give a binding for it; there are no data variables. The inflate overloads end in
 * inflateInternal with R.layout.item_now_banner_view_pager. The bind overloads end in bind on a
 * view that already exists. The forms without a component supply
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for item_now_banner_view_pager. Holds the views that callers use.
 */
public abstract class ItemNowBannerViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  /**
   * ivBanner arrives already found by the subclass and is kept in a public final field for callers
   * to fill directly.
   */
  protected ItemNowBannerViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemNowBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; with false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ItemNowBannerViewPagerBinding>inflateInternal(inflater, R.layout.item_now_banner_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNowBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add.
    return ViewDataBinding.<ItemNowBannerViewPagerBinding>inflateInternal(inflater, R.layout.item_now_banner_view_pager, null, false, component);
  }

  public static ItemNowBannerViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowBannerViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_now_banner_view_pager.
    return (ItemNowBannerViewPagerBinding)bind(component, view, R.layout.item_now_banner_view_pager);
  }
}
