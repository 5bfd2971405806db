/*
 * Holds the root layout and time text view of the delivery time option item, together with a
 * bindable DeliveryTimeOption. It offers factory methods that inflate or bind
 * R.layout.item_delivery_time_option. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, and those call the library's
 * inflateInternal or bind.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.deliveryTimeResponse.DeliveryTimeOption;

@SuppressWarnings("unchecked")
public abstract class ItemDeliveryTimeOptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView tvTime;

  /**
   * Set through the subclass's setItem. getItem returns it as is, and it is null before any set.
   */
  @Bindable
  protected DeliveryTimeOption mItem;

  /**
   * The subclass passes the root as layoutMain and the single child found by id as tvTime.
   */
  protected ItemDeliveryTimeOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutMain, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable DeliveryTimeOption item);

  @Nullable
  public DeliveryTimeOption getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeliveryTimeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryTimeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryTimeOptionBinding>inflateInternal(inflater, R.layout.item_delivery_time_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryTimeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryTimeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned view itself.
    return ViewDataBinding.<ItemDeliveryTimeOptionBinding>inflateInternal(inflater, R.layout.item_delivery_time_option, null, false, component);
  }

  public static ItemDeliveryTimeOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryTimeOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_delivery_time_option.
    return (ItemDeliveryTimeOptionBinding)bind(component, view, R.layout.item_delivery_time_option);
  }
}
