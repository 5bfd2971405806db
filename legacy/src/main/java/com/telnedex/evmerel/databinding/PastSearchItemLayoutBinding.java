/*
 * Declares the three views and the nullable search key of the past-search item layout, along with
 * the static entry points that create a binding for it. Each inflate overload ends in
 * inflateInternal with R.layout.past_search_item_layout. Both bind overloads end in the library's
 * bind with the same layout. The concrete subclass that implements setSearchKey is supplied by the
 * data binding library for that layout.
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

public abstract class PastSearchItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView tvPastSearchKey;

  /**
   * Holds the value that getSearchKey returns. Only the subclass setter writes it, and that setter
   * also schedules the view update.
   */
  @Bindable
  protected String mSearchKey;

  protected PastSearchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivSearch, AppCompatTextView tvPastSearchKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.tvPastSearchKey = tvPastSearchKey;
  }

  public abstract void setSearchKey(@Nullable String searchKey);

  @Nullable
  public String getSearchKey() {
    return mSearchKey;
  }

  @NonNull
  public static PastSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Pass attachToRoot as true only when the inflated view
    // should be added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PastSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root is null and attachToRoot is false. The result is not attached
    // anywhere, and no parent layout parameters are applied during inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PastSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PastSearchItemLayoutBinding>inflateInternal(inflater, R.layout.past_search_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PastSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PastSearchItemLayoutBinding>inflateInternal(inflater, R.layout.past_search_item_layout, root, attachToRoot, component);
  }

  public static PastSearchItemLayoutBinding bind(@NonNull View view) {
    // The view must come from past_search_item_layout, because that layout id is what selects the
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PastSearchItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PastSearchItemLayoutBinding)bind(component, view, R.layout.past_search_item_layout);
  }
}
