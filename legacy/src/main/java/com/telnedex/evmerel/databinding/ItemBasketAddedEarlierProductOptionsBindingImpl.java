/*
 * Fills a basket row for a product added earlier from an AddedEarlierProduct. setItem stores the
 * item, ORs bit 0x1 into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those flags under the lock, then pushes the image URL, styled name, colour and size, two
 * formatted prices and a discount label into the views. The constructor maps nine views from the
 * inflated root and calls invalidateAll, so a first pass runs even before any item is set. Whether
 * the variant, crossed-price and discount views are visible is decided again from the same values
 * on every pass.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.BR;
import com.telnedex.evmerel.R;

/**
 * Binding for item_basket_added_earlier_product_options: the product's image, name, colour/size, prices and
 * basket discount are bound from the item (dirty bits: 0x1 item, 0x2 full rebind).
 */
public class ItemBasketAddedEarlierProductOptionsBindingImpl extends ItemBasketAddedEarlierProductOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 hold the delete icon and the add-to-basket text; they are passed to the
        // base constructor but executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDelete, 7);
        sViewsWithIds.put(R.id.textAddBasket, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBasketAddedEarlierProductOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is one more than the highest slot index, 8, that the private constructor reads
        // from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBasketAddedEarlierProductOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields, so onFieldChange has nothing to track. The
        // slot casts below must follow the order of the base constructor's view parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags left on these views by the layout are cleared, so the views carry no leftover tag
        // once they are mapped.
        this.imageProductIcon.setTag(null);
        this.layoutBasketDiscount.setTag(null);
        this.textCrossedPrice.setTag(null);
        this.textMainPrice.setTag(null);
        this.textProductName.setTag(null);
        this.tvVariantColor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on root lets a later bind on the same view return this instance.
        setRootTag(root);
        // Raises the full-rebind bit, so the first pass runs the whole update block even while
        // mItem is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces any pending bits. Because executeBindings tests the mask 0x3,
            // this bit alone is enough for a complete pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setItem and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false. A value for BR.item that is not an
        // AddedEarlierProduct throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.telnedex.evmerel.model.AddedEarlierProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.AddedEarlierProduct Item) {
        // mItem is written before the bit is raised, so the pass that consumes the bit reads this
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that item changed. requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setItem that arrives during
        // binding raises a new bit for another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.AddedEarlierProduct item = mItem;
        java.lang.String itemProductFirstImageUrl = null;
        android.text.SpannableString itemDisplayNameWithBrand = null;
        java.lang.String itemColorAndSize = null;
        // These defaults stand when item is null. Image, name and colour bind null, both prices
        // format 0.0, the crossed price hides because 0.0 > 0.0 is false, and the discount hides.
        double actualPrice = 0.0;
        double strikeThroughPrice = 0.0;
        double discountRate = 0.0;
        java.lang.String discountText = null;

        // Either cause reruns every view update. 0x1 & 0x3 is 1 and 0x2 & 0x3 is 2, and both are
        // non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemProductFirstImageUrl = item.getProductFirstImageUrl();
                itemDisplayNameWithBrand = com.telnedex.evmerel.utils.ext.StringExtKt.getStringWithExtraFont(getRoot().getContext(), item.getDisplayName(), item.getBrandName());
                itemColorAndSize = item.getColorAndSize();
                // safeUnbox turns a null boxed price into 0.0 instead of throwing.
                actualPrice = androidx.databinding.ViewDataBinding.safeUnbox(item.getActualPriceToShowOnScreen());
                strikeThroughPrice = androidx.databinding.ViewDataBinding.safeUnbox(item.getStrikeThroughPriceToShowOnScreen());
                // The rate stays a double here. The label later truncates it with (int), so 12.9
                // reads as 12, while the visibility test further down still compares 12.9.
                discountRate = item.getDiscountRate();
            }
            // a rate of 25.0 gives "25% off in basket"
            discountText = this.layoutBasketDiscount.getResources().getString(R.string.discount_at_basket_with, java.lang.String.valueOf((int) discountRate));
            com.telnedex.evmerel.utils.ext.ImageViewExtKt.loadUrl(this.imageProductIcon, itemProductFirstImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, itemDisplayNameWithBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVariantColor, itemColorAndSize);
            // The variant view is shown only when getColorAndSize returned non-null, so an empty
            // string still shows the view.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvVariantColor, itemColorAndSize != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMainPrice, com.telnedex.evmerel.utils.ext.DoubleExtKt.getPriceWithCurrency(actualPrice));
            // The crossed price text is set on every pass, even when the next line hides the view.
            com.telnedex.evmerel.utils.ext.TextViewExtKt.strikeThroughText(this.textCrossedPrice, com.telnedex.evmerel.utils.ext.DoubleExtKt.getPriceWithCurrency(strikeThroughPrice));
            // the list price is struck through only above the price shown
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.textCrossedPrice, strikeThroughPrice > actualPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutBasketDiscount, discountText);
            // The discount label is shown only for a rate above 0.0, so 0.0 and negative rates
            // hide it.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.layoutBasketDiscount, discountRate > 0.0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
