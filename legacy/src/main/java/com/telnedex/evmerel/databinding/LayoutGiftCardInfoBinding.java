/*
 * Declares the abstract data binding for the gift card section of payment info. It exposes fifteen
 * views from R.layout.layout_gift_card_info as public final fields, holds a bindable
 * PaymentInfoViewModel and offers static factories that inflate the layout or bind an existing
 * view. The constructor fixes the view references once, while the view model can be swapped
 * through setViewModel, which is left to a subclass.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppInputView;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoViewModel;

public abstract class LayoutGiftCardInfoBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView btnChange;

  @NonNull
  public final AppTextView btnGiftChangeApply;

  @NonNull
  public final AppCompatButton btnRemove;

  @NonNull
  public final AppCompatTextView btnRemoveRound;

  @NonNull
  public final ConstraintLayout clGiftCardInfo;

  @NonNull
  public final Group groupDefaultButtons;

  @NonNull
  public final Group groupGiftCardChange;

  @NonNull
  public final ImageView icGift;

  @NonNull
  public final ImageView ivCloseChangeGiftCard;

  @NonNull
  public final AppInputView ivGiftCardNumberChange;

  @NonNull
  public final AppTextView tvAppliedAmountLabel;

  @NonNull
  public final AppTextView tvAppliedGreenLabel;

  @NonNull
  public final AppTextView tvGiftCardTitle;

  @NonNull
  public final AppTextView tvPayWithOtherPayment;

  @NonNull
  public final AppTextView tvPayWithOtherPaymentInfo;

  @Bindable
  protected PaymentInfoViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. Several share a type, such as six
   * AppTextView parameters, so a swapped pair would still compile and bind the wrong views;
   * callers must keep this parameter order.
   */
  protected LayoutGiftCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnChange, AppTextView btnGiftChangeApply, AppCompatButton btnRemove,
      AppCompatTextView btnRemoveRound, ConstraintLayout clGiftCardInfo,
      Group groupDefaultButtons, Group groupGiftCardChange, ImageView icGift,
      ImageView ivCloseChangeGiftCard, AppInputView ivGiftCardNumberChange,
      AppTextView tvAppliedAmountLabel, AppTextView tvAppliedGreenLabel, AppTextView tvGiftCardTitle,
      AppTextView tvPayWithOtherPayment, AppTextView tvPayWithOtherPaymentInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnGiftChangeApply = btnGiftChangeApply;
    this.btnRemove = btnRemove;
    this.btnRemoveRound = btnRemoveRound;
    this.clGiftCardInfo = clGiftCardInfo;
    this.groupDefaultButtons = groupDefaultButtons;
    this.groupGiftCardChange = groupGiftCardChange;
    this.icGift = icGift;
    this.ivCloseChangeGiftCard = ivCloseChangeGiftCard;
    this.ivGiftCardNumberChange = ivGiftCardNumberChange;
    this.tvAppliedAmountLabel = tvAppliedAmountLabel;
    this.tvAppliedGreenLabel = tvAppliedGreenLabel;
    this.tvGiftCardTitle = tvGiftCardTitle;
    this.tvPayWithOtherPayment = tvPayWithOtherPayment;
    this.tvPayWithOtherPaymentInfo = tvPayWithOtherPaymentInfo;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable PaymentInfoViewModel viewModel);

  @Nullable
  public PaymentInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutGiftCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the deprecated four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGiftCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutGiftCardInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftCardInfoBinding>inflateInternal(inflater, R.layout.layout_gift_card_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGiftCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root has no parent and no layout params
    // from one.
    return ViewDataBinding.<LayoutGiftCardInfoBinding>inflateInternal(inflater, R.layout.layout_gift_card_info, null, false, component);
  }

  @Deprecated
  public static LayoutGiftCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGiftCardInfoBinding)bind(component, view, R.layout.layout_gift_card_info);
  }
}
