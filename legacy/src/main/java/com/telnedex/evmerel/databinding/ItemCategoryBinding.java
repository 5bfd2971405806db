/*
 * Abstract binding for the item_category layout, exposing one observable CmsMenu variable and
 * static factories. The inflate overloads without a component call the deprecated ones with
 * DataBindingUtil's default component. Those in turn inflate R.layout.item_category through
 * ViewDataBinding.inflateInternal. bind attaches to a view already inflated from that layout.
 * Subclasses supply setItem, which decides how the value reaches the views.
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
import com.telnedex.evmerel.model.CmsMenu;

/**
 * Base binding for item_category. Holds the views that callers use and its variables.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  /**
   * The getter reads this value and the subclass setter writes it. It is null until an item is
   * set.
   */
  @Bindable
  protected CmsMenu mItem;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the item and trigger whatever rebind their views need.
   */
  public abstract void setItem(@Nullable CmsMenu item);

  @Nullable
  public CmsMenu getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag mean the returned root is unattached and gets no layout
    // params from a container.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_category.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
