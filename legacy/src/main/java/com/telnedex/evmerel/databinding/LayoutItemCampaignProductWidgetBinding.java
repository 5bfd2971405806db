/*
 * Declares the twelve view fields and the bindable CmsProductModel for the
 * layout_item_campaign_product_widget layout, and gives static factories that inflate that layout
 * or bind an existing view of it. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, using the default binding component when none is given. The abstract
 * setProduct is left to a subclass, which stores the model that getProduct returns. The views are
 * public final fields, so callers can reach them directly.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.cms.CmsProductModel;

public abstract class LayoutItemCampaignProductWidgetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextViewProductListDiscount;
    /**
     * A LottieAnimationView, so this view can play a Lottie animation rather than only show a
     * static image.
     */
    @NonNull
    public final LottieAnimationView ivFav;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final LinearLayout layoutExistCampaignPrice;
    @NonNull
    public final RelativeLayout layoutNoExistCampaignPrice;
    @NonNull
    public final LinearLayout relativeLayoutProductListDiscount;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final AppCompatTextView tvPriceWithCampaign;
    @NonNull
    public final AppCompatTextView tvStrikePrice;
    @NonNull
    public final AppCompatTextView tvStrikePriceWithCampaign;
    @Bindable
    protected CmsProductModel mProduct;

    /**
     * Parameters are stored unchanged in the order the subclass passes them. Several share a type,
     * such as the AppCompatTextView views, so a reordered call would put views in the wrong fields
     * without any cast failing.
     */
    protected LayoutItemCampaignProductWidgetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView appCompatTextViewProductListDiscount,
        LottieAnimationView ivFav, ImageView ivProduct, LinearLayout layoutExistCampaignPrice,
        RelativeLayout layoutNoExistCampaignPrice, LinearLayout relativeLayoutProductListDiscount,
        TextView textView34, TextView textView35, AppCompatTextView tvPrice,
        AppCompatTextView tvPriceWithCampaign, AppCompatTextView tvStrikePrice,
        AppCompatTextView tvStrikePriceWithCampaign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextViewProductListDiscount = appCompatTextViewProductListDiscount;
        this.ivFav = ivFav;
        this.ivProduct = ivProduct;
        this.layoutExistCampaignPrice = layoutExistCampaignPrice;
        this.layoutNoExistCampaignPrice = layoutNoExistCampaignPrice;
        this.relativeLayoutProductListDiscount = relativeLayoutProductListDiscount;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.tvPrice = tvPrice;
        this.tvPriceWithCampaign = tvPriceWithCampaign;
        this.tvStrikePrice = tvStrikePrice;
        this.tvStrikePriceWithCampaign = tvStrikePriceWithCampaign;
    }

    public abstract void setProduct(@Nullable CmsProductModel product);

    @Nullable
    public CmsProductModel getProduct() {
        return mProduct;
    }

    /**
     * Attaches the inflated layout to root only when attachToRoot is true.
     */
    @NonNull
    public static LayoutItemCampaignProductWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemCampaignProductWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemCampaignProductWidgetBinding>inflateInternal(inflater, R.layout.layout_item_campaign_product_widget, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static LayoutItemCampaignProductWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemCampaignProductWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutItemCampaignProductWidgetBinding>inflateInternal(inflater, R.layout.layout_item_campaign_product_widget, null, false, component);
    }

    public static LayoutItemCampaignProductWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of the base bind to this type; the view is expected to be the root of this
     * layout.
     */
    @Deprecated
    public static LayoutItemCampaignProductWidgetBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutItemCampaignProductWidgetBinding)bind(component, view, R.layout.layout_item_campaign_product_widget);
    }
}
