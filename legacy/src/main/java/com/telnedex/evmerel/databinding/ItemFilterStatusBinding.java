/*
 * Declares what the filter-status row exposes: one text view field, the FilterStatus held in
 * mFilter, and static factories that inflate or bind the item_filter_status layout. A subclass
 * supplies setFilter, which stores the value that getFilter returns.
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

import com.telnedex.evmerel.model.FilterStatus;

public abstract class ItemFilterStatusBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView filterTV;

  /**
   * Written by the subclass's setFilter and returned by getFilter.
   */
  @Bindable
  protected FilterStatus mFilter;

  /**
   * Subclasses pass in the text view already found in the inflated layout; _localFieldCount sizes
   * the slots for observed fields.
   */
  protected ItemFilterStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView filterTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTV = filterTV;
  }

  public abstract void setFilter(@Nullable FilterStatus item);

  @Nullable
  public FilterStatus getFilter() {
    return mFilter;
  }

  /**
   * Uses the default binding component; the layout is inflated against root and attached to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());  }
  @Deprecated
  @NonNull
  public static ItemFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterStatusBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.item_filter_status, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and no container supplies layout params.
   */
  @NonNull
  public static ItemFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
  @Deprecated
  @NonNull
  public static ItemFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterStatusBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.item_filter_status, null, false, component);
  }

  public static ItemFilterStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemFilterStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere; the cast requires that view to come from
    // item_filter_status.
    return (ItemFilterStatusBinding)bind(component, view, com.telnedex.evmerel.R.layout.item_filter_status);
  }
}
