/*
 * Holds typed references to the views of the layout_payment_info layout, with credit card, gift
 * card and pay-at-door sets of views, and provides static factories to inflate that layout or bind
 * an existing view. The references are set in the constructor and are final. Every factory
 * overload resolves to R.layout.layout_payment_info: the short ones pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the ViewDataBinding
 * helpers with that id.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;

public abstract class LayoutPaymentInfoBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier takes the position of the farthest edge among the views it
     * references, so views constrained to it move when those views grow.
     */
    @NonNull
    public final Barrier barrierCreditCard;
    @NonNull
    public final Barrier barrierPayAtDoor;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call can
     * show or hide a whole set of views.
     */
    @NonNull
    public final Group groupCreditCard;
    @NonNull
    public final Group groupGiftCard;
    @NonNull
    public final Group groupPayAtDoor;
    @NonNull
    public final ImageView ivCardIcon;
    @NonNull
    public final ImageView ivGiftCard;
    @NonNull
    public final ConstraintLayout paymentSummaryParent;
    @NonNull
    public final TextView tvCreditCardNumber;
    @NonNull
    public final TextView tvCreditCardTitle;
    /**
     * These fields are typed as AppTextView rather than TextView, so callers get that type without
     * a cast.
     */
    @NonNull
    public final AppTextView tvCreditCardTotal;
    @NonNull
    public final AppTextView tvCreditCardTotalPrice;
    @NonNull
    public final AppTextView tvGiftCardAmount;
    @NonNull
    public final AppTextView tvGiftCardTitle;
    @NonNull
    public final AppTextView tvPayAtDoorTitle;
    @NonNull
    public final AppTextView tvPayAtDoorTotalPrice;
    @NonNull
    public final AppTextView tvPayAtDoorTotalTitle;
    @NonNull
    public final TextView tvPaymentTitle;

    /**
     * Assigns each argument to the field of the same name. A caller must pass the views in the
     * order the parameters list them, because the fields are final and cannot be corrected later.
     */
    protected LayoutPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Barrier barrierCreditCard, Barrier barrierPayAtDoor, Group groupCreditCard,
                                       Group groupGiftCard, Group groupPayAtDoor, ImageView ivCardIcon, ImageView ivGiftCard,
                                       ConstraintLayout paymentSummaryParent, TextView tvCreditCardNumber, TextView tvCreditCardTitle,
                                       AppTextView tvCreditCardTotal, AppTextView tvCreditCardTotalPrice, AppTextView tvGiftCardAmount,
                                       AppTextView tvGiftCardTitle, AppTextView tvPayAtDoorTitle, AppTextView tvPayAtDoorTotalPrice,
                                       AppTextView tvPayAtDoorTotalTitle, TextView tvPaymentTitle) {
        // The local field count goes to ViewDataBinding as the number of observable objects the
        // binding may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierCreditCard = barrierCreditCard;
        this.barrierPayAtDoor = barrierPayAtDoor;
        this.groupCreditCard = groupCreditCard;
        this.groupGiftCard = groupGiftCard;
        this.groupPayAtDoor = groupPayAtDoor;
        this.ivCardIcon = ivCardIcon;
        this.ivGiftCard = ivGiftCard;
        this.paymentSummaryParent = paymentSummaryParent;
        this.tvCreditCardNumber = tvCreditCardNumber;
        this.tvCreditCardTitle = tvCreditCardTitle;
        this.tvCreditCardTotal = tvCreditCardTotal;
        this.tvCreditCardTotalPrice = tvCreditCardTotalPrice;
        this.tvGiftCardAmount = tvGiftCardAmount;
        this.tvGiftCardTitle = tvGiftCardTitle;
        this.tvPayAtDoorTitle = tvPayAtDoorTitle;
        this.tvPayAtDoorTotalPrice = tvPayAtDoorTotalPrice;
        this.tvPayAtDoorTotalTitle = tvPayAtDoorTotalTitle;
        this.tvPaymentTitle = tvPaymentTitle;
    }

    /**
     * With attachToParent true, the inflated root is added to container. With false, container
     * only lends layout parameters.
     */
    @NonNull
    public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given a parent's layout
     * parameters.
     */
    @NonNull
    public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for
        // layout_payment_info.
        return (LayoutPaymentInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_info, container, attachToParent, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Same as the four-argument form with a null container and attachToParent false.
        return (LayoutPaymentInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_info, null, false, dataBindingComponent);
    }

    /**
     * Wraps a view already inflated from layout_payment_info without inflating it again.
     */
    public static LayoutPaymentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPaymentInfoBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Calls the ViewDataBinding bind helper with this layout id, so the view is bound as
        // layout_payment_info.
        return (LayoutPaymentInfoBinding) bind(dataBindingComponent, view, R.layout.layout_payment_info);
    }
}
