/*
 * Declares the view references and a bindable favorite-list item for the item_favorite_product
 * layout, and supplies static factories that inflate that layout or bind an existing view of it.
 * Seventeen views of the row are exposed as public final fields, each set once in the constructor.
 * The plain factories pass the default component to the deprecated overloads, which hand
 * R.layout.item_favorite_product to the base class and cast the result. setItem and any work that
 * pushes the item into the views are left to a subclass.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class ItemFavoriteProductBinding extends ViewDataBinding {
    /**
     * The fields are public and final, so code holding the binding reaches each view directly
     * without a lookup. This class only stores them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton appCompatButtonFavoritesItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextViewFavoritePriceBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextViewFavoriteStrikeThroughBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextViewFavoritesAdapterProductName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextViewFavoritesAdapterStockText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextViewFavoritesCampaignPriceBox;
    @NonNull
    public final android.widget.CheckBox checkBoxFavorites;
    @NonNull
    public final android.widget.ImageView imageViewFavoritesItemDelete;
    @NonNull
    public final android.widget.ImageView ivProduct;
    @NonNull
    public final android.widget.LinearLayout linearLayoutFavoritesItemCampaignPrices;
    @NonNull
    public final android.widget.LinearLayout linearLayoutFavoritesItemPrices;
    /**
     * The subclass's cast for this slot must match the indicator view class used in the layout, or
     * construction fails with a ClassCastException.
     */
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView loadingAddToBasket;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutFavoritesItemCampaignPrices;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvActualPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDisplayName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStrikethroughPrice;
    @NonNull
    public final android.view.View viewSeparatorFavoritesCampaignPrice;
    @Bindable
    protected com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem mItem;

    protected ItemFavoriteProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton appCompatButtonFavoritesItem
        , androidx.appcompat.widget.AppCompatTextView appCompatTextViewFavoritePriceBox
        , androidx.appcompat.widget.AppCompatTextView appCompatTextViewFavoriteStrikeThroughBox
        , androidx.appcompat.widget.AppCompatTextView appCompatTextViewFavoritesAdapterProductName
        , androidx.appcompat.widget.AppCompatTextView appCompatTextViewFavoritesAdapterStockText
        , androidx.appcompat.widget.AppCompatTextView appCompatTextViewFavoritesCampaignPriceBox
        , android.widget.CheckBox checkBoxFavorites
        , android.widget.ImageView imageViewFavoritesItemDelete
        , android.widget.ImageView ivProduct
        , android.widget.LinearLayout linearLayoutFavoritesItemCampaignPrices
        , android.widget.LinearLayout linearLayoutFavoritesItemPrices
        , com.wang.avi.AVLoadingIndicatorView loadingAddToBasket
        , android.widget.RelativeLayout relativeLayoutFavoritesItemCampaignPrices
        , androidx.appcompat.widget.AppCompatTextView tvActualPrice
        , androidx.appcompat.widget.AppCompatTextView tvDisplayName
        , androidx.appcompat.widget.AppCompatTextView tvStrikethroughPrice
        , android.view.View viewSeparatorFavoritesCampaignPrice
    ) {
        // The argument order must match the order the subclass passes from its bindings array.
        // Swapping two views of the same type would still compile but would store the wrong view
        // in each field.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatButtonFavoritesItem = appCompatButtonFavoritesItem;
        this.appCompatTextViewFavoritePriceBox = appCompatTextViewFavoritePriceBox;
        this.appCompatTextViewFavoriteStrikeThroughBox = appCompatTextViewFavoriteStrikeThroughBox;
        this.appCompatTextViewFavoritesAdapterProductName = appCompatTextViewFavoritesAdapterProductName;
        this.appCompatTextViewFavoritesAdapterStockText = appCompatTextViewFavoritesAdapterStockText;
        this.appCompatTextViewFavoritesCampaignPriceBox = appCompatTextViewFavoritesCampaignPriceBox;
        this.checkBoxFavorites = checkBoxFavorites;
        this.imageViewFavoritesItemDelete = imageViewFavoritesItemDelete;
        this.ivProduct = ivProduct;
        this.linearLayoutFavoritesItemCampaignPrices = linearLayoutFavoritesItemCampaignPrices;
        this.linearLayoutFavoritesItemPrices = linearLayoutFavoritesItemPrices;
        this.loadingAddToBasket = loadingAddToBasket;
        this.relativeLayoutFavoritesItemCampaignPrices = relativeLayoutFavoritesItemCampaignPrices;
        this.tvActualPrice = tvActualPrice;
        this.tvDisplayName = tvDisplayName;
        this.tvStrikethroughPrice = tvStrikethroughPrice;
        this.viewSeparatorFavoritesCampaignPrice = viewSeparatorFavoritesCampaignPrice;
    }
    /**
     * Each implementation decides whether storing the item also marks it dirty and requests a
     * rebind.
     */
    public abstract void setItem(@Nullable com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem Item);
    @Nullable
    public com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem getItem() {
        return mItem;
    }
    @NonNull
    public static ItemFavoriteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFavoriteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the root comes back unattached.
        return (ItemFavoriteProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_product, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemFavoriteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through, so with attachToRoot true the inflated view is
        // added to root as well.
        return (ItemFavoriteProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_product, root, attachToRoot, component);
    }
    public static ItemFavoriteProductBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFavoriteProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_favorite_product for the cast to this type to hold.
        return (ItemFavoriteProductBinding)bind(component, view, R.layout.item_favorite_product);
    }
}
