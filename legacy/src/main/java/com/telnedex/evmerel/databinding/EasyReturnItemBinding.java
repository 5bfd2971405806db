/*
 * Declares the base binding for easy_return_item, which holds seven views and one bindable
 * variable, a ReturnItem. Subclasses implement setItem, and getItem returns whatever mItem
 * currently holds. The inflate overloads build the item's view tree and bind wraps an existing
 * one, and both go through ViewDataBinding, which creates the subclass and passes the views to the
 * protected constructor in order.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ReturnItem;

/**
 * Base binding for easy_return_item. Holds the views that callers use and its variables.
 */
public abstract class EasyReturnItemBinding extends ViewDataBinding {
  /**
   * One ImageView and six AppCompatTextViews are exposed; the text views are the title, colour,
   * size, reason and two prices.
   */
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final AppCompatTextView txtColor;

  @NonNull
  public final AppCompatTextView txtReason;

  @NonNull
  public final AppCompatTextView txtSalePrice;

  @NonNull
  public final AppCompatTextView txtSize;

  @NonNull
  public final AppCompatTextView txtStorePrice;

  @NonNull
  public final AppCompatTextView txtTitle;

  @Bindable
  protected ReturnItem mItem;

  /**
   * The parameter order has the image first and then the text views in alphabetical order, and the
   * subclass must pass them in that same order.
   */
  protected EasyReturnItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgProduct, AppCompatTextView txtColor, AppCompatTextView txtReason, AppCompatTextView txtSalePrice, AppCompatTextView txtSize, AppCompatTextView txtStorePrice, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.txtColor = txtColor;
    this.txtReason = txtReason;
    this.txtSalePrice = txtSalePrice;
    this.txtSize = txtSize;
    this.txtStorePrice = txtStorePrice;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the subclass decides how a new item is stored and whether a rebind is requested.
   */
  public abstract void setItem(@Nullable ReturnItem item);

  @Nullable
  public ReturnItem getItem() {
    // Null until something assigns mItem.
    return mItem;
  }

  @NonNull
  public static EasyReturnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyReturnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates easy_return_item under root; for list rows the usual choice is attachToRoot false,
    // so the container adds the view itself.
    return ViewDataBinding.<EasyReturnItemBinding>inflateInternal(inflater, R.layout.easy_return_item, root, attachToRoot, component);
  }

  @NonNull
  public static EasyReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyReturnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives a detached tree with no parent layout params.
    return ViewDataBinding.<EasyReturnItemBinding>inflateInternal(inflater, R.layout.easy_return_item, null, false, component);
  }

  public static EasyReturnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EasyReturnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this type.
    return (EasyReturnItemBinding)bind(component, view, R.layout.easy_return_item);
  }
}
