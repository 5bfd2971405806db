/*
 * Drives the user-list row from two inputs: a UserListItem that supplies the title, the count text
 * and the selection state, and a shared ObservableField<Boolean> that switches the row between
 * normal and selection mode. Setters and observer callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings swaps the bits out under the lock and updates only the view
 * groups whose mask overlaps them. The selection-mode field and the item's isSelected field sit in
 * observable slots 0 and 1, so flipping either one refreshes the row without setting the item
 * again.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.databinding.UserListsItemBindingAdapter;
import com.telnedex.evmerel.common.databinding.ViewBindingAdapter;
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem;

public class ItemUserListsBindingImpl extends ItemUserListsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the RecyclerView is found by id, at slot 8 of the nine-slot array; slots 0 to 7 come
    // from the layout's binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.rv_images, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView2;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final View mboundView7;

  // dirty flag: 0x1 selectedMode, 0x2 item.isSelected, 0x4 item, 0x8 invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemUserListsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemUserListsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves the two observable slots that onFieldChange handles.
    super(bindingComponent, root, 2, (ImageView) bindings[3], (ImageView) bindings[1],
        (TextView) bindings[6], (LinearLayout) bindings[0], (RecyclerView) bindings[8],
        (TextView) bindings[4]);
    this.btnEditListName.setTag(null);
    this.btnSelect.setTag(null);
    this.btnShare.setTag(null);
    this.layoutItemUserListsRoot.setTag(null);
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (View) bindings[7];
    this.mboundView7.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Runs once so that the first rebind writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    if (106 == variableId) {
      setSelectedMode((ObservableField<java.lang.Boolean>) variable);
    } else if (70 == variableId) {
      setItem((UserListItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedMode(@Nullable ObservableField<Boolean> SelectedMode) {
    // Moves the listener in slot 0 to the new field and drops the old one; null leaves the slot
    // empty.
    updateRegistration(0, SelectedMode);
    this.mSelectedMode = SelectedMode;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable UserListItem Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeSelectedMode((ObservableField<java.lang.Boolean>) object, fieldId);
      }
      case 1: {
        return onChangeItemIsSelected((ObservableField<java.lang.Boolean>) object, fieldId);
      }
    }
    return false;
  }

  /**
   * ObservableField reports a set() with field id 0, which is the only id that marks the selection
   * mode dirty; any other id is ignored and returns false.
   */
  private boolean onChangeSelectedMode(ObservableField<Boolean> SelectedMode, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeItemIsSelected(ObservableField<Boolean> ItemIsSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserListItem item = mItem;
    ObservableField<Boolean> selectedMode = mSelectedMode;
    java.lang.String itemItemCountWithText = null;
    java.lang.String itemFavoriteListName = null;
    ObservableField<Boolean> itemIsSelected = null;
    java.lang.Boolean itemIsSelectedGet = null;
    boolean selectedModeGet = false;
    boolean selectedModeInv = false;

    // A change to item, to item.isSelected or a full invalidate reaches here. For example, setItem
    // alone gives flags 0x4, which passes this mask and 0xc but not 0x9, so the text and selection
    // icons refresh while the visibilities stay as they are.
    if ((dirtyFlags & 0xeL) != 0) {
      if ((dirtyFlags & 0xcL) != 0) {
        if (item != null) {
          // read item.itemCountWithText
          itemItemCountWithText = item.getItemCountWithText();
          // read item.favoriteListName
          itemFavoriteListName = item.getFavoriteListName();
        }
      }
      // isSelected is re-read on every pass through this branch, so slot 1 follows the current
      // item's field; with a null item the slot is unregistered and the icon adapters get null.
      if (item != null) {
        // read item.isSelected
        itemIsSelected = item.isSelected();
      }
      updateRegistration(1, itemIsSelected);

      if (itemIsSelected != null) {
        // read item.isSelected.get()
        itemIsSelectedGet = itemIsSelected.get();
      }
    }
    // safeUnbox turns a null field or a null value into false, so a missing mode counts as false:
    // btnEditListName, btnSelect and mboundView7 get false, and btnShare and the count text get
    // true.
    if ((dirtyFlags & 0x9L) != 0) {
      // read selectedMode.get()
      selectedModeGet = ViewDataBinding.safeUnbox(selectedMode != null ? selectedMode.get() : null);
      selectedModeInv = !selectedModeGet;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      ViewBindingAdapter.setVisibilityByBool(this.btnEditListName, selectedModeGet);
      ViewBindingAdapter.setVisibilityByBool(this.btnSelect, selectedModeGet);
      ViewBindingAdapter.setVisibilityByBool(this.btnShare, selectedModeInv);
      ViewBindingAdapter.setVisibilityByBool(this.mboundView5, selectedModeInv);
      ViewBindingAdapter.setVisibilityByBool(this.mboundView7, selectedModeGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      UserListsItemBindingAdapter.changeSelectedIconForUserListsItem(this.btnSelect, itemIsSelectedGet);
      UserListsItemBindingAdapter.changeItemBackgroundForSelectedMode(this.mboundView2, itemIsSelectedGet);
    }
    // Only an item change or a full invalidate rewrites the texts, so an isSelected change alone
    // (flag 0x2) leaves them as they were.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, itemItemCountWithText);
      TextViewBindingAdapter.setText(this.tvTitle, itemFavoriteListName);
    }
  }
}
