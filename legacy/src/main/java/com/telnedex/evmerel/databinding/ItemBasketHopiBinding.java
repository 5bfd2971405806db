/*
 * Gives typed access to the seven views of the item_basket_hopi layout, and creates that access
 * either by inflating the layout or by attaching to a view that is already inflated. Each
 * convenience overload forwards to a deprecated overload that takes an explicit binding component,
 * passing DataBindingUtil.getDefaultComponent(). Only those deprecated overloads call the
 * base-class helpers with R.layout.item_basket_hopi. A concrete subclass fills the view fields
 * through the protected constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class ItemBasketHopiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView hopiChange;

  @NonNull
  public final AppCompatTextView hopiInfo;

  @NonNull
  public final ConstraintLayout hopiInfoLayout;

  @NonNull
  public final AppCompatTextView hopiRemove;

  @NonNull
  public final TextView hopiTitle;

  @NonNull
  public final ImageView iconHopi;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Stores the view references once, and the fields are final, so a binding always points at the
   * views it was built with. _localFieldCount goes to the base class, which uses it for its
   * observable-field tracking.
   */
  protected ItemBasketHopiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView hopiChange, AppCompatTextView hopiInfo, ConstraintLayout hopiInfoLayout,
      AppCompatTextView hopiRemove, TextView hopiTitle, ImageView iconHopi,
      ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hopiChange = hopiChange;
    this.hopiInfo = hopiInfo;
    this.hopiInfoLayout = hopiInfoLayout;
    this.hopiRemove = hopiRemove;
    this.hopiTitle = hopiTitle;
    this.iconHopi = iconHopi;
    this.mainLayout = mainLayout;
  }

  public static ItemBasketHopiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBasketHopiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketHopiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_basket_hopi, so it yields a binding of this
    // type.
    return (ItemBasketHopiBinding)bind(component, view, R.layout.item_basket_hopi);
  }

  @Deprecated
  @NonNull
  public static ItemBasketHopiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBasketHopiBinding)inflateInternal(inflater, R.layout.item_basket_hopi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasketHopiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasketHopiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached, and the
    // caller must add it to a hierarchy.
    return (ItemBasketHopiBinding)inflateInternal(inflater, R.layout.item_basket_hopi, null, false, component);
  }
}
