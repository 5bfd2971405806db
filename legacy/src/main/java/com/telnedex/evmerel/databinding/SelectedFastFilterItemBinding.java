/*
 * Abstract base for a selected quick-filter chip. It stores the remove icon, the clear-filters
 * text and the display-name text, plus the bound Attribute. The subclass implements setAttribute
 * so that storing the value also schedules a rebind, while getAttribute just returns the stored
 * field. The static inflate and bind overloads use R.layout.selected_fast_filter_item, and those
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Attribute;

public abstract class SelectedFastFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRemoveFilter;

  @NonNull
  public final AppCompatTextView tvClearFilters;

  @NonNull
  public final AppCompatTextView tvDisplayName;

  /**
   * Set by the subclass's setAttribute, which also calls notifyPropertyChanged for it.
   */
  @Bindable
  protected Attribute mAttribute;

  protected SelectedFastFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivRemoveFilter, AppCompatTextView tvClearFilters,
      AppCompatTextView tvDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoveFilter = ivRemoveFilter;
    this.tvClearFilters = tvClearFilters;
    this.tvDisplayName = tvDisplayName;
  }

  /**
   * An implementation must also mark the binding dirty; otherwise the views will not reflect the
   * new value.
   */
  public abstract void setAttribute(@Nullable Attribute attribute);

  @Nullable
  public Attribute getAttribute() {
    // Null until setAttribute is called, and again after null is set.
    return mAttribute;
  }

  @NonNull
  public static SelectedFastFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedFastFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectedFastFilterItemBinding>inflateInternal(inflater, R.layout.selected_fast_filter_item, null, false, component);
  }

  @NonNull
  public static SelectedFastFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedFastFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<SelectedFastFilterItemBinding>inflateInternal(inflater, R.layout.selected_fast_filter_item, root, attachToRoot, component);
  }

  public static SelectedFastFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedFastFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from this layout.
    return (SelectedFastFilterItemBinding)bind(component, view, R.layout.selected_fast_filter_item);
  }
}
