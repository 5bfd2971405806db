/*
 * Declares the binding for the layout_checkout_main layout: public handles to the views in its
 * address map, delivery, payment and policy agreement areas, plus two bindable values, an Address
 * and a SlotSelection. Callers obtain an instance through the static inflate or bind methods,
 * which resolve through ViewDataBinding with this layout id and cast the result to this type.
 * setAddress and setSelection are abstract, so a concrete subclass decides how new values reach
 * the views. Every view field is final and set once in the constructor, so the order of
 * constructor parameters fixes which view ends up in which field.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.map.HuaweiGoogleMapView;
import com.telnedex.evmerel.model.Address;
import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection;

public abstract class LayoutCheckoutMainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintFastDelivery;
    @NonNull
    public final FrameLayout frameAddressMap;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final ImageView ivArrowRightCancellation;
    @NonNull
    public final ImageView ivArrowRightDistant;
    @NonNull
    public final ImageView ivDeliveryStatusInfo;
    @NonNull
    public final ImageView ivHomeIcon;
    @NonNull
    public final ImageView ivPaymentIcon;
    @NonNull
    public final ImageView ivPaymentTypeTick;
    @NonNull
    public final RelativeLayout layoutCard;
    @NonNull
    public final ConstraintLayout linearPolicies;
    /**
     * Typed as the app's own HuaweiGoogleMapView class rather than a platform view, so code using
     * it depends on that class's API.
     */
    @NonNull
    public final HuaweiGoogleMapView mvAddressMap;
    @NonNull
    public final RelativeLayout relativeCancellationAgreement;
    @NonNull
    public final RelativeLayout relativeDistantSaleAgrement;
    @NonNull
    public final RelativeLayout relativePreInfoAgreement;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView tvAddressDesc;
    @NonNull
    public final TextView tvAddressTitle;
    @NonNull
    public final TextView tvCancellationDesc;
    @NonNull
    public final TextView tvCancellationTitle;
    @NonNull
    public final TextView tvCheckoutEstimate;
    @NonNull
    public final TextView tvDeliveryStatus;
    @NonNull
    public final TextView tvDistantSaleTitle;
    @NonNull
    public final TextView tvKvkkTitle;
    @NonNull
    public final TextView tvPaymentTypeTitle;
    @NonNull
    public final TextView tvPoliciesTitle;
    @NonNull
    public final TextView tvPreInfoDesc;
    @NonNull
    public final TextView tvPreInfoTitle;
    /**
     * Returned as-is by getAddress; it stays null until setAddress is called.
     */
    @Bindable
    protected Address mAddress;
    /**
     * Returned as-is by getSelection; it stays null until setSelection is called.
     */
    @Bindable
    protected SlotSelection mSelection;

    protected LayoutCheckoutMainBinding(Object obj, View view, int i, ConstraintLayout constraintFastDelivery, FrameLayout frameAddressMap, ImageView imageView5, ImageView ivArrowRight, ImageView ivArrowRightCancellation, ImageView ivArrowRightDistant, ImageView ivDeliveryStatusInfo, ImageView ivHomeIcon, ImageView ivPaymentIcon, ImageView ivPaymentTypeTick, RelativeLayout layoutCard, ConstraintLayout linearPolicies, HuaweiGoogleMapView mvAddressMap, RelativeLayout relativeCancellationAgreement, RelativeLayout relativeDistantSaleAgrement, RelativeLayout relativePreInfoAgreement, TextView textView6, TextView tvAddressDesc, TextView tvAddressTitle, TextView tvCancellationDesc, TextView tvCancellationTitle, TextView tvCheckoutEstimate, TextView tvDeliveryStatus, TextView tvDistantSaleTitle, TextView tvKvkkTitle, TextView tvPaymentTypeTitle, TextView tvPoliciesTitle, TextView tvPreInfoDesc, TextView tvPreInfoTitle) {
        super(obj, view, i);
        this.constraintFastDelivery = constraintFastDelivery;
        this.frameAddressMap = frameAddressMap;
        this.imageView5 = imageView5;
        this.ivArrowRight = ivArrowRight;
        this.ivArrowRightCancellation = ivArrowRightCancellation;
        this.ivArrowRightDistant = ivArrowRightDistant;
        this.ivDeliveryStatusInfo = ivDeliveryStatusInfo;
        this.ivHomeIcon = ivHomeIcon;
        this.ivPaymentIcon = ivPaymentIcon;
        this.ivPaymentTypeTick = ivPaymentTypeTick;
        this.layoutCard = layoutCard;
        this.linearPolicies = linearPolicies;
        this.mvAddressMap = mvAddressMap;
        this.relativeCancellationAgreement = relativeCancellationAgreement;
        this.relativeDistantSaleAgrement = relativeDistantSaleAgrement;
        this.relativePreInfoAgreement = relativePreInfoAgreement;
        this.textView6 = textView6;
        this.tvAddressDesc = tvAddressDesc;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCancellationDesc = tvCancellationDesc;
        this.tvCancellationTitle = tvCancellationTitle;
        this.tvCheckoutEstimate = tvCheckoutEstimate;
        this.tvDeliveryStatus = tvDeliveryStatus;
        this.tvDistantSaleTitle = tvDistantSaleTitle;
        this.tvKvkkTitle = tvKvkkTitle;
        this.tvPaymentTypeTitle = tvPaymentTypeTitle;
        this.tvPoliciesTitle = tvPoliciesTitle;
        this.tvPreInfoDesc = tvPreInfoDesc;
        this.tvPreInfoTitle = tvPreInfoTitle;
    }

    @NonNull
    public static LayoutCheckoutMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCheckoutMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates the layout_checkout_main layout and returns it bound to the subclass for that
        // id, cast to this type.
        return (LayoutCheckoutMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_checkout_main, viewGroup, z, obj);
    }

    @NonNull
    public static LayoutCheckoutMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards to the (LayoutInflater, Object) overload, so the root is inflated with no
        // parent and left unattached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Address getAddress() {
        return this.mAddress;
    }

    @Nullable
    public SlotSelection getSelection() {
        return this.mSelection;
    }

    /**
     * The subclass stores the address and requests a rebind; null is allowed.
     */
    public abstract void setAddress(@Nullable Address address);

    /**
     * The subclass stores the selection and requests a rebind; null is allowed.
     */
    public abstract void setSelection(@Nullable SlotSelection slotSelection);

    public static LayoutCheckoutMainBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCheckoutMainBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view that was already inflated from layout_checkout_main rather than inflating a
        // new one.
        return (LayoutCheckoutMainBinding) ViewDataBinding.bind(obj, view, R.layout.layout_checkout_main);
    }

    @Deprecated
    @NonNull
    public static LayoutCheckoutMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes null as parent and false for attach, so the caller must insert the returned root
        // into a hierarchy itself.
        return (LayoutCheckoutMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_checkout_main, null, false, obj);
    }
}
