/*
 * Declares what a store-list row exposes: nine view references (two image views, a checkbox and
 * six text views) plus the OfflineStore held in mItem. Static inflate and bind methods create the
 * binding from the item_find_store layout, and a subclass provides setItem, whose stored value
 * getItem returns.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.model.OfflineStore;

public abstract class ItemFindStoreBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final AppTextView btnShowOnMap;

  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final AppTextView tvAddress;

  @NonNull
  public final AppTextView tvDistance;

  @NonNull
  public final AppTextView tvStoreName;

  @NonNull
  public final AppTextView tvWorkingHoursTitle;

  @NonNull
  public final AppTextView tvWorkingHoursValue;

  /**
   * Returned by getItem and written by the subclass's setItem.
   */
  @Bindable
  protected OfflineStore mItem;

  /**
   * Receives the views already found in the inflated layout, in this fixed parameter order;
   * several parameters share a type, so swapping two arguments would bind the wrong view without
   * any error.
   */
  protected ItemFindStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCall, AppTextView btnShowOnMap, CheckBox cbAddress, ImageView icArrow,
      AppTextView tvAddress, AppTextView tvDistance, AppTextView tvStoreName,
      AppTextView tvWorkingHoursTitle, AppTextView tvWorkingHoursValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnShowOnMap = btnShowOnMap;
    this.cbAddress = cbAddress;
    this.icArrow = icArrow;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvStoreName = tvStoreName;
    this.tvWorkingHoursTitle = tvWorkingHoursTitle;
    this.tvWorkingHoursValue = tvWorkingHoursValue;
  }

  public abstract void setItem(@Nullable OfflineStore item);

  @Nullable
  public OfflineStore getItem() {
    return mItem;
  }

  /**
   * Inflates item_find_store with the default component, attaching to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemFindStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());  }
  /**
   * Variant taking an explicit binding component; the non-deprecated inflate overloads call into
   * these.
   */
  @Deprecated
  @NonNull
  public static ItemFindStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindStoreBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.item_find_store, root, attachToRoot, component);
  }

  /**
   * No parent: the row is not attached and gets no layout params from a container.
   */
  @NonNull
  public static ItemFindStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
  @Deprecated
  @NonNull
  public static ItemFindStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFindStoreBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.item_find_store, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere; the cast in the overload below requires that view to come
   * from item_find_store.
   */
  public static ItemFindStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemFindStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFindStoreBinding)bind(component, view, com.telnedex.evmerel.R.layout.item_find_store);
  }
}
