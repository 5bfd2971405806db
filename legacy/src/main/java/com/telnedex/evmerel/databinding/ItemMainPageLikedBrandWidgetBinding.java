/*
 * Holds typed references to the views of the item_main_page_liked_brand_widget layout, plus one
 * nullable VisilabsLikedBrandItem variable. Callers get an instance from an inflate overload,
 * which builds the view tree from the layout, or from bind, which wraps a view already inflated
 * from it. Every overload ends in a call that carries this layout's resource id and a binding
 * component. The concrete subclass supplies setItem, while getItem only reads the stored field.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.VisilabsLikedBrandItem;

public abstract class ItemMainPageLikedBrandWidgetBinding extends ViewDataBinding {
  /**
   * Both view fields are set once in the constructor and never reassigned, so they stay tied to
   * this binding's own view tree.
   */
  @NonNull
  public final CardView cvLikedBrandItem;

  @NonNull
  public final TextView tvMostFavoriteBrand;

  /**
   * Holds the last value passed to setItem and stays null until then.
   */
  @Bindable
  protected VisilabsLikedBrandItem mItem;

  /**
   * Receives views the subclass has already located and passes _localFieldCount unchanged to the
   * base class.
   */
  protected ItemMainPageLikedBrandWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvLikedBrandItem, TextView tvMostFavoriteBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLikedBrandItem = cvLikedBrandItem;
    this.tvMostFavoriteBrand = tvMostFavoriteBrand;
  }

  public abstract void setItem(@Nullable VisilabsLikedBrandItem item);

  @Nullable
  public VisilabsLikedBrandItem getItem() {
    return mItem;
  }

  /**
   * Fills in the library's default binding component, so callers need not supply one.
   */
  @NonNull
  public static ItemMainPageLikedBrandWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new view is attached nowhere and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemMainPageLikedBrandWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight through, so attachToRoot true adds the inflated tree to
   * root.
   */
  @NonNull
  @Deprecated
  public static ItemMainPageLikedBrandWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainPageLikedBrandWidgetBinding>inflateInternal(inflater, R.layout.item_main_page_liked_brand_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainPageLikedBrandWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainPageLikedBrandWidgetBinding>inflateInternal(inflater, R.layout.item_main_page_liked_brand_widget, null, false, component);
  }

  /**
   * The view must come from item_main_page_liked_brand_widget, because the binding built for it is
   * cast to this type.
   */
  public static ItemMainPageLikedBrandWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPageLikedBrandWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMainPageLikedBrandWidgetBinding)bind(component, view, R.layout.item_main_page_liked_brand_widget);
  }
}
