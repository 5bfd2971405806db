/*
 * Exposes the views of the empty-basket layout as typed final fields: an image, title, info and
 * start-shop texts, and a categories title above a RecyclerView. Static factories either inflate
 * the layout by id or attach to an already inflated view; the overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins. The concrete
 * subclass passes all six views through the protected constructor, and no bindable variables are
 * declared.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

@SuppressWarnings("unchecked")
public abstract class LayoutNowBasketEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoriesTitle;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Only the view reference is held; its adapter and layout manager are left to whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewStartShop;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass must match this
   * order when passing views.
   */
  protected LayoutNowBasketEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoriesTitle, ImageView emptyImage, RecyclerView rvCategories,
      TextView textViewInfo, TextView textViewStartShop, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesTitle = categoriesTitle;
    this.emptyImage = emptyImage;
    this.rvCategories = rvCategories;
    this.textViewInfo = textViewInfo;
    this.textViewStartShop = textViewStartShop;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutNowBasketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent at once; false leaves adding it to the
    // caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowBasketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation is keyed on the layout id, which is what lets the result be typed as this class.
    return ViewDataBinding.<LayoutNowBasketEmptyBinding>inflateInternal(inflater, R.layout.layout_now_basket_empty, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutNowBasketEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowBasketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the root has no container layout parameters yet.
    return ViewDataBinding.<LayoutNowBasketEmptyBinding>inflateInternal(inflater, R.layout.layout_now_basket_empty, null, false, component);
  }

  public static LayoutNowBasketEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowBasketEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives the binding for a root inflated from layout_now_basket_empty; a root from another
    // layout makes the cast fail or yields no binding.
    return (LayoutNowBasketEmptyBinding)bind(component, view, R.layout.layout_now_basket_empty);
  }
}
