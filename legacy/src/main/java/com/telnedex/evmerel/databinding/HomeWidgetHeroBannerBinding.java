/*
 * Declares the binding type for home_widget_hero_banner, exposing its RecyclerView as
 * rvHeroBanner. Each static inflate or bind call passes R.layout.home_widget_hero_banner to the
 * library, which creates the concrete binding and returns it typed as this class. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(); the ones with a
 * component are marked deprecated.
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

/**
 * Base binding for home_widget_hero_banner. Holds the views that callers use.
 */
public abstract class HomeWidgetHeroBannerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHeroBanner;

  /**
   * rvHeroBanner comes from the subclass's view array and is stored as is; _localFieldCount goes
   * to the base class as the number of observed fields.
   */
  protected HomeWidgetHeroBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvHeroBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHeroBanner = rvHeroBanner;
  }

  @NonNull
  public static HomeWidgetHeroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetHeroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated tree to be added to it.
    return ViewDataBinding.<HomeWidgetHeroBannerBinding>inflateInternal(inflater, R.layout.home_widget_hero_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWidgetHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetHeroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller decides where getRoot() goes.
    return ViewDataBinding.<HomeWidgetHeroBannerBinding>inflateInternal(inflater, R.layout.home_widget_hero_banner, null, false, component);
  }

  public static HomeWidgetHeroBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetHeroBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWidgetHeroBannerBinding)bind(component, view, R.layout.home_widget_hero_banner);
  }
}
