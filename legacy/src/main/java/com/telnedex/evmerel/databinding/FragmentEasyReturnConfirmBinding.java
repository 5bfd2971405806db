/*
 * Holds typed references to the ten views of the easy-return-confirm layout and offers static ways
 * to inflate R.layout.fragment_easy_return_confirm or wrap a root that is already inflated. Those
 * views are three AppCompatButtons, two EditTexts, an ImageView, two LinearLayouts, a RecyclerView
 * and an AppCompatTextView. Every overload without a component argument fetches DataBindingUtil's
 * default component and delegates to the deprecated overloads. Those overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are final and set once by
 * the protected constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public abstract class FragmentEasyReturnConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreateReturn;

  @NonNull
  public final AppCompatButton btnCreateReturnBottom;

  @NonNull
  public final AppCompatButton btnEditReturn;

  @NonNull
  public final EditText etRefundHolderFullName;

  @NonNull
  public final EditText etRefundHolderIBAN;

  @NonNull
  public final ImageView ivCargoCompany;

  @NonNull
  public final LinearLayout llRefundPayAtDoor;

  @NonNull
  public final LinearLayout llReturnPaidCreditCard;

  @NonNull
  public final RecyclerView rvReturn;

  @NonNull
  public final AppCompatTextView tvCargoCompanyName;

  /**
   * Several parameters share a type: btnCreateReturn, btnCreateReturnBottom and btnEditReturn; the
   * two EditTexts; and the two LinearLayouts. A caller that passes them out of order still
   * compiles but binds fields to the wrong views, so the order must match this list.
   */
  protected FragmentEasyReturnConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCreateReturn, AppCompatButton btnCreateReturnBottom,
      AppCompatButton btnEditReturn, EditText etRefundHolderFullName, EditText etRefundHolderIBAN,
      ImageView ivCargoCompany, LinearLayout llRefundPayAtDoor,
      LinearLayout llReturnPaidCreditCard, RecyclerView rvReturn,
      AppCompatTextView tvCargoCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateReturn = btnCreateReturn;
    this.btnCreateReturnBottom = btnCreateReturnBottom;
    this.btnEditReturn = btnEditReturn;
    this.etRefundHolderFullName = etRefundHolderFullName;
    this.etRefundHolderIBAN = etRefundHolderIBAN;
    this.ivCargoCompany = ivCargoCompany;
    this.llRefundPayAtDoor = llRefundPayAtDoor;
    this.llReturnPaidCreditCard = llReturnPaidCreditCard;
    this.rvReturn = rvReturn;
    this.tvCargoCompanyName = tvCargoCompanyName;
  }

  @NonNull
  public static FragmentEasyReturnConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only lends
    // its layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEasyReturnConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout parameters come only from a later
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEasyReturnConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEasyReturnConfirmBinding>inflateInternal(inflater, R.layout.fragment_easy_return_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEasyReturnConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag make this the detached form of inflation.
    return ViewDataBinding.<FragmentEasyReturnConfirmBinding>inflateInternal(inflater, R.layout.fragment_easy_return_confirm, null, false, component);
  }

  public static FragmentEasyReturnConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEasyReturnConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this binding type for the view, which must be the layout's root. The
    // cast narrows the general ViewDataBinding result.
    return (FragmentEasyReturnConfirmBinding)bind(component, view, R.layout.fragment_easy_return_confirm);
  }
}
