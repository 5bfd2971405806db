/*
 * Fills the delivery slot row from a DeliverySlot model. The constructor maps three view slots,
 * clears tags and invalidates. setDeliverySlot sets flag 0x1 and requests a rebind.
 * executeBindings reads the slot's time text and full state, then enables the container only when
 * the slot is not full. Flag 0x2 comes from invalidateAll, and both flags drive the same single
 * update block.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.DeliverySlot;

public class ItemNowSlotBindingImpl extends ItemNowSlotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only textSelection is found by id, at slot 2; the container at slot 0 and tvTimeSlot at slot
    // 1 are found through their tags.
    sViewsWithIds.put(R.id.textSelection, 2);
  }

  public ItemNowSlotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover indexes 0 to 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemNowSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.llContainer.setTag(null);
    this.tvTimeSlot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1 (0x2), which lies within the 0x3 mask, so the first pass writes the views
        // even when no slot has been set.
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
    // Only id 20 is handled, the same id that setDeliverySlot notifies; any other id reports
    // false.
    if (20 == variableId) {
      setDeliverySlot((com.telnedex.evmerel.model.response.DeliverySlot) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeliverySlot(@Nullable DeliverySlot DeliverySlot) {
    this.mDeliverySlot = DeliverySlot;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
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
    com.telnedex.evmerel.model.response.DeliverySlot deliverySlot = mDeliverySlot;
    java.lang.String deliverySlotTimeSlot = null;
    // Kept boxed because isFull may return null; it is unboxed only when enabledD is computed.
    java.lang.Boolean deliverySlotIsFull = null;
    boolean enabledD = false;

    if ((dirtyFlags & 0x3L) != 0) {



        if (deliverySlot != null) {
            // read deliverySlot.isFull
            deliverySlotIsFull = deliverySlot.isFull();
            // read deliverySlot.timeSlot
            deliverySlotTimeSlot = deliverySlot.getTimeSlot();
        }


        // read !deliverySlot.isFull
        enabledD = !androidx.databinding.ViewDataBinding.safeUnbox(deliverySlotIsFull);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The enabled state goes through the project's enabled extension on the container.
        com.telnedex.evmerel.utils.ext.ViewExtKt.enabled(this.llContainer, enabledD);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeSlot, deliverySlotTimeSlot);
    }
}
// dirty flag
private long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): deliverySlot
    flag 1 (0x2L): null
flag mapping end*/
}
