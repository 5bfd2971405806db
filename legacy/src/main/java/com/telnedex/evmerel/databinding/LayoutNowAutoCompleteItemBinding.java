/*
 * Declares the typed handle for the layout_now_auto_complete_item layout: two text views found in
 * the inflated tree and one bindable UIAutoCompleteItem. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that one layout resource. The subclass
 * matched to the layout then resolves the views and passes them up through the protected
 * constructor. Callers hand an item to setItem, whose implementation stores it in mItem and
 * schedules a rebind; getItem reads that field back.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteItem;

public abstract class LayoutNowAutoCompleteItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView tvQueryResult;

  @Bindable
  protected UIAutoCompleteItem mItem;

  /**
   * Only subclasses build this, with the views already resolved from the inflated root;
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected LayoutNowAutoCompleteItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView3, AppCompatTextView tvQueryResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.tvQueryResult = tvQueryResult;
  }

  public abstract void setItem(@Nullable UIAutoCompleteItem item);

  @Nullable
  public UIAutoCompleteItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutNowAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNowAutoCompleteItemBinding>inflateInternal(inflater, R.layout.layout_now_auto_complete_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNowAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNowAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNowAutoCompleteItemBinding>inflateInternal(inflater, R.layout.layout_now_auto_complete_item, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static LayoutNowAutoCompleteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowAutoCompleteItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNowAutoCompleteItemBinding)bind(component, view, R.layout.layout_now_auto_complete_item);
  }
}
