/*
 * Concrete binding for the size-item layout. It locates the root frame and the three id-bearing
 * views, passes them to the parent class, and tracks pending work in a dirty-flag word guarded by
 * synchronized(this). invalidateAll sets a flag and asks for a rebind, and hasPendingBindings
 * reports whether any flag is set. executeBindings clears the flags without writing to any view.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class ItemNowProductDetailSizeSecondBindingImpl extends ItemNowProductDetailSizeSecondBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings is
   * asked for 4 slots.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.parentView, 1);
    sViewsWithIds.put(R.id.appCompatTextViewProductDetailItemSizeText, 2);
    sViewsWithIds.put(R.id.imageViewProductDetailItemSizeNoStock, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemNowProductDetailSizeSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemNowProductDetailSizeSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 3 and 1 go to the parent in its parameter order: text, no-stock image, parent
    // layout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    // Any other id returns false, telling the caller this binding has no such variable.
    if (70 == variableId) {
      setItem((com.telnedex.evmerel.model.Option) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the item; no dirty flag is set and no rebind is requested here.
   */
  public void setItem(@Nullable com.telnedex.evmerel.model.Option Item) {
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
