/*
 * Declares typed handles for the views of the dialog_now_get_address_location layout and static
 * factories to obtain them. The views include two RelativeLayouts, a HuaweiGoogleMapView, a
 * CardView, a NestedScrollView and six AppInputView fields. inflate inflates the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already holds it. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent(). All eighteen view
 * fields are final and set only by the constructor, so a subclass must pass every view in the
 * constructor's parameter order. The class declares no bindable variable, so no view here takes
 * values from a model.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppInputView;
import com.telnedex.evmerel.common.view.AppOptionButton;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.map.HuaweiGoogleMapView;

public abstract class DialogNowGetAddressLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDialogNowGetAddressLocationUseThisAddress;

  /**
   * Typed as AppTextView here, unlike the TextView field of the same name in the detailed-address
   * binding, so code shared between the two bindings cannot rely on one type.
   */
  @NonNull
  public final AppTextView btnSaveAddress;

  @NonNull
  public final NestedScrollView detailParent;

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
  public final CardView focusMap;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivDialogNowGetAddressLocationBack;

  /**
   * Despite the iv prefix, this is a RelativeLayout, not an ImageView.
   */
  @NonNull
  public final RelativeLayout ivDialogNowGetAddressLocationNavBar;

  @NonNull
  public final RelativeLayout mapParent;

  @NonNull
  public final HuaweiGoogleMapView mvDialogNowGetAddressLocationMap;

  /**
   * Root of the layout; the concrete binding fills it from slot 0 of its view array.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final TextView tvDialogNowGetAddressLocationDetail;

  /**
   * Same AppOptionButton type and id name as in the detailed-address binding, so the two dialogs
   * expose this view alike.
   */
  @NonNull
  public final AppOptionButton tvNeighbourhood;

  /**
   * The eighteen views arrive in alphabetical field order, not in the order of their view slots,
   * and a subclass must match that order argument by argument. ViewDataBinding receives the
   * component, root and local field count.
   */
  protected DialogNowGetAddressLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnDialogNowGetAddressLocationUseThisAddress,
      AppTextView btnSaveAddress, NestedScrollView detailParent, AppInputView etAddress,
      AppInputView etAddressDesc, AppInputView etAddressTitle, AppInputView etBuilding,
      AppInputView etFlat, AppInputView etFloor, CardView focusMap, TextView headerTitle,
      ImageView ivDialogNowGetAddressLocationBack,
      RelativeLayout ivDialogNowGetAddressLocationNavBar, RelativeLayout mapParent,
      HuaweiGoogleMapView mvDialogNowGetAddressLocationMap, CoordinatorLayout parentLayout,
      TextView tvDialogNowGetAddressLocationDetail, AppOptionButton tvNeighbourhood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogNowGetAddressLocationUseThisAddress = btnDialogNowGetAddressLocationUseThisAddress;
    this.btnSaveAddress = btnSaveAddress;
    this.detailParent = detailParent;
    this.etAddress = etAddress;
    this.etAddressDesc = etAddressDesc;
    this.etAddressTitle = etAddressTitle;
    this.etBuilding = etBuilding;
    this.etFlat = etFlat;
    this.etFloor = etFloor;
    this.focusMap = focusMap;
    this.headerTitle = headerTitle;
    this.ivDialogNowGetAddressLocationBack = ivDialogNowGetAddressLocationBack;
    this.ivDialogNowGetAddressLocationNavBar = ivDialogNowGetAddressLocationNavBar;
    this.mapParent = mapParent;
    this.mvDialogNowGetAddressLocationMap = mvDialogNowGetAddressLocationMap;
    this.parentLayout = parentLayout;
    this.tvDialogNowGetAddressLocationDetail = tvDialogNowGetAddressLocationDetail;
    this.tvNeighbourhood = tvNeighbourhood;
  }

  @NonNull
  public static DialogNowGetAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent false, the root view gets layout params from the given parent, but the
    // caller still has to add it to a parent.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNowGetAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_now_get_address_location and returns the binding
    // made for it, typed through the explicit type argument.
    return ViewDataBinding.<DialogNowGetAddressLocationBinding>inflateInternal(inflater, R.layout.dialog_now_get_address_location, root, attachToParent, component);
  }

  @NonNull
  public static DialogNowGetAddressLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNowGetAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the CoordinatorLayout root comes back detached and without
    // layout params from any parent.
    return ViewDataBinding.<DialogNowGetAddressLocationBinding>inflateInternal(inflater, R.layout.dialog_now_get_address_location, null, false, component);
  }

  public static DialogNowGetAddressLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNowGetAddressLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for this layout id. The cast holds only
    // if the view was inflated from dialog_now_get_address_location.
    return (DialogNowGetAddressLocationBinding)bind(component, view, R.layout.dialog_now_get_address_location);
  }
}
