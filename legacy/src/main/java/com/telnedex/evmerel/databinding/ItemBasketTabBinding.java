/*
 * Base type for a single basket tab row. It exposes no views and keeps an untyped title in mTitle,
 * which the subclass's setTitle writes and getTitle returns. Static inflate and bind overloads
 * create the concrete binding for R.layout.item_basket_tab; those without a component forward the
 * default component to the ones that inflate through ViewDataBinding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for item_basket_tab. Holds the views that callers use and its variables.
 */
public abstract class ItemBasketTabBinding extends ViewDataBinding {
  @Bindable
  protected Object mTitle;

  protected ItemBasketTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount goes to ViewDataBinding; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding decides what storing a title does to the views.
   */
  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemBasketTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. root may be null.
    return ViewDataBinding.<ItemBasketTabBinding>inflateInternal(inflater, R.layout.item_basket_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasketTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<ItemBasketTabBinding>inflateInternal(inflater, R.layout.item_basket_tab, null, false, component);
  }

  public static ItemBasketTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ItemBasketTabBinding)bind(component, view, R.layout.item_basket_tab);
  }
}
