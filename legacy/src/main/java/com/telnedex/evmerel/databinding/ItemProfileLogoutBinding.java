/*
 * Exposes two views of the item_profile_logout layout: a logout view typed as a plain View and a
 * version-number text view. It also holds the factories that inflate the layout or bind an
 * inflated view. The overloads without a component forward with the default component from
 * DataBindingUtil to the deprecated ones. Those call inflateInternal or bind with the layout
 * resource.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for item_profile_logout. Holds the views that callers use.
 */
public abstract class ItemProfileLogoutBinding extends ViewDataBinding {
  @NonNull
  public final View logout;

  @NonNull
  public final TextView versionNumber;

  /**
   * Both fields are final and assigned once here from the constructor's arguments.
   */
  protected ItemProfileLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View logout, TextView versionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logout = logout;
    this.versionNumber = versionNumber;
  }

  @NonNull
  public static ItemProfileLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileLogoutBinding>inflateInternal(inflater, R.layout.item_profile_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileLogoutBinding>inflateInternal(inflater, R.layout.item_profile_logout, null, false, component);
  }

  public static ItemProfileLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_profile_logout layout.
    return (ItemProfileLogoutBinding)bind(component, view, R.layout.item_profile_logout);
  }
}
