/*
 * Base binding for the return-reason row. It exposes no view fields, only a bindable ReturnReason,
 * plus static factories. inflate builds the item_now_retrun_reason layout and bind wraps an
 * existing view tree. The overloads without a component fill in the default one and forward to the
 * deprecated versions, which call the library. A concrete subclass supplies setReturnReason and
 * decides how the reason reaches the views.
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
import com.telnedex.evmerel.model.ReturnReason;

public abstract class ItemNowRetrunReasonBinding extends ViewDataBinding {
  /**
   * Holds the reason last given to setReturnReason; it is null until a value is set, and
   * getReturnReason simply returns it.
   */
  @Bindable
  protected ReturnReason mReturnReason;

  /**
   * The local field count goes straight to the library; the subclass in this package passes 0
   * because it observes no fields.
   */
  protected ItemNowRetrunReasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReturnReason(@Nullable ReturnReason returnReason);

  @Nullable
  public ReturnReason getReturnReason() {
    return mReturnReason;
  }

  @NonNull
  public static ItemNowRetrunReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNowRetrunReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowRetrunReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated; the generic type only decides the type of
    // the returned binding.
    return ViewDataBinding.<ItemNowRetrunReasonBinding>inflateInternal(inflater, R.layout.item_now_retrun_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNowRetrunReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemNowRetrunReasonBinding>inflateInternal(inflater, R.layout.item_now_retrun_reason, null, false, component);
  }

  public static ItemNowRetrunReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowRetrunReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNowRetrunReasonBinding)bind(component, view, R.layout.item_now_retrun_reason);
  }
}
