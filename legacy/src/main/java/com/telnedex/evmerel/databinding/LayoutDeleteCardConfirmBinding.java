/*
 * Exposes the views of the delete-card confirmation layout together with one bindable
 * MasterCartItem. The views are a title and icon, a card row with icon, card name, number and
 * holder name, and delete and cancel buttons. Callers get an instance from the static inflate or
 * bind methods, which resolve R.layout.layout_delete_card_confirm through ViewDataBinding, and
 * then supply the card with setItem. The item is held in mItem. The concrete subclass's setItem
 * stores it and schedules the bound texts and icon to refresh, while getItem only reads the field
 * back.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LayoutDeleteCardConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView btnCancel;

  @NonNull
  public final AppTextView btnDelete;

  @NonNull
  public final ImageView icSavedCardDeleteConfirm;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ConstraintLayout masterCardItemParent;

  @NonNull
  public final AppTextView tvCardName;

  @NonNull
  public final AppTextView tvCardNumber;

  @NonNull
  public final AppTextView tvNameSurname;

  @NonNull
  public final AppTextView tvSavedCardDeleteConfirmTitle;

  @Bindable
  protected MasterCartItem mItem;

  /**
   * The subclass passes each view reference after mapping the inflated tree; the fields are final
   * and cannot be reassigned.
   */
  protected LayoutDeleteCardConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView btnCancel, AppTextView btnDelete,
      ImageView icSavedCardDeleteConfirm, ImageView ivCardIcon,
      ConstraintLayout masterCardItemParent, AppTextView tvCardName, AppTextView tvCardNumber,
      AppTextView tvNameSurname, AppTextView tvSavedCardDeleteConfirmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.icSavedCardDeleteConfirm = icSavedCardDeleteConfirm;
    this.ivCardIcon = ivCardIcon;
    this.masterCardItemParent = masterCardItemParent;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvNameSurname = tvNameSurname;
    this.tvSavedCardDeleteConfirmTitle = tvSavedCardDeleteConfirmTitle;
  }

  /**
   * Implementations store the item and request a rebind; a null item is accepted and clears the
   * bound texts.
   */
  public abstract void setItem(@Nullable MasterCartItem item);

  @Nullable
  public MasterCartItem getItem() {
    // Returns whatever setItem last stored, or null before the first call; it does not read the
    // views.
    return mItem;
  }

  @NonNull
  public static LayoutDeleteCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDeleteCardConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout resource here means the returned object is the concrete binding for this
    // layout.
    return ViewDataBinding.<LayoutDeleteCardConfirmBinding>inflateInternal(inflater, R.layout.layout_delete_card_confirm, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutDeleteCardConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeleteCardConfirmBinding) bind(component, view, R.layout.layout_delete_card_confirm);
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment the result is detached, and the caller adds getRoot()
    // to a container.
    return ViewDataBinding.<LayoutDeleteCardConfirmBinding>inflateInternal(inflater, R.layout.layout_delete_card_confirm, null, false, component);
  }

  @NonNull
  public static LayoutDeleteCardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
