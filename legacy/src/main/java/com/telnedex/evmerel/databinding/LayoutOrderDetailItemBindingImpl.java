/*
 * Binds one order product item to an eleven-slot view layout. The constructor maps the inflated
 * tree into view references, and setProductItem or setVariable stores the item, marks a dirty bit
 * and requests a rebind. executeBindings then takes and clears the dirty bits under the object's
 * lock, reads each field of the item once, builds the display strings and visibility flags, and
 * pushes them to the text, image and visibility adapters. Bit 0x1 tracks the item and bit 0x2
 * forces a full refresh; either one updates all bound views together, since the item is the only
 * variable.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class LayoutOrderDetailItemBindingImpl extends LayoutOrderDetailItemBinding {

    /**
     * There are no included layouts, so mapBindings resolves only plain views and the ids listed
     * in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array; slots 9 and 10 hold views that get
        // no binding expression but still need a reference in the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 9);
        sViewsWithIds.put(R.id.textView25, 10);
    }

    public LayoutOrderDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot per tracked view from 0 to 10; the slot
        // indexes used below must stay within this count and agree with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange always returns false. The casts follow the base constructor's parameter
        // order, not the numeric slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to locate the bound views during mapping.
        this.clProductLayout.setTag(null);
        this.imageView9.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        this.textView26.setTag(null);
        this.textView28.setTag(null);
        this.textView43.setTag(null);
        this.tvProductEva.setTag(null);
        this.tvStrikePrice.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last so the first rebind sees every view reference assigned; it replaces the
        // all-ones initial flag value with the refresh bit 0x2.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 alone rather than OR-ing it in; this is enough because any bit inside
     * the 0x3 mask rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks under the same lock the setters use, so a bit set by another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 93, the same id setProductItem reports through
     * notifyPropertyChanged; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            // A non-null object of another type throws ClassCastException at this cast; null is
            // accepted and clears the item.
            setProductItem((com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductItem(@Nullable com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem ProductItem) {
        // Only the dirty bit is guarded by the lock; executeBindings reads mProductItem after it
        // has taken the bits.
        this.mProductItem = ProductItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of id 93 before the rebind is scheduled.
        notifyPropertyChanged(93);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next pass lead to one update.
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productItemBrand = null;
        java.lang.String productItemSize = null;
        java.lang.Boolean productItemIsRateAble = null;
        java.lang.String productItemColor = null;
        java.lang.String productItemSellerName = null;
        double productItemActualPrice = 0;
        java.lang.String productItemDesc = null;
        java.lang.Double productItemStrikePrice = null;
        // Read once into a local so the whole pass uses one item even if setProductItem runs
        // meanwhile.
        com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem productItem = mProductItem;
        java.lang.String productItemImgUrl = null;

        // Every bound view depends on the item, so one test of bits 0x1 and 0x2 covers them all;
        // with neither bit set no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null every local keeps its default: null strings, actualPrice 0
                // and null Boolean and Double wrappers.
                if (productItem != null) {
                    // read productItem.brand
                    productItemBrand = productItem.getBrand();
                    // read productItem.size
                    productItemSize = productItem.getSize();
                    // read productItem.isRateAble
                    productItemIsRateAble = productItem.getIsRateAble();
                    // read productItem.color
                    productItemColor = productItem.getColor();
                    // read productItem.sellerName
                    productItemSellerName = productItem.getSellerName();
                    // read productItem.actualPrice
                    productItemActualPrice = productItem.getActualPrice();
                    // read productItem.desc
                    productItemDesc = productItem.getDesc();
                    // read productItem.imgUrl
                    productItemImgUrl = productItem.getImgUrl();
                    // read productItem.strikePrice
                    productItemStrikePrice = productItem.getStrikePrice();
                }


                // A null isRateAble unboxes to false and hides the rating view. Example: desc
                // "Shirt", color "Red", size "M", actualPrice 100.0 and strikePrice 120.0 give "
                // Shirt", "Red / M", "100.0 TL" and "120.0 TL".
                boolean productItemIsRateAbleBooleanFalse = false;
                // read productItem.isRateAble ?: false
                productItemIsRateAbleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(productItemIsRateAble);
                // read ("\u0020" + productItemDesc)
                java.lang.String productItemDescJavaLangStringBefore = ("\u0020" + productItemDesc);
                // read (productItemActualPrice + "\u0020TL")
                java.lang.String productItemActualPriceJavaLangStringTL = (productItemActualPrice + "\u0020TL");
                // read (productItemColor + "\u0020/\u0020" + productItemSize)
                java.lang.String productItemColorJavaLangStringProductItemSize = (productItemColor + "\u0020/\u0020" + productItemSize);
                // read (productItemStrikePrice + "\u0020TL")
                java.lang.String productItemStrikePriceJavaLangStringTL = (productItemStrikePrice + "\u0020TL");
                // read productItem.strikePrice ?: 0
                double productItemStrikePriceDouble0 = 0.0;
                // read productItem.strikePrice ?: 0 != productItem.actualPrice
                boolean productItemStrikePriceDouble0NotEqualsActualPrice = false;
                // read productItem.strikePrice ?: 0
                productItemStrikePriceDouble0 = androidx.databinding.ViewDataBinding.safeUnbox(productItemStrikePrice);
                // read productItem.actualPrice ?: 0
                double productItemActualPriceDouble0 = 0.0;
                // read productItem.actualPrice ?: 0
                productItemActualPriceDouble0 = androidx.databinding.ViewDataBinding.safeUnbox(productItemActualPrice);
                // read productItem.strikePrice ?: 0 != productItem.actualPrice ?: 0
                productItemStrikePriceDouble0NotEqualsActualPrice = (productItemStrikePriceDouble0!=productItemActualPriceDouble0);


            // The URL is passed to the image adapter unchanged, null included.
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.imageView9, productItemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, productItemDescJavaLangStringBefore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, productItemColorJavaLangStringProductItemSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, productItemSellerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, productItemActualPriceJavaLangStringTL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView43, productItemBrand);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvProductEva, productItemIsRateAbleBooleanFalse);
            // Shown only when the unboxed strike and actual prices differ: 120.0 against 100.0
            // shows it, equal prices hide it, and a null strike price compares as 0.0.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvStrikePrice, productItemStrikePriceDouble0NotEqualsActualPrice);
            // The strike text is set whether or not the view is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrikePrice, productItemStrikePriceJavaLangStringTL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productItem
        flag 1 (0x2L): null
    flag mapping end*/
}
