/*
 * Abstract binding for the order status item layout, holding one bindable QuickFilterModel that
 * the layout reads. Callers create it with inflate or wrap an existing view with bind, then assign
 * the model with setQuickFilterModel. The implementation of that setter marks the binding dirty
 * and schedules a rebind, and the getter returns whatever was last assigned.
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

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.order.list.QuickFilterModel;

public abstract class LayoutOrderStatusItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, and null until a model is assigned.
   */
  @Bindable
  protected QuickFilterModel mQuickFilterModel;

  /**
   * No view fields are exposed here; the subclass keeps its own private references to the views.
   */
  protected LayoutOrderStatusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public QuickFilterModel getQuickFilterModel() {
    return mQuickFilterModel;
  }

  /**
   * An implementation has to request a rebind as well, because storing the field alone does not
   * refresh the views.
   */
  public abstract void setQuickFilterModel(@Nullable QuickFilterModel quickFilterModel);

  @NonNull
  public static LayoutOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderStatusItemBinding>inflateInternal(inflater, R.layout.layout_order_status_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<LayoutOrderStatusItemBinding>inflateInternal(inflater, R.layout.layout_order_status_item, null, false, component);
  }

  public static LayoutOrderStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderStatusItemBinding)bind(component, view, R.layout.layout_order_status_item);
  }
}
