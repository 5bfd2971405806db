/*
 * Exposes the four views of the item_main_page_selection_brand layout: a root linear layout, a
 * RecyclerView and two ApTextView fields. It also holds one nullable Banner variable. An inflate
 * overload builds the tree from the layout, and bind wraps a view already inflated from it. Every
 * path reaches a call with this layout's resource id and a binding component. The concrete
 * subclass provides setItem, and getItem just returns the stored field.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Banner;
import com.telnedex.evmerel.utils.ui.ApTextView;

public abstract class ItemMainPageSelectionBrandBinding extends ViewDataBinding {
  /**
   * This field and the three below are assigned once in the constructor and never changed.
   */
  @NonNull
  public final LinearLayout llSelectionBrand;

  @NonNull
  public final RecyclerView rvSelectionBrand;

  @NonNull
  public final ApTextView tvDesc;

  @NonNull
  public final ApTextView tvTitle;

  /**
   * Holds the last value passed to setItem; it is null until setItem runs.
   */
  @Bindable
  protected Banner mItem;

  /**
   * The subclass fills these parameters from array slots 0, 3, 1 and 2 in turn, so reordering them
   * would mix up the views.
   */
  protected ItemMainPageSelectionBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSelectionBrand, RecyclerView rvSelectionBrand,
      ApTextView tvDesc, ApTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectionBrand = llSelectionBrand;
    this.rvSelectionBrand = rvSelectionBrand;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable Banner item);

  @Nullable
  public Banner getItem() {
    return mItem;
  }

  /**
   * Adds the default binding component; the new tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemMainPageSelectionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view stays detached.
   */
  @NonNull
  public static ItemMainPageSelectionBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPageSelectionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainPageSelectionBrandBinding>inflateInternal(inflater, R.layout.item_main_page_selection_brand, root, attachToRoot, component);
  }

  /**
   * Uses the layout's resource id with no parent and no attaching, the same as the one-argument
   * form but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ItemMainPageSelectionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainPageSelectionBrandBinding>inflateInternal(inflater, R.layout.item_main_page_selection_brand, null, false, component);
  }

  /**
   * The view must be from item_main_page_selection_brand, because the result is cast to this type.
   */
  public static ItemMainPageSelectionBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPageSelectionBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMainPageSelectionBrandBinding)bind(component, view, R.layout.item_main_page_selection_brand);
  }
}
