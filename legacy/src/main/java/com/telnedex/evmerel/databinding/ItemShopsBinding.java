/*
 * Exposes the item_shops layout's four AppCompatTextViews and an ImageView field named
 * tvShowOnMap, together with static factories that inflate the layout or attach to a view already
 * inflated from it. The short overloads pass DataBindingUtil's default component to the overloads
 * that take a component, which give the layout id to ViewDataBinding. No bindable variables exist,
 * so callers fill the views themselves through these fields.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

@SuppressWarnings("unused")
public abstract class ItemShopsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed as ImageView despite its tv prefix, so only ImageView methods apply without a cast.
   */
  @NonNull
  public final ImageView tvShowOnMap;

  @NonNull
  public final AppCompatTextView tvStock;

  /**
   * The parameters are in alphabetical order of field name, so a subclass must pass each view in
   * the matching position, whatever its mapping slot is.
   */
  protected ItemShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAddress, AppCompatTextView tvCity, AppCompatTextView tvName,
      ImageView tvShowOnMap, AppCompatTextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvShowOnMap = tvShowOnMap;
    this.tvStock = tvStock;
  }

  @NonNull
  public static ItemShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding uses the item_shops layout id to create the matching concrete binding.
    return ViewDataBinding.<ItemShopsBinding>inflateInternal(inflater, R.layout.item_shops, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view to a parent.
    return ViewDataBinding.<ItemShopsBinding>inflateInternal(inflater, R.layout.item_shops, null, false, component);
  }

  public static ItemShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_shops.
    return (ItemShopsBinding)bind(component, view, R.layout.item_shops);
  }
}
