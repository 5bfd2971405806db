/*
 * Declares the typed binding for the checkout-success layout. It holds references to the toolbar,
 * a relative layout behind it, a container with a notification text view, an order-package list,
 * five nested section bindings and one view-model variable. The static bind and inflate overloads
 * all pass the layout id activity_checkout_success to the ViewDataBinding helpers, using the
 * default binding component unless one is given. A concrete subclass supplies the constructor
 * arguments from the mapped view tree and implements the view-model setter, while the getter here
 * reads the shared protected field.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessViewModel;

/**
 * Abstract because the view-model setter has no body here, so every instance is a subclass
 * returned by the factory methods below.
 */
public abstract class ActivityCheckoutSuccessBinding extends ViewDataBinding {

    /**
     * The five Layout...Binding fields are bindings of included sub-layouts rather than plain
     * views; each is final and set once in the constructor.
     */
    @NonNull
    public final LayoutCheckoutSuccessButtonsBinding layoutCheckoutSuccessButtons;
    @NonNull
    public final LayoutCheckoutSuccessDeliveryInfoSectionBinding layoutCheckoutSuccessDeliveryInfoSection;
    @NonNull
    public final LayoutCheckoutSuccessOrderInfoSectionBinding layoutCheckoutSuccessOrderInfo;
    @NonNull
    public final LayoutCheckoutSuccessPaymentInfoSectionBinding layoutCheckoutSuccessPaymentInfoSection;
    @NonNull
    public final LayoutCheckoutSuccessSummarySectionBinding layoutCheckoutSuccessSummarySection;
    /**
     * The remaining view fields are direct references into the inflated tree, fixed at
     * construction, so no lookup by id is needed afterwards.
     */
    @NonNull
    public final LinearLayout llSeaSideContainer;
    @NonNull
    public final RecyclerView recyclerViewCheckoutSuccessOrderPackage;
    @NonNull
    public final RelativeLayout relativeLayoutCheckoutSuccessToolbarBackground;
    @NonNull
    public final Toolbar toolbarCheckoutSuccess;
    @NonNull
    public final TextView tvSeaSideNotificationMessage;
    /**
     * Backs the getter below; it is protected so the subclass setter can write it directly.
     */
    @Bindable
    protected CheckoutSuccessViewModel viewModelCheckoutSuccess;

    /**
     * Receives views and child bindings that are already resolved and only stores them; the local
     * field count goes to the superclass, which sizes its per-field change tracking from it.
     */
    protected ActivityCheckoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LayoutCheckoutSuccessButtonsBinding layoutCheckoutSuccessButtons,
                                             LayoutCheckoutSuccessDeliveryInfoSectionBinding layoutCheckoutSuccessDeliveryInfoSection,
                                             LayoutCheckoutSuccessOrderInfoSectionBinding layoutCheckoutSuccessOrderInfo,
                                             LayoutCheckoutSuccessPaymentInfoSectionBinding layoutCheckoutSuccessPaymentInfoSection,
                                             LayoutCheckoutSuccessSummarySectionBinding layoutCheckoutSuccessSummarySection,
                                             LinearLayout llSeaSideContainer,
                                             RecyclerView recyclerViewCheckoutSuccessOrderPackage,
                                             RelativeLayout relativeLayoutCheckoutSuccessToolbarBackground,
                                             Toolbar toolbarCheckoutSuccess,
                                             TextView tvSeaSideNotificationMessage) {
        super(_bindingComponent, _root, _localFieldCount );
        this.layoutCheckoutSuccessButtons = layoutCheckoutSuccessButtons;
        this.layoutCheckoutSuccessDeliveryInfoSection = layoutCheckoutSuccessDeliveryInfoSection;
        this.layoutCheckoutSuccessOrderInfo = layoutCheckoutSuccessOrderInfo;
        this.layoutCheckoutSuccessPaymentInfoSection = layoutCheckoutSuccessPaymentInfoSection;
        this.layoutCheckoutSuccessSummarySection = layoutCheckoutSuccessSummarySection;
        this.llSeaSideContainer = llSeaSideContainer;
        this.recyclerViewCheckoutSuccessOrderPackage = recyclerViewCheckoutSuccessOrderPackage;
        this.relativeLayoutCheckoutSuccessToolbarBackground = relativeLayoutCheckoutSuccessToolbarBackground;
        this.toolbarCheckoutSuccess = toolbarCheckoutSuccess;
        this.tvSeaSideNotificationMessage = tvSeaSideNotificationMessage;
    }

    /**
     * Binds an existing tree that must have been inflated from activity_checkout_success, using
     * the default component.
     */
    public static ActivityCheckoutSuccessBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a fresh tree; root may be null, and attachToRoot has the usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static ActivityCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModelCheckoutSuccess(@Nullable CheckoutSuccessViewModel viewModel);

    @Nullable
    public CheckoutSuccessViewModel getViewModelCheckoutSuccess() {
        return viewModelCheckoutSuccess;
    }

    /**
     * The cast relies on the helper picking this binding type from the layout id it is given.
     */
    @Deprecated
    public static ActivityCheckoutSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCheckoutSuccessBinding) ViewDataBinding.bind(component, view, R.layout.activity_checkout_success);
    }

    /**
     * The overloads without a component pass the default one in here.
     */
    @Deprecated
    @NonNull
    public static ActivityCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout_success, root, attachToRoot, component);
    }

    /**
     * Never attaches: it goes through the overload below, which passes a null root and false.
     */
    @NonNull
    public static ActivityCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout_success, null, false, component);
    }

}
