/*
 * Declares the views of the return item layout that callers use: a checkbox, a nested
 * RecyclerView, text views, an image and a plain view. It also declares four bindable variables: a
 * check state, the order product item, a reason title and an expanded state. A concrete subclass
 * maps the inflated views, passes them to the constructor and implements the setters. The static
 * inflate and bind methods create or attach that subclass for R.layout.layout_return_item.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem;
import com.telnedex.evmerel.ui.utils.CustomEvmerelCheckbox;

/**
 * Base binding for layout_return_item. Holds the views that callers use and its variables.
 */
public abstract class LayoutReturnItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so it stays valid
   * for the life of this binding.
   */
  @NonNull
  public final CustomEvmerelCheckbox cbReturnItem;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ConstraintLayout lyParent;

  @NonNull
  public final RecyclerView rvReturnReason;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView tvReturnReasonTitle;

  @NonNull
  public final TextView tvStrikePrice;

  @NonNull
  public final View view8;

  /**
   * The bindable fields default to null, so each getter returns null until its abstract setter has
   * run at least once.
   */
  @Bindable
  protected Boolean mIsCheck;

  @Bindable
  protected UIOrderProductItem mReturnOrder;

  @Bindable
  protected String mReasonTitle;

  @Bindable
  protected Boolean mIsExpanded;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * must arrive in the same order as the subclass's mapped view array, or the wrong view lands in
   * a field.
   */
  protected LayoutReturnItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEvmerelCheckbox cbReturnItem, ImageView imageView11, ConstraintLayout lyParent, RecyclerView rvReturnReason, TextView textView36, TextView textView37, TextView textView38, TextView textView40, TextView textView41, TextView tvReturnReasonTitle, TextView tvStrikePrice, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbReturnItem = cbReturnItem;
    this.imageView11 = imageView11;
    this.lyParent = lyParent;
    this.rvReturnReason = rvReturnReason;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.tvReturnReasonTitle = tvReturnReasonTitle;
    this.tvStrikePrice = tvStrikePrice;
    this.view8 = view8;
  }

  /**
   * Implemented by the concrete subclass, which decides how a new value reaches the views.
   */
  public abstract void setIsCheck(@Nullable Boolean isCheck);

  @Nullable
  public Boolean getIsCheck() {
    return mIsCheck;
  }

  /**
   * The item is nullable, so a subclass must cope with a null product item.
   */
  public abstract void setReturnOrder(@Nullable UIOrderProductItem returnOrder);

  @Nullable
  public UIOrderProductItem getReturnOrder() {
    return mReturnOrder;
  }

  /**
   * The title is kept as given; a null leaves getReasonTitle returning null.
   */
  public abstract void setReasonTitle(@Nullable String reasonTitle);

  @Nullable
  public String getReasonTitle() {
    return mReasonTitle;
  }

  /**
   * Like isCheck, this is a boxed Boolean, so null is a third state distinct from true and false.
   */
  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static LayoutReturnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReturnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_return_item under the given parent. With
    // attachToRoot true, the new view is added to that parent.
    return ViewDataBinding.<LayoutReturnItemBinding>inflateInternal(inflater, R.layout.layout_return_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied until the caller
    // adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReturnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<LayoutReturnItemBinding>inflateInternal(inflater, R.layout.layout_return_item, null, false, component);
  }

  public static LayoutReturnItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReturnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so it is cast to this type for the caller.
    return (LayoutReturnItemBinding)bind(component, view, R.layout.layout_return_item);
  }
}
