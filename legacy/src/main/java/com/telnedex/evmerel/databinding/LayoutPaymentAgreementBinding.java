/*
 * Holds typed references to the views of the layout_payment_agreement layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. The fields
 * are set once in the constructor, which subclasses call with views already found in the
 * hierarchy. The short inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts. Those call the ViewDataBinding helpers with the layout id, so
 * every path ends at the same layout resource.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutPaymentAgreementBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final ImageView ivArrowRightCancellation;
    @NonNull
    public final ImageView ivArrowRightDistant;
    /**
     * linearPolicies is the layout's root; LayoutPaymentAgreementBindingImpl passes it from slot 0
     * of its view array.
     */
    @NonNull
    public final ConstraintLayout linearPolicies;
    @NonNull
    public final RelativeLayout relativeCancellationAgreement;
    @NonNull
    public final RelativeLayout relativeDistantSaleAgrement;
    @NonNull
    public final RelativeLayout relativePreInfoAgreement;
    @NonNull
    public final TextView tvCancellationDesc;
    @NonNull
    public final TextView tvCancellationTitle;
    @NonNull
    public final TextView tvDistantSaleTitle;
    @NonNull
    public final TextView tvKvkkTitle;
    @NonNull
    public final TextView tvPoliciesTitle;
    @NonNull
    public final TextView tvPreInfoDesc;
    @NonNull
    public final TextView tvPreInfoTitle;

    /**
     * Stores each view reference as given. _localFieldCount goes to ViewDataBinding as the number
     * of observable objects the binding may watch, and LayoutPaymentAgreementBindingImpl passes 0.
     */
    protected LayoutPaymentAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivArrowRight, ImageView ivArrowRightCancellation, ImageView ivArrowRightDistant,
                                            ConstraintLayout linearPolicies, RelativeLayout relativeCancellationAgreement,
                                            RelativeLayout relativeDistantSaleAgrement, RelativeLayout relativePreInfoAgreement,
                                            TextView tvCancellationDesc, TextView tvCancellationTitle, TextView tvDistantSaleTitle,
                                            TextView tvKvkkTitle, TextView tvPoliciesTitle, TextView tvPreInfoDesc, TextView tvPreInfoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowRight = ivArrowRight;
        this.ivArrowRightCancellation = ivArrowRightCancellation;
        this.ivArrowRightDistant = ivArrowRightDistant;
        this.linearPolicies = linearPolicies;
        this.relativeCancellationAgreement = relativeCancellationAgreement;
        this.relativeDistantSaleAgrement = relativeDistantSaleAgrement;
        this.relativePreInfoAgreement = relativePreInfoAgreement;
        this.tvCancellationDesc = tvCancellationDesc;
        this.tvCancellationTitle = tvCancellationTitle;
        this.tvDistantSaleTitle = tvDistantSaleTitle;
        this.tvKvkkTitle = tvKvkkTitle;
        this.tvPoliciesTitle = tvPoliciesTitle;
        this.tvPreInfoDesc = tvPreInfoDesc;
        this.tvPreInfoTitle = tvPreInfoTitle;
    }

    /**
     * With attachToParent true, the inflated root is added to container. With false, container
     * only supplies layout parameters.
     */
    @NonNull
    public static LayoutPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static LayoutPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for this layout id.
        // dataBindingComponent may be null.
        return (LayoutPaymentAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_agreement, container, attachToParent, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Same as the four-argument form with a null container and attachToParent false.
        return (LayoutPaymentAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_agreement, null, false, dataBindingComponent);
    }

    /**
     * Wraps a view already inflated from layout_payment_agreement, without inflating it again.
     */
    public static LayoutPaymentAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPaymentAgreementBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Calls the ViewDataBinding bind helper with this layout id, so the view is bound as
        // layout_payment_agreement.
        return (LayoutPaymentAgreementBinding) bind(dataBindingComponent, view, R.layout.layout_payment_agreement);
    }
}
