/*
 * Declares the abstract binding for the how_to_wear_item layout: five image views and a product
 * list that a concrete subclass reads to fill them, with static inflate and bind factories that
 * all target that layout resource.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.HowToWearProduct;

import java.util.List;

public abstract class HowToWearItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  /**
   * The concrete binding reads positions 0 to 4 of this list, so a non-null list with fewer than
   * five items makes that read throw.
   */
  @Bindable
  protected List<HowToWearProduct> mProducts;

  /**
   * The five views are stored in the order received; the concrete constructor decides which mapped
   * slot each one comes from.
   */
  protected HowToWearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
  }

  @Nullable
  public List<HowToWearProduct> getProducts() {
    return mProducts;
  }

  /**
   * Abstract so the concrete binding can set its dirty bit and request a rebind on each change.
   */
  public abstract void setProducts(@Nullable List<HowToWearProduct> products);

  /**
   * Inflates with the default component; the view is only added to root when attachToRoot is true.
   */
  @NonNull
  public static HowToWearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HowToWearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowToWearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HowToWearItemBinding>inflateInternal(inflater, R.layout.how_to_wear_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HowToWearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HowToWearItemBinding>inflateInternal(inflater, R.layout.how_to_wear_item, root, attachToRoot, component);
  }

  /**
   * Looks up the binding for an already inflated view of this layout using the default component.
   */
  public static HowToWearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HowToWearItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HowToWearItemBinding)bind(component, view, R.layout.how_to_wear_item);
  }
}
