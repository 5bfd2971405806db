/*
 * Connects the views of the out-of-service address row to the base class fields but binds no data
 * to them. The four child views are found by id through sViewsWithIds, and the item is only
 * stored, so executeBindings just clears the pending flags and never writes a view.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemNowOutOfServiceAddressBindingImpl extends ItemNowOutOfServiceAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // The four children are located by resource id, and each goes into the slot listed; slot 0
    // holds the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLocationPin, 1);
    sViewsWithIds.put(R.id.tvAddressTitleTownDistrict, 2);
    sViewsWithIds.put(R.id.tvAddressDescription, 3);
    sViewsWithIds.put(R.id.ivSelectAddress, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemNowOutOfServiceAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemNowOutOfServiceAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots map to the fields as follows: 1 is the pin icon, 4 the select icon, 3 the
    // description and 2 the title text.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root was found by tag, so only its tag is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Variable id 70 is the only one accepted and is forwarded to setItem; any other id returns
    // false.
    if (70 == variableId) {
      setItem((com.telnedex.evmerel.model.Address) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // the item is not bound to any view, so no rebind is requested
  public void setItem(@Nullable com.telnedex.evmerel.model.Address Item) {
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all a rebind does here, which is enough for hasPendingBindings to
    // return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
