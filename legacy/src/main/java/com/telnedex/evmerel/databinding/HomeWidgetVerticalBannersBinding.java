/*
 * Declares the binding type for the home_widget_vertical_banners layout, which exposes that
 * layout's LinearLayoutCompat as llParent. The static inflate and bind methods are the entry
 * points. The shorter overloads pass DataBindingUtil's default component to the longer ones. The
 * longer ones inflate R.layout.home_widget_vertical_banners, or bind an existing view, and cast
 * the result to this type.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class HomeWidgetVerticalBannersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llParent;

  protected HomeWidgetVerticalBannersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the view that the subclass constructor found for this field.
    this.llParent = llParent;
  }

  @NonNull
  public static HomeWidgetVerticalBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a component of their own use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWidgetVerticalBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeWidgetVerticalBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeWidgetVerticalBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetVerticalBannersBinding>inflateInternal(inflater, R.layout.home_widget_vertical_banners, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeWidgetVerticalBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the root view to
    // a parent itself.
    return ViewDataBinding.<HomeWidgetVerticalBannersBinding>inflateInternal(inflater, R.layout.home_widget_vertical_banners, null, false, component);
  }

  @Deprecated
  public static HomeWidgetVerticalBannersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for view; the cast holds only if view came from
    // home_widget_vertical_banners.
    return (HomeWidgetVerticalBannersBinding)bind(component, view, R.layout.home_widget_vertical_banners);
  }
}
