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
  public final EditText edtMaxPrice;

  @NonNull
  public final EditText edtMinPrice;

  protected ItemPriceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtMaxPrice, EditText edtMinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMaxPrice = edtMaxPrice;
    this.edtMinPrice = edtMinPrice;
  }

  @NonNull
  public static ItemPriceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
    return ViewDataBinding.<ItemPriceFilterBinding>inflateInternal(inflater, R.layout.item_price_filter, null, false, component);
  }

  public static ItemPriceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPriceFilterBinding)bind(component, view, R.layout.item_price_filter);
  }
}
