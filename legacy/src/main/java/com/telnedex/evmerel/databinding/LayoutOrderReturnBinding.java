/*
 * Exposes the views of the order return layout, including its RecyclerView and continue button,
 * and holds the OrderReturnViewModel that a subclass binds them to. All inflate overloads end in
 * inflateInternal with R.layout.layout_order_return, and both bind overloads end in
 * ViewDataBinding.bind with that layout. The subclass implements setViewModel and the rebinding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.order.returnorder.OrderReturnViewModel;

public abstract class LayoutOrderReturnBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOrderReturn;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView tvReturnCondition;

  @NonNull
  public final TextView tvSelectAndContinue;

  /**
   * Returned by getViewModel and assigned only by the subclass setter, which also schedules the
   * rebind.
   */
  @Bindable
  protected OrderReturnViewModel mViewModel;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this sequence;
   * the subclass passes 1 as _localFieldCount for the one LiveData it watches.
   */
  protected LayoutOrderReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvOrderReturn, TextView textView29, TextView textView34,
      TextView tvReturnCondition, TextView tvSelectAndContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvOrderReturn = rvOrderReturn;
    this.textView29 = textView29;
    this.textView34 = textView34;
    this.tvReturnCondition = tvReturnCondition;
    this.tvSelectAndContinue = tvSelectAndContinue;
  }

  public abstract void setViewModel(@Nullable OrderReturnViewModel viewModel);

  @Nullable
  public OrderReturnViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root at once.
   */
  @NonNull
  public static LayoutOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload kept for passing a specific binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static LayoutOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderReturnBinding>inflateInternal(inflater, R.layout.layout_order_return, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderReturnBinding>inflateInternal(inflater, R.layout.layout_order_return, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the view must come from layout_order_return,
   * because the result is cast to this type.
   */
  public static LayoutOrderReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderReturnBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderReturnBinding)bind(component, view, R.layout.layout_order_return);
  }
}
