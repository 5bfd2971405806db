/*
 * Declares the view handles and view model slot for the dialog_now_address_confirm layout, plus
 * static factories that inflate or attach it. The protected constructor assigns the four view
 * fields from arguments the subclass casts from its mapped array. The view model reference lives
 * in mViewModel and is written only through the abstract setViewModel. All inflate and bind
 * overloads resolve to ViewDataBinding calls with this layout id, and use DataBindingUtil's
 * default component when none is given.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.now.ui.login.NowLoginRegisterViewModel;

public abstract class DialogNowAddressConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView btnNo;

  @NonNull
  public final AppTextView btnYes;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvFullAddress;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until that
   * has been called.
   */
  @Bindable
  protected NowLoginRegisterViewModel mViewModel;

  /**
   * The four view parameters are alphabetical by field name. The subclass must pass its casts in
   * this same order, or btnNo and btnYes, both AppTextView, could trade places without a compile
   * error.
   */
  protected DialogNowAddressConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView btnNo, AppTextView btnYes, LinearLayout llContainer,
      TextView tvFullAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.llContainer = llContainer;
    this.tvFullAddress = tvFullAddress;
  }

  /**
   * DialogNowAddressConfirmBindingImpl implements this and routes its accepted setVariable id
   * here.
   */
  public abstract void setViewModel(@Nullable NowLoginRegisterViewModel viewModel);

  @Nullable
  public NowLoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNowAddressConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNowAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent supplies layout params, and attachToRoot decides whether the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNowAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for the layout id; component is passed on unchanged and
    // may be null.
    return ViewDataBinding.<DialogNowAddressConfirmBinding>inflateInternal(inflater, R.layout.dialog_now_address_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNowAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is left detached.
    return ViewDataBinding.<DialogNowAddressConfirmBinding>inflateInternal(inflater, R.layout.dialog_now_address_confirm, null, false, component);
  }

  public static DialogNowAddressConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNowAddressConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_now_address_confirm layout.
    return (DialogNowAddressConfirmBinding)bind(component, view, R.layout.dialog_now_address_confirm);
  }
}
