/*
 * Maps the user-order row's views into the base class fields and carries no expression bindings
 * otherwise. setModel only stores the UserOrder, and executeBindings just clears the dirty bits
 * without touching any view.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.UserOrder;

public class ItemUserOrderBindingImpl extends ItemUserOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Every child is found by id, at slots 1 to 7 of the eight-slot array; slot 0 is the root
    // LinearLayout, taken from its binding tag.
    sViewsWithIds.put(R.id.cvLastOrder, 1);
    sViewsWithIds.put(R.id.ivOrder, 2);
    sViewsWithIds.put(R.id.tvItemCount, 3);
    sViewsWithIds.put(R.id.tvOrderNo, 4);
    sViewsWithIds.put(R.id.tvOrderDate, 5);
    sViewsWithIds.put(R.id.tvOrderTotal, 6);
    sViewsWithIds.put(R.id.tvOrderState, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemUserOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemUserOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are paired with fields by position: slot 5 goes to tvOrderDate, slot 4 to tvOrderNo,
    // slot 7 to tvOrderState and slot 6 to tvOrderTotal, which follows the parameter order and not
    // the id order above.
    super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2],
        (AppCompatTextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
        (TextView) bindings[7], (TextView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 78 routes to setModel and returns true; any other id returns false and changes nothing.
    if (78 == variableId) {
      setModel((UserOrder) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable UserOrder Model) {
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
