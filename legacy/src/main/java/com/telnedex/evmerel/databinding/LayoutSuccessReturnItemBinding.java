/*
 * Holds typed references to the ten views of the return item layout and two bindable values: a
 * reason title and the UIOrderProductItem on display. The static inflate and bind factories all
 * end in ViewDataBinding's inflateInternal or bind with R.layout.layout_success_return_item, and
 * the shorter forms fill in DataBindingUtil's default component. The setters are abstract, so the
 * subclass decides how a new value reaches the views, while the getters only return the stored
 * fields.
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

/**
 * Abstract with a protected constructor, so instances come from the factories below.
 */
public abstract class LayoutSuccessReturnItemBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setReasonTitle and may be null.
   */
  @Bindable
  protected String mReasonTitle;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ConstraintLayout lyParent;

  /**
   * Written by the subclass's setReturnOrder; null is accepted.
   */
  @Bindable
  protected UIOrderProductItem mReturnOrder;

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
   * Views arrive already located and are assigned one to one. Several parameters share the
   * TextView type, so swapping two of them still compiles but sends text to the wrong view.
   */
  protected LayoutSuccessReturnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the returned root is
   * not yet added to it.
   */
  @NonNull
  public static LayoutSuccessReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout_ attributes on the layout's root element have no
   * container to be resolved against.
   */
  @NonNull
  public static LayoutSuccessReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSuccessReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSuccessReturnItemBinding>inflateInternal(inflater, R.layout.layout_success_return_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSuccessReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSuccessReturnItemBinding>inflateInternal(inflater, R.layout.layout_success_return_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_success_return_item, using the default component.
   */
  public static LayoutSuccessReturnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuccessReturnItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSuccessReturnItemBinding)bind(component, view, R.layout.layout_success_return_item);
  }
}
