/*
 * Declares the binding handle for the user card layout: a CardView and three TextViews assigned
 * once in the constructor, with no bindable variables. The static inflate and bind overloads all
 * resolve to R.layout.layout_now_user_card through the data binding library, the shorter ones
 * filling in DataBindingUtil's default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutNowUserCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final TextView userImage;

  @NonNull
  public final TextView userMessage;

  @NonNull
  public final TextView userName;

  /**
   * Stores each view reference unchanged; the fields are final, so a binding always points at the
   * views it was built with.
   */
  protected LayoutNowUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardInfo, TextView userImage, TextView userMessage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfo = cardInfo;
    this.userImage = userImage;
    this.userMessage = userMessage;
    this.userName = userName;
  }

  @NonNull
  public static LayoutNowUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNowUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card's root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument deprecated form below.
    return ViewDataBinding.<LayoutNowUserCardBinding>inflateInternal(inflater, R.layout.layout_now_user_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNowUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNowUserCardBinding>inflateInternal(inflater, R.layout.layout_now_user_card, null, false, component);
  }

  public static LayoutNowUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library creates the binding matching this layout; the cast
    // assumes the view came from it.
    return (LayoutNowUserCardBinding)bind(component, view, R.layout.layout_now_user_card);
  }
}
