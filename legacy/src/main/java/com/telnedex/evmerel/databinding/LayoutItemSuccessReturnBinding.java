/*
 * Declares the view references and bindable variables for a return-item row, plus the static ways
 * to get a binding for R.layout.layout_item_success_return. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the library's bind with that
 * layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * hand off to the component forms. The four setters are abstract, so storing a variable and
 * scheduling a rebind is left to a subclass. The getters here only return the protected fields
 * those setters write.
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

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem;

public abstract class LayoutItemSuccessReturnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ConstraintLayout lyParent;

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
   * The four protected variable fields are written by the subclass setters and read back by the
   * getters below; each may be null.
   */
  @Bindable
  protected Boolean mIsCheck;

  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected String mReasonTitle;

  @Bindable
  protected UIOrderProductItem mReturnOrder;

  /**
   * Each view argument is stored once in a final field; a subclass passes them already cast from
   * its bindings array, with _localFieldCount giving the number of observable fields it tracks.
   */
  protected LayoutItemSuccessReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView11, ConstraintLayout lyParent, TextView textView36, TextView textView37,
      TextView textView38, TextView textView40, TextView textView41, TextView tvReturnReasonTitle,
      TextView tvStrikePrice, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
    this.lyParent = lyParent;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.tvReturnReasonTitle = tvReturnReasonTitle;
    this.tvStrikePrice = tvStrikePrice;
    this.view8 = view8;
  }

  public abstract void setIsCheck(@Nullable Boolean isCheck);

  @Nullable
  public Boolean getIsCheck() {
    return mIsCheck;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setReasonTitle(@Nullable String reasonTitle);

  @Nullable
  public String getReasonTitle() {
    return mReasonTitle;
  }

  public abstract void setReturnOrder(@Nullable UIOrderProductItem returnOrder);

  @Nullable
  public UIOrderProductItem getReturnOrder() {
    return mReturnOrder;
  }

  @NonNull
  public static LayoutItemSuccessReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemSuccessReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSuccessReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached here whatever the caller wants, since null and false are
    // fixed in this call.
    return ViewDataBinding.<LayoutItemSuccessReturnBinding>inflateInternal(inflater, R.layout.layout_item_success_return, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemSuccessReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSuccessReturnBinding>inflateInternal(inflater, R.layout.layout_item_success_return, root, attachToRoot, component);
  }

  /**
   * The library's bind for this layout id returns a general binding, which is cast to this type.
   */
  public static LayoutItemSuccessReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSuccessReturnBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemSuccessReturnBinding)bind(component, view, R.layout.layout_item_success_return);
  }
}
