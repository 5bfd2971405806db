/*
 * Gives typed access to the views of the fragment_payment_info layout and to the
 * PaymentInfoViewModel bound to it. Every static inflate and bind method ends in ViewDataBinding's
 * inflation or binding for R.layout.fragment_payment_info, and returns the result as this type. A
 * concrete subclass locates each view and hands it to the protected constructor, which stores it
 * in a final field. The view model is kept in mViewModel, written through the abstract
 * setViewModel and read back by getViewModel.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppInputView;
import com.telnedex.evmerel.common.view.AppMasterPassInputView;
import com.telnedex.evmerel.common.view.AppRecyclerView;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoViewModel;

/**
 * Abstract because setViewModel and the change tracking behind it are left to a subclass. Every
 * view field is final and assigned once in the constructor, so an instance always refers to the
 * views of one inflated layout.
 */
public abstract class FragmentPaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView btnGiftApply;

  @NonNull
  public final Button btnLinkMasterPass;

  @NonNull
  public final CheckBox cb3DSecurePayment;

  @NonNull
  public final CheckBox cbCreditCard;

  @NonNull
  public final CheckBox cbMasterPassAddCard;

  @NonNull
  public final CheckBox cbMasterpass;

  @NonNull
  public final CheckBox cbPayAtDoor;

  @NonNull
  public final CheckBox cbPayWithGiftCard;

  @NonNull
  public final AppMasterPassInputView etCardNumber;

  @NonNull
  public final AppMasterPassInputView etCvc;

  @NonNull
  public final AppInputView etExpireDate;

  @NonNull
  public final AppInputView etNameOnCard;

  /**
   * A nested binding for an included layout rather than a view; reach the gift card views through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutGiftCardInfoBinding giftCardAppliedView;

  @NonNull
  public final AppInputView ivGiftCardNumber;

  @NonNull
  public final RelativeLayout layoutMasterCardContent;

  @NonNull
  public final LinearLayout layoutMastercardInstallment;

  @NonNull
  public final LinearLayout layoutMasterpassPrompt;

  @NonNull
  public final LinearLayout layoutMasterpassTitle;

  @NonNull
  public final LinearLayout layoutOtherCardContent;

  @NonNull
  public final LinearLayout layoutOtherCardInstallment;

  @NonNull
  public final LinearLayout layoutOtherCards;

  @NonNull
  public final LinearLayout layoutOthercardTitle;

  @NonNull
  public final LinearLayout layoutPayAtDoorTitle;

  @NonNull
  public final LinearLayout layoutPayWithGiftCardTitle;

  @NonNull
  public final LinearLayout llExpandablePayAtDoorLayout;

  @NonNull
  public final LinearLayout llExpandablePayWithGiftCard;

  @NonNull
  public final LinearLayout llPayAtDoor;

  @NonNull
  public final LinearLayout llPayWithGiftCard;

  /**
   * Typed as LinearLayout, so code must not cast it to RelativeLayout whatever its prefix
   * suggests.
   */
  @NonNull
  public final LinearLayout rlMasterPassCards;

  @NonNull
  public final AppRecyclerView rvMastercard;

  @NonNull
  public final AppRecyclerView rvMastercardInstallments;

  @NonNull
  public final AppRecyclerView rvOtherCardInstallments;

  @NonNull
  public final ScrollView svFragmentPaymentInfoContainer;

  @NonNull
  public final AppCompatTextView tvInstallmentInfo;

  @NonNull
  public final TextView tvPayAtDoorDesc;

  @NonNull
  public final TextView tvPayAtDoorPrice;

  @NonNull
  public final TextView tvPayCreditBankCard;

  @NonNull
  public final AppTextView tvPromptMasterPass;

  /**
   * Last value passed to setViewModel, and null until one is set. getViewModel returns it
   * unchanged, and the subclass reads it when refreshing the views.
   */
  @Bindable
  protected PaymentInfoViewModel mViewModel;

  protected FragmentPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView btnGiftApply, Button btnLinkMasterPass, CheckBox cb3DSecurePayment,
      CheckBox cbCreditCard, CheckBox cbMasterPassAddCard, CheckBox cbMasterpass,
      CheckBox cbPayAtDoor, CheckBox cbPayWithGiftCard, AppMasterPassInputView etCardNumber,
      AppMasterPassInputView etCvc, AppInputView etExpireDate, AppInputView etNameOnCard,
      LayoutGiftCardInfoBinding giftCardAppliedView, AppInputView ivGiftCardNumber,
      RelativeLayout layoutMasterCardContent, LinearLayout layoutMastercardInstallment,
      LinearLayout layoutMasterpassPrompt, LinearLayout layoutMasterpassTitle,
      LinearLayout layoutOtherCardContent, LinearLayout layoutOtherCardInstallment,
      LinearLayout layoutOtherCards, LinearLayout layoutOthercardTitle,
      LinearLayout layoutPayAtDoorTitle, LinearLayout layoutPayWithGiftCardTitle,
      LinearLayout llExpandablePayAtDoorLayout, LinearLayout llExpandablePayWithGiftCard,
      LinearLayout llPayAtDoor, LinearLayout llPayWithGiftCard, LinearLayout rlMasterPassCards,
      AppRecyclerView rvMastercard, AppRecyclerView rvMastercardInstallments,
      AppRecyclerView rvOtherCardInstallments, ScrollView svFragmentPaymentInfoContainer,
      AppCompatTextView tvInstallmentInfo, TextView tvPayAtDoorDesc, TextView tvPayAtDoorPrice,
      TextView tvPayCreditBankCard, AppTextView tvPromptMasterPass) {
    // Must run first; the base class keeps the root view and the component that every later
    // binding pass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGiftApply = btnGiftApply;
    this.btnLinkMasterPass = btnLinkMasterPass;
    this.cb3DSecurePayment = cb3DSecurePayment;
    this.cbCreditCard = cbCreditCard;
    this.cbMasterPassAddCard = cbMasterPassAddCard;
    this.cbMasterpass = cbMasterpass;
    this.cbPayAtDoor = cbPayAtDoor;
    this.cbPayWithGiftCard = cbPayWithGiftCard;
    this.etCardNumber = etCardNumber;
    this.etCvc = etCvc;
    this.etExpireDate = etExpireDate;
    this.etNameOnCard = etNameOnCard;
    this.giftCardAppliedView = giftCardAppliedView;
    this.ivGiftCardNumber = ivGiftCardNumber;
    this.layoutMasterCardContent = layoutMasterCardContent;
    this.layoutMastercardInstallment = layoutMastercardInstallment;
    this.layoutMasterpassPrompt = layoutMasterpassPrompt;
    this.layoutMasterpassTitle = layoutMasterpassTitle;
    this.layoutOtherCardContent = layoutOtherCardContent;
    this.layoutOtherCardInstallment = layoutOtherCardInstallment;
    this.layoutOtherCards = layoutOtherCards;
    this.layoutOthercardTitle = layoutOthercardTitle;
    this.layoutPayAtDoorTitle = layoutPayAtDoorTitle;
    this.layoutPayWithGiftCardTitle = layoutPayWithGiftCardTitle;
    this.llExpandablePayAtDoorLayout = llExpandablePayAtDoorLayout;
    this.llExpandablePayWithGiftCard = llExpandablePayWithGiftCard;
    this.llPayAtDoor = llPayAtDoor;
    this.llPayWithGiftCard = llPayWithGiftCard;
    this.rlMasterPassCards = rlMasterPassCards;
    this.rvMastercard = rvMastercard;
    this.rvMastercardInstallments = rvMastercardInstallments;
    this.rvOtherCardInstallments = rvOtherCardInstallments;
    this.svFragmentPaymentInfoContainer = svFragmentPaymentInfoContainer;
    this.tvInstallmentInfo = tvInstallmentInfo;
    this.tvPayAtDoorDesc = tvPayAtDoorDesc;
    this.tvPayAtDoorPrice = tvPayAtDoorPrice;
    this.tvPayCreditBankCard = tvPayCreditBankCard;
    this.tvPromptMasterPass = tvPromptMasterPass;
  }

  /**
   * The implementation records the new model and schedules a refresh rather than updating the
   * views at once. Null is accepted.
   */
  public abstract void setViewModel(@Nullable PaymentInfoViewModel viewModel);

  /**
   * Returns the stored model without causing any binding work. It is null if setViewModel was
   * never called or was given null.
   */
  @Nullable
  public PaymentInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true the inflated
   * layout is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view must be the
   * root of a fragment_payment_info layout for a binding of this type to come back.
   */
  public static FragmentPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate reaches this method and the one-argument inflate reaches the one
    // below, each passing the default component. The layout id is always fragment_payment_info.
    return ViewDataBinding.<FragmentPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_payment_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the method above, but with no parent and no attaching.
    return ViewDataBinding.<FragmentPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_payment_info, null, false, component);
  }

  @Deprecated
  public static FragmentPaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so this cast relies on the view's layout being
    // fragment_payment_info.
    return (FragmentPaymentInfoBinding)bind(component, view, R.layout.fragment_payment_info);
  }
}
