/*
 * Fills an order-list row from one UserOrder: the date, the order code, the product count, the
 * total price and the first product's image. setOrder stores the order, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and, when either bit is set, reads the order and writes all five views. No field
 * of the order is observed, so changes inside the same UserOrder appear only after setOrder or
 * invalidateAll runs again.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemNowOrderListBindingImpl extends ItemNowOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemNowOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root ConstraintLayout at 0 and the tagged views at 1 to 5. The private
    // constructor takes slot 4 as the date, 3 as the code, 2 as the count, 5 as the price and 1 as
    // the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemNowOrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.orderDateTxt.setTag(null);
    this.orderIdTxt.setTag(null);
    this.orderProductCountTxt.setTag(null);
    this.priceTxt.setTag(null);
    this.productImg.setTag(null);
    setRootTag(root);
    // Schedules a full bind, so the views are written once even before any order is set, and then
    // receive nulls.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 80 maps to setOrder; other ids return false, and a value of another type
    // fails the cast.
    if (80 == variableId) {
      setOrder((com.telnedex.evmerel.model.UserOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrder(@Nullable com.telnedex.evmerel.model.UserOrder Order) {
    this.mOrder = Order;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together means an order set while views are being written
      // raises a new bit and a new rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telnedex.evmerel.model.UserOrder order = mOrder;
    int orderOrderItemsSize = 0;
    com.telnedex.evmerel.model.Items orderOrderItemsItems = null;
    java.util.ArrayList<com.telnedex.evmerel.model.Items> orderOrderItems = null;
    java.lang.String orderActualPriceWithTL = null;
    java.lang.String orderCreateTimeStr = null;
    java.lang.String orderOrderItemsItemsImageUrl = null;
    java.lang.String androidTextTotal_priceNOrderActualPriceWithTL = null;
    java.lang.String orderOrderCode = null;
    java.lang.String androidTextN_productsNOrderOrderItemsSize = null;

    if ((dirtyFlags & 0x3L) != 0) {

            if (order != null) {
              // read order.orderItems
              orderOrderItems = order.getOrderItems();
              // read order.actualPriceWithTL
              orderActualPriceWithTL = order.getActualPriceWithTL();
              // read order.createTimeStr
              orderCreateTimeStr = order.getCreateTimeStr();
              // read order.orderCode
              orderOrderCode = order.getOrderCode();
            }
          // With no order or no item list, the count stays 0 and no first item is taken, but the
          // count text is still formatted, using 0.
          if (orderOrderItems != null) {
            // read order.orderItems.size()
            orderOrderItemsSize = orderOrderItems.size();
            // read order.orderItems[0]
            orderOrderItemsItems = androidx.databinding.ViewDataBinding.getFromList(orderOrderItems, 0);
          }

            // read @android:string/total_price_n@{order.actualPriceWithTL}
            androidTextTotal_priceNOrderActualPriceWithTL = priceTxt.getResources().getString(R.string.total_price_n, orderActualPriceWithTL);
                // read @android:string/n_products@{order.orderItems.size()}
                androidTextN_productsNOrderOrderItemsSize = orderProductCountTxt.getResources().getString(R.string.n_products, Integer.valueOf(orderOrderItemsSize));
          // getFromList gives null for an empty list, which leaves the image URL null. Only item
          // 0's image is shown, however many items the order has.
          if (orderOrderItemsItems != null) {
            // read order.orderItems[0].imageUrl
            orderOrderItemsItemsImageUrl = orderOrderItemsItems.getImageUrl();
          }
    }

    // Example: an order holding three items passes 3 to n_products and shows the image of its
    // first item.
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateTxt, orderCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdTxt, orderOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductCountTxt, androidTextN_productsNOrderOrderItemsSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxt, androidTextTotal_priceNOrderActualPriceWithTL);
                // loadUrl receives null when there is no first item or that item has no URL.
                com.telnedex.evmerel.utils.ext.ImageViewExtKt.loadUrl(this.productImg, orderOrderItemsItemsImageUrl);
    }
  }
}
