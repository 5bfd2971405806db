/*
 * Declares the typed handle for the checkout success buttons layout. It exposes the two buttons as
 * final fields and holds the CheckoutSuccessViewModel variable, which a subclass setter fills. The
 * static inflate and bind methods resolve the layout resource and cast what ViewDataBinding
 * returns to this type. The overloads without a component argument pass DataBindingUtil's default
 * component and delegate to the deprecated overloads, which do the work.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessViewModel;

public abstract class LayoutCheckoutSuccessButtonsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton appCompatButtonCheckoutSuccessContinueOrders;

    @NonNull
    public final AppCompatButton appCompatButtonCheckoutSuccessContinueShopping;

    /**
     * Written only through the abstract setter. The getter returns whatever was last stored there,
     * which is null until a view model is set.
     */
    @Bindable
    protected CheckoutSuccessViewModel mViewModelCheckoutSuccess;

    protected LayoutCheckoutSuccessButtonsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton appCompatButtonCheckoutSuccessContinueOrders,
        AppCompatButton appCompatButtonCheckoutSuccessContinueShopping) {
        // _localFieldCount is the number of observable fields the subclass tracks, and it is
        // forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatButtonCheckoutSuccessContinueOrders = appCompatButtonCheckoutSuccessContinueOrders;
        this.appCompatButtonCheckoutSuccessContinueShopping = appCompatButtonCheckoutSuccessContinueShopping;
    }

    public abstract void setViewModelCheckoutSuccess(
        @Nullable CheckoutSuccessViewModel viewModelCheckoutSuccess);

    @Nullable
    public CheckoutSuccessViewModel getViewModelCheckoutSuccess() {
        return mViewModelCheckoutSuccess;
    }

    @NonNull
    public static LayoutCheckoutSuccessButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCheckoutSuccessButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCheckoutSuccessButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Passes a null parent with attachToRoot false, so the root gets no layout params from a
        // container. The cast assumes this layout resource is bound to this type.
        return (LayoutCheckoutSuccessButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_checkout_success_buttons, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutCheckoutSuccessButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (LayoutCheckoutSuccessButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_checkout_success_buttons, root, attachToRoot, _bindingComponent);
    }

    public static LayoutCheckoutSuccessButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCheckoutSuccessButtonsBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Wraps a view of layout_checkout_success_buttons that is already inflated, instead of
        // inflating a new one.
        return (LayoutCheckoutSuccessButtonsBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_checkout_success_buttons);
    }
}
