/*
 * Binds a CmsWidgetModel to the discounts widget. The model's title and subtitle go into two text
 * views, and its animated-text background colour is applied to the marquee scroll view. setData
 * stores the model, marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2.
 * executeBindings takes both bits under the lock and, if either is set, reads all three values and
 * pushes them together.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.CmsWidgetModel;
import com.telnedex.evmerel.utils.ext.ViewExtKt;
import com.telnedex.evmerel.utils.ui.UselessHorizontalScrollView;

public class HomeWidgetDiscountsSelectedProductsBindingImpl extends HomeWidgetDiscountsSelectedProductsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // Views without a binding tag are found by id and placed in slots 4 to 6. Tagged views fill
    // slots 0 to 3, giving 7 slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvProducts, 4);
    sViewsWithIds.put(R.id.llMarquee, 5);
    sViewsWithIds.put(R.id.tvSeeAll, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public HomeWidgetDiscountsSelectedProductsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HomeWidgetDiscountsSelectedProductsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[4]
        , (UselessHorizontalScrollView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // Only the tagged views have their tags cleared: the root, the scroll view and the two bound
    // texts. The id-mapped views never carried a tag.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.scMarquee.setTag(null);
    this.tvSelectedDiscount.setTag(null);
    this.tvSubTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit, above the data bit 0x1.
      mDirtyFlags = 0x2L;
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
      // 19: binding id of the "data" variable
      if (19 == variableId) {
        setData((CmsWidgetModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable CmsWidgetModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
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
      // Copies and then zeroes the flags under the lock, so a setData call during this pass
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CmsWidgetModel data = mData;
    java.lang.String subTitle = null;
    java.lang.String backgroundColor = null;
    java.lang.String title = null;

    // 0x3 means setData (0x1) or a full refresh (0x2). Both lead to the same work, because every
    // output depends only on data.
    if ((dirtyFlags & 0x3L) != 0) {



    // With a null model all three strings stay null, and null is still passed to all three setters
    // below.
    if (data != null) {
      // read data.title
      title = data.getTitle();
      // read data.animatedTextBackgroundColor
      backgroundColor = data.getAnimatedTextBackgroundColor();
      // read data.subTitle
      subTitle = data.getSubTitle();
    }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewExtKt.backgroundColorText(this.scMarquee, backgroundColor);
      TextViewBindingAdapter.setText(this.tvSelectedDiscount, title);
      TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): data
      flag mapping end*/
}
