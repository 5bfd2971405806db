/*
 * Gives typed access to the filter icon and the selected-filter text of the
 * item_no_list_selected_filter layout, and holds the Attribute the row shows. Every static inflate
 * and bind overload ends in the framework's inflateInternal or bind with that layout id, using the
 * default component when none is given. setItem is left to a subclass, which decides how the
 * Attribute reaches the two views; the view fields are fixed once in the constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Attribute;

public abstract class ItemNoListSelectedFilterBinding extends ViewDataBinding {
  /**
   * Filter icon view, passed in by the subclass constructor.
   */
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final AppCompatTextView tvSelectedFilter;

  /**
   * Attribute last stored by setItem; getItem returns it, or null before any is set.
   */
  @Bindable
  protected Attribute mItem;

  /**
   * The subclass must pass the icon before the text view, matching the parameter order.
   */
  protected ItemNoListSelectedFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFilter, AppCompatTextView tvSelectedFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.tvSelectedFilter = tvSelectedFilter;
  }

  /**
   * Each subclass decides whether storing an Attribute also schedules a view refresh.
   */
  public abstract void setItem(@Nullable Attribute item);

  @Nullable
  public Attribute getItem() {
    return mItem;
  }

  /**
   * Uses the default component and forwards root and attachToRoot to the four-argument overload.
   */
  @NonNull
  public static ItemNoListSelectedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoListSelectedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads fix the layout id to R.layout.item_no_list_selected_filter.
   */
  @Deprecated
  @NonNull
  public static ItemNoListSelectedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoListSelectedFilterBinding>inflateInternal(inflater, R.layout.item_no_list_selected_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNoListSelectedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoListSelectedFilterBinding>inflateInternal(inflater, R.layout.item_no_list_selected_filter, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout rather than inflating a new one.
   */
  public static ItemNoListSelectedFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The framework result is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static ItemNoListSelectedFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNoListSelectedFilterBinding)bind(component, view, R.layout.item_no_list_selected_filter);
  }
}
