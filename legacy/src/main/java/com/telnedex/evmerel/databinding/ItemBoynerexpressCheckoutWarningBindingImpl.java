/*
 * Concrete binding whose layout is a single TextView, serving as both root and tvProductTitle. It
 * accepts the item variable through setVariable or setItem and stores it. The dirty flag is set by
 * invalidateAll, tested by hasPendingBindings and reset by executeBindings.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.model.response.deliveryTimeResponse.DeliveryTimeUnAvailableProduct;

public class ItemBoynerexpressCheckoutWarningBindingImpl extends ItemBoynerexpressCheckoutWarningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id lookup is needed because the only view is the root, which mapBindings places in slot 0
    // by position.
    sViewsWithIds = null;
  }

  private  long mDirtyFlags = -1L;

  public ItemBoynerexpressCheckoutWarningBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is enough because the root TextView is the whole tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemBoynerexpressCheckoutWarningBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // tvProductTitle is the root view, so this clears the root's tag after mapping.
    this.tvProductTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets one non-zero bit, which is enough for hasPendingBindings to return true until the
      // next executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // the item is stored but not bound to any view; only clear the dirty state
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable  Object variable)  {
    boolean variableSet = true;
    // 70 is the only id accepted and it goes to setItem. Any other id returns false, so the caller
    // learns this binding did not take the variable.
    if (70 == variableId) {
      setItem((DeliveryTimeUnAvailableProduct) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable DeliveryTimeUnAvailableProduct Item) {
    // Only stores the reference, which getItem reads back.
    this.mItem = Item;
  }

    /**
     * The local field count passed to super is 0, so no observable is registered and there is
     * never a field change to act on.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
