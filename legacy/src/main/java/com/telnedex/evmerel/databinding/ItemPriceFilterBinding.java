/*
 * Declares the views of the item_price_filter layout that callers reach directly: two price text
 * views, their input layouts, a range slider and the price container. It also holds the static
 * factories that build a binding. The inflate overloads without a component pass the default
 * component from DataBindingUtil to the deprecated overloads, which hand the layout resource to
 * inflateInternal. bind does the same for a view that is already inflated. The concrete views
 * arrive through the protected constructor and are final from then on.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for item_price_filter. Holds the views that callers use.
 */
public abstract class ItemPriceFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView edtMaxPrice;

  @NonNull
  public final android.widget.TextView edtMinPrice;

  @NonNull
  public final com.jaygoo.widget.RangeSeekBar priceSlider;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutMinPrice;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutMaxPrice;

  @NonNull
  public final android.widget.LinearLayout layoutPrice;

  protected ItemPriceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView edtMaxPrice,
      android.widget.TextView edtMinPrice,
      com.jaygoo.widget.RangeSeekBar priceSlider,
      com.google.android.material.textfield.TextInputLayout inputLayoutMinPrice,
      com.google.android.material.textfield.TextInputLayout inputLayoutMaxPrice,
      android.widget.LinearLayout layoutPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMaxPrice = edtMaxPrice;
    this.edtMinPrice = edtMinPrice;
    this.priceSlider = priceSlider;
    this.inputLayoutMinPrice = inputLayoutMinPrice;
    this.inputLayoutMaxPrice = inputLayoutMaxPrice;
    this.layoutPrice = layoutPrice;
  }

  @NonNull
  public static ItemPriceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves to the four-argument overload below with the default component; attachToRoot
    // decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriceFilterBinding>inflateInternal(inflater, R.layout.item_price_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached, and the caller must
    // add it to a view group itself.
    return ViewDataBinding.<ItemPriceFilterBinding>inflateInternal(inflater, R.layout.item_price_filter, null, false, component);
  }

  public static ItemPriceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_price_filter layout.
    return (ItemPriceFilterBinding)bind(component, view, R.layout.item_price_filter);
  }
}
