/*
 * Concrete binding for item_profile_update: it finds the three id-carrying views under the root
 * ConstraintLayout through a static id-to-slot table and passes them to the base class. The layout
 * binds no expressions, so the dirty flag only records whether a first rebind is still pending.
 * The constructor sets it through invalidateAll, and executeBindings clears it. setVariable
 * returns true for every variable id while storing nothing.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemProfileUpdateBindingImpl extends ItemProfileUpdateBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a slot in the array that mapBindings fills. Slot 0 holds the root, so these
    // views take slots 1 to 3 and the array size passed below is 4.
    sViewsWithIds.put(R.id.updateIcon, 1);
    sViewsWithIds.put(R.id.currentVersion, 2);
    sViewsWithIds.put(R.id.updateButton, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * root is an array: only root[0] becomes the binding's root view, while the whole array is given
   * to setRootTag.
   */
  public ItemProfileUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemProfileUpdateBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // The casts must match the slots in sViewsWithIds: currentVersion is slot 2, updateButton slot
    // 3 and updateIcon slot 1. A mismatch would hand a field the wrong view or fail the cast.
    super(bindingComponent, root[0], 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind is scheduled only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding defines; it replaces the all-ones starting value
        // of mDirtyFlags.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings has cleared the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no views to update, so clearing the flag is the only work and makes
        // hasPendingBindings return false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
