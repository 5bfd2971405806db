/*
 * Gives typed access to the eight views of the bsf_add_new_card layout: a confirm button, a
 * checkbox, two AppMasterPassInputView fields, three AppInputView fields and a close image. Static
 * inflate overloads build the view tree from the layout id, and bind overloads wrap a tree that
 * already exists. Those without a component argument pass DataBindingUtil.getDefaultComponent()
 * on. A subclass supplies the views through the protected constructor, which fixes them in final
 * fields.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppInputView;
import com.telnedex.evmerel.common.view.AppMasterPassInputView;

/**
 * Base binding for bsf_add_new_card. Holds the views that callers use.
 */
public abstract class BsfAddNewCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CheckBox cbMasterPassAddCard;

  /**
   * etCardNo and etCvv share the type AppMasterPassInputView, unlike the other input fields, which
   * are AppInputView.
   */
  @NonNull
  public final AppMasterPassInputView etCardNo;

  @NonNull
  public final AppMasterPassInputView etCvv;

  @NonNull
  public final AppInputView etExpireDate;

  @NonNull
  public final AppInputView etNameOnCard;

  /**
   * Held as an AppInputView, the same type as etExpireDate and etNameOnCard.
   */
  @NonNull
  public final AppInputView ivCardName;

  @NonNull
  public final ImageView ivClose;

  /**
   * Parameter order is the contract with subclasses. Three AppInputView parameters sit side by
   * side, so a swap among etExpireDate, etNameOnCard and ivCardName would compile and silently
   * misplace views.
   */
  protected BsfAddNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnConfirm, CheckBox cbMasterPassAddCard, AppMasterPassInputView etCardNo, AppMasterPassInputView etCvv, AppInputView etExpireDate, AppInputView etNameOnCard, AppInputView ivCardName, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbMasterPassAddCard = cbMasterPassAddCard;
    this.etCardNo = etCardNo;
    this.etCvv = etCvv;
    this.etExpireDate = etExpireDate;
    this.etNameOnCard = etNameOnCard;
    this.ivCardName = ivCardName;
    this.ivClose = ivClose;
  }

  @NonNull
  public static BsfAddNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsfAddNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BsfAddNewCardBinding>inflateInternal(inflater, R.layout.bsf_add_new_card, root, attachToRoot, component);
  }

  @NonNull
  public static BsfAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsfAddNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and stays
    // unattached.
    return ViewDataBinding.<BsfAddNewCardBinding>inflateInternal(inflater, R.layout.bsf_add_new_card, null, false, component);
  }

  public static BsfAddNewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsfAddNewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this layout; the result of the base lookup is cast to this type.
    return (BsfAddNewCardBinding)bind(component, view, R.layout.bsf_add_new_card);
  }
}
