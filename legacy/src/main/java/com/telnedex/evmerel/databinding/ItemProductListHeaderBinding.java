/*
 * Holds the header layout's single text view, tvItemCount, and a Product that getItem returns
 * after the subclass's setItem has stored it. Instances come from inflate or bind. Each overload
 * narrows to a form that passes the item_product_list_header layout id to the library, using the
 * default binding component unless one is supplied.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Product;

public abstract class ItemProductListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemCount;

  /**
   * Null until setItem runs, and within this class only getItem reads it.
   */
  @Bindable
  protected Product mItem;

  protected ItemProductListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvItemCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the view reference stays fixed for the binding's lifetime.
    this.tvItemCount = tvItemCount;
  }

  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and that overload in turn inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductListHeaderBinding>inflateInternal(inflater, R.layout.item_product_list_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemProductListHeaderBinding>inflateInternal(inflater, R.layout.item_product_list_header, null, false, component);
  }

  public static ItemProductListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a header layout for the cast to hold.
    return (ItemProductListHeaderBinding)bind(component, view, R.layout.item_product_list_header);
  }
}
