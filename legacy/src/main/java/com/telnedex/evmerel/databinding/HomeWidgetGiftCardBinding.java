/*
 * Declares the binding type for home_widget_gift_card and keeps its ViewPager, vpGiftCard, in a
 * public final field. The static inflate and bind methods never build the binding themselves.
 * Instead they pass R.layout.home_widget_gift_card to the library's inflateInternal or bind, which
 * creates the subclass for that layout. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for home_widget_gift_card. Holds the views that callers use.
 */
public abstract class HomeWidgetGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpGiftCard;

  /**
   * The subclass sets vpGiftCard once here from the inflated tree, so it names the same ViewPager
   * for the binding's whole life.
   */
  protected HomeWidgetGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager vpGiftCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpGiftCard = vpGiftCard;
  }

  @NonNull
  public static HomeWidgetGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and the caller adds getRoot() later.
    return ViewDataBinding.<HomeWidgetGiftCardBinding>inflateInternal(inflater, R.layout.home_widget_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWidgetGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWidgetGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<HomeWidgetGiftCardBinding>inflateInternal(inflater, R.layout.home_widget_gift_card, null, false, component);
  }

  public static HomeWidgetGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWidgetGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWidgetGiftCardBinding)bind(component, view, R.layout.home_widget_gift_card);
  }
}
