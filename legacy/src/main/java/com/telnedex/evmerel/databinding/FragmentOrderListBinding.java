/*
 * Holds typed references to the views of the fragment_order_list layout, plus a bindable
 * OrderListViewModel slot; the views include two included empty-state layouts, a progress layout
 * and a toolbar. Instances come from the static inflate and bind methods, each of which ends in
 * ViewDataBinding with R.layout.fragment_order_list. Those methods either inflate a new view tree
 * or wrap an existing one. setViewModel is left abstract for a concrete subclass, and getViewModel
 * reads back the field that subclass writes.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.order.list.OrderListViewModel;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityOrderList;

  @NonNull
  public final EditText edtOrderSearch;

  @NonNull
  public final LayoutEmptyOrderListBinding layoutEmptyOrderList;

  @NonNull
  public final LayoutEmptyOrderListBinding layoutEmptyOrderListFromFilterAndSearch;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayoutCompat llEmptyOrderList;

  @NonNull
  public final ConstraintLayout rootOrderList;

  @NonNull
  public final RecyclerView rvQuickFilter;

  @NonNull
  public final RecyclerView rvUserOrders;

  @NonNull
  public final LinearLayout titleSearchLL;

  @NonNull
  public final ToolbarbaseBinding toolbarOrderList;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final View view4;

  @Bindable
  protected OrderListViewModel mViewModel;

  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityOrderList, EditText edtOrderSearch,
      LayoutEmptyOrderListBinding layoutEmptyOrderList,
      LayoutEmptyOrderListBinding layoutEmptyOrderListFromFilterAndSearch,
      LayoutProgressBarBinding layoutProgress, LinearLayoutCompat llEmptyOrderList,
      ConstraintLayout rootOrderList, RecyclerView rvQuickFilter, RecyclerView rvUserOrders,
      LinearLayout titleSearchLL, ToolbarbaseBinding toolbarOrderList, TextView tvCancelBtn,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOrderList = activityOrderList;
    this.edtOrderSearch = edtOrderSearch;
    this.layoutEmptyOrderList = layoutEmptyOrderList;
    this.layoutEmptyOrderListFromFilterAndSearch = layoutEmptyOrderListFromFilterAndSearch;
    this.layoutProgress = layoutProgress;
    this.llEmptyOrderList = llEmptyOrderList;
    this.rootOrderList = rootOrderList;
    this.rvQuickFilter = rvQuickFilter;
    this.rvUserOrders = rvUserOrders;
    this.titleSearchLL = titleSearchLL;
    this.toolbarOrderList = toolbarOrderList;
    this.tvCancelBtn = tvCancelBtn;
    this.view4 = view4;
  }

  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument inflate.
   */
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_order_list instead of creating one.
   */
  public static FragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with this layout id, which ties the class to
   * fragment_order_list.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  /**
   * The cast relies on ViewDataBinding.bind returning a binding for fragment_order_list.
   */
  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
