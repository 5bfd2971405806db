/*
 * Fills the item_seaside_delivery views from a DeliveryTime: the item's name goes into the title
 * text and its delivery date into the info text. setItem, or setVariable with the item id, stores
 * the item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the flags under the instance lock and writes both texts
 * when either bit is set. A null item writes null into both views.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.model.response.deliveryTimeResponse.DeliveryTime;

public class ItemSeasideDeliveryBindingImpl extends ItemSeasideDeliveryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemSeasideDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: 0 is layoutMain, which is also the root, 1 is the title and 2 is the
    // info text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSeasideDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // The tags that let mapBindings find these views are cleared once the views have been mapped.
    this.layoutMain.setTag(null);
    this.tvDeliveryTimeTitle.setTag(null);
    this.tvDeliveyTimeInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit above item's 0x1, so the 0x3 mask in executeBindings still matches and
        // both texts are rewritten even when item did not change.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 70 is the generated binding id of the "item" variable
    if (70 == variableId) {
      setItem((DeliveryTime) variable);
    }
    else {
      // Returning false for any other id tells the caller this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable DeliveryTime Item) {
    this.mItem = Item;
    synchronized(this) {
        // OR rather than plain assignment, so a full invalidation (0x2) that is still pending is
        // not lost when item changes before the rebind runs.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    // Only schedules the rebind; the views change when executeBindings runs.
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
        // Copying and clearing under the lock means a setItem that arrives while the views are
        // being written sets a fresh bit and causes another pass, rather than being wiped out.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String itemDeliveryDate = null;
    DeliveryTime item = mItem;
    String itemName = null;

    // Example: after only setItem, dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so the values are
    // read. After construction it is 0x2, and 0x2 & 0x3 is 0x2, so they are read too.
    if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null, and null text is written to both views.
                if (item != null) {
                    // read item.deliveryDate
                    itemDeliveryDate = item.getDeliveryDate();
                    // read item.name
                    itemName = item.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvDeliveryTimeTitle, itemName);
        TextViewBindingAdapter.setText(this.tvDeliveyTimeInfo, itemDeliveryDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
    flag mapping end*/
}
