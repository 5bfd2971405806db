/*
 * Concrete binding for the basket layout: it shows textViewOptionsInfo only when the basket
 * reports alternatives, and it owns the two nested bindings discountLayout and hopiDetailLL. The
 * children are observed as local fields 0 and 1, so their changes set bits 0x1 and 0x2 here.
 * setBasket sets bit 0x4 and invalidateAll sets 0x8. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to both children, so the tree refreshes as one
 * unit.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutNowBasketBindingImpl extends LayoutNowBasketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 9 slots for the whole tree; slot 1, the inner ConstraintLayout, contains the two nested
    // layouts, which land in slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"layout_now_basket_discount", "layout_basket_hopi_passive"},
            new int[] {3, 4},
            new int[] {R.layout.layout_now_basket_discount, R.layout.layout_basket_hopi_passive});
    // The remaining views are found by id into slots 5 to 8; slots 0 to 2 come from binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layoutDelivery, 5);
    sViewsWithIds.put(R.id.textDelivery, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.hopiBtn, 8);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public LayoutNowBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutNowBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count, matching the two children handled in onFieldChange.
    super(bindingComponent, root, 2
        , (com.telnedex.evmerel.databinding.LayoutNowBasketDiscountBinding) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.telnedex.evmerel.databinding.LayoutBasketHopiPassiveBinding) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Makes this binding the container of each child, so the children are rebound through this
    // binding.
    setContainedBinding(this.discountLayout);
    setContainedBinding(this.hopiDetailLL);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.textViewOptionsInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone passes the 0xc mask; the children are invalidated separately because their
        // flags live in their own bindings.
        mDirtyFlags = 0x8L;
    }
    discountLayout.invalidateAll();
    hopiDetailLL.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child counts as pending here, even when this binding's own flags are
    // clear.
    if (discountLayout.hasPendingBindings()) {
        return true;
    }
    if (hopiDetailLL.hasPendingBindings()) {
        return true;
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
    // Writes the field before setting bit 0x4 so the rebind pass reads the new basket.
    this.mBasket = Basket;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner down so the children are tied to the parent's lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    discountLayout.setLifecycleOwner(lifecycleOwner);
    hopiDetailLL.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is discountLayout and 1 is hopiDetailLL, matching flag bits 0x1 and 0x2; any
    // other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeDiscountLayout((com.telnedex.evmerel.databinding.LayoutNowBasketDiscountBinding) object, fieldId);
      case 1 :
        return onChangeHopiDetailLL((com.telnedex.evmerel.databinding.LayoutBasketHopiPassiveBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDiscountLayout(com.telnedex.evmerel.databinding.LayoutNowBasketDiscountBinding DiscountLayout, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and reports the change as handled; other field ids return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHopiDetailLL(com.telnedex.evmerel.databinding.LayoutBasketHopiPassiveBinding HopiDetailLL, int fieldId) {
    // Same rule for the second child: only fieldId 0 marks bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock lets changes that arrive during this pass set
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telnedex.evmerel.model.Basket basket = mBasket;
    boolean basketIsThereAlternatives = false;

    // 0xc covers the basket and invalidate bits; for example flags 0x1 give 0x1 & 0xc = 0, so a
    // child-only change skips this block.
    if ((dirtyFlags & 0xcL) != 0) {



          // With a null basket basketIsThereAlternatives stays false, so show is called with
          // false.
          if  ((basket) != null) {
            // read Basket.isThereAlternatives
            basketIsThereAlternatives = basket.isThereAlternatives();
          }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.textViewOptionsInfo, basketIsThereAlternatives);
    }
    // Called on every pass, after the parent's own view update, whatever bits were set.
    executeBindingsOn(discountLayout);
    executeBindingsOn(hopiDetailLL);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): discountLayout
      flag 1 (0x2L): hopiDetailLL
      flag 2 (0x4L): basket
      flag 3 (0x8L): null
    flag mapping end*/
}
