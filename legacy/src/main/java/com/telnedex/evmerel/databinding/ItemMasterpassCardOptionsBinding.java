/*
 * Gives typed access to the five views of the item_masterpass_card_options layout and to the
 * MasterCartItem shown in one card-choice row. Every static inflate and bind overload ends in the
 * framework's inflateInternal or bind with that layout id, using the default component when none
 * is given. The concrete subclass implements setItem and writes the item's fields into the views;
 * the fields here are set once in the constructor and read by that subclass.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.model.MasterCartItem;

public abstract class ItemMasterpassCardOptionsBinding extends ViewDataBinding {
  /**
   * Checkbox whose checked state follows the item's selected flag.
   */
  @NonNull
  public final CheckBox cbMasterCard;

  /**
   * Image that shows the card brand icon chosen from the card number.
   */
  @NonNull
  public final ImageView ivCardIcon;

  /**
   * Root container of the row; its background switches between the selected and normal drawables.
   */
  @NonNull
  public final ConstraintLayout layoutMasterCardItem;

  /**
   * Text views for the card name and for the number shown to the user.
   */
  @NonNull
  public final AppTextView tvCardName;

  @NonNull
  public final AppTextView tvCardNumber;

  /**
   * Item last passed to setItem; getItem returns this reference and null until one is set.
   */
  @Bindable
  protected MasterCartItem mItem;

  /**
   * The subclass passes the views in this order, so the argument order must match the casts done
   * from the bindings array.
   */
  protected ItemMasterpassCardOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbMasterCard, ImageView ivCardIcon,
      ConstraintLayout layoutMasterCardItem, AppTextView tvCardName, AppTextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMasterCard = cbMasterCard;
    this.ivCardIcon = ivCardIcon;
    this.layoutMasterCardItem = layoutMasterCardItem;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
  }

  /**
   * Setting a new item is the usual way to refresh the row.
   */
  public abstract void setItem(@Nullable MasterCartItem item);

  @Nullable
  public MasterCartItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil and forwards root and attachToRoot to the
   * four-argument overload.
   */
  @NonNull
  public static ItemMasterpassCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMasterpassCardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads fix the layout id to R.layout.item_masterpass_card_options.
   */
  @Deprecated
  @NonNull
  public static ItemMasterpassCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMasterpassCardOptionsBinding>inflateInternal(inflater, R.layout.item_masterpass_card_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMasterpassCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMasterpassCardOptionsBinding>inflateInternal(inflater, R.layout.item_masterpass_card_options, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout rather than inflating a new one.
   */
  public static ItemMasterpassCardOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The framework result is cast to this type, so the view must come from the same layout.
   */
  @Deprecated
  public static ItemMasterpassCardOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMasterpassCardOptionsBinding)bind(component, view, R.layout.item_masterpass_card_options);
  }
}
