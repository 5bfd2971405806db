/*
 * Declares the binding contract for the item_now_slot layout: three view references fixed at
 * construction and one bindable delivery slot. A subclass supplies setDeliverySlot, which writes
 * mDeliverySlot, and getDeliverySlot reads it back. Every inflate and bind overload funnels into
 * the library's inflateInternal or bind, using this layout resource and, unless one is given, the
 * default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.DeliverySlot;

public abstract class ItemNowSlotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final TextView textSelection;

  @NonNull
  public final TextView tvTimeSlot;

  /**
   * Holds the last slot given to setDeliverySlot; it stays null until a slot is set.
   */
  @Bindable
  protected DeliverySlot mDeliverySlot;

  protected ItemNowSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llContainer, TextView textSelection, TextView tvTimeSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.textSelection = textSelection;
    this.tvTimeSlot = tvTimeSlot;
  }

  public abstract void setDeliverySlot(@Nullable DeliverySlot deliverySlot);

  @Nullable
  public DeliverySlot getDeliverySlot() {
    return mDeliverySlot;
  }

  @NonNull
  public static ItemNowSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without an explicit component this falls back to the default registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNowSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNowSlotBinding>inflateInternal(inflater, R.layout.item_now_slot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNowSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload inflates with no parent and never attaches, so the caller must add the root
    // view itself.
    return ViewDataBinding.<ItemNowSlotBinding>inflateInternal(inflater, R.layout.item_now_slot, null, false, component);
  }

  public static ItemNowSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this layout for a view inflated from
    // it.
    return (ItemNowSlotBinding)bind(component, view, R.layout.item_now_slot);
  }
}
