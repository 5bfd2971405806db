/*
 * Holds typed references to four views of the item_basket_empty layout, three text views and a
 * LottieAnimationView, plus one bindable boolean, mIsOnlyFavOrAddedEarly. Inflate and bind
 * overloads route to ViewDataBinding.inflateInternal and ViewDataBinding.bind with that layout id.
 * When no component is passed, they use DataBindingUtil.getDefaultComponent(). The boolean is
 * written through the abstract setter, whose subclass implementation schedules the view update;
 * the getter only returns the last stored value.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnedex.evmerel.R;

public abstract class ItemBasketEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueShopping;

  @NonNull
  public final LottieAnimationView imageEmpty;

  @NonNull
  public final TextView textEmptyInfo;

  @NonNull
  public final TextView textEmptyTitle;

  /**
   * Stays false until the setter runs, and is protected so the subclass can read it when it
   * rebinds.
   */
  @Bindable
  protected boolean mIsOnlyFavOrAddedEarly;

  protected ItemBasketEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView continueShopping, LottieAnimationView imageEmpty, TextView textEmptyInfo,
      TextView textEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueShopping = continueShopping;
    this.imageEmpty = imageEmpty;
    this.textEmptyInfo = textEmptyInfo;
    this.textEmptyTitle = textEmptyTitle;
  }

  /**
   * The subclass implements this, pairing the store with its dirty-flag and rebind steps.
   */
  public abstract void setIsOnlyFavOrAddedEarly(boolean isOnlyFavOrAddedEarly);

  public boolean getIsOnlyFavOrAddedEarly() {
    return mIsOnlyFavOrAddedEarly;
  }

  @NonNull
  public static ItemBasketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBasketEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads; root and attachToRoot are passed through as
    // given.
    return ViewDataBinding.<ItemBasketEmptyBinding>inflateInternal(inflater, R.layout.item_basket_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBasketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBasketEmptyBinding>inflateInternal(inflater, R.layout.item_basket_empty, null, false, component);
  }

  public static ItemBasketEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the framework result to this type for the item_basket_empty layout id.
    return (ItemBasketEmptyBinding)bind(component, view, R.layout.item_basket_empty);
  }
}
