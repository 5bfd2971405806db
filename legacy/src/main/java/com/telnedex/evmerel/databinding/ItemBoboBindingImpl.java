/*
 * Concrete binding for item_bobo. The constructor walks the inflated tree once through
 * mapBindings, casts the resulting slots into the parent's view fields and tags the root so the
 * binding can be found from it later. No layout variables exist, so a rebind only sets a dirty
 * flag in invalidateAll and clears it in executeBindings.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemBoboBindingImpl extends ItemBoboBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root layout, so
    // the three ids fill slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.boboLogoIv, 1);
    sViewsWithIds.put(R.id.boboLogoTxt, 2);
    sViewsWithIds.put(R.id.boboInfoTxt, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1L, with every bit set, so hasPendingBindings already reports true before
   * invalidateAll runs.
   */
  private  long mDirtyFlags = -1L;

  public ItemBoboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 holds the root ConstraintLayout, 1 boboLogoIv, 2 boboLogoTxt and 3
    // boboInfoTxt. The private constructor passes them to super in a different order from their
    // slot order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBoboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    // The root is kept here because the parent class has no field for it. Its tag is cleared once
    // mapping is done.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass so it runs without any setter call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // no bound variables; only clear the dirty state
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag means a pass is still due. It is read under the same lock that
      // invalidateAll and executeBindings use to write it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable  Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
