/*
 * Fills a return card from a ReturnPackageItem. setReturnItem stores the item, sets dirty bit 0x1,
 * notifies listeners and requests a rebind, while invalidateAll sets bit 0x2. On the rebind,
 * executeBindings takes and clears the flags under the lock and reads the image URL and reject
 * reason. It hands them to two binding adapters: one loads the image and one sets the label's
 * visibility.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNowReturnCardBindingImpl extends ItemNowReturnCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemNowReturnCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the image and 2 the rejected label; with no id map, the
    // views are found through their tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemNowReturnCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Tags are cleared once the views are mapped, so the markers do not stay on the views.
    this.ivReturnItemImage.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvRejected.setTag(null);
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
    if (99 == variableId) {
      setReturnItem((com.telnedex.evmerel.model.ReturnPackageItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReturnItem(@Nullable com.telnedex.evmerel.model.ReturnPackageItem ReturnItem) {
    this.mReturnItem = ReturnItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable accepts for this item.
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read outside the lock, so a set during this pass is handled by the next rebind
    // that its own dirty bit triggers.
    com.telnedex.evmerel.model.ReturnPackageItem returnItem = mReturnItem;
    java.lang.String returnItemImageUrl = null;
    java.lang.String returnItemReturnRejectReason = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves both values null, and both adapters are still called with null.
        if (returnItem != null) {
          // read returnItem.imageUrl
          returnItemImageUrl = returnItem.getImageUrl();
          // read returnItem.returnRejectReason
          returnItemReturnRejectReason = returnItem.getReturnRejectReason();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.ivReturnItemImage, returnItemImageUrl);
      com.telnedex.evmerel.now.ui.BindingAdapterKt.setAppCompactTextViewVisibility(this.tvRejected, returnItemReturnRejectReason);
    }
  }
}
