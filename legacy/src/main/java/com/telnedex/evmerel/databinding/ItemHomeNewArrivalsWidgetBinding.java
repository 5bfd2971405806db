/*
 * Gives typed access to the two views of the item_home_new_arrivals_widget layout, an image view
 * and a text view, through the data binding library. Callers either inflate the layout with one of
 * the inflate overloads or wrap an already-inflated root with bind. Every path ends in the library
 * with this layout's resource id, and the concrete subclass fills the two view fields. The
 * overloads without a component argument pass the library's default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class ItemHomeNewArrivalsWidgetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productImageIV;

  @NonNull
  public final AppCompatTextView seeProductTV;

  /**
   * Called by the subclass with views it has already found in the layout; both fields are final,
   * so they are set once here and never change afterwards.
   */
  protected ItemHomeNewArrivalsWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView productImageIV, AppCompatTextView seeProductTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImageIV = productImageIV;
    this.seeProductTV = seeProductTV;
  }

  @NonNull
  public static ItemHomeNewArrivalsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null the new view is
    // added to root, otherwise root only supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNewArrivalsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNewArrivalsWidgetBinding>inflateInternal(inflater, R.layout.item_home_new_arrivals_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNewArrivalsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNewArrivalsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNewArrivalsWidgetBinding>inflateInternal(inflater, R.layout.item_home_new_arrivals_widget, null, false, component);
  }

  public static ItemHomeNewArrivalsWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNewArrivalsWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeNewArrivalsWidgetBinding)bind(component, view, R.layout.item_home_new_arrivals_widget);
  }
}
