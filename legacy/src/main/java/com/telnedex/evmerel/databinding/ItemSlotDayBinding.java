/*
 * Declares the base for the slot day row. It has two public TextViews, dateInfo and dayInfo,
 * supplied by the subclass constructor, and one bindable Object isSelected, written only through
 * an abstract setter. Two inflate forms take a parent and an attach flag; two take only an
 * inflater and inflate with no parent and without attaching. Each form without a component uses
 * DataBindingUtil's default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for item_slot_day. Holds the views that callers use and its variables.
 */
public abstract class ItemSlotDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final TextView dayInfo;

  /**
   * Typed Object, so any value is accepted. getIsSelected returns whatever was last stored.
   */
  @Bindable
  protected Object mIsSelected;

  protected ItemSlotDayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateInfo, TextView dayInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateInfo = dateInfo;
    this.dayInfo = dayInfo;
  }

  public abstract void setIsSelected(@Nullable Object isSelected);

  @Nullable
  public Object getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemSlotDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is not null, LayoutInflater uses root only for the
    // layout parameters of the inflated view.
    return ViewDataBinding.<ItemSlotDayBinding>inflateInternal(inflater, R.layout.item_slot_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlotDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater does not apply the layout parameters of the layout's root.
    return ViewDataBinding.<ItemSlotDayBinding>inflateInternal(inflater, R.layout.item_slot_day, null, false, component);
  }

  public static ItemSlotDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlotDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSlotDayBinding)bind(component, view, R.layout.item_slot_day);
  }
}
