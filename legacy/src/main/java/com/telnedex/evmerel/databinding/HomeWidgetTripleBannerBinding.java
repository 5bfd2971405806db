/*
 * Holds the three nested bindings of the triple banner layout, one ItemOneOfTripleBinding for each
 * of its first, second and third slots, and has no variables of its own. Instances come from the
 * static inflate overloads or bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind
 * R.layout.home_widget_triple_banner.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class HomeWidgetTripleBannerBinding extends ViewDataBinding {
  /**
   * Each item field is a full binding for an included layout, so its views and variables are
   * reached through that object rather than through this one.
   */
  @NonNull
  public final ItemOneOfTripleBinding itemFirst;

  @NonNull
  public final ItemOneOfTripleBinding itemSecond;

  @NonNull
  public final ItemOneOfTripleBinding itemThird;

  protected HomeWidgetTripleBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemOneOfTripleBinding itemFirst, ItemOneOfTripleBinding itemSecond,
      ItemOneOfTripleBinding itemThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
  }

  @NonNull
  public static HomeWidgetTripleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeWidgetTripleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeWidgetTripleBannerBinding>inflateInternal(inflater, R.layout.home_widget_triple_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWidgetTripleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeWidgetTripleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetTripleBannerBinding>inflateInternal(inflater, R.layout.home_widget_triple_banner, null, false, component);
  }

  public static HomeWidgetTripleBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetTripleBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of R.layout.home_widget_triple_banner.
    return (HomeWidgetTripleBannerBinding)bind(component, view, R.layout.home_widget_triple_banner);
  }
}
