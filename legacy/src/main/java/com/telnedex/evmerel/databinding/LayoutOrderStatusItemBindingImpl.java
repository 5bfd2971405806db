/*
 * Binds a QuickFilterModel to a status chip: the background of a LinearLayout shows whether the
 * model is selected, and a TextView shows its title. setQuickFilterModel and invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the
 * bits under the lock, reads isSelected and getTitle, and writes the background and text whenever
 * bit 0x1 or 0x2 was set. Every flag access is synchronized on the binding, so a setter call and a
 * binding pass do not interleave their flag updates.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.order.list.QuickFilterModel;

public class LayoutOrderStatusItemBindingImpl extends LayoutOrderStatusItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id. mapBindings finds the root, the LinearLayout and the TextView
    // through their binding tags and fills slots 0, 1 and 2.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  public LayoutOrderStatusItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutOrderStatusItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags are cleared once mapping is done, because they served only to locate the views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the "null" flag. executeBindings tests against 0x3, so setting this bit forces a
        // full pass even when no model has been assigned.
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
    // 95 is the generated binding id of quickFilterModel
    if (95 == variableId) {
      // The cast throws ClassCastException if id 95 arrives with an object of another type. A null
      // variable passes through and is stored as null.
      setQuickFilterModel((QuickFilterModel) variable);
    }
    else {
      // Any other id returns false, so the caller can tell that the variable does not belong to
      // this layout.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setQuickFilterModel(@Nullable QuickFilterModel QuickFilterModel) {
    this.mQuickFilterModel = QuickFilterModel;
    synchronized(this) {
      // The model is marked dirty before the rebind is requested, so the next executeBindings
      // picks up the new value.
      mDirtyFlags |= 0x1L;
    }
    // Tells any listeners registered on this binding for property 95 that the value changed.
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // sets a bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    boolean quickFilterModelIsSelected = false;
    QuickFilterModel quickFilterModel = mQuickFilterModel;
    java.lang.String quickFilterModelTitle = null;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxQuickFilterModelIsSelectedMboundView1AndroidDrawableBgQuickFilterSelectedStatusMboundView1AndroidDrawableBgOrderQuickFilterStatus = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the defaults stay in place: isSelected is false and the title is null,
        // which gives the unselected background and empty text.
        if (quickFilterModel != null) {
            // read quickFilterModel.isSelected()
            quickFilterModelIsSelected = quickFilterModel.isSelected();
        quickFilterModelTitle = quickFilterModel.getTitle();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(quickFilterModelIsSelected) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // selected items get a distinct background
        androidxDatabindingViewDataBindingSafeUnboxQuickFilterModelIsSelectedMboundView1AndroidDrawableBgQuickFilterSelectedStatusMboundView1AndroidDrawableBgOrderQuickFilterStatus = ((quickFilterModelIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_quick_filter_selected_status)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_order_quick_filter_status)));
    }
    // Both views are written from the same snapshot. For example, a model with isSelected true and
    // title "Shipped" gets bg_quick_filter_selected_status as its background and "Shipped" as its
    // text.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxQuickFilterModelIsSelectedMboundView1AndroidDrawableBgQuickFilterSelectedStatusMboundView1AndroidDrawableBgOrderQuickFilterStatus);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quickFilterModelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): quickFilterModel
      flag 1 (0x2L): null
      flag 2 (0x4L): quickFilterModel.isSelected() is false
      flag 3 (0x8L): quickFilterModel.isSelected() is true
    flag mapping end*/
}
