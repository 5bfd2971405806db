/*
 * Holds the two RecyclerViews of the fragment_now_slots layout, for days and for hours, along with
 * a Boolean isNowSelected variable. The static inflate and bind methods create the concrete
 * subclass through the data binding library, using the default component unless one is given. The
 * subclass supplies setIsNowSelected, and getIsNowSelected returns whatever value is stored, which
 * is null until set.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public abstract class FragmentNowSlotsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewDays;

  @NonNull
  public final RecyclerView recyclerViewHours;

  /**
   * A nullable Boolean, so there are three states: unset (null), true and false.
   */
  @Bindable
  protected Boolean mIsNowSelected;

  /**
   * Days comes first, then hours. Both have the same type, so swapping them would compile but
   * would cross the two fields.
   */
  protected FragmentNowSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewDays, RecyclerView recyclerViewHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewDays = recyclerViewDays;
    this.recyclerViewHours = recyclerViewHours;
  }

  public abstract void setIsNowSelected(@Nullable Boolean isNowSelected);

  @Nullable
  public Boolean getIsNowSelected() {
    return mIsNowSelected;
  }

  @NonNull
  public static FragmentNowSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_now_slots. The parent supplies layout params, and the view is added to it
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentNowSlotsBinding>inflateInternal(inflater, R.layout.fragment_now_slots, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNowSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view is unattached and its root layout params are not
    // resolved.
    return ViewDataBinding.<FragmentNowSlotsBinding>inflateInternal(inflater, R.layout.fragment_now_slots, null, false, component);
  }

  public static FragmentNowSlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowSlotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_now_slots for this cast to hold.
    return (FragmentNowSlotsBinding)bind(component, view, R.layout.fragment_now_slots);
  }
}
