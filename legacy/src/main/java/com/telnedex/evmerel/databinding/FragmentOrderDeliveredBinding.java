/*
 * Declares the binding type for fragment_order_delivered, which exposes two buttons. Callers get
 * an instance through static factories that either inflate the layout, into a parent or detached,
 * or bind a view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil's default component to the matching deprecated overload. That overload calls the
 * library with R.layout.fragment_order_delivered, and a subclass fills the button fields through
 * the protected constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for fragment_order_delivered. Holds the views that callers use.
 */
public abstract class FragmentOrderDeliveredBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonChooseAnother;

  @NonNull
  public final AppCompatButton buttonHome;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * buttons are assigned once here and stay final.
   */
  protected FragmentOrderDeliveredBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonChooseAnother, AppCompatButton buttonHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChooseAnother = buttonChooseAnother;
    this.buttonHome = buttonHome;
  }

  @NonNull
  public static FragmentOrderDeliveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as it does for LayoutInflater: when it is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDeliveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDeliveredBinding>inflateInternal(inflater, R.layout.fragment_order_delivered, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDeliveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without being attached anywhere.
    return ViewDataBinding.<FragmentOrderDeliveredBinding>inflateInternal(inflater, R.layout.fragment_order_delivered, null, false, component);
  }

  public static FragmentOrderDeliveredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDeliveredBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binder by this layout id, and the cast narrows its result to this
    // type.
    return (FragmentOrderDeliveredBinding)bind(component, view, R.layout.fragment_order_delivered);
  }
}
