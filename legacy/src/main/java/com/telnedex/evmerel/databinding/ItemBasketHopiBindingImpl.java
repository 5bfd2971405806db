/*
 * Concrete binding for the item_basket_hopi layout: it finds the views once at construction and
 * hands them to the abstract parent, but it binds no data. The layout declares no variables or
 * observed fields, so the dirty-flag cycle only records that a first pass is pending and then
 * clears it.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemBasketHopiBindingImpl extends ItemBasketHopiBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the root
   * view, so the indexes run from 1 to 7 and the array needs 8 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mainLayout, 1);
    sViewsWithIds.put(R.id.iconHopi, 2);
    sViewsWithIds.put(R.id.hopiTitle, 3);
    sViewsWithIds.put(R.id.hopiInfoLayout, 4);
    sViewsWithIds.put(R.id.hopiInfo, 5);
    sViewsWithIds.put(R.id.hopiChange, 6);
    sViewsWithIds.put(R.id.hopiRemove, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work even before invalidateAll runs.
   * It is read and written only under this object's lock.
   */
  private long mDirtyFlags = -1L;

  public ItemBasketHopiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemBasketHopiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots follow sViewsWithIds, so each cast must match the view type at that id. For
    // example, slot 6 is R.id.hopiChange, and it is passed first because the parent constructor
    // lists hopiChange first.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[7], (TextView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the root's layout tag and then calling setRootTag lets the root view be mapped back
    // to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0b1L;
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
    // Accepts any variable id and reports it as set without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass only clears the pending flag, which makes hasPendingBindings
      // false.
      mDirtyFlags = 0;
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
