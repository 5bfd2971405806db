/*
 * Declares the popular search row: an icon, a text view and a bindable title string. The title
 * lives in mTitle and is read through getTitle. It is written only by a subclass through the
 * abstract setTitle, which is where any view update happens. Static inflate and bind overloads
 * fill in the default binding component and resolve R.layout.layout_now_popular_search_item.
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

public abstract class LayoutNowPopularSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @Bindable
  protected String mTitle;

  @NonNull
  public final AppCompatTextView tvPopularSearch;

  /**
   * Subclasses pass the icon and text view in that order, after the local field count handed to
   * ViewDataBinding.
   */
  protected LayoutNowPopularSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView10, AppCompatTextView tvPopularSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.tvPopularSearch = tvPopularSearch;
  }

  /**
   * Implementations must keep the value in mTitle, because getTitle returns that field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored value as is; it stays null until setTitle runs.
    return mTitle;
  }

  @NonNull
  public static LayoutNowPopularSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNowPopularSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNowPopularSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNowPopularSearchItemBinding>inflateInternal(inflater, R.layout.layout_now_popular_search_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutNowPopularSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNowPopularSearchItemBinding>inflateInternal(inflater, R.layout.layout_now_popular_search_item, null, false, bindingComponent);
  }

  public static LayoutNowPopularSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowPopularSearchItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a layout_now_popular_search_item hierarchy for the cast to
    // succeed.
    return (LayoutNowPopularSearchItemBinding)bind(bindingComponent, view, R.layout.layout_now_popular_search_item);
  }
}
