/*
 * Base type for the basket title row. It exposes no views and holds an untyped title in mTitle,
 * which the subclass's setTitle writes and getTitle returns. Static inflate and bind overloads
 * produce the concrete binding for R.layout.item_basket_title; overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the ones that inflate through ViewDataBinding.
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
 * Base binding for item_basket_title. Holds the views that callers use and its variables.
 */
public abstract class ItemBasketTitleBinding extends ViewDataBinding {
  @Bindable
  protected Object mTitle;

  protected ItemBasketTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is handed to ViewDataBinding, and no views are passed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding decides whether storing a title updates any view.
   */
  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemBasketTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the same inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. root may be null.
    return ViewDataBinding.<ItemBasketTitleBinding>inflateInternal(inflater, R.layout.item_basket_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasketTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<ItemBasketTitleBinding>inflateInternal(inflater, R.layout.item_basket_title, null, false, component);
  }

  public static ItemBasketTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout and casts the result to this type.
    return (ItemBasketTitleBinding)bind(component, view, R.layout.item_basket_title);
  }
}
