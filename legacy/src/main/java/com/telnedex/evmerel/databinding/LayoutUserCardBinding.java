/*
 * Declares the typed fields for the user card layout and the static ways to create it. The fields
 * are three included quick-action bindings and three text views. The concrete subclass pulls these
 * views out of the inflated tree and passes them in, and this base only stores them. Each inflate
 * or bind overload that takes no component fills in DataBindingUtil's default component and
 * delegates to the overload that does.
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

public abstract class LayoutUserCardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProfileQuickActionBinding couponsButton;

  @NonNull
  public final LayoutProfileQuickActionBinding ordersButton;

  @NonNull
  public final LayoutProfileQuickActionBinding storesButton;

  @NonNull
  public final TextView userImage;

  @NonNull
  public final TextView userMessage;

  @NonNull
  public final TextView userName;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the remaining
   * arguments are stored as given.
   */
  protected LayoutUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProfileQuickActionBinding couponsButton, LayoutProfileQuickActionBinding ordersButton,
      LayoutProfileQuickActionBinding storesButton, TextView userImage, TextView userMessage,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponsButton = couponsButton;
    this.ordersButton = ordersButton;
    this.storesButton = storesButton;
    this.userImage = userImage;
    this.userMessage = userMessage;
    this.userName = userName;
  }

  /**
   * attachToRoot follows LayoutInflater's meaning: when true, the inflated view is added to root.
   */
  @NonNull
  public static LayoutUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the next overload, both keyed on R.layout.layout_user_card.
   */
  @NonNull
  @Deprecated
  public static LayoutUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserCardBinding>inflateInternal(inflater, R.layout.layout_user_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means layout params from a parent are not
    // applied.
    return ViewDataBinding.<LayoutUserCardBinding>inflateInternal(inflater, R.layout.layout_user_card, null, false, component);
  }

  public static LayoutUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general binding, which is cast to this type; the view must come
    // from layout_user_card.
    return (LayoutUserCardBinding)bind(component, view, R.layout.layout_user_card);
  }
}
