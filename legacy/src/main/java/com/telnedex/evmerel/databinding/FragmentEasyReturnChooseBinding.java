/*
 * Holds typed references to the seven views of the easy-return-choose layout: two linear layouts,
 * a button, a recycler view, a scroll view and two text views. It also offers static ways to
 * inflate R.layout.fragment_easy_return_choose or wrap an existing root. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which end in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public abstract class FragmentEasyReturnChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityOrderDetail;

  @NonNull
  public final Button easyReturnBtn;

  @NonNull
  public final LinearLayout orderDetailLL;

  @NonNull
  public final RecyclerView rvOrderProductList;

  @NonNull
  public final ScrollView svOrderDetail;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final AppCompatTextView tvReturnTerms;

  /**
   * The subclass must pass the views in this order. activityOrderDetail and orderDetailLL are both
   * LinearLayout, so swapping them would compile but bind each field to the other view.
   */
  protected FragmentEasyReturnChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityOrderDetail, Button easyReturnBtn,
      LinearLayout orderDetailLL, RecyclerView rvOrderProductList, ScrollView svOrderDetail,
      TextView tvOrderTotal, AppCompatTextView tvReturnTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOrderDetail = activityOrderDetail;
    this.easyReturnBtn = easyReturnBtn;
    this.orderDetailLL = orderDetailLL;
    this.rvOrderProductList = rvOrderProductList;
    this.svOrderDetail = svOrderDetail;
    this.tvOrderTotal = tvOrderTotal;
    this.tvReturnTerms = tvReturnTerms;
  }

  @NonNull
  public static FragmentEasyReturnChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEasyReturnChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root carries no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEasyReturnChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEasyReturnChooseBinding>inflateInternal(inflater, R.layout.fragment_easy_return_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEasyReturnChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEasyReturnChooseBinding>inflateInternal(inflater, R.layout.fragment_easy_return_choose, null, false, component);
  }

  public static FragmentEasyReturnChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEasyReturnChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding type; the cast narrows the general result.
    return (FragmentEasyReturnChooseBinding)bind(component, view, R.layout.fragment_easy_return_choose);
  }
}
