/*
 * Gives typed access to seven views of the item_basket_discount layout: two ConstraintLayout
 * containers, four text views and an image view, each stored in a final field. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * reach ViewDataBinding.bind. Where no component is given, DataBindingUtil.getDefaultComponent()
 * is supplied. The class declares no bindable variables, so nothing in the layout is filled from a
 * variable here.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class ItemBasketDiscountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView couponCodeChange;

  @NonNull
  public final AppCompatTextView couponCodeInfo;

  @NonNull
  public final AppCompatTextView couponCodeRemove;

  @NonNull
  public final TextView couponCodeTitle;

  @NonNull
  public final ConstraintLayout couponInfoLayout;

  @NonNull
  public final ImageView iconHopi;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Parameters arrive in field order, not in the slot order of the layout, so the subclass must
   * cast each slot into the right position. A swapped pair of AppCompatTextView slots would still
   * compile and would silently cross the fields.
   */
  protected ItemBasketDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView couponCodeChange, AppCompatTextView couponCodeInfo,
      AppCompatTextView couponCodeRemove, TextView couponCodeTitle,
      ConstraintLayout couponInfoLayout, ImageView iconHopi, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCodeChange = couponCodeChange;
    this.couponCodeInfo = couponCodeInfo;
    this.couponCodeRemove = couponCodeRemove;
    this.couponCodeTitle = couponCodeTitle;
    this.couponInfoLayout = couponInfoLayout;
    this.iconHopi = iconHopi;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ItemBasketDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so ordinary callers never handle the component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBasketDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasketDiscountBinding>inflateInternal(inflater, R.layout.item_basket_discount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBasketDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is not added to any view group.
    return ViewDataBinding.<ItemBasketDiscountBinding>inflateInternal(inflater, R.layout.item_basket_discount, null, false, component);
  }

  public static ItemBasketDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework looks up the binding by this layout id, and the result is narrowed to this
    // type.
    return (ItemBasketDiscountBinding)bind(component, view, R.layout.item_basket_discount);
  }
}
