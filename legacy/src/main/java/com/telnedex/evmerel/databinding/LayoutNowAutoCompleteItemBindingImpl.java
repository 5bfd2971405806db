/*
 * Concrete binding for the auto-complete item layout that copies the item's type string into
 * appCompatTextView3. Setting the item, or invalidating everything, marks bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and writes
 * the text only when either bit is set. tvQueryResult is looked up by id but never written here.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutNowAutoCompleteItemBindingImpl extends LayoutNowAutoCompleteItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Puts tvQueryResult into slot 2 of the bindings array by id; slots 0 and 1, the root and
    // appCompatTextView3, are filled from the views' binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvQueryResult, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutNowAutoCompleteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array: the root, appCompatTextView3 and tvQueryResult.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutNowAutoCompleteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.appCompatTextView3.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty state so the first rebind writes the text even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 alone passes the 0x3 mask in executeBindings, so a pending
        // item bit needs no keeping.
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
    // 70 is the id setItem passes to notifyPropertyChanged; any other id changes nothing and
    // returns false.
    if (70 == variableId) {
      setItem((com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the item before marking bit 0x1, so the next rebind reads the new value; then notifies
   * property 70 and schedules that rebind.
   */
  public void setItem(@Nullable com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the constructor registers no observed fields (local field count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside the lock means a setItem arriving during this pass
      // sets fresh bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemType = null;
    com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



          // With a null item itemType stays null, so the text view is set to null text.
          if  ((item) != null) {
            // read item.type
            itemType = item.getType();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, itemType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
