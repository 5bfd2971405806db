/*
 * Binds one basket product row: a product item and an isNow flag are pushed into a
 * FrameLayout-rooted view tree of a gift checkbox, counter icons, price texts and cargo labels.
 * Setters store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and recomputes only the view values whose inputs
 * changed. Bit 0x1 marks the item, 0x2 the isNow flag and 0x4 a full invalidation, so mask 0x5
 * selects the item-driven views and mask 0x7 the gift checkbox visibility. The constructor must
 * end with invalidateAll so the first pass treats every input as changed.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class ItemBasketProductBindingImpl extends ItemBasketProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to their slots, so slots 13 to 15 are filled
     * by id lookup while slots 0 to 12 come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivFav, 13);
        sViewsWithIds.put(R.id.clCounter, 14);
        sViewsWithIds.put(R.id.textAlternates, 15);
    }
    /**
     * Kept only in this class: slot 0 is the root layout and slot 5 is the TextView that shows the
     * attribute text.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemBasketProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots is the highest index used (15) plus one; mapBindings walks the root once
        // and fills the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemBasketProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange has nothing
        // to handle. Each cast must match the view type at that slot and follow the parent's
        // parameter order, or construction fails or binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[9]
            );
        // Clears the binding markers that mapBindings used to find the tagged views; the id-only
        // views at slots 13 to 15 are not touched.
        this.cbGift.setTag(null);
        this.countNegative.setTag(null);
        this.countPositive.setTag(null);
        this.imageProductIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textCount.setTag(null);
        this.textCrossedPrice.setTag(null);
        this.textEstimatedCargo.setTag(null);
        this.textFreeCargo.setTag(null);
        this.textMainPrice.setTag(null);
        this.textProductName.setTag(null);
        this.tvMaxStockWaring.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind; without it the views would
        // keep their layout defaults until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 and 0x2 bits, but 0x4 lies
                // inside both masks 0x5 and 0x7, so every branch of executeBindings still runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings to consume it.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. Any other id changes nothing and returns
        // false, so the caller learns this layout has no such variable. A value of the wrong type
        // throws ClassCastException, and null for the boolean variable throws NullPointerException
        // on unboxing.
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.BasketProductItem) variable);
        }
        else if (52 == variableId) {
            setIsNow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.BasketProductItem Item) {
        // Bit 0x1 makes the next pass recompute every item-derived value; the property id sent to
        // listeners is the same id that setVariable routes here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsNow(boolean IsNow) {
        // Bit 0x2 falls only inside mask 0x7, so an isNow change alone recomputes the gift
        // checkbox visibility and leaves the item-driven views as they are.
        this.mIsNow = IsNow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is no field change to react to, so this returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during the pass
        // adds its bit to the fresh value and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both inputs once, so the whole pass uses one consistent item and isNow even if a
        // setter replaces them midway.
        com.telnedex.evmerel.model.BasketProductItem item = mItem;
        boolean isNow = mIsNow;
        java.lang.String itemDisplayName = null;
        boolean boolItemIsGift = false;
        java.lang.Integer itemMaxSaleLimit = null;
        int itemMaxSaleLimitInt = 0;
        double itemTotalToShowOnScreenDouble = 0;
        java.lang.Double itemTotalToShowOnScreen = null;
        java.lang.String itemBrandName = null;
        java.lang.String itemQuantityToString = null;
        java.lang.String itemTotalToShowOnScreenDoubleToPriceWithCurrency = null;
        java.lang.Boolean itemStrikeThroughPriceExists = null;
        boolean attrTextLengthMoreThanZero = false;
        int itemAttributeTextLength = 0;
        boolean itemQuantityReachedMaxStock = false;
        boolean itemIsEstimatedDeliveryDateEmpty = false;
        java.lang.String strikeThroughPriceWithQuantityDoubleToPriceWithCurrency = null;
        boolean boolItemIsStrikeThroughPriceExists = false;
        java.lang.Double itemStrikeThroughPriceWithQuantity = null;
        int itemQuantityInt = 0;
        java.lang.String itemAttributeText = null;
        boolean boolItemIsFreeCargo = false;
        java.lang.Integer itemQuantity = null;
        java.lang.Boolean itemIsGift = null;
        boolean compVar = false;
        java.lang.Boolean itemGiftPackable = null;
        boolean itemIsGiftPackable = false;
        double strikeThroughPriceWithQuantityDouble = 0;
        boolean boolIsEstimatedDeliveryDateEmptyNot = false;
        android.text.SpannableString itemDisplayNameJavaLangObjectGetRootGetContextItemDisplayNameItemBrandName = null;
        android.graphics.drawable.Drawable countNegativeAndroidAppCompatResourcesGetDrawableCountNegativeGetContextItemQuantityGreaterThanOneRDrawableIcBasketMinusCountNegativeGetContextRDrawableIcBasketTrash = null;
        java.lang.String itemEstimatedDeliveryDateText = null;
        boolean compVarCompVar = false;
        boolean itemQuantityGreaterThanOne = false;
        java.lang.String itemCartItemPictureUrl = null;
        boolean compVarCompVarItemIsGiftPackableFalse = false;

        // Item-driven values are recomputed only when bit 0x1 or 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every local keeps its null or default, and the safeUnbox calls
                // below turn null wrappers into 0, 0.0 or false. Prices are then formatted from
                // 0.0 and the quantity counts as 0.
                if (item != null) {
                    // read item.isGift()
                    itemIsGift = item.isGift();
                    // read item.getMaxSaleLimit()
                    itemMaxSaleLimit = item.getMaxSaleLimit();
                    // read item.getItemTotalToShowOnScreen()
                    itemTotalToShowOnScreen = item.getItemTotalToShowOnScreen();
                    // read item.getBrandName()
                    itemBrandName = item.getBrandName();
                    // read item.getAttributeText()
                    itemAttributeText = item.getAttributeText();
                    // read item.isStrikeThroughPriceExists()
                    itemStrikeThroughPriceExists = item.isStrikeThroughPriceExists();
                    // read item.getDisplayName()
                    itemDisplayName = item.getDisplayName();
                    // read item.isEstimatedDeliveryDateEmpty()
                    itemIsEstimatedDeliveryDateEmpty = item.isEstimatedDeliveryDateEmpty();
                    // read item.getQuantity()
                    itemQuantity = item.getQuantity();
                    // read item.getStrikeThroughPriceWithQuantity()
                    itemStrikeThroughPriceWithQuantity = item.getStrikeThroughPriceWithQuantity();
                    // read item.getEstimatedDeliveryDateText()
                    itemEstimatedDeliveryDateText = item.getEstimatedDeliveryDateText();
                    // read item.getCartItemPictureUrl()
                    itemCartItemPictureUrl = item.getCartItemPictureUrl();
                    // read item.isFreeCargo()
                    boolItemIsFreeCargo = item.isFreeCargo();
                }


                // read ViewDataBinding.safeUnbox(item.isGift())
                boolItemIsGift = androidx.databinding.ViewDataBinding.safeUnbox(itemIsGift);
                // read ViewDataBinding.safeUnbox(item.getMaxSaleLimit())
                itemMaxSaleLimitInt = androidx.databinding.ViewDataBinding.safeUnbox(itemMaxSaleLimit);
                // read ViewDataBinding.safeUnbox(item.getItemTotalToShowOnScreen())
                itemTotalToShowOnScreenDouble = androidx.databinding.ViewDataBinding.safeUnbox(itemTotalToShowOnScreen);
                // read ViewDataBinding.safeUnbox(item.isStrikeThroughPriceExists())
                boolItemIsStrikeThroughPriceExists = androidx.databinding.ViewDataBinding.safeUnbox(itemStrikeThroughPriceExists);
                // read StringExtKt.getStringWithExtraFont(getRoot().getContext(), itemDisplayName, item.getBrandName())
                itemDisplayNameJavaLangObjectGetRootGetContextItemDisplayNameItemBrandName = com.telnedex.evmerel.utils.ext.StringExtKt.getStringWithExtraFont(getRoot().getContext(), itemDisplayName, itemBrandName);
                // read !(item.isEstimatedDeliveryDateEmpty())
                boolIsEstimatedDeliveryDateEmptyNot = !(itemIsEstimatedDeliveryDateEmpty);
                // read ViewDataBinding.safeUnbox(item.getQuantity())
                itemQuantityInt = androidx.databinding.ViewDataBinding.safeUnbox(itemQuantity);
                // read item.getQuantity() == item.getMaxSaleLimit()
                itemQuantityReachedMaxStock = java.util.Objects.equals(itemQuantity, itemMaxSaleLimit);
                // read ViewDataBinding.safeUnbox(item.getStrikeThroughPriceWithQuantity())
                strikeThroughPriceWithQuantityDouble = androidx.databinding.ViewDataBinding.safeUnbox(itemStrikeThroughPriceWithQuantity);
                // A null attribute text keeps length 0, so the attribute view is told to hide.
                if(itemAttributeText != null) {
                    // read item.getAttributeText().length()
                    itemAttributeTextLength = itemAttributeText.length();
                }
                // A null quantity leaves the count text null instead of "0", while the numeric
                // comparisons below use the unboxed 0.
                if(itemQuantity != null) {
                    // read item.getQuantity().toString()
                    itemQuantityToString = itemQuantity.toString();
                }
                // read DoubleExtKt.getPriceWithCurrency(ViewDataBinding.safeUnbox(item.getItemTotalToShowOnScreen()))
                itemTotalToShowOnScreenDoubleToPriceWithCurrency = com.telnedex.evmerel.utils.ext.DoubleExtKt.getPriceWithCurrency(itemTotalToShowOnScreenDouble);
                // read item.getQuantity() < item.getMaxSaleLimit()
                compVar = (itemQuantityInt) < (itemMaxSaleLimitInt);
                // read item.getQuantity() > 1
                itemQuantityGreaterThanOne = (itemQuantityInt) > (1);
                // read DoubleExtKt.getPriceWithCurrency(ViewDataBinding.safeUnbox(item.getStrikeThroughPriceWithQuantity()))
                strikeThroughPriceWithQuantityDoubleToPriceWithCurrency = com.telnedex.evmerel.utils.ext.DoubleExtKt.getPriceWithCurrency(strikeThroughPriceWithQuantityDouble);
                // read item.getAttributeText().length() > 0
                attrTextLengthMoreThanZero = (itemAttributeTextLength) > (0);
                // A quantity above 1 chooses the minus drawable and records bit 0x40; otherwise
                // the trash drawable is used and 0x20 is recorded. Example: quantity 2 with max
                // sale limit 5 gives the minus icon, an enabled plus button and no max-stock
                // warning. Quantity 5 with limit 5 disables plus and shows the warning. Quantity 1
                // gives the trash icon.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemQuantityGreaterThanOne) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read AppCompatResources.getDrawable(countNegative.getContext(), item.getQuantity() > 1 ? R.drawable.ic_basket_minus : R.drawable.ic_basket_trash)
                countNegativeAndroidAppCompatResourcesGetDrawableCountNegativeGetContextItemQuantityGreaterThanOneRDrawableIcBasketMinusCountNegativeGetContextRDrawableIcBasketTrash = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.countNegative.getContext(), itemQuantityGreaterThanOne ? R.drawable.ic_basket_minus : R.drawable.ic_basket_trash);
        }
        // Gift checkbox visibility depends on both inputs, so it is recomputed for any dirty bit
        // in 0x7.
        if ((dirtyFlags & 0x7L) != 0) {

                // read !(isNow)
                compVarCompVar = !(isNow);

                if ((dirtyFlags & 0x7L) != 0) {
                    // isNow false sets 0x10, the only case in which isGiftPackable is read. isNow
                    // true sets 0x8, and the checkbox visibility is then forced to false.
                    if (compVarCompVar) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
        }
        // A null item here leaves the wrapper null, and safeUnbox turns it into false.
        if ((dirtyFlags & 0x10L) != 0) {
                if (item != null) {
                    // read item.isGiftPackable()
                    itemGiftPackable = item.isGiftPackable();
                }
                // read ViewDataBinding.safeUnbox(item.isGiftPackable())
                itemIsGiftPackable = androidx.databinding.ViewDataBinding.safeUnbox(itemGiftPackable);
        }
        // Example: isNow false with a gift-packable item gives true, so cbGift is shown; isNow
        // true gives false whatever the item says.
        if ((dirtyFlags & 0x7L) != 0) {
                // read !(isNow) ? ViewDataBinding.safeUnbox(item.isGiftPackable()) : false
                compVarCompVarItemIsGiftPackableFalse = (compVarCompVar) ? itemIsGiftPackable : false;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.cbGift, compVarCompVarItemIsGiftPackableFalse);
        }

        // Writes every item-driven value to its view from the locals computed above. Because this
        // block is guarded by 0x5, a rebind caused only by isNow leaves these views unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            // The checked state mirrors the item's gift flag, while visibility was set separately
            // above from isNow and gift-packability.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbGift, boolItemIsGift);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.countNegative, countNegativeAndroidAppCompatResourcesGetDrawableCountNegativeGetContextItemQuantityGreaterThanOneRDrawableIcBasketMinusCountNegativeGetContextRDrawableIcBasketTrash);
            // Plus stays enabled only while quantity is strictly below the max sale limit; with a
            // null item both are 0 and it is disabled.
            this.countPositive.setEnabled(compVar);
            com.telnedex.evmerel.utils.ext.ImageViewExtKt.loadUrl(this.imageProductIcon, itemCartItemPictureUrl);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView5, attrTextLengthMoreThanZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemAttributeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, itemQuantityToString);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.textCrossedPrice, boolItemIsStrikeThroughPriceExists);
            // The crossed-out price shows the strike-through price for the whole quantity, while
            // its visibility comes from the item's strike-through flag on the previous line.
            com.telnedex.evmerel.utils.ext.TextViewExtKt.strikeThroughText(this.textCrossedPrice, strikeThroughPriceWithQuantityDoubleToPriceWithCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEstimatedCargo, itemEstimatedDeliveryDateText);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.textEstimatedCargo, boolIsEstimatedDeliveryDateEmptyNot);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.textFreeCargo, boolItemIsFreeCargo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMainPrice, itemTotalToShowOnScreenDoubleToPriceWithCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, itemDisplayNameJavaLangObjectGetRootGetContextItemDisplayNameItemBrandName);
            // The two boxed Integers are compared by value through Objects.equals, not by
            // reference, so the warning flag is true exactly when quantity equals the limit.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvMaxStockWaring, itemQuantityReachedMaxStock);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
