/*
 * Exposes the thirteen views of bottom_sheet_dialog_product_delivery_info and provides static
 * factories for the binding. The views include an OK button, a close image, two plain slot views,
 * two RecyclerViews for hour lists and seven text views. Callers create the binding either with
 * inflate, which turns the layout resource into views, or with bind, which wraps views that
 * already exist. In both cases a subclass fills the final fields through the protected
 * constructor. The overloads without a component argument pass DataBindingUtil's default component
 * on to the deprecated ones, which make the actual inflateInternal or bind call.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;

/**
 * Base binding for bottom_sheet_dialog_product_delivery_info. Holds the views that callers use.
 */
public abstract class BottomSheetDialogProductDeliveryInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView ivCloseButton;

  /**
   * Typed as plain View, so only View methods are available without a cast; nowTodayDeliverySlot
   * below is the same.
   */
  @NonNull
  public final View nowDeliverySlot;

  @NonNull
  public final View nowTodayDeliverySlot;

  /**
   * Nothing in this class sets an adapter on this list or on the tomorrow list.
   */
  @NonNull
  public final RecyclerView recyclerAppointmentTodayHours;

  @NonNull
  public final RecyclerView recyclerAppointmentTomorrowHours;

  @NonNull
  public final TextView tvAppointmentAddress;

  @NonNull
  public final TextView tvAppointmentLeftMinutes;

  @NonNull
  public final TextView tvAppointmentTodayDate;

  @NonNull
  public final TextView tvAppointmentTomorrowStateDesc;

  @NonNull
  public final TextView tvDeliveryRequestInfo;

  @NonNull
  public final TextView tvWhichDayTitle;

  @NonNull
  public final TextView tvWhichDayTodayDate;

  /**
   * Parameters arrive in field order. Swapping two of the same type, such as two of the seven
   * TextViews, would still compile but wire the wrong view to a field.
   */
  protected BottomSheetDialogProductDeliveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnOk, ImageView ivCloseButton, View nowDeliverySlot, View nowTodayDeliverySlot, RecyclerView recyclerAppointmentTodayHours, RecyclerView recyclerAppointmentTomorrowHours, TextView tvAppointmentAddress, TextView tvAppointmentLeftMinutes, TextView tvAppointmentTodayDate, TextView tvAppointmentTomorrowStateDesc, TextView tvDeliveryRequestInfo, TextView tvWhichDayTitle, TextView tvWhichDayTodayDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivCloseButton = ivCloseButton;
    this.nowDeliverySlot = nowDeliverySlot;
    this.nowTodayDeliverySlot = nowTodayDeliverySlot;
    this.recyclerAppointmentTodayHours = recyclerAppointmentTodayHours;
    this.recyclerAppointmentTomorrowHours = recyclerAppointmentTomorrowHours;
    this.tvAppointmentAddress = tvAppointmentAddress;
    this.tvAppointmentLeftMinutes = tvAppointmentLeftMinutes;
    this.tvAppointmentTodayDate = tvAppointmentTodayDate;
    this.tvAppointmentTomorrowStateDesc = tvAppointmentTomorrowStateDesc;
    this.tvDeliveryRequestInfo = tvDeliveryRequestInfo;
    this.tvWhichDayTitle = tvWhichDayTitle;
    this.tvWhichDayTodayDate = tvWhichDayTodayDate;
  }

  /**
   * attachToRoot true adds the inflated views to root; false uses root only for layout parameters.
   */
  @NonNull
  public static BottomSheetDialogProductDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogProductDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogProductDeliveryInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_product_delivery_info, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root gets no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static BottomSheetDialogProductDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogProductDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogProductDeliveryInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_product_delivery_info, null, false, component);
  }

  public static BottomSheetDialogProductDeliveryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogProductDeliveryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDialogProductDeliveryInfoBinding)bind(component, view, R.layout.bottom_sheet_dialog_product_delivery_info);
  }
}
