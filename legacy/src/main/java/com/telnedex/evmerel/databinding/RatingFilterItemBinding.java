/*
 * Holds two bindable values for the rating filter item layout, a nullable Boolean isNow and a
 * ProductRatings pr, and keeps no view fields. The getters return the stored values, and the
 * abstract setters are left to the concrete subclass. Every inflate and bind overload ends in
 * inflateInternal or the library's bind with R.layout.rating_filter_item. When the caller gives no
 * binding component, the default one is passed.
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

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ProductRatings;

public abstract class RatingFilterItemBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so null is a third value besides true and false, and any caller that unboxes
   * it must handle null.
   */
  @Bindable
  protected Boolean mIsNow;

  @Bindable
  protected ProductRatings mPr;

  /**
   * No view is passed in, so the views of this layout can be reached only through the root
   * returned by getRoot.
   */
  protected RatingFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsNow(@Nullable Boolean isNow);

  @Nullable
  public Boolean getIsNow() {
    return mIsNow;
  }

  public abstract void setPr(@Nullable ProductRatings pr);

  @Nullable
  public ProductRatings getPr() {
    return mPr;
  }

  @NonNull
  public static RatingFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RatingFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingFilterItemBinding>inflateInternal(inflater, R.layout.rating_filter_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RatingFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingFilterItemBinding>inflateInternal(inflater, R.layout.rating_filter_item, root, attachToRoot, component);
  }

  public static RatingFilterItemBinding bind(@NonNull View view) {
    // Casts the library's result, so the view must have been inflated from rating_filter_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RatingFilterItemBinding)bind(component, view, R.layout.rating_filter_item);
  }
}
