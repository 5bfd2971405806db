/*
 * Concrete binding for the basket action layout that shows the basket's campaign-applied price in
 * tvTotal and passes the whole basket to setCustomEnabled for confirmBasket. setBasket and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings swaps the flags out
 * under the lock and updates both views together whenever bit 0x1 or 0x2 is set. iconUpDown and
 * tvTotalTitle are only looked up by id.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutNowBasketActionBindingImpl extends LayoutNowBasketActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // iconUpDown and tvTotalTitle are found by id into slots 3 and 4; slots 0 to 2 (layoutBottom,
    // tvTotal, confirmBasket) come from binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iconUpDown, 3);
    sViewsWithIds.put(R.id.tvTotalTitle, 4);
  }

  public LayoutNowBasketActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutNowBasketActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags on the views that were located by tag once they are captured.
    this.confirmBasket.setTag(null);
    this.layoutBottom.setTag(null);
    this.tvTotal.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough for the next pass to run both setters, because executeBindings masks
        // with 0x3.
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
    // 9 is the id setBasket notifies; other ids change nothing and return false.
    if (9 == variableId) {
      setBasket((com.telnedex.evmerel.model.Basket) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBasket(@Nullable com.telnedex.evmerel.model.Basket Basket) {
    this.mBasket = Basket;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telnedex.evmerel.model.Basket basket = mBasket;
    java.lang.String basketGetCampaignAppliedPrice = null;

    if ((dirtyFlags & 0x3L) != 0) {



          // With a null basket the price stays null, and setCustomEnabled is still called, with
          // null.
          if  ((basket) != null) {
            // read Basket.campaignAppliedPrice
            basketGetCampaignAppliedPrice = basket.getCampaignAppliedPrice();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both views share one mask, so a basket change refreshes the enabled state and the total
      // together.
      com.telnedex.evmerel.now.ui.BindingAdapterKt.setCustomEnabled(this.confirmBasket, basket);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, basketGetCampaignAppliedPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): basket
      flag 1 (0x2L): null
    flag mapping end*/
}
