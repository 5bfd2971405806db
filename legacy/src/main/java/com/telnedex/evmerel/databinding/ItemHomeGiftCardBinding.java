/*
 * Abstract binding for the item_home_gift_card layout. It exposes three child views (one ImageView
 * and two TextViews) as public final fields and has no variables. A subclass maps the layout and
 * passes the views to the protected constructor, which stores them once. Static inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.item_home_gift_card, using DataBindingUtil's
 * default component unless given one. bind wraps an existing view of that layout.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for item_home_gift_card. Holds the views that callers use.
 */
public abstract class ItemHomeGiftCardBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and annotated non-null, as are the two TextViews.
   */
  @NonNull
  public final ImageView ivGiftCard;

  @NonNull
  public final TextView tvGiftCardDesc;

  @NonNull
  public final TextView tvGiftCardTitle;

  /**
   * Views are positional. The two TextView parameters share a type, so swapping tvGiftCardDesc and
   * tvGiftCardTitle still compiles but swaps the fields.
   */
  protected ItemHomeGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGiftCard, TextView tvGiftCardDesc, TextView tvGiftCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftCard = ivGiftCard;
    this.tvGiftCardDesc = tvGiftCardDesc;
    this.tvGiftCardTitle = tvGiftCardTitle;
  }

  @NonNull
  public static ItemHomeGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGiftCardBinding>inflateInternal(inflater, R.layout.item_home_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give an unattached root without layout params from a container.
    return ViewDataBinding.<ItemHomeGiftCardBinding>inflateInternal(inflater, R.layout.item_home_gift_card, null, false, component);
  }

  public static ItemHomeGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_home_gift_card.
    return (ItemHomeGiftCardBinding)bind(component, view, R.layout.item_home_gift_card);
  }
}
