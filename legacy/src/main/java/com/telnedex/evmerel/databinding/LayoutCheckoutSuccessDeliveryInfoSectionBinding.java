/*
 * Declares the typed handle for the checkout success delivery info section. Its constructor stores
 * seven views as final fields: a LinearLayout and six TextViews named for customer name, phone,
 * city and address, and for delivery date and type. The @Bindable CheckoutSuccessViewModel field
 * is left for a subclass setter to fill. The static inflate and bind methods resolve
 * layout_checkout_success_delivery_info_section and cast ViewDataBinding's result to this type.
 * The overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated overloads.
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

public abstract class LayoutCheckoutSuccessDeliveryInfoSectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayoutCheckoutSuccessDeliveryInfoStandardOrFastDeliverySection;

    @NonNull
    public final TextView textViewCheckoutSuccessDeliveryInfoSectionCustomerAddress;

    @NonNull
    public final TextView textViewCheckoutSuccessDeliveryInfoSectionCustomerCity;

    @NonNull
    public final TextView textViewCheckoutSuccessDeliveryInfoSectionCustomerName;

    @NonNull
    public final TextView textViewCheckoutSuccessDeliveryInfoSectionCustomerPhone;

    @NonNull
    public final TextView tvDeliveryDate;

    @NonNull
    public final TextView tvDeliveryType;

    /**
     * Holds the last view model given to the subclass setter, and getViewModelCheckoutSuccess
     * returns it. It stays null until the setter runs.
     */
    @Bindable
    protected CheckoutSuccessViewModel mViewModelCheckoutSuccess;

    protected LayoutCheckoutSuccessDeliveryInfoSectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        LinearLayout linearLayoutCheckoutSuccessDeliveryInfoStandardOrFastDeliverySection,
        TextView textViewCheckoutSuccessDeliveryInfoSectionCustomerAddress,
        TextView textViewCheckoutSuccessDeliveryInfoSectionCustomerCity,
        TextView textViewCheckoutSuccessDeliveryInfoSectionCustomerName,
        TextView textViewCheckoutSuccessDeliveryInfoSectionCustomerPhone, TextView tvDeliveryDate,
        TextView tvDeliveryType) {
        // The subclass passes the views in this parameter order. All six text views share one
        // type, so swapping two arguments would still compile but would put the wrong view in a
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutCheckoutSuccessDeliveryInfoStandardOrFastDeliverySection = linearLayoutCheckoutSuccessDeliveryInfoStandardOrFastDeliverySection;
        this.textViewCheckoutSuccessDeliveryInfoSectionCustomerAddress = textViewCheckoutSuccessDeliveryInfoSectionCustomerAddress;
        this.textViewCheckoutSuccessDeliveryInfoSectionCustomerCity = textViewCheckoutSuccessDeliveryInfoSectionCustomerCity;
        this.textViewCheckoutSuccessDeliveryInfoSectionCustomerName = textViewCheckoutSuccessDeliveryInfoSectionCustomerName;
        this.textViewCheckoutSuccessDeliveryInfoSectionCustomerPhone = textViewCheckoutSuccessDeliveryInfoSectionCustomerPhone;
        this.tvDeliveryDate = tvDeliveryDate;
        // Each view field is final and is assigned only here, so it keeps the same view for the
        // binding's whole life.
        this.tvDeliveryType = tvDeliveryType;
    }

    public abstract void setViewModelCheckoutSuccess(
        @Nullable CheckoutSuccessViewModel viewModelCheckoutSuccess);

    @Nullable
    public CheckoutSuccessViewModel getViewModelCheckoutSuccess() {
        return mViewModelCheckoutSuccess;
    }

    @NonNull
    public static LayoutCheckoutSuccessDeliveryInfoSectionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent and attaches only when attachToRoot is true. Otherwise
        // the parent only supplies layout params, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCheckoutSuccessDeliveryInfoSectionBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false, so the result is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCheckoutSuccessDeliveryInfoSectionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root gets no layout params from
        // a container. The cast assumes this resource is bound to this type.
        return (LayoutCheckoutSuccessDeliveryInfoSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_checkout_success_delivery_info_section, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutCheckoutSuccessDeliveryInfoSectionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object _bindingComponent) {
        return (LayoutCheckoutSuccessDeliveryInfoSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_checkout_success_delivery_info_section, root, attachToRoot, _bindingComponent);
    }

    public static LayoutCheckoutSuccessDeliveryInfoSectionBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout. Use it instead of inflate when the view hierarchy
        // is already built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCheckoutSuccessDeliveryInfoSectionBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The view passed in must be the root of layout_checkout_success_delivery_info_section for
        // the cast to this type to hold.
        return (LayoutCheckoutSuccessDeliveryInfoSectionBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_checkout_success_delivery_info_section);
    }
}
