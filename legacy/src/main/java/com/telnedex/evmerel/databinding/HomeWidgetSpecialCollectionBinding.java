/*
 * Exposes the special-collection home widget layout as a typed binding whose only view reference
 * is its Collection root. Callers get an instance from one of the static inflate overloads, which
 * inflate R.layout.home_widget_special_collection, or from bind on a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one.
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
import com.telnedex.evmerel.cms.widget.Collection;

public abstract class HomeWidgetSpecialCollectionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps to slot 0, which is the layout
   * root itself.
   */
  @NonNull
  public final Collection collectionRoot;

  protected HomeWidgetSpecialCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Collection collectionRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionRoot = collectionRoot;
  }

  @NonNull
  public static HomeWidgetSpecialCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeWidgetSpecialCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false or a null root, root
    // only supplies layout parameters and the tree comes back detached.
    return ViewDataBinding.<HomeWidgetSpecialCollectionBinding>inflateInternal(inflater, R.layout.home_widget_special_collection, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWidgetSpecialCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeWidgetSpecialCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetSpecialCollectionBinding>inflateInternal(inflater, R.layout.home_widget_special_collection, null, false, component);
  }

  public static HomeWidgetSpecialCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetSpecialCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // R.layout.home_widget_special_collection.
    return (HomeWidgetSpecialCollectionBinding)bind(component, view, R.layout.home_widget_special_collection);
  }
}
