/*
 * Abstract binding for layout_sub_carousel_item that holds its ConstraintLayout root and its
 * CircleIndicatorLoopPager. Every inflate overload ends in inflateInternal with that layout id,
 * and bind wraps a view already inflated from it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ui.CircleIndicatorLoopPager;

public abstract class LayoutSubCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootCarouselBanner;

  @NonNull
  public final CircleIndicatorLoopPager vpAddCarouselBanner;

  /**
   * The subclass passes in the views it located. _localFieldCount is the number of observable
   * fields that subclass tracks.
   */
  protected LayoutSubCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootCarouselBanner, CircleIndicatorLoopPager vpAddCarouselBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCarouselBanner = rootCarouselBanner;
    this.vpAddCarouselBanner = vpAddCarouselBanner;
  }

  @NonNull
  public static LayoutSubCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so layout params a parent would supply are not
    // applied to the root.
    return ViewDataBinding.<LayoutSubCarouselItemBinding>inflateInternal(inflater, R.layout.layout_sub_carousel_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutSubCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and a root is given, the inflated tree is added to that root.
    return ViewDataBinding.<LayoutSubCarouselItemBinding>inflateInternal(inflater, R.layout.layout_sub_carousel_item, root, attachToRoot, bindingComponent);
  }

  public static LayoutSubCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubCarouselItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must have been inflated from
    // layout_sub_carousel_item.
    return (LayoutSubCarouselItemBinding)bind(bindingComponent, view, R.layout.layout_sub_carousel_item);
  }
}
