/*
 * Binds one favorites-list item to a product card laid out as 18 mapped views, including an
 * embedded button binding and a checkbox. Callers hand over a PagedFavListItem through setItem or
 * setVariable. Each call marks a bit in mDirtyFlags and requests a rebind, and executeBindings
 * later reads the item, derives texts, colors and visibilities, and writes them to the views. The
 * item's isLoading observable is registered as local field 0 and the embedded button binding as
 * field 1, so their changes re-enter through onFieldChange. Bit 0x8 is set only by invalidateAll
 * and drives the content that does not depend on the item.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFavoriteProductRdBindingImpl extends ItemFavoriteProductRdBinding {

    /**
     * Layout includes for the root (index 0): one included layout whose binding goes to slot 16 of
     * the bindings array, which the constructor casts to BlackButtonLayoutWithEndImageBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the checkbox id to slot 17, so mapBindings finds that view by its id and stores it at
     * that index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 matches the array size passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"black_button_layout_with_end_image"},
            new int[] {16},
            new int[] { com.telnedex.evmerel.R.layout.black_button_layout_with_end_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.checkBoxFavorites, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private RelativeLayout from slot 10; executeBindings shows it only while item.isLoading
     * holds true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;

    /**
     * Walks the inflated root once with mapBindings, which returns an 18-element array indexed by
     * the slot numbers used in sIncludes and sViewsWithIds.
     */
    public ItemFavoriteProductRdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteProductRdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 for item.isLoading and slot 1 for btnStockNotify,
        // matching the cases in onFieldChange. Each array element is cast to the view type the
        // base class expects, so moving a view to another slot in the layout means changing its
        // index here too.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.telnedex.evmerel.databinding.BlackButtonLayoutWithEndImageBinding) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag each mapped view carried from the layout, once its slot in bindings has
        // been found.
        this.badge1.setTag(null);
        this.badge2.setTag(null);
        this.btnAddBasket.setTag(null);
        this.btnOutOfStock.setTag(null);
        // Registers the included button binding as a contained child instead of clearing a tag;
        // invalidateAll, hasPendingBindings and setLifecycleOwner below also forward to it.
        setContainedBinding(this.btnStockNotify);
        this.ivProduct.setTag(null);
        this.loadingAddToBasket.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.productColor.setTag(null);
        this.tvBasketDiscountPercentText.setTag(null);
        this.tvBasketDiscountText.setTag(null);
        this.tvProductBrand.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductOldPrice.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvStockText.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first full bind; invalidateAll replaces the all-ones initial flags with
        // just 0x8, which still passes the 0xd, 0xc and 0x8 checks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: a full refresh needs only bit 0x8, because each
                // top-level section of executeBindings tests a mask that contains it.
                mDirtyFlags = 0x8L;
        }

        // The embedded button keeps its own flags, so it is invalidated separately before this
        // binding asks for a rebind.
        btnStockNotify.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or the embedded button still has work; the lock
            // keeps the read consistent with setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnStockNotify.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 70, the same id setItem reports through notifyPropertyChanged, is accepted; any
        // other id leaves the binding untouched and returns false.
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 selects both the item section (mask 0xc) and the loading section (mask 0xd)
            // of executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the item changed, then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included button binding tracks its own lifecycle owner, so the owner is passed down
        // as well.
        btnStockNotify.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to the contained binding;
        // returning true asks for a rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBtnStockNotify((com.telnedex.evmerel.databinding.BlackButtonLayoutWithEndImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; notifications for other property ids
        // return false and cause no rebind.
        if (fieldId == com.telnedex.evmerel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnStockNotify(com.telnedex.evmerel.databinding.BlackButtonLayoutWithEndImageBinding BtnStockNotify, int fieldId) {
        // Same rule for the embedded button: a whole-object change marks bit 0x2.
        if (fieldId == com.telnedex.evmerel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates in one pass: it snapshots the flags, reads the item only for the
     * sections whose bits are set, adds derived bits for the stock and loading branches, then
     * writes the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter racing with this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsLoading = null;
        java.lang.Boolean itemIsLoadingGet = null;
        boolean itemIsLoadingGetBoolean = false;
        boolean itemIsLoadingInverseValue = false;
        // The item is read once into a local, so the whole pass works on one object even if
        // setItem runs meanwhile.
        com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem Item = mItem;
        java.lang.String itemBrandName = null;
        java.lang.Boolean itemIsColorVisible = null;
        boolean itemIsColorVisibleBoolean = false;
        java.lang.String itemSaleDisplayPriceWithTL = null;
        java.lang.String itemColorDisplay = null;
        java.lang.Integer itemTotalStock = null;
        int itemTotalStockInt = 0;
        boolean itemHasTotalStockZero = false;
        boolean itemHasTotalStockLessThan11 = false;
        java.lang.String itemDiscountStrikePriceDisplayPriceWithTL = null;
        boolean itemIsBasketDiscountVisible = false;
        java.lang.String itemFirstBadge = null;
        boolean itemFirstBadgeNotNull = false;
        java.lang.String itemDiscountRateString = null;
        java.lang.String itemDiscountRateStringReplace = null;
        java.lang.String itemProductName = null;
        boolean itemIsDiscountRateVisible = false;
        java.lang.String itemFirstListingPageImage = null;
        java.lang.String itemSecondBadge = null;
        boolean itemSecondBadgeNotNull = false;
        java.lang.Boolean itemIsOutOfStock = null;
        boolean itemIsOutOfStockBoolean = false;
        boolean itemIsOutOfStockInverseValue = false;
        boolean itemIsStrikeThroughPriceVisible = false;
        boolean itemIsPriceVisible = false;
        java.lang.String tvStockTextText = null;
        int tvStockTextColor = 0;

        // Mask 0xd covers an isLoading change (0x1), a new item (0x4) and a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



            // A null item leaves itemIsLoading null, which unboxes to false below, so the card is
            // shown as not loading.
            if (Item != null) {
                // read item.isLoading
                itemIsLoading = Item.isLoading();
            }
            // Registers on each pass so that after a new item arrives, slot 0 follows that item's
            // isLoading observable and its later changes reach onFieldChange case 0.
            updateRegistration(0, itemIsLoading);


            if (itemIsLoading != null) {
                // read item.isLoading.get()
                itemIsLoadingGet = itemIsLoading.get();
            }


            // safeUnbox maps a null Boolean to false: a missing item or an unset isLoading gives
            // itemIsLoadingGetBoolean false and itemIsLoadingInverseValue true.
            itemIsLoadingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemIsLoadingGet);
            itemIsLoadingInverseValue = !itemIsLoadingGetBoolean;
            if((dirtyFlags & 0xdL) != 0) {
                // Bit 0x200 marks the not-loading branch and enables the isOutOfStock read further
                // down; 0x100 marks the loading branch.
                if(itemIsLoadingInverseValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Mask 0xc: only a new item or a full refresh re-reads the item's fields; an isLoading
            // change alone skips this block.
            if ((dirtyFlags & 0xcL) != 0) {

                if (Item != null) {
                    // read item.brandName
                    itemBrandName = Item.getBrandName();
                    // read item.isColorVisible()
                    itemIsColorVisible = Item.isColorVisible();
                    // read item.saleDisplayPriceWithTL
                    itemSaleDisplayPriceWithTL = Item.getSaleDisplayPriceWithTL();
                    // read item.colorDisplay
                    itemColorDisplay = Item.getColorDisplay();
                    // read item.totalStock
                    itemTotalStock = Item.getTotalStock();
                    // read item.discountStrikePriceDisplayPriceWithTL
                    itemDiscountStrikePriceDisplayPriceWithTL = Item.getDiscountStrikePriceDisplayPriceWithTL();
                    // read item.isBasketDiscountVisible
                    itemIsBasketDiscountVisible = Item.isBasketDiscountVisible();
                    // read item.firstBadge
                    itemFirstBadge = Item.getFirstBadge();
                    // read item.discountRateString
                    itemDiscountRateString = Item.getDiscountRateString();
                    // read item.productName
                    itemProductName = Item.getProductName();
                    // read item.isDiscountRateVisible
                    itemIsDiscountRateVisible = Item.isDiscountRateVisible();
                    // read item.firstListingPageImage
                    itemFirstListingPageImage = Item.getFirstListingPageImage();
                    // read item.secondBadge
                    itemSecondBadge = Item.getSecondBadge();
                    // read item.isOutOfStock()
                    itemIsOutOfStock = Item.isOutOfStock();
                    // read item.isStrikeThroughPriceVisible()
                    itemIsStrikeThroughPriceVisible = Item.isStrikeThroughPriceVisible();
                    // read item.isPriceVisible()
                    itemIsPriceVisible = Item.isPriceVisible();
                }


                // Null wrappers unbox to false or 0 here, so a null totalStock is treated as zero
                // stock.
                itemIsColorVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemIsColorVisible);
                itemTotalStockInt = androidx.databinding.ViewDataBinding.safeUnbox(itemTotalStock);
                // A badge is shown only when its text is non-null; an empty string still makes it
                // visible.
                itemFirstBadgeNotNull = (itemFirstBadge) != (null);
                itemSecondBadgeNotNull = (itemSecondBadge) != (null);
                itemIsOutOfStockBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemIsOutOfStock);
                // read item.discountRateString.replace("-","")
                itemDiscountRateStringReplace = (itemDiscountRateString != null) ? (itemDiscountRateString.replace("-", "")) : null;
                // The zero and low-stock tests overlap: 5 gives zero false and low true, 0 gives
                // both true, 25 gives both false, and negative totals count as low.
                itemHasTotalStockZero = (itemTotalStockInt) == (0);
                itemHasTotalStockLessThan11 = (itemTotalStockInt) <= (10);

                if ((dirtyFlags & 0xcL) != 0) {
                    // Bit 0x400 enables the computed stock text and 0x1000 the computed stock
                    // color, both only for non-zero stock; zero stock is handled by the override
                    // further down.
                    if(itemHasTotalStockZero) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    if(itemHasTotalStockLessThan11) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if(itemHasTotalStockLessThan11) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // Runs only for non-zero stock: 5 units give the almost-no-stock text, while 25 give the
        // space string, and the view is hidden then by the visibility binding.
        if ((dirtyFlags & 0x400L) != 0) {
            // read item.totalStock <= 10 ? @string/favorites_item_almost_no_stock : @string/space
            tvStockTextText = tvStockText.getResources().getString(itemHasTotalStockLessThan11 ? com.telnedex.evmerel.R.string.favorites_item_almost_no_stock : com.telnedex.evmerel.R.string.space);
        }
        // Same split for the color: 5 units give dgCinnabar, 25 give dgWhite.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read item.totalStock <= 10 ? @color/dgCinnabar : @color/dgWhite
            tvStockTextColor = itemHasTotalStockLessThan11 ? getColorFromResource(tvStockText, com.telnedex.evmerel.R.color.dgCinnabar) : getColorFromResource(tvStockText, com.telnedex.evmerel.R.color.dgWhite);
        }
        // Set only when not loading; if only isLoading changed, the item block above was skipped,
        // so isOutOfStock is read here for the add-to-basket visibility.
        if ((dirtyFlags & 0x200L) != 0) {
            if (Item != null) {
                // read item.isOutOfStock()
                itemIsOutOfStock = Item.isOutOfStock();
            }
            itemIsOutOfStockBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemIsOutOfStock);
            // Stays false while loading; the add-to-basket test below is already false then
            // because itemIsLoadingInverseValue is false.
            itemIsOutOfStockInverseValue = !itemIsOutOfStockBoolean;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // For stock 0 the no-stock string and dgWhite replace the low-stock values; since 0 <=
            // 10, the stock text remains visible.
            if (itemHasTotalStockZero) {
                // an item without stock overrides the low stock text and color
                tvStockTextText = tvStockText.getResources().getString(com.telnedex.evmerel.R.string.favorites_item_no_stock);
                tvStockTextColor = getColorFromResource(tvStockText, com.telnedex.evmerel.R.color.dgWhite);
            }
        }

        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Each visibility call takes a plain boolean computed above; texts are set whether or
            // not their view ends up visible.
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.badge1, itemFirstBadgeNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge1, itemFirstBadge);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.badge2, itemSecondBadgeNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge2, itemSecondBadge);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.btnOutOfStock, itemIsOutOfStockBoolean);
            // Loads the first listing image into ivProduct, passing the no_image drawable for both
            // drawable arguments.
            com.telnedex.evmerel.utils.ext.ImageViewExtKt.loadImage(this.ivProduct, itemFirstListingPageImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProduct.getContext(),com.telnedex.evmerel.R.drawable.no_image), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProduct.getContext(),com.telnedex.evmerel.R.drawable.no_image), null);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.productColor, itemIsColorVisibleBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productColor, itemColorDisplay);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.tvBasketDiscountPercentText, itemIsDiscountRateVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBasketDiscountPercentText, itemDiscountRateStringReplace);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.tvBasketDiscountText, itemIsBasketDiscountVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductBrand, itemBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, itemProductName);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.tvProductOldPrice, itemIsStrikeThroughPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductOldPrice, itemDiscountStrikePriceDisplayPriceWithTL);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.tvProductPrice, itemIsPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, itemSaleDisplayPriceWithTL);
            // Visible for totals of 10 or less, including 0, so a well-stocked item hides the
            // stock line entirely.
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.tvStockText, itemHasTotalStockLessThan11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockText, tvStockTextText);
            // Under mask 0xc exactly one of the 0x1000 branch and the zero-stock override sets
            // tvStockTextColor, so the initial 0 is never applied here.
            this.tvStockText.setTextColor(tvStockTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The add-to-basket button appears only when the item is neither loading nor out of
            // stock; the loading indicator and mboundView10 appear exactly while loading.
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.btnAddBasket, itemIsLoadingInverseValue && itemIsOutOfStockInverseValue);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.visibilityByBoolForAvLoading(this.loadingAddToBasket, itemIsLoadingGetBoolean);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.mboundView10, itemIsLoadingGetBoolean);
        }
        // Bit 0x8 comes only from invalidateAll, so the notify button's icon and text and the
        // strikethrough on the old price are applied once per full refresh, not on each item
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnStockNotify.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.telnedex.evmerel.R.drawable.ic_notify));
            this.btnStockNotify.setText(getRoot().getResources().getString(com.telnedex.evmerel.R.string.favorites_notify_when_arrived));
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.addStrikethroughText(this.tvProductOldPrice, true);
        }
        // Runs the embedded button's own pending bindings after this pass, so the image and text
        // set above reach its views during this same call.
        executeBindingsOn(btnStockNotify);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isLoading
        flag 1 (0x2L): btnStockNotify
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.totalStock <= 10 ? @string/favorites_item_almost_no_stock : @string/space
        flag 5 (0x20L): item.totalStock <= 10 ? @string/favorites_item_almost_no_stock : @string/space
        flag 6 (0x40L): item.totalStock <= 10 ? @color/dgCinnabar : @color/dgWhite
        flag 7 (0x80L): item.totalStock <= 10 ? @color/dgCinnabar : @color/dgWhite
        flag 8 (0x100L): !item.isLoading.get()
        flag 9 (0x200L): !item.isLoading.get()
        flag 10 (0x400L): item.totalStock == 0 ? @string/favorites_item_no_stock : stock text
        flag 11 (0x800L): item.totalStock == 0 ? @string/favorites_item_no_stock : stock text
        flag 12 (0x1000L): item.totalStock == 0 ? @color/dgWhite : stock color
        flag 13 (0x2000L): item.totalStock == 0 ? @color/dgWhite : stock color
    flag mapping end*/
    //end
}
