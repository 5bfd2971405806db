/*
 * Holds the views of the product list item layout as twenty public final fields, plus two bindable
 * variables: the product item and its position. Subclasses pass the view instances through the
 * protected constructor and implement the two setters. Callers get an instance from the static
 * inflate and bind factories. The plain factories hand the default binding component to the
 * deprecated overloads, and those inflate or bind R.layout.item_product_list.
 */
package com.telnedex.evmerel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telnedex.evmerel.R;

/**
 * Subclasses must pass views in the constructor's parameter order, and each field is assigned once
 * there.
 */
public abstract class ItemProductListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextViewProductListDiscount;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivFav;
    @NonNull
    public final android.widget.ImageView ivProduct;
    @NonNull
    public final android.widget.RelativeLayout ivRoot;
    @NonNull
    public final androidx.cardview.widget.CardView layoutCountColor;
    @NonNull
    public final android.widget.LinearLayout layoutExistCampaignPrice;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNoExistCampaignPrice;
    @NonNull
    public final android.widget.LinearLayout relativeLayoutProductListDiscount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rvProductListHopiBadgeContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvColorCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFreeCargo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPriceWithCampaign;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProductBrand;
    @NonNull
    public final android.widget.TextView tvProductItemLeftBadge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProductName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvQuickCargo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvScrollingBadge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStrikePrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStrikePriceWithCampaign;
    /**
     * Written only by a subclass's setItem; getItem returns whatever was last stored, which may be
     * null.
     */
    @Bindable
    protected com.telnedex.evmerel.model.Product mItem;
    /**
     * Boxed, so null is an allowed value when no position has been given.
     */
    @Bindable
    protected java.lang.Integer mPos;
    /**
     * _localFieldCount goes to the superclass to size its tracking of observable fields. The view
     * arguments are stored exactly as given, so a caller that swaps two of them puts the wrong
     * view into a field.
     */
    protected ItemProductListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appCompatTextViewProductListDiscount
        , com.airbnb.lottie.LottieAnimationView ivFav
        , android.widget.ImageView ivProduct
        , android.widget.RelativeLayout ivRoot
        , androidx.cardview.widget.CardView layoutCountColor
        , android.widget.LinearLayout layoutExistCampaignPrice
        , androidx.constraintlayout.widget.ConstraintLayout layoutNoExistCampaignPrice
        , android.widget.LinearLayout relativeLayoutProductListDiscount
        , androidx.constraintlayout.widget.ConstraintLayout rvProductListHopiBadgeContainer
        , androidx.appcompat.widget.AppCompatTextView tvColorCount
        , androidx.appcompat.widget.AppCompatTextView tvFreeCargo
        , androidx.appcompat.widget.AppCompatTextView tvPrice
        , androidx.appcompat.widget.AppCompatTextView tvPriceWithCampaign
        , androidx.appcompat.widget.AppCompatTextView tvProductBrand
        , android.widget.TextView tvProductItemLeftBadge
        , androidx.appcompat.widget.AppCompatTextView tvProductName
        , androidx.appcompat.widget.AppCompatTextView tvQuickCargo
        , androidx.appcompat.widget.AppCompatTextView tvScrollingBadge
        , androidx.appcompat.widget.AppCompatTextView tvStrikePrice
        , androidx.appcompat.widget.AppCompatTextView tvStrikePriceWithCampaign
    ) {
        // Java requires the super call before any field assignment; the superclass keeps the root
        // and the component.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextViewProductListDiscount = appCompatTextViewProductListDiscount;
        this.ivFav = ivFav;
        this.ivProduct = ivProduct;
        this.ivRoot = ivRoot;
        this.layoutCountColor = layoutCountColor;
        this.layoutExistCampaignPrice = layoutExistCampaignPrice;
        this.layoutNoExistCampaignPrice = layoutNoExistCampaignPrice;
        this.relativeLayoutProductListDiscount = relativeLayoutProductListDiscount;
        this.rvProductListHopiBadgeContainer = rvProductListHopiBadgeContainer;
        this.tvColorCount = tvColorCount;
        this.tvFreeCargo = tvFreeCargo;
        this.tvPrice = tvPrice;
        this.tvPriceWithCampaign = tvPriceWithCampaign;
        this.tvProductBrand = tvProductBrand;
        this.tvProductItemLeftBadge = tvProductItemLeftBadge;
        this.tvProductName = tvProductName;
        this.tvQuickCargo = tvQuickCargo;
        this.tvScrollingBadge = tvScrollingBadge;
        this.tvStrikePrice = tvStrikePrice;
        this.tvStrikePriceWithCampaign = tvStrikePriceWithCampaign;
    }
    /**
     * Each implementation decides whether storing a new item also schedules a rebind of the views.
     */
    public abstract void setItem(@Nullable com.telnedex.evmerel.model.Product Item);
    @Nullable
    public com.telnedex.evmerel.model.Product getItem() {
        return mItem;
    }
    /**
     * The position counterpart of setItem, with the same contract left to the implementation.
     */
    public abstract void setPos(@Nullable java.lang.Integer Pos);
    @Nullable
    public java.lang.Integer getPos() {
        return mPos;
    }
    /**
     * Uses the default component; attachToRoot follows LayoutInflater's meaning, adding the
     * inflated view to root when true.
     */
    @NonNull
    public static ItemProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere and the layout
        // root's parent-dependent layout params are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductListBinding bind(@NonNull android.view.View view) {
        // Expects the root view of an inflated item_product_list layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The layout id is fixed, so every factory here yields a binding for item_product_list
        // regardless of the component passed.
        return androidx.databinding.ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Same as the overload above, but with no parent and no attachment.
        return androidx.databinding.ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, null, false, component);
    }
    @Deprecated
    public static ItemProductListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes the binding produced for this layout id is of this type.
        return (ItemProductListBinding)bind(component, view, R.layout.item_product_list);
    }
}
