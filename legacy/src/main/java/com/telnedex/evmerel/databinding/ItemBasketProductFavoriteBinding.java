/*
 * Holds the views of a favorite-product row in the basket: one public final field for each view
 * that code can reach, plus two bindable inputs, a favorite list item and a basket view model.
 * Every static inflate and bind method ends in inflateInternal or ViewDataBinding.bind with the
 * item_basket_product_favorite layout, which builds the concrete subclass and passes the views to
 * the protected constructor. Callers set inputs through the abstract setters, which the subclass
 * implements, and read them back through the getters.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem;
import com.telnedex.evmerel.ui.basket.BasketViewModel;

public abstract class ItemBasketProductFavoriteBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextViewAddToBasketFromFavorites;
    @NonNull
    public final AppCompatTextView appCompatTextViewBottomSheetCampaignPriceBox;
    @NonNull
    public final AppCompatTextView appCompatTextViewFavoriteItemDesc;
    @NonNull
    public final AppCompatTextView appCompatTextViewFavoriteItemName;
    @NonNull
    public final AppCompatTextView appCompatTextViewFavoriteProductDiscountPrice;
    @NonNull
    public final AppCompatTextView appCompatTextViewFavoriteProductPrice;
    @NonNull
    public final ImageView ivFavEmtyIcon;
    @NonNull
    public final ImageView ivFavFullIcon;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final LinearLayout layoutParentPrice;
    @NonNull
    public final LinearLayout linearLayoutBottomSheetCampaignPriceBox;
    @NonNull
    public final ConstraintLayout linearLayoutItemProductFavoriteParent;
    @NonNull
    public final RelativeLayout relativeLayoutVisilabsAddBasket;
    /**
     * Protected so the implementing subclass can write it in its setter and read it while binding;
     * the getter returns the last stored value, or null until one is set.
     */
    @Bindable
    protected PagedFavListItem mPagedFavListItem;
    @Bindable
    protected BasketViewModel mBasketViewModel;
    /**
     * Fields are assigned in the order received. The subclass must pass views in exactly this
     * parameter order, because several share a type and a swap would still compile but bind the
     * wrong view.
     */
    protected ItemBasketProductFavoriteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView appCompatTextViewAddToBasketFromFavorites,
        AppCompatTextView appCompatTextViewBottomSheetCampaignPriceBox,
        AppCompatTextView appCompatTextViewFavoriteItemDesc,
        AppCompatTextView appCompatTextViewFavoriteItemName,
        AppCompatTextView appCompatTextViewFavoriteProductDiscountPrice,
        AppCompatTextView appCompatTextViewFavoriteProductPrice, ImageView ivFavEmtyIcon,
        ImageView ivFavFullIcon, ImageView ivProduct, LinearLayout layoutParentPrice,
        LinearLayout linearLayoutBottomSheetCampaignPriceBox,
        ConstraintLayout linearLayoutItemProductFavoriteParent,
        RelativeLayout relativeLayoutVisilabsAddBasket) {
        // The local field count goes to the superclass, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextViewAddToBasketFromFavorites = appCompatTextViewAddToBasketFromFavorites;
        this.appCompatTextViewBottomSheetCampaignPriceBox = appCompatTextViewBottomSheetCampaignPriceBox;
        this.appCompatTextViewFavoriteItemDesc = appCompatTextViewFavoriteItemDesc;
        this.appCompatTextViewFavoriteItemName = appCompatTextViewFavoriteItemName;
        this.appCompatTextViewFavoriteProductDiscountPrice = appCompatTextViewFavoriteProductDiscountPrice;
        this.appCompatTextViewFavoriteProductPrice = appCompatTextViewFavoriteProductPrice;
        this.ivFavEmtyIcon = ivFavEmtyIcon;
        this.ivFavFullIcon = ivFavFullIcon;
        this.ivProduct = ivProduct;
        this.layoutParentPrice = layoutParentPrice;
        this.linearLayoutBottomSheetCampaignPriceBox = linearLayoutBottomSheetCampaignPriceBox;
        this.linearLayoutItemProductFavoriteParent = linearLayoutItemProductFavoriteParent;
        this.relativeLayoutVisilabsAddBasket = relativeLayoutVisilabsAddBasket;
    }
    /**
     * Implemented by the subclass, which decides whether storing the item schedules a rebind.
     */
    public abstract void setPagedFavListItem(@Nullable PagedFavListItem pagedFavListItem);
    @Nullable
    public PagedFavListItem getPagedFavListItem() {
        return mPagedFavListItem;
    }
    public abstract void setBasketViewModel(@Nullable BasketViewModel basketViewModel);
    @Nullable
    public BasketViewModel getBasketViewModel() {
        return mBasketViewModel;
    }
    /**
     * Uses the default binding component and produces a view with no parent attached.
     */
    @NonNull
    public static ItemBasketProductFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemBasketProductFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only the component-taking overloads are deprecated; the non-deprecated ones forward to them
     * with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ItemBasketProductFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBasketProductFavoriteBinding>inflateInternal(inflater, R.layout.item_basket_product_favorite, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemBasketProductFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemBasketProductFavoriteBinding>inflateInternal(inflater, R.layout.item_basket_product_favorite, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static ItemBasketProductFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBasketProductFavoriteBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view, and the cast
        // assumes the view came from that layout.
        return (ItemBasketProductFavoriteBinding)bind(component, view, R.layout.item_basket_product_favorite);
    }
}
