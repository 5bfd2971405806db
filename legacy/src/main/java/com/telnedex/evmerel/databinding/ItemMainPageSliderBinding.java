/*
 * Holds typed references to the item_main_page_slider layout's CircleIndicator and
 * CircleIndicatorLoopPager, plus one nullable Banner variable. Instances come from an inflate
 * overload or from bind on an existing view. Every path carries this layout's resource id and a
 * binding component. The concrete subclass implements setItem, and getItem returns the stored
 * field.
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
import com.telnedex.evmerel.model.Banner;
import com.telnedex.evmerel.utils.ui.CircleIndicatorLoopPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class ItemMainPageSliderBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor; the root layout has no public field here.
   */
  @NonNull
  public final CircleIndicator cpiPBanner;

  @NonNull
  public final CircleIndicatorLoopPager vpBanner;

  /**
   * Holds the last value given to setItem; it is null before any call.
   */
  @Bindable
  protected Banner mItem;

  /**
   * The subclass passes array slot 2 as the indicator and slot 1 as the pager, so this parameter
   * order must match that mapping.
   */
  protected ItemMainPageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator cpiPBanner, CircleIndicatorLoopPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpiPBanner = cpiPBanner;
    this.vpBanner = vpBanner;
  }

  public abstract void setItem(@Nullable Banner item);

  @Nullable
  public Banner getItem() {
    return mItem;
  }

  /**
   * Supplies the default binding component, and attachToRoot decides whether root receives the new
   * tree.
   */
  @NonNull
  public static ItemMainPageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the view unattached.
   */
  @NonNull
  public static ItemMainPageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainPageSliderBinding>inflateInternal(inflater, R.layout.item_main_page_slider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainPageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainPageSliderBinding>inflateInternal(inflater, R.layout.item_main_page_slider, null, false, component);
  }

  /**
   * Expects a view inflated from item_main_page_slider; the binding is cast to this type.
   */
  public static ItemMainPageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainPageSliderBinding)bind(component, view, R.layout.item_main_page_slider);
  }
}
