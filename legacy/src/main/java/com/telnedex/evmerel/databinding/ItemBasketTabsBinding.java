/*
 * Base type for the basket tabs row. It exposes a Material TabLayout and has no variables. Static
 * inflate and bind overloads build the concrete binding for R.layout.item_basket_tabs; overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the ones that inflate
 * through ViewDataBinding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.telnedex.evmerel.R;

/**
 * Base binding for item_basket_tabs. Holds the views that callers use.
 */
public abstract class ItemBasketTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  protected ItemBasketTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout) {
    // _localFieldCount is passed to ViewDataBinding, and the TabLayout is kept exactly as the
    // subclass found it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ItemBasketTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the same inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new view is attached to root only when attachToRoot is true. root may be null.
    return ViewDataBinding.<ItemBasketTabsBinding>inflateInternal(inflater, R.layout.item_basket_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasketTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<ItemBasketTabsBinding>inflateInternal(inflater, R.layout.item_basket_tabs, null, false, component);
  }

  public static ItemBasketTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout and casts the result to this type.
    return (ItemBasketTabsBinding)bind(component, view, R.layout.item_basket_tabs);
  }
}
