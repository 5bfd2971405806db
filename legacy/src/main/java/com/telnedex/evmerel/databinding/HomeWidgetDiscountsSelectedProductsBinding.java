/*
 * Holds typed references to the six views of the discounts and selected-products home widget: a
 * marquee row inside a horizontal scroll view, a product list, and title, subtitle and see-all
 * texts. It also holds one bindable CmsWidgetModel. The subclass constructor supplies the views.
 * setData is abstract so the subclass can record the change and schedule a rebind, while getData
 * returns whatever was last stored. Static helpers inflate
 * R.layout.home_widget_discounts_selected_products or bind an existing view, using
 * DataBindingUtil's default component unless one is given.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.CmsWidgetModel;
import com.telnedex.evmerel.utils.ui.UselessHorizontalScrollView;

public abstract class HomeWidgetDiscountsSelectedProductsBinding extends ViewDataBinding {
  /**
   * Marquee content row. Only the enclosing scMarquee receives bound values.
   */
  @NonNull
  public final LinearLayout llMarquee;

  /**
   * Not touched by any binding expression; it is exposed so outside code can configure it.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final UselessHorizontalScrollView scMarquee;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  @NonNull
  public final AppCompatTextView tvSelectedDiscount;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * Null until setData is called. The subclass reads the title, subtitle and background colour
   * from it.
   */
  @Bindable
  protected CmsWidgetModel mData;

  protected HomeWidgetDiscountsSelectedProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMarquee, RecyclerView rvProducts,
      UselessHorizontalScrollView scMarquee, AppCompatTextView tvSeeAll,
      AppCompatTextView tvSelectedDiscount, AppCompatTextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMarquee = llMarquee;
    this.rvProducts = rvProducts;
    this.scMarquee = scMarquee;
    this.tvSeeAll = tvSeeAll;
    this.tvSelectedDiscount = tvSelectedDiscount;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setData(@Nullable CmsWidgetModel data);

  @Nullable
  public CmsWidgetModel getData() {
    return mData;
  }

  @NonNull
  public static HomeWidgetDiscountsSelectedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root; passing false only uses root for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWidgetDiscountsSelectedProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetDiscountsSelectedProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetDiscountsSelectedProductsBinding>inflateInternal(inflater, R.layout.home_widget_discounts_selected_products, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeWidgetDiscountsSelectedProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetDiscountsSelectedProductsBinding>inflateInternal(inflater, R.layout.home_widget_discounts_selected_products, null, false, component);
  }

  public static HomeWidgetDiscountsSelectedProductsBinding bind(@NonNull View view) {
    // Expects a view inflated from home_widget_discounts_selected_products.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetDiscountsSelectedProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeWidgetDiscountsSelectedProductsBinding)bind(component, view, R.layout.home_widget_discounts_selected_products);
  }
}
