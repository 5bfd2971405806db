/*
 * Declares the view references and the data variable for a home widget layout with two lists, plus
 * static factories that inflate a new instance or attach to an existing view. Each factory that
 * takes no component fills in the default one from DataBindingUtil and forwards to the overload
 * that does take a component. That overload passes this layout's id to the base class. The
 * concrete subclass supplies both lists through the constructor and implements setData.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.CmsWidgetModel;

/**
 * Base binding for home_widget_season_ending. Holds the views that callers use and its variables.
 */
public abstract class HomeWidgetSeasonEndingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvProducts;

  @Bindable
  protected CmsWidgetModel mData;

  /**
   * Both lists are assigned once here and are final, so callers can keep the references for the
   * life of the binding.
   */
  protected HomeWidgetSeasonEndingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCategories, RecyclerView rvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategories = rvCategories;
    this.rvProducts = rvProducts;
  }

  /**
   * Implemented by the concrete binding; getData returns whatever that implementation last stored
   * in mData.
   */
  public abstract void setData(@Nullable CmsWidgetModel data);

  @Nullable
  public CmsWidgetModel getData() {
    return mData;
  }

  @NonNull
  public static HomeWidgetSeasonEndingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing false for attachToRoot leaves adding the root to the parent to the caller, such as a
    // list adapter; the parent is still used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetSeasonEndingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetSeasonEndingBinding>inflateInternal(inflater, R.layout.home_widget_season_ending, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWidgetSeasonEndingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetSeasonEndingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<HomeWidgetSeasonEndingBinding>inflateInternal(inflater, R.layout.home_widget_season_ending, null, false, component);
  }

  public static HomeWidgetSeasonEndingBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from this layout, for example by another
    // inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetSeasonEndingBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under this layout's id and casts it to this type.
    return (HomeWidgetSeasonEndingBinding)bind(component, view, R.layout.home_widget_season_ending);
  }
}
