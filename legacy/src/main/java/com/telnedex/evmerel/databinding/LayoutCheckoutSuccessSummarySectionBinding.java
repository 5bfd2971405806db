/*
 * Holds typed references to the views of the checkout-success summary layout, plus a slot for a
 * CheckoutSuccessViewModel, on top of the data binding library's ViewDataBinding. Callers get an
 * instance through the static inflate or bind methods. Each of those ends at
 * R.layout.layout_checkout_success_summary_section with a binding component from DataBindingUtil.
 * A concrete subclass finds the views, passes them to the constructor and implements the setter.
 * Code that toggles or fills a summary row reaches the LinearLayout or TextView directly through
 * these fields.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessViewModel;

public abstract class LayoutCheckoutSuccessSummarySectionBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, so each refers to the same view
     * for the life of the binding. They are marked NonNull, which means every one of them is
     * expected to be present in the layout.
     */
    @NonNull
    public final LinearLayout linearLayoutCheckoutSuccessSummaryCargoSection;
    @NonNull
    public final LinearLayout linearLayoutCheckoutSuccessSummaryDiscountSection;
    @NonNull
    public final LinearLayout linearLayoutCheckoutSuccessSummaryGiftCardAmountSection;
    @NonNull
    public final LinearLayout linearLayoutCheckoutSuccessSummaryGiftPackageSection;
    @NonNull
    public final LinearLayout linearLayoutCheckoutSuccessSummaryPayAtDoorSection;
    @NonNull
    public final TextView textViewCheckoutSuccessSummaryBasketPrice;
    @NonNull
    public final TextView textViewCheckoutSuccessSummaryCargoOrFastDeliveryText;
    @NonNull
    public final TextView textViewCheckoutSuccessSummaryCargoPrice;
    @NonNull
    public final TextView textViewCheckoutSuccessSummaryCouponDiscount;
    @NonNull
    public final TextView textViewCheckoutSuccessSummaryCreditCardAmountText;
    @NonNull
    public final TextView textViewCheckoutSuccessSummaryGiftCardAmount;
    @NonNull
    public final TextView textViewCheckoutSuccessSummaryGiftPackagePrice;
    @NonNull
    public final TextView textViewCheckoutSuccessSummaryGiftPackageText;
    @NonNull
    public final TextView textViewCheckoutSuccessSummaryTotalPrice;
    @NonNull
    public final TextView tvOrderDetailPayAtDoorPrice;

    /**
     * Backing field of the viewModelCheckoutSuccess variable. It is null until the subclass setter
     * writes it, and getViewModelCheckoutSuccess returns it unchanged.
     */
    @Bindable
    protected CheckoutSuccessViewModel mViewModelCheckoutSuccess;

    /**
     * Receives views that have already been located, in a fixed parameter order. A subclass must
     * pass them in exactly this order, because each argument is stored into the field of the same
     * name.
     */
    protected LayoutCheckoutSuccessSummarySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linearLayoutCheckoutSuccessSummaryCargoSection,
        LinearLayout linearLayoutCheckoutSuccessSummaryDiscountSection,
        LinearLayout linearLayoutCheckoutSuccessSummaryGiftCardAmountSection,
        LinearLayout linearLayoutCheckoutSuccessSummaryGiftPackageSection,
        LinearLayout linearLayoutCheckoutSuccessSummaryPayAtDoorSection,
        TextView textViewCheckoutSuccessSummaryBasketPrice,
        TextView textViewCheckoutSuccessSummaryCargoOrFastDeliveryText,
        TextView textViewCheckoutSuccessSummaryCargoPrice,
        TextView textViewCheckoutSuccessSummaryCouponDiscount,
        TextView textViewCheckoutSuccessSummaryCreditCardAmountText,
        TextView textViewCheckoutSuccessSummaryGiftCardAmount,
        TextView textViewCheckoutSuccessSummaryGiftPackagePrice,
        TextView textViewCheckoutSuccessSummaryGiftPackageText,
        TextView textViewCheckoutSuccessSummaryTotalPrice,
        TextView tvOrderDetailPayAtDoorPrice) {
        // The base class is set up first with the component, the root view and the count of
        // observed local fields; only then are the view fields stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutCheckoutSuccessSummaryCargoSection = linearLayoutCheckoutSuccessSummaryCargoSection;
        this.linearLayoutCheckoutSuccessSummaryDiscountSection = linearLayoutCheckoutSuccessSummaryDiscountSection;
        this.linearLayoutCheckoutSuccessSummaryGiftCardAmountSection = linearLayoutCheckoutSuccessSummaryGiftCardAmountSection;
        this.linearLayoutCheckoutSuccessSummaryGiftPackageSection = linearLayoutCheckoutSuccessSummaryGiftPackageSection;
        this.linearLayoutCheckoutSuccessSummaryPayAtDoorSection = linearLayoutCheckoutSuccessSummaryPayAtDoorSection;
        this.textViewCheckoutSuccessSummaryBasketPrice = textViewCheckoutSuccessSummaryBasketPrice;
        this.textViewCheckoutSuccessSummaryCargoOrFastDeliveryText = textViewCheckoutSuccessSummaryCargoOrFastDeliveryText;
        this.textViewCheckoutSuccessSummaryCargoPrice = textViewCheckoutSuccessSummaryCargoPrice;
        this.textViewCheckoutSuccessSummaryCouponDiscount = textViewCheckoutSuccessSummaryCouponDiscount;
        this.textViewCheckoutSuccessSummaryCreditCardAmountText = textViewCheckoutSuccessSummaryCreditCardAmountText;
        this.textViewCheckoutSuccessSummaryGiftCardAmount = textViewCheckoutSuccessSummaryGiftCardAmount;
        this.textViewCheckoutSuccessSummaryGiftPackagePrice = textViewCheckoutSuccessSummaryGiftPackagePrice;
        this.textViewCheckoutSuccessSummaryGiftPackageText = textViewCheckoutSuccessSummaryGiftPackageText;
        this.textViewCheckoutSuccessSummaryTotalPrice = textViewCheckoutSuccessSummaryTotalPrice;
        this.tvOrderDetailPayAtDoorPrice = tvOrderDetailPayAtDoorPrice;
    }

    /**
     * Left abstract so the concrete binding decides whether storing the view model marks anything
     * for rebinding; null is accepted.
     */
    public abstract void setViewModelCheckoutSuccess(@Nullable CheckoutSuccessViewModel viewModelCheckoutSuccess);

    @Nullable
    public CheckoutSuccessViewModel getViewModelCheckoutSuccess() {
        return mViewModelCheckoutSuccess;
    }

    /**
     * Inflates using the default binding component. With attachToRoot true the inflated tree is
     * added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static LayoutCheckoutSuccessSummarySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so the caller must add getRoot() to a view hierarchy
     * itself.
     */
    @NonNull
    public static LayoutCheckoutSuccessSummarySectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout. Unlike the inflate overloads, its result
     * carries no NonNull annotation.
     */
    public static LayoutCheckoutSuccessSummarySectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here: inflateInternal inflates the layout resource by id and
     * returns the binding created for it, cast to this type.
     */
    @NonNull
    @Deprecated
    public static LayoutCheckoutSuccessSummarySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCheckoutSuccessSummarySectionBinding>inflateInternal(inflater, R.layout.layout_checkout_success_summary_section, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutCheckoutSuccessSummarySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<LayoutCheckoutSuccessSummarySectionBinding>inflateInternal(inflater, R.layout.layout_checkout_success_summary_section, null, false, component);
    }

    @Deprecated
    public static LayoutCheckoutSuccessSummarySectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the layout id; the cast assumes the view really
        // came from this layout.
        return (LayoutCheckoutSuccessSummarySectionBinding)bind(component, view, R.layout.layout_checkout_success_summary_section);
    }
}
