/*
 * Gives typed access to the one text view of the item_home_new_arrivals_widget_tv layout. Every
 * inflate and bind overload ends in the data binding library with that layout's resource id. The
 * overloads without a component argument pass the library's default component, and the concrete
 * subclass supplies the text view to the constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class ItemHomeNewArrivalsWidgetTvBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView arrivalsProductNameTV;

  /**
   * The text view field is final and set once here, from the view the subclass found.
   */
  protected ItemHomeNewArrivalsWidgetTvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView arrivalsProductNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalsProductNameTV = arrivalsProductNameTV;
  }

  @NonNull
  public static ItemHomeNewArrivalsWidgetTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNewArrivalsWidgetTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNewArrivalsWidgetTvBinding>inflateInternal(inflater, R.layout.item_home_new_arrivals_widget_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNewArrivalsWidgetTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the inflated view comes back detached and
    // LayoutInflater ignores the root element's layout_ attributes; use the three-argument
    // overload when those must apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNewArrivalsWidgetTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNewArrivalsWidgetTvBinding>inflateInternal(inflater, R.layout.item_home_new_arrivals_widget_tv, null, false, component);
  }

  public static ItemHomeNewArrivalsWidgetTvBinding bind(@NonNull View view) {
    // The view must be the root of an item_home_new_arrivals_widget_tv layout; the library's
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNewArrivalsWidgetTvBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeNewArrivalsWidgetTvBinding)bind(component, view, R.layout.item_home_new_arrivals_widget_tv);
  }
}
