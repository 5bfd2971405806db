/*
 * Binds an Address to the two text views of its card layout. setAddress stores the value and marks
 * a dirty bit; the next binding pass reads that bit, pulls the description and the address text
 * from the Address, and writes them into the views. The flag word is shared between the setters
 * and executeBindings and is touched only under this object's lock.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.model.Address;
import com.telnedex.evmerel.utils.ui.ApTextView;

public class ItemBasketNowAddressBindingImpl extends ItemBasketNowAddressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every bound view is found through its layout tag. mapBindings places the card at
   * slot 0 and the two text views at slots 1 and 2, hence the size 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final CardView mboundView0;

  private long mDirtyFlags = -1L;

  public ItemBasketNowAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBasketNowAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ApTextView) bindings[1], (ApTextView) bindings[2]);
    // Clearing each bound view's layout tag and then calling setRootTag on the root ties the views
    // to this binding.
    this.addressTitleTxt.setTag(null);
    this.addressTxt.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full refresh and bit 0 marks a new address. Either bit triggers the text
        // update in executeBindings.
        mDirtyFlags = 0b10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the generated binding id of the "address" variable
    if (3 == variableId) {
      setAddress((Address) variable);
    }
    else  {
      // Any other id leaves the binding unchanged and reports false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAddress(@Nullable Address Address) {
    this.mAddress = Address;
    synchronized(this) {
      mDirtyFlags |= 0b1L;
    }
    // Listeners on property id 3 hear of the change before the rebind is requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setAddress that arrives during the pass
      // therefore sets a fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Address Address = this.mAddress;
    String addressTxtAddressTextGetAddress = null;
    String addressTitleTxtAddressTitleBasketGetAddress = null;

    // Example: right after construction the flags are 0b10, and a setAddress makes them 0b11.
    // Because 0b11 & 0x3 is nonzero, the texts are read. With a null address both strings stay
    // null, and both views are given null text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (Address != null) {
          // The title view shows the address description; no separate title field is read.
          addressTitleTxtAddressTitleBasketGetAddress = Address.getAddressDescription();
          addressTxtAddressTextGetAddress = Address.getAddressText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.addressTitleTxt, addressTitleTxtAddressTitleBasketGetAddress);
      TextViewBindingAdapter.setText(this.addressTxt, addressTxtAddressTextGetAddress);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}
