/*
 * Holds typed references to the three views of the item_profile_update layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * short inflate and bind overloads pass DataBindingUtil's default component to the overloads that
 * take a component. Those overloads hand the layout id to ViewDataBinding, which creates the
 * concrete binding and passes the views it finds to the protected constructor. No bindable
 * variable is declared, so callers only read or change the view fields.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

@SuppressWarnings("unused")
public abstract class ItemProfileUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final ImageView updateIcon;

  /**
   * Only stores the views a subclass supplies; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ItemProfileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentVersion, TextView updateButton, ImageView updateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentVersion = currentVersion;
    this.updateButton = updateButton;
    this.updateIcon = updateIcon;
  }

  @NonNull
  public static ItemProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true the new layout is added to root;
    // when it is false, root only supplies layout parameters, and with a null root there are none.
    return ViewDataBinding.<ItemProfileUpdateBinding>inflateInternal(inflater, R.layout.item_profile_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a parent itself.
    return ViewDataBinding.<ItemProfileUpdateBinding>inflateInternal(inflater, R.layout.item_profile_update, null, false, component);
  }

  public static ItemProfileUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_profile_update, since bind looks up the
    // binding for that layout id.
    return (ItemProfileUpdateBinding)bind(component, view, R.layout.item_profile_update);
  }
}
