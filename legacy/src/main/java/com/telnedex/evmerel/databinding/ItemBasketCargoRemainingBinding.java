/*
 * Base type for the cargo-remaining basket row. It exposes one info text view, tvInfo, which the
 * subclass finds and hands to the constructor. Static inflate and bind overloads build a concrete
 * binding for R.layout.item_basket_cargo_remaining; overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the ones that inflate through ViewDataBinding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for item_basket_cargo_remaining. Holds the views that callers use.
 */
public abstract class ItemBasketCargoRemainingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  protected ItemBasketCargoRemainingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvInfo) {
    // _localFieldCount is passed to ViewDataBinding; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ItemBasketCargoRemainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the same inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketCargoRemainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new view is attached to root only when attachToRoot is true. root may be null.
    return ViewDataBinding.<ItemBasketCargoRemainingBinding>inflateInternal(inflater, R.layout.item_basket_cargo_remaining, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasketCargoRemainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketCargoRemainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ItemBasketCargoRemainingBinding>inflateInternal(inflater, R.layout.item_basket_cargo_remaining, null, false, component);
  }

  public static ItemBasketCargoRemainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketCargoRemainingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout and casts the result to this type.
    return (ItemBasketCargoRemainingBinding)bind(component, view, R.layout.item_basket_cargo_remaining);
  }
}
