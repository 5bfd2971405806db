/*
 * Implements the favorite-row binding: the constructor collects views into a 14-slot array, clears
 * their tags and schedules a full bind. Only the favorite list item drives views. Its setter sets
 * bit 0x1 and requests a rebind. When bit 0x1 or the full-invalidate bit 0x4 is set,
 * executeBindings hands the item to one adapter function per view and sets the name text to the
 * item's brand name. The basket view model setter stores the reference without touching
 * mDirtyFlags, so on its own it causes no rebind.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class ItemBasketProductFavoriteBindingImpl extends ItemBasketProductFavoriteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 13 are found by id only; they are passed to the parent but get no bound values
     * in this class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivFavFullIcon, 10);
        sViewsWithIds.put(R.id.ivFavEmtyIcon, 11);
        sViewsWithIds.put(R.id.relativeLayoutVisilabsAddBasket, 12);
        sViewsWithIds.put(R.id.appCompatTextViewAddToBasketFromFavorites, 13);
    }
    /**
     * Slot 0, the root RelativeLayout, kept only in this class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemBasketProductFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemBasketProductFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields. Each cast must match this layout's view type at that slot
        // and follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Tags are cleared only on the tagged views in slots 0 to 9, not on the id-only views.
        this.appCompatTextViewBottomSheetCampaignPriceBox.setTag(null);
        this.appCompatTextViewFavoriteItemDesc.setTag(null);
        this.appCompatTextViewFavoriteItemName.setTag(null);
        this.appCompatTextViewFavoriteProductDiscountPrice.setTag(null);
        this.appCompatTextViewFavoriteProductPrice.setTag(null);
        this.ivProduct.setTag(null);
        this.layoutParentPrice.setTag(null);
        this.linearLayoutBottomSheetCampaignPriceBox.setTag(null);
        this.linearLayoutItemProductFavoriteParent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first pass, so every bound view gets a value even if no item
        // is ever set; in that case the adapters receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-invalidate bit, which mask 0x5 includes, so the
                // whole bind block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for a pass.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids change nothing and return false; a value of the wrong type throws
        // ClassCastException.
        if (85 == variableId) {
            setPagedFavListItem((com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem) variable);
        }
        else if (10 == variableId) {
            setBasketViewModel((com.telnedex.evmerel.ui.basket.BasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagedFavListItem(@Nullable com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem PagedFavListItem) {
        this.mPagedFavListItem = PagedFavListItem;
        synchronized(this) {
            // Bit 0x1 and the matching property id let both the next pass and any property
            // listeners see the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setBasketViewModel(@Nullable com.telnedex.evmerel.ui.basket.BasketViewModel BasketViewModel) {
        // Stores the view model without setting a dirty bit or notifying, so assigning it
        // schedules no rebind.
        this.mBasketViewModel = BasketViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so bits set by a concurrent setter survive for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every adapter in this pass receives the same item even if the setter runs
        // meanwhile.
        com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem pagedFavListItem = mPagedFavListItem;
        java.lang.String pagedFavListItemBrandName = null;

        // The item may be null. Only the brand-name read is guarded, and each adapter call below
        // receives the possibly null item unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
                if (pagedFavListItem != null) {
                    // read pagedFavListItem.getBrandName()
                    pagedFavListItemBrandName = pagedFavListItem.getBrandName();
                }


                // read BindAdapterFavoriteItemKt.setCustomTextViewOnlyCampaignPrice(appCompatTextViewBottomSheetCampaignPriceBox, pagedFavListItem)
                com.telnedex.evmerel.utils.BindAdapterFavoriteItemKt.setCustomTextViewOnlyCampaignPrice(this.appCompatTextViewBottomSheetCampaignPriceBox, pagedFavListItem);
                // read BindAdapterFavoriteItemKt.setCustomTextDesc(appCompatTextViewFavoriteItemDesc, pagedFavListItem)
                com.telnedex.evmerel.utils.BindAdapterFavoriteItemKt.setCustomTextDesc(this.appCompatTextViewFavoriteItemDesc, pagedFavListItem);
                // The name view shows the brand name, or is set to null when the item is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextViewFavoriteItemName, pagedFavListItemBrandName);
                // read BindAdapterFavoriteItemKt.customTextViewStrikePriceShowOnScreen(appCompatTextViewFavoriteProductDiscountPrice, pagedFavListItem)
                com.telnedex.evmerel.utils.BindAdapterFavoriteItemKt.customTextViewStrikePriceShowOnScreen(this.appCompatTextViewFavoriteProductDiscountPrice, pagedFavListItem);
                // read BindAdapterFavoriteItemKt.setCustomTextViewStrikePrice(appCompatTextViewFavoriteProductPrice, pagedFavListItem)
                com.telnedex.evmerel.utils.BindAdapterFavoriteItemKt.setCustomTextViewStrikePrice(this.appCompatTextViewFavoriteProductPrice, pagedFavListItem);
                // read BindAdapterFavoriteItemKt.setCustomFavoriteProductImgSrc(ivProduct, pagedFavListItem)
                com.telnedex.evmerel.utils.BindAdapterFavoriteItemKt.setCustomFavoriteProductImgSrc(this.ivProduct, pagedFavListItem);
                // read BindAdapterFavoriteItemKt.setCustomLayoutOnlyStrikePrice(layoutParentPrice, pagedFavListItem)
                com.telnedex.evmerel.utils.BindAdapterFavoriteItemKt.setCustomLayoutOnlyStrikePrice(this.layoutParentPrice, pagedFavListItem);
                // read BindAdapterFavoriteItemKt.setCustomOnlyCampaignPrice(linearLayoutBottomSheetCampaignPriceBox, pagedFavListItem)
                com.telnedex.evmerel.utils.BindAdapterFavoriteItemKt.setCustomOnlyCampaignPrice(this.linearLayoutBottomSheetCampaignPriceBox, pagedFavListItem);
                // read BindAdapterFavoriteItemKt.setCustomLayoutVisibility(linearLayoutItemProductFavoriteParent, pagedFavListItem)
                com.telnedex.evmerel.utils.BindAdapterFavoriteItemKt.setCustomLayoutVisibility(this.linearLayoutItemProductFavoriteParent, pagedFavListItem);
        }
    }
    /**
     * Every bit is set at the start; the constructor's invalidateAll narrows this to 0x4 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
