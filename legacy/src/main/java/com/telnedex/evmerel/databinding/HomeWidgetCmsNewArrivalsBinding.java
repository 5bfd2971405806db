/*
 * Exposes the single NewArrivalsView of the home new-arrivals layout as a typed field. It also
 * provides static helpers to inflate that layout or to attach to an already inflated view. There
 * are no bindable variables, so the binding only holds the view reference. Overloads without a
 * component use DataBindingUtil's default component, and all of them end in inflateInternal or
 * bind with R.layout.home_widget_cms_new_arrivals.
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
import com.telnedex.evmerel.cms.widget.NewArrivalsView;

public abstract class HomeWidgetCmsNewArrivalsBinding extends ViewDataBinding {
  @NonNull
  public final NewArrivalsView naNewArrivals;

  protected HomeWidgetCmsNewArrivalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewArrivalsView naNewArrivals) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass constructor and never reassigned.
    this.naNewArrivals = naNewArrivals;
  }

  @NonNull
  public static HomeWidgetCmsNewArrivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWidgetCmsNewArrivalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetCmsNewArrivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetCmsNewArrivalsBinding>inflateInternal(inflater, R.layout.home_widget_cms_new_arrivals, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeWidgetCmsNewArrivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<HomeWidgetCmsNewArrivalsBinding>inflateInternal(inflater, R.layout.home_widget_cms_new_arrivals, null, false, component);
  }

  public static HomeWidgetCmsNewArrivalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetCmsNewArrivalsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a home_widget_cms_new_arrivals layout.
    return (HomeWidgetCmsNewArrivalsBinding)bind(component, view, R.layout.home_widget_cms_new_arrivals);
  }
}
