/*
 * Abstract binding for the order tracking layout. Twenty final fields reference its views and are
 * set once by a subclass through the protected constructor. Two bindable values, a CargoTrackingUI
 * and a Boolean named isDeliveryAddress, are held for the layout to read. Callers get an instance
 * from the inflate overloads, which inflate layout_order_tracking, or from bind on an existing
 * root view, then assign the values through the abstract setters. Overloads without a component
 * argument forward DataBindingUtil's default component, and the getters return whatever was last
 * stored.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.CargoTrackingUI;

public abstract class LayoutOrderTrackingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final CardView cardViewCargoTrackingNumber;

  @NonNull
  public final CardView cardViewStore;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dvStatus;

  @NonNull
  public final AppCompatTextView estimatedDeliveryDate;

  @NonNull
  public final AppCompatImageView ivCargoTrackingNoCopy;

  @NonNull
  public final AppCompatImageView ivStoreLocation;

  @NonNull
  public final RelativeLayout lyCardViewRoot;

  /**
   * This class sets neither an adapter nor a layout manager on rvCargoStatusBar or rvStatusDesc.
   */
  @NonNull
  public final RecyclerView rvCargoStatusBar;

  @NonNull
  public final RecyclerView rvStatusDesc;

  @NonNull
  public final AppCompatImageView tvCargoTrackingClose;

  @NonNull
  public final AppCompatTextView tvCargoTrackingNo;

  @NonNull
  public final AppCompatTextView tvCargoTrackingTitle;

  @NonNull
  public final AppCompatTextView tvStoreAddress;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvTitleDeliveryOffice;

  @NonNull
  public final AppCompatTextView tvTitleEstimatedDelivery;

  @NonNull
  public final AppCompatTextView tvTitleOutCargoOffice;

  @NonNull
  public final AppCompatTextView tvTitleReceiver;

  @Bindable
  protected CargoTrackingUI mCargoTracking;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false. Unboxing it without a
   * null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsDeliveryAddress;

  /**
   * The arguments arrive in alphabetical order of their names, matching the field list. A subclass
   * that passes them out of order binds fields to the wrong views, and the compiler does not catch
   * swaps between arguments of the same type.
   */
  protected LayoutOrderTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView4,
      AppCompatTextView appCompatTextView6, CardView cardViewCargoTrackingNumber,
      CardView cardViewStore, View dvStatus, AppCompatTextView estimatedDeliveryDate,
      AppCompatImageView ivCargoTrackingNoCopy, AppCompatImageView ivStoreLocation,
      RelativeLayout lyCardViewRoot, RecyclerView rvCargoStatusBar, RecyclerView rvStatusDesc,
      AppCompatImageView tvCargoTrackingClose, AppCompatTextView tvCargoTrackingNo,
      AppCompatTextView tvCargoTrackingTitle, AppCompatTextView tvStoreAddress,
      AppCompatTextView tvStoreName, AppCompatTextView tvTitleDeliveryOffice,
      AppCompatTextView tvTitleEstimatedDelivery, AppCompatTextView tvTitleOutCargoOffice,
      AppCompatTextView tvTitleReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatTextView6 = appCompatTextView6;
    this.cardViewCargoTrackingNumber = cardViewCargoTrackingNumber;
    this.cardViewStore = cardViewStore;
    this.dvStatus = dvStatus;
    this.estimatedDeliveryDate = estimatedDeliveryDate;
    this.ivCargoTrackingNoCopy = ivCargoTrackingNoCopy;
    this.ivStoreLocation = ivStoreLocation;
    this.lyCardViewRoot = lyCardViewRoot;
    this.rvCargoStatusBar = rvCargoStatusBar;
    this.rvStatusDesc = rvStatusDesc;
    this.tvCargoTrackingClose = tvCargoTrackingClose;
    this.tvCargoTrackingNo = tvCargoTrackingNo;
    this.tvCargoTrackingTitle = tvCargoTrackingTitle;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvTitleDeliveryOffice = tvTitleDeliveryOffice;
    this.tvTitleEstimatedDelivery = tvTitleEstimatedDelivery;
    this.tvTitleOutCargoOffice = tvTitleOutCargoOffice;
    this.tvTitleReceiver = tvTitleReceiver;
  }

  @Nullable
  public CargoTrackingUI getCargoTracking() {
    // Returns null until setCargoTracking has been called with a value.
    return mCargoTracking;
  }

  /**
   * Each implementation decides how the value reaches the views. Storing it in mCargoTracking
   * keeps getCargoTracking consistent with the last call.
   */
  public abstract void setCargoTracking(@Nullable CargoTrackingUI cargoTracking);

  @Nullable
  public Boolean getIsDeliveryAddress() {
    // Returns the last stored value, which may be null as well as true or false.
    return mIsDeliveryAddress;
  }

  public abstract void setIsDeliveryAddress(@Nullable Boolean isDeliveryAddress);

  @NonNull
  public static LayoutOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params, and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutOrderTrackingBinding>inflateInternal(inflater, R.layout.layout_order_tracking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<LayoutOrderTrackingBinding>inflateInternal(inflater, R.layout.layout_order_tracking, null, false, component);
  }

  public static LayoutOrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_order_tracking, and the result of bind is cast
    // to this type.
    return (LayoutOrderTrackingBinding)bind(component, view, R.layout.layout_order_tracking);
  }
}
