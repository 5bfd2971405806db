/*
 * Declares the base binding for an appointment time-slot row, which has no view fields and no
 * variables, plus static factories to inflate a new row or attach to an existing view. Factories
 * without a component use the default from DataBindingUtil and forward to the overload that takes
 * one. That overload passes this layout's id to the base class, which creates the concrete
 * binding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for item_appointment_time_slot. Holds the views that callers use.
 */
public abstract class ItemAppointmentTimeSlotBinding extends ViewDataBinding {
  /**
   * Only passes its arguments to the base class; there are no fields to set.
   */
  protected ItemAppointmentTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAppointmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent gives layout parameters without attaching, which suits a list adapter creating
    // rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppointmentTimeSlotBinding>inflateInternal(inflater, R.layout.item_appointment_time_slot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<ItemAppointmentTimeSlotBinding>inflateInternal(inflater, R.layout.item_appointment_time_slot, null, false, component);
  }

  public static ItemAppointmentTimeSlotBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under this layout's id and casts it to this type.
    return (ItemAppointmentTimeSlotBinding)bind(component, view, R.layout.item_appointment_time_slot);
  }
}
