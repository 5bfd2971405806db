/*
 * Gives typed access to the fragment_now_order_list layout: a search field, a back icon, a
 * toolbar, two RecyclerViews, a cancel text and several containers. It also holds three nested
 * bindings for included layouts. An OrderListViewModel variable is kept for subclasses to set
 * through the abstract setViewModel and is read back with getViewModel. As with the other layouts,
 * every inflate and bind factory routes to ViewDataBinding with this layout id, using the default
 * component when none is given.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.order.list.OrderListViewModel;

/**
 * Subclasses supply all thirteen references through the constructor and implement setViewModel;
 * every reference field is final.
 */
public abstract class FragmentNowOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityOrderList;

  @NonNull
  public final EditText edtOrderSearch;

  @NonNull
  public final AppCompatImageView ivProductListBack;

  /**
   * Nested binding fields give access to views inside an included layout through that layout's own
   * binding class rather than as plain views.
   */
  @NonNull
  public final LayoutEmptyOrderListBinding layoutEmptyOrderList;

  /**
   * This field shares a type with layoutEmptyOrderList, so the same empty-list layout is included
   * twice and each copy has its own binding instance.
   */
  @NonNull
  public final LayoutEmptyOrderListBinding layoutEmptyOrderListFromFilterAndSearch;

  /**
   * A separate nested binding for the progress layout, reached through its own binding class.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ConstraintLayout rootOrderList;

  @NonNull
  public final RecyclerView rvQuickFilter;

  @NonNull
  public final RecyclerView rvUserOrders;

  @NonNull
  public final LinearLayout titleSearchLL;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final View view4;

  /**
   * Null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected OrderListViewModel mViewModel;

  /**
   * Parameters are assigned by position, and several share a type (two LinearLayouts, two
   * RecyclerViews, two LayoutEmptyOrderListBinding), so a reordering could compile yet wire the
   * wrong views.
   */
  protected FragmentNowOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityOrderList, EditText edtOrderSearch, AppCompatImageView ivProductListBack,
      LayoutEmptyOrderListBinding layoutEmptyOrderList,
      LayoutEmptyOrderListBinding layoutEmptyOrderListFromFilterAndSearch,
      LayoutProgressBarBinding layoutProgress, RelativeLayout rlToolbar,
      ConstraintLayout rootOrderList, RecyclerView rvQuickFilter, RecyclerView rvUserOrders,
      LinearLayout titleSearchLL, TextView tvCancelBtn, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOrderList = activityOrderList;
    this.edtOrderSearch = edtOrderSearch;
    this.ivProductListBack = ivProductListBack;
    this.layoutEmptyOrderList = layoutEmptyOrderList;
    this.layoutEmptyOrderListFromFilterAndSearch = layoutEmptyOrderListFromFilterAndSearch;
    this.layoutProgress = layoutProgress;
    this.rlToolbar = rlToolbar;
    this.rootOrderList = rootOrderList;
    this.rvQuickFilter = rvQuickFilter;
    this.rvUserOrders = rvUserOrders;
    this.titleSearchLL = titleSearchLL;
    this.tvCancelBtn = tvCancelBtn;
    this.view4 = view4;
  }

  /**
   * Declared abstract so each subclass decides how the order list model is stored.
   */
  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNowOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual LayoutInflater rules apply: root gives layout params, and attachToRoot true also
    // attaches the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNowOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with fragment_now_order_list.
    return ViewDataBinding.<FragmentNowOrderListBinding>inflateInternal(inflater, R.layout.fragment_now_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNowOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree the caller must add itself.
    return ViewDataBinding.<FragmentNowOrderListBinding>inflateInternal(inflater, R.layout.fragment_now_order_list, null, false, component);
  }

  public static FragmentNowOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_now_order_list.
    return (FragmentNowOrderListBinding)bind(component, view, R.layout.fragment_now_order_list);
  }
}
