/*
 * Holds typed references to the views of the delivery time item layout and a bindable DeliveryTime
 * item. It also offers static factories that inflate or bind that layout. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.item_delivery_time. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). A concrete
 * subclass fills the view fields through the protected constructor and implements setItem.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.deliveryTimeResponse.DeliveryTime;

@SuppressWarnings("unchecked")
public abstract class ItemDeliveryTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ImageView layoutSelected;

  @NonNull
  public final RelativeLayout layoutSelection;

  @NonNull
  public final TextView layoutUnselected;

  @NonNull
  public final RecyclerView rvDeliveryTimeOptions;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvDeliveryTimeTitle;

  @NonNull
  public final TextView tvDeliveyTimeInfo;

  /**
   * Written only by the subclass's setItem and read back unchanged by getItem. It stays null until
   * an item is set.
   */
  @Bindable
  protected DeliveryTime mItem;

  protected ItemDeliveryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain, ImageView layoutSelected, RelativeLayout layoutSelection,
      TextView layoutUnselected, RecyclerView rvDeliveryTimeOptions, TextView tvDeliveryPrice,
      TextView tvDeliveryTimeTitle, TextView tvDeliveyTimeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.layoutSelected = layoutSelected;
    this.layoutSelection = layoutSelection;
    this.layoutUnselected = layoutUnselected;
    this.rvDeliveryTimeOptions = rvDeliveryTimeOptions;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
    this.tvDeliveyTimeInfo = tvDeliveyTimeInfo;
  }

  public abstract void setItem(@Nullable DeliveryTime item);

  @Nullable
  public DeliveryTime getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view. Both go straight to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryTimeBinding>inflateInternal(inflater, R.layout.item_delivery_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemDeliveryTimeBinding>inflateInternal(inflater, R.layout.item_delivery_time, null, false, component);
  }

  public static ItemDeliveryTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_delivery_time layout.
    return (ItemDeliveryTimeBinding)bind(component, view, R.layout.item_delivery_time);
  }
}
