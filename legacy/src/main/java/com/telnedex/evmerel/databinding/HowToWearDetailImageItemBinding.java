/*
 * Declares the abstract binding for the how_to_wear_detail_image_item layout: one image view plus
 * the selected flag and product that a concrete subclass binds, with static inflate and bind
 * factories that all resolve to that layout resource.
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

public abstract class HowToWearDetailImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  /**
   * Selection state, which may be null; the concrete binding treats null as not selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected HowToWearProduct mProduct;

  protected HowToWearDetailImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
  }

  @Nullable
  public HowToWearProduct getProduct() {
    return mProduct;
  }

  /**
   * Abstract so the concrete binding can set its own dirty bit and schedule a rebind when the
   * product changes.
   */
  public abstract void setProduct(@Nullable HowToWearProduct product);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @NonNull
  public static HowToWearDetailImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HowToWearDetailImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowToWearDetailImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HowToWearDetailImageItemBinding>inflateInternal(inflater, R.layout.how_to_wear_detail_image_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HowToWearDetailImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HowToWearDetailImageItemBinding>inflateInternal(inflater, R.layout.how_to_wear_detail_image_item, root, attachToRoot, component);
  }

  public static HowToWearDetailImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HowToWearDetailImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view using this layout's resource id, then
    // casts it to this type.
    return (HowToWearDetailImageItemBinding)bind(component, view, R.layout.how_to_wear_detail_image_item);
  }
}
