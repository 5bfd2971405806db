/*
 * Declares the item_home_hero_banner layout's tvAction view and its CmsMobileItemModel variable,
 * and gives the static ways to get a binding. The inflate overloads inflate that layout and bind
 * it. The bind overloads attach to a view already inflated from it. Every overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its twin, so the real work
 * happens in inflateInternal or bind. Subclasses implement setItem, and getItem reads back what
 * they stored.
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
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.cms.CmsMobileItemModel;

/**
 * Base binding for item_home_hero_banner. Holds the views that callers use and its variables.
 */
public abstract class ItemHomeHeroBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  /**
   * Starts null and holds whatever setItem last stored; getItem returns this same reference.
   */
  @Bindable
  protected CmsMobileItemModel mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding; tvAction arrives already found by the
   * subclass from its mapped view array.
   */
  protected ItemHomeHeroBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
  }

  /**
   * The implementation below stores the item in mItem, raises its dirty bit and schedules a
   * rebind; null is accepted and clears the bound image and text.
   */
  public abstract void setItem(@Nullable CmsMobileItemModel item);

  @Nullable
  public CmsMobileItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeHeroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHeroBannerBinding>inflateInternal(inflater, R.layout.item_home_hero_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root stays detached
    // until the caller adds it to a container.
    return ViewDataBinding.<ItemHomeHeroBannerBinding>inflateInternal(inflater, R.layout.item_home_hero_banner, null, false, component);
  }

  public static ItemHomeHeroBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHeroBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from item_home_hero_banner; the
    // cast assumes the view came from that layout.
    return (ItemHomeHeroBannerBinding)bind(component, view, R.layout.item_home_hero_banner);
  }
}
