/*
 * Pushes the header title and two visibility flags into the profile header views. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock, then updates only the views whose bit, or the full-refresh bit
 * 0x8, is set. Visibility uses the Boolean after safeUnbox, so a null flag is treated as false.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.common.databinding.ViewBindingAdapter;

public class HeaderNowProfileBindingImpl extends HeaderNowProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public HeaderNowProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With no id map, all four views are found by their layout tags: slot 0 is the root, 1 the
    // title, 2 the back button and 3 the delete button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HeaderNowProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.backBtn.setTag(null);
    this.deleteBtn.setTag(null);
    this.headerTitle.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies above the three variable bits, and every mask in executeBindings includes it, so
      // a full invalidation refreshes all three views.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // 27, 44, 37: binding ids of headerTitle, isDeleteVisible and isBackVisible
      if (27 == variableId) {
        setHeaderTitle((String) variable);
      }
      else if (44 == variableId) {
        setIsDeleteVisible((Boolean) variable);
      }
      else if (37 == variableId) {
        setIsBackVisible((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHeaderTitle(@Nullable String HeaderTitle) {
    this.mHeaderTitle = HeaderTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setIsDeleteVisible(@Nullable Boolean IsDeleteVisible) {
    this.mIsDeleteVisible = IsDeleteVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void setIsBackVisible(@Nullable Boolean IsBackVisible) {
    this.mIsBackVisible = IsBackVisible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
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
      // Copies and then zeroes the flags inside the lock, so a setter that runs during this pass
      // adds its bit to the next pass instead of having it lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headerTitle = mHeaderTitle;
    java.lang.Boolean isDeleteVisible = mIsDeleteVisible;
    java.lang.Boolean isBackVisible = mIsBackVisible;
    boolean isDeleteVisibleBoolean = false;
    boolean isBackVisibleBoolean = false;

    // 0xa is isDeleteVisible (0x2) or full refresh (0x8). For example, after only
    // setIsDeleteVisible the flags are 0x2, so this branch and the delete update run while the
    // title and back button are left alone.
    if ((dirtyFlags & 0xaL) != 0) {
      // safeUnbox turns a null Boolean into false.
      isDeleteVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDeleteVisible);
    }
    // 0xc covers isBackVisible (0x4) and full refresh (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
      isBackVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBackVisible);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ViewBindingAdapter.setVisibilityByBool(this.backBtn, isBackVisibleBoolean);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      ViewBindingAdapter.setVisibilityByBool(this.deleteBtn, isDeleteVisibleBoolean);
    }
    // 0x9 covers headerTitle (0x1) and full refresh. A null title is passed through unchanged.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.headerTitle, headerTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): headerTitle
      flag 1 (0x2L): isDeleteVisible
      flag 2 (0x4L): isBackVisible
      flag mapping end*/
}
