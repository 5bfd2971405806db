/*
 * Exposes the two buttons of dialog_now_location and the static entry points that create a binding
 * for that layout. Inflate builds a new tree, either under a given parent or detached, and bind
 * wraps a tree that already exists. Both routes reach ViewDataBinding, which builds the subclass,
 * and the subclass hands the two buttons to the protected constructor.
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
 * Base binding for dialog_now_location. Holds the views that callers use.
 */
public abstract class DialogNowLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueWithoutLocation;

  @NonNull
  public final AppCompatButton btnOpenLocationPermission;

  /**
   * The two buttons arrive in this order from the subclass, so the parameter order must match the
   * slots that subclass reads.
   */
  protected DialogNowLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnContinueWithoutLocation, AppCompatButton btnOpenLocationPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueWithoutLocation = btnContinueWithoutLocation;
    this.btnOpenLocationPermission = btnOpenLocationPermission;
  }

  @NonNull
  public static DialogNowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DialogNowLocationBinding>inflateInternal(inflater, R.layout.dialog_now_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root has no parent layout
    // params.
    return ViewDataBinding.<DialogNowLocationBinding>inflateInternal(inflater, R.layout.dialog_now_location, null, false, component);
  }

  public static DialogNowLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNowLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the type because the layout id selects the binding class for view.
    return (DialogNowLocationBinding)bind(component, view, R.layout.dialog_now_location);
  }
}
