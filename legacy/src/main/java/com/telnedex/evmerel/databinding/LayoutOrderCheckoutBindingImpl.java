/*
 * Applies a Basket to the checkout layout by handing it to the included bottom-bar binding and
 * showing that bar when the basket is not empty. Dirty bits in mDirtyFlags record what changed
 * (0x1 included binding, 0x2 basket, 0x4 full invalidation); setBasket, onChangeIncludeBottomBar
 * and invalidateAll set them and executeBindings consumes them. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also reach includeBottomBar, so the nested binding stays
 * in step with this one.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Basket;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

public class LayoutOrderCheckoutBindingImpl extends LayoutOrderCheckoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 0 is the root; it includes layout_now_checkout_action, whose binding fills slot 1 of
    // the 3-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_now_checkout_action"}, new int[] {1}, new int[] {R.layout.layout_now_checkout_action});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chk_agreement_approve, 2);
  }

  public LayoutOrderCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutOrderCheckoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the included binding, watched as field 0 once setContainedBinding registers
    // it.
    super(bindingComponent, root, 1
        , (AppCompatCheckBox) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (LayoutNowCheckoutActionBinding) bindings[1]
        );
    this.constraintViewMakeDelivery.setTag(null);
    setContainedBinding(this.includeBottomBar);
    setRootTag(root);
    invalidateAll();
  }

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the included binding too makes the next pass redraw the bottom bar as well as
    // this layout.
    includeBottomBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeBottomBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 9: basket variable
    if (9 == variableId) {
      setBasket((Basket) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBasket(@Nullable Basket Basket) {
    this.mBasket = Basket;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeBottomBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBottomBar((LayoutNowCheckoutActionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBottomBar(LayoutNowCheckoutActionBinding IncludeBottomBar,
      int fieldId) {
    switch (fieldId) {
      // 0: any property of the included binding
      case 0: {
        synchronized(this) {
          // Bit 0x1 is outside the 0x6 mask, so a change inside the bottom bar skips the basket
          // step and only the executeBindingsOn call at the end runs.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Basket basket = mBasket;
    boolean basketIsEmpty = false;
    boolean showBottomBar = false;

        // With a null basket basketIsEmpty stays false, so showBottomBar is true; only a non-null
        // basket whose isEmpty returns true gives false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (basket != null) {
                    // read basket.isEmpty
                    basketIsEmpty = basket.isEmpty();
                }

                // read !basket.isEmpty
                showBottomBar = !basketIsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeBottomBar.setBasket(basket);
            ViewExtKt.show(this.includeBottomBar.getRoot(), showBottomBar);
        }
        // Runs after setBasket so the included bar applies the new basket within this same pass.
        executeBindingsOn(includeBottomBar);
    }
    /* flag mapping
        flag 0 (0x1L): includeBottomBar
        flag 1 (0x2L): basket
        flag 2 (0x4L): null
    flag mapping end*/
}
