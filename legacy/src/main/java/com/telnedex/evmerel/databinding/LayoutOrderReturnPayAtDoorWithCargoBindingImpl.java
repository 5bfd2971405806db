/*
 * Concrete binding for the pay-at-door layout. Its constructor lets mapBindings fill a nine-slot
 * array, with slot 0 for the root ConstraintLayout and slots 1 to 8 for the views listed in
 * sViewsWithIds, then hands those views to the superclass fields. The layout has no variables and
 * no observed fields, so the cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears a flag, and nothing in the views is written after construction.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutOrderReturnPayAtDoorWithCargoBindingImpl extends LayoutOrderReturnPayAtDoorWithCargoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its index in the bindings array, and the casts in the private
    // constructor must use the same indices. For example, ivIBAN sits in slot 5, so changing one
    // side without the other would cast the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPayAtDoorClose, 1);
    sViewsWithIds.put(R.id.appCompatTextView5, 2);
    sViewsWithIds.put(R.id.tvHeaderReturnPayAtDoor, 3);
    sViewsWithIds.put(R.id.ivNameSurname, 4);
    sViewsWithIds.put(R.id.ivIBAN, 5);
    sViewsWithIds.put(R.id.appCompatImageView3, 6);
    sViewsWithIds.put(R.id.tvReturnPayAtDoorInfo, 7);
    sViewsWithIds.put(R.id.tvReturnRequestPayAtDoor, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutOrderReturnPayAtDoorWithCargoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 9 is the root in slot 0 plus the eight entries in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutOrderReturnPayAtDoorWithCargoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 local fields because this layout observes nothing.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.telnedex.evmerel.common.view.AppInputView) bindings[5]
        , (com.telnedex.evmerel.common.view.AppInputView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later lookup from that view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. Any nonzero value makes hasPendingBindings report true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so a binding pass only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
