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
 * Base binding for fragment_now_order_tracking. Holds the views that callers use.
 */
public abstract class FragmentNowOrderTrackingBinding extends ViewDataBinding {
  protected FragmentNowOrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNowOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowOrderTrackingBinding>inflateInternal(inflater, R.layout.fragment_now_order_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNowOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowOrderTrackingBinding>inflateInternal(inflater, R.layout.fragment_now_order_tracking, null, false, component);
  }

  public static FragmentNowOrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNowOrderTrackingBinding)bind(component, view, R.layout.fragment_now_order_tracking);
  }
}
