/*
 * Declares the typed binding for the filter-status item layout. It exposes the single text view
 * and holds the FilterStatus bound to it, and the concrete subclass decides how setFilter pushes
 * that value into the view. Callers get an instance either by inflating the layout through one of
 * the inflate overloads or by attaching to an already inflated view with bind. Every overload ends
 * in ViewDataBinding with the now_item_filter_status layout id.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.FilterStatus;

public abstract class NowItemFilterStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView filterTV;

  @Bindable
  protected FilterStatus mFilter;

  protected NowItemFilterStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView filterTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTV = filterTV;
  }

  /**
   * The subclass stores the value in mFilter and only schedules a rebind, so the text view changes
   * later, when pending bindings run.
   */
  public abstract void setFilter(@Nullable FilterStatus filter);

  @Nullable
  public FilterStatus getFilter() {
    return mFilter;
  }

  @NonNull
  public static NowItemFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NowItemFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NowItemFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NowItemFilterStatusBinding>inflateInternal(inflater, R.layout.now_item_filter_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NowItemFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<NowItemFilterStatusBinding>inflateInternal(inflater, R.layout.now_item_filter_status, null, false, component);
  }

  public static NowItemFilterStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowItemFilterStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to this layout; a binding of another type would
    // throw ClassCastException.
    return (NowItemFilterStatusBinding)bind(component, view, R.layout.now_item_filter_status);
  }
}
