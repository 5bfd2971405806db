/*
 * Binds a ReturnReason to the text view of the return-reason row. setReturnReason stores the
 * model, sets dirty bit 0x1, fires a property change and asks for a rebind, while invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears the flags under the lock. If either
 * bit was set, it copies the reason text into the text view.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNowRetrunReasonBindingImpl extends ItemNowRetrunReasonBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2, so the first
   * pass still writes the text.
   */
  private long mDirtyFlags = -1L;

  public ItemNowRetrunReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemNowRetrunReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Slot 0 is the root layout and slot 1 the text view; clearing their tags drops the markers
    // used to find them.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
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
    if (102 == variableId) {
      setReturnReason((com.telnedex.evmerel.model.ReturnReason) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReturnReason(@Nullable com.telnedex.evmerel.model.ReturnReason ReturnReason) {
    this.mReturnReason = ReturnReason;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable accepts, so listeners on this binding learn that the
    // reason changed.
    notifyPropertyChanged(102);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means a setter running during this pass sets a fresh bit
    // and gets its own rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String reasonReturnReasonText = null;
    com.telnedex.evmerel.model.ReturnReason returnReason = mReturnReason;

    // Example: after setReturnReason, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text is
    // read. A null reason leaves the value null, and the view is then given null text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (returnReason != null) {
          // read returnReason.reasonText
          reasonReturnReasonText = returnReason.getReasonText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reasonReturnReasonText);
    }
  }
}
