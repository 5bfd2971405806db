/*
 * Declares typed handles for the views of the dialog_now_detailed_address layout and the static
 * ways to obtain them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already holds the layout.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. All eleven view fields are final and are set once by the constructor,
 * so a subclass must supply every view in the constructor's parameter order. The only bindable
 * state is a NowLoginRegisterViewModel reference, which the subclass stores through setViewModel.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppInputView;
import com.telnedex.evmerel.common.view.AppOptionButton;
import com.telnedex.evmerel.now.ui.login.NowLoginRegisterViewModel;

public abstract class DialogNowDetailedAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSaveAddress;

  @NonNull
  public final AppInputView etAddress;

  @NonNull
  public final AppInputView etAddressDesc;

  @NonNull
  public final AppInputView etAddressTitle;

  @NonNull
  public final AppInputView etBuilding;

  @NonNull
  public final AppInputView etFlat;

  @NonNull
  public final AppInputView etFloor;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppOptionButton tvNeighbourhood;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected NowLoginRegisterViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can watch. The views are stored unchanged in alphabetical field order, so a caller
   * must pass them in exactly this order.
   */
  protected DialogNowDetailedAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnSaveAddress, AppInputView etAddress,
      AppInputView etAddressDesc, AppInputView etAddressTitle, AppInputView etBuilding,
      AppInputView etFlat, AppInputView etFloor, AppCompatTextView headerTitle,
      LinearLayout llContainer, AppOptionButton tvNeighbourhood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSaveAddress = btnSaveAddress;
    this.etAddress = etAddress;
    this.etAddressDesc = etAddressDesc;
    this.etAddressTitle = etAddressTitle;
    this.etBuilding = etBuilding;
    this.etFlat = etFlat;
    this.etFloor = etFloor;
    this.headerTitle = headerTitle;
    this.llContainer = llContainer;
    this.tvNeighbourhood = tvNeighbourhood;
  }

  /**
   * The concrete binding implements this, and null is allowed here to clear the model.
   */
  public abstract void setViewModel(@Nullable NowLoginRegisterViewModel viewModel);

  @Nullable
  public NowLoginRegisterViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static DialogNowDetailedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent false, the root view gets layout params from the given parent, but the
    // caller still has to add it to a parent.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNowDetailedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_now_detailed_address and returns the binding made
    // for it, typed through the explicit type argument.
    return ViewDataBinding.<DialogNowDetailedAddressBinding>inflateInternal(inflater, R.layout.dialog_now_detailed_address, root, attachToParent, component);
  }

  @NonNull
  public static DialogNowDetailedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNowDetailedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back detached and without layout params
    // from any parent.
    return ViewDataBinding.<DialogNowDetailedAddressBinding>inflateInternal(inflater, R.layout.dialog_now_detailed_address, null, false, component);
  }

  public static DialogNowDetailedAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNowDetailedAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for this layout id. The cast holds only
    // if the view was inflated from dialog_now_detailed_address.
    return (DialogNowDetailedAddressBinding)bind(component, view, R.layout.dialog_now_detailed_address);
  }
}
