/*
 * Gives typed access to the seven views of the item_masterpass_saved_cards layout and to the
 * MasterCartItem a saved-card row shows. Every static inflate and bind overload ends in the
 * framework's inflateInternal or bind with that layout id, using the default component when none
 * is given. The concrete subclass implements setItem and fills the views; the view fields are set
 * once in the constructor and read by that subclass and callers.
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

public abstract class ItemMasterpassSavedCardsBinding extends ViewDataBinding {
  /**
   * Delete control of the row; the subclass writes no item data into it.
   */
  @NonNull
  public final AppTextView btnDelete;

  /**
   * Checkbox that reflects the item's selected flag.
   */
  @NonNull
  public final CheckBox cbMasterCard;

  /**
   * Card brand icon, chosen from a card number string by the subclass.
   */
  @NonNull
  public final ImageView ivCardIcon;

  /**
   * Root container of the row.
   */
  @NonNull
  public final ConstraintLayout layoutMasterCardItem;

  /**
   * The three text views take item.name, item.cardNumberDisplay and the model's cardName, in that
   * order of fields.
   */
  @NonNull
  public final AppTextView tvCardName;

  @NonNull
  public final AppTextView tvCardNumber;

  @NonNull
  public final AppTextView tvNameSurname;

  /**
   * Current item, null until setItem stores one; getItem returns this same reference.
   */
  @Bindable
  protected MasterCartItem mItem;

  /**
   * Parameter order must match the slot casts in the subclass constructor, btnDelete first.
   */
  protected ItemMasterpassSavedCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView btnDelete, CheckBox cbMasterCard, ImageView ivCardIcon,
      ConstraintLayout layoutMasterCardItem, AppTextView tvCardName, AppTextView tvCardNumber,
      AppTextView tvNameSurname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.cbMasterCard = cbMasterCard;
    this.ivCardIcon = ivCardIcon;
    this.layoutMasterCardItem = layoutMasterCardItem;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvNameSurname = tvNameSurname;
  }

  /**
   * Storing a new item is the way to change what the row shows.
   */
  public abstract void setItem(@Nullable MasterCartItem item);

  @Nullable
  public MasterCartItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component and forwards root and attachToRoot to the four-argument overload.
   */
  @NonNull
  public static ItemMasterpassSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMasterpassSavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads fix the layout id to R.layout.item_masterpass_saved_cards.
   */
  @Deprecated
  @NonNull
  public static ItemMasterpassSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMasterpassSavedCardsBinding>inflateInternal(inflater, R.layout.item_masterpass_saved_cards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMasterpassSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMasterpassSavedCardsBinding>inflateInternal(inflater, R.layout.item_masterpass_saved_cards, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout rather than inflating a new one.
   */
  public static ItemMasterpassSavedCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The framework result is cast to this type, so the view must come from the same layout.
   */
  @Deprecated
  public static ItemMasterpassSavedCardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMasterpassSavedCardsBinding)bind(component, view, R.layout.item_masterpass_saved_cards);
  }
}
