/*
 * Holds the two permission buttons of dialog_now_notification and offers the static inflate and
 * bind routes that produce a binding for that layout. A new tree comes from inflate, either
 * attached to a parent or detached, while bind wraps a tree that already exists. ViewDataBinding
 * creates the concrete subclass along either route, and that subclass passes the buttons to the
 * protected constructor in a fixed order.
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
 * Base binding for dialog_now_notification. Holds the views that callers use.
 */
public abstract class DialogNowNotificationBinding extends ViewDataBinding {
  /**
   * Declared by full class name rather than by import; the type is the same AppCompatButton used
   * elsewhere.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnContinueWithoutNotificationPermission;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnOpenNotificationPermission;

  /**
   * Callers get both buttons through these final fields, which the constructor assigns once from
   * the values the subclass passes in.
   */
  protected DialogNowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnContinueWithoutNotificationPermission, androidx.appcompat.widget.AppCompatButton btnOpenNotificationPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueWithoutNotificationPermission = btnContinueWithoutNotificationPermission;
    this.btnOpenNotificationPermission = btnOpenNotificationPermission;
  }

  @NonNull
  public static DialogNowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component so the caller's three arguments are enough.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.dialog_now_notification ties this overload to that single layout, whatever the root
    // argument is.
    return ViewDataBinding.<DialogNowNotificationBinding>inflateInternal(inflater, R.layout.dialog_now_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree, which suits content for a dialog that the
    // caller places later.
    return ViewDataBinding.<DialogNowNotificationBinding>inflateInternal(inflater, R.layout.dialog_now_notification, null, false, component);
  }

  public static DialogNowNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the result to this type.
    return (DialogNowNotificationBinding)bind(component, view, R.layout.dialog_now_notification);
  }
}
