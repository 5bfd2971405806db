/*
 * Binds one basket product row. It maps the inflated row's views into fields. Whenever the bound
 * BasketProductItem changes, it reads the item's fields once and pushes them into those views.
 * setItem and invalidateAll OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, derives the display values (quantity text, formatted prices,
 * the minus-or-trash icon, visibility flags) and applies them only when the item bit or the
 * invalidate-all bit is set. mDirtyFlags is read and written only inside synchronized blocks,
 * because the setters and the binding pass both touch it.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Concrete binding for the basket row. Fields such as cbGift, countNegative and mItem are
 * inherited from NowItemBasketProductBinding, whose constructor receives the typed views below.
 */
public class NowItemBasketProductBindingImpl extends NowItemBasketProductBinding {

    /**
     * This row has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fixed slots 10–15 of the bindings array to views found by id that carry no expression.
     * Slots below 10 are the expression-bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivFav, 10);
        sViewsWithIds.put(R.id.textEstimatedCargo, 11);
        sViewsWithIds.put(R.id.clCounter, 12);
        sViewsWithIds.put(R.id.countPositive, 13);
        sViewsWithIds.put(R.id.textAlternates, 14);
        sViewsWithIds.put(R.id.icGiftInfo, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Holds the attribute text view, which has no public field in the base class, so only this
     * class updates it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public NowItemBasketProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 16-entry array (indexes 0–15) of the row's views and hands it to the private
        // constructor. The count must reach the highest slot used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NowItemBasketProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the typed views in the exact order the base constructor's parameters expect; a
        // slot mismatch would fail the cast or wire the wrong view. The 0 means no observable
        // fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the expression-bound views after mapBindings has used them to locate
        // each view. The id-mapped views such as ivFav and clCounter are not touched.
        this.cbGift.setTag(null);
        this.countNegative.setTag(null);
        this.imageProductIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textCount.setTag(null);
        this.textCrossedPrice.setTag(null);
        this.textFreeCargo.setTag(null);
        this.textMainPrice.setTag(null);
        this.textProductName.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Forces a first full pass so every view is set even if no item is ever assigned. The item
        // is then null and each value falls back to its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Every apply block tests mask 0x5, so this bit
                // alone forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; 0 means the views match the last
            // bound values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 70 is the id of item and 52 of isNow in this binding. Any other id returns false so
            // the caller knows the variable does not belong to this layout.
            if (70 == variableId) {
                setItem((com.telnedex.evmerel.model.BasketProductItem) variable);
            }
            else if (52 == variableId) {
                setIsNow((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.BasketProductItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it stays set until executeBindings snapshots and
            // clears the word.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 70 before scheduling the rebind, so several setter calls
        // before the pass are handled in one pass.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsNow(boolean IsNow) {
        this.mIsNow = IsNow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable fields there is nothing to watch, so every change report is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets its bit in the fresh word and triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telnedex.evmerel.model.BasketProductItem item = mItem;
        // These initial values reach the views when item is null: null texts, false flags,
        // quantity 0, and prices formatted from 0.0.
        java.lang.Boolean itemIsGift = null;
        boolean isGiftItemIsGiftCbboolean0 = false;
        java.lang.String stringValueOfItemQuantity = null;
        java.lang.Double itemItemTotalToShowOnScreen = null;
        java.lang.String itemBrandName = null;
        java.lang.String itemDisplayName = null;
        java.lang.String itemAttributeText = null;
        java.lang.Boolean itemIsGiftPackable = null;
        java.lang.Integer itemQuantity = null;
        java.lang.String itemCartItemPictureUrl = null;
        java.lang.String stringValueOfItemItemTotalToShowOnScreen = null;
        android.text.SpannableString productNameItemDisplayNameItemBrandName = null;
        java.lang.Boolean itemIsStrikeThroughPriceExists = null;
        boolean isStrikeThroughPriceExistsBoolean0 = false;
        boolean itemFreeCargo = false;
        android.graphics.drawable.Drawable countNegativeGetContextRightDrawable = null;
        int itemAttributeTextLength = 0;
        boolean itemAttributeTextNotEmpty = false;
        boolean isGiftPackableItemIsGiftPackablegetValue = false;
        java.lang.Double itemStrikeThroughPriceWithQuantity = null;
        int quantityOfItemQuantitygetValue = 0;
        boolean coundOfToUseCustomThemeIsQuantityGreater = false;
        java.lang.String stringValueOfItemStrikeThroughPriceWithQuantity = null;

        // 0x5 combines the item bit 0x1 and the invalidate-all bit 0x4; derived values are
        // computed when either is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item skips every read, so the boxed values stay null and the safeUnbox
                // calls below turn them into false, 0 or 0.0.
                if (item != null) {
                    // read item.isGift
                    itemIsGift = item.isGift();
                    // read item.itemTotalToShowOnScreen
                    itemItemTotalToShowOnScreen = item.getItemTotalToShowOnScreen();
                    // read item.brandName
                    itemBrandName = item.getBrandName();
                    // read item.attributeText
                    itemAttributeText = item.getAttributeText();
                    // read item.isGiftPackable
                    itemIsGiftPackable = item.isGiftPackable();
                    // read item.isStrikeThroughPriceExists
                    itemIsStrikeThroughPriceExists = item.isStrikeThroughPriceExists();
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.strikeThroughPriceWithQuantity
                    itemStrikeThroughPriceWithQuantity = item.getStrikeThroughPriceWithQuantity();
                    // read item.cartItemPictureUrl
                    itemCartItemPictureUrl = item.getCartItemPictureUrl();
                    // read item.isFreeCargo
                    itemFreeCargo = item.isFreeCargo();
                }

                // read safeUnbox(item.isGift)
                isGiftItemIsGiftCbboolean0 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsGift);
                // read safeUnbox(item.isGiftPackable)
                isGiftPackableItemIsGiftPackablegetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIsGiftPackable);
                // read safeUnbox(item.isStrikeThroughPriceExists)
                isStrikeThroughPriceExistsBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsStrikeThroughPriceExists);
                // read item.displayName styled together with item.brandName
                productNameItemDisplayNameItemBrandName = com.telnedex.evmerel.utils.ext.StringExtKt.getStringWithExtraFont(getRoot().getContext(), itemDisplayName, itemBrandName);
                // read safeUnbox(item.quantity)
                quantityOfItemQuantitygetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemQuantity);

                // A null attributeText leaves the length at 0, so the attribute view is hidden for
                // both null and "". For example, "Red, M" gives length 6 and is shown.
                if (itemAttributeText != null) {
                    // read (item.attributeText).length()
                    itemAttributeTextLength = itemAttributeText.length();
                }
                // A null quantity leaves the count text null, while safeUnbox above has already
                // turned it into 0 for the icon choice.
                if (itemQuantity != null) {
                    // read item.quantity.toString()
                    stringValueOfItemQuantity = itemQuantity.toString();
                }
                // read item.itemTotalToShowOnScreen.priceWithCurrency
                stringValueOfItemItemTotalToShowOnScreen = com.telnedex.evmerel.utils.ext.DoubleExtKt.getPriceWithCurrency(androidx.databinding.ViewDataBinding.safeUnbox(itemItemTotalToShowOnScreen));
                // read safeUnbox(item.quantity) > 1
                coundOfToUseCustomThemeIsQuantityGreater = (quantityOfItemQuantitygetValue) > (1);
                // read item.strikeThroughPriceWithQuantity.priceWithCurrency
                stringValueOfItemStrikeThroughPriceWithQuantity = com.telnedex.evmerel.utils.ext.DoubleExtKt.getPriceWithCurrency(androidx.databinding.ViewDataBinding.safeUnbox(itemStrikeThroughPriceWithQuantity));
                // read (item.attributeText).length() > 0
                itemAttributeTextNotEmpty = (itemAttributeTextLength) > (0);

                // Records in the local copy which side of the quantity > 1 test was taken: 0x10
                // for true, 0x8 for false.
                if((dirtyFlags & 0x5L) != 0) {
                    // Quantity 3 gives 3 > 1, so the minus icon is used. Quantity 1, 0 or null
                    // (unboxed to 0) gives the trash icon.
                    if(coundOfToUseCustomThemeIsQuantityGreater) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read safeUnbox(item.quantity) > 1 ? @drawable/ic_basket_minus : @drawable/ic_basket_trash
                countNegativeGetContextRightDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(countNegative.getContext(), (coundOfToUseCustomThemeIsQuantityGreater) ? (R.drawable.ic_basket_minus) : (R.drawable.ic_basket_trash));
        }
        // Views are written only under the same 0x5 mask, so a pass without an item change or
        // invalidation leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // The gift checkbox's visibility flag comes from isGiftPackable and its checked
                // state from isGift; both are false for a null item.
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.cbGift, isGiftPackableItemIsGiftPackablegetValue);

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbGift, isGiftItemIsGiftCbboolean0);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.countNegative, countNegativeGetContextRightDrawable);

                com.telnedex.evmerel.utils.ext.ImageViewExtKt.loadUrl(this.imageProductIcon, itemCartItemPictureUrl);

                // The attribute view's show flag is the non-empty test; its text is set even when
                // that flag is false.
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView4, itemAttributeTextNotEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemAttributeText);
                // Quantity 3 shows "3"; a null quantity sets null text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, stringValueOfItemQuantity);

                // The crossed price view's show flag is isStrikeThroughPriceExists. Its text is
                // always formatted, from 0.0 when the strike-through price is null.
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.textCrossedPrice, isStrikeThroughPriceExistsBoolean0);

                com.telnedex.evmerel.utils.ext.TextViewExtKt.strikeThroughText(this.textCrossedPrice, stringValueOfItemStrikeThroughPriceWithQuantity);
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.textFreeCargo, itemFreeCargo);

                // The main price is itemTotalToShowOnScreen run through getPriceWithCurrency,
                // after a null total becomes 0.0.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMainPrice, stringValueOfItemItemTotalToShowOnScreen);

                // The product name is the SpannableString built from displayName and brandName
                // with the root view's context.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, productNameItemDisplayNameItemBrandName);


        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
