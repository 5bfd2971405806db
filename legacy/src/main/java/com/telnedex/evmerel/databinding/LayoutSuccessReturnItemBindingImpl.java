/*
 * Fills the return item layout from one UIOrderProductItem. setReturnOrder stores the product,
 * raises dirty bit 0x2 and requests a rebind; executeBindings later turns the product's fields
 * into text for seven TextViews and an image URL for imageView11. Every text is built by plain
 * string concatenation, so null fields print as the word null and both prices end in " TL". show
 * receives true for tvStrikePrice only when the strike price is above the actual price.
 * mDirtyFlags is the state shared between setters and the binding pass, and after its initializer
 * it is only touched inside synchronized(this).
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem;

public class LayoutSuccessReturnItemBindingImpl extends LayoutSuccessReturnItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only plain views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view8 carries no expression, so it is found by id and put at slot 9; the nine bound
        // views fill slots 0 to 8 from their layout tags.
        sViewsWithIds.put(R.id.view8, 9);
    }

    public LayoutSuccessReturnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 10-slot array, one slot per view, which the private constructor
        // casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutSuccessReturnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are watched. Slots do not follow
        // argument order: for example, textView41 is slot 5, tvStrikePrice slot 6 and textView40
        // slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clears each bound view's tag once the view is stored in its field.
        this.imageView11.setTag(null);
        this.lyParent.setTag(null);
        this.textView36.setTag(null);
        this.textView37.setTag(null);
        this.textView38.setTag(null);
        this.textView40.setTag(null);
        this.textView41.setTag(null);
        this.tvReturnReasonTitle.setTag(null);
        this.tvStrikePrice.setTag(null);
        // Marks the root so DataBindingUtil can find this binding from it.
        setRootTag(root);
        // Forces a first full pass even if setReturnOrder is never called; the null-product
        // defaults listed at the null check then apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x4, a bit tied to no variable.
                // executeBindings tests 0x6, so this still rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 96 goes to setReasonTitle and 100 to setReturnOrder; any other id returns false with no
     * state change. A non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setReasonTitle((String) variable);
        }
        else if (100 == variableId) {
            setReturnOrder((com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReasonTitle(@Nullable String reasonTitle) {
        this.mReasonTitle = reasonTitle;
    }

    @Override
    public void setReturnOrder(@Nullable UIOrderProductItem returnOrder) {
        // Stored before the bit is raised, so a pass that sees bit 0x2 also reads the new product.
        this.mReturnOrder = returnOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The same id 100 that setVariable routes here.
        notifyPropertyChanged(100);
        // Schedules executeBindings rather than running it, so several quick changes collapse into
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A setter running while the views are
            // updated raises a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so one pass never mixes two products if the setter runs concurrently.
        com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem returnOrder = mReturnOrder;
        java.lang.String returnOrderBrand = null;
        boolean StrikePriceBoolean$0 = false;
        double returnOrderStrikePriceJavaLangDoubleUnboxed = 0;
        java.lang.String returnOrderActualPriceToString = null;
        java.lang.String returnOrderDesc = null;
        java.lang.String returnOrderStrikePriceToString = null;
        java.lang.String returnOrderSellerNameTvReturnUserNameTextReturnOrderSellerNameToString = null;
        java.lang.String returnOrderSellerName = null;
        // Stays 0 for a null product, which gives the price text 0.0 TL.
        double returnOrderActualPrice = 0;
        java.lang.String returnOrderSelectedReturnReasonReturnOrderReturnOrderColorTvProductSizeTextReturnOrderColorReturnOrderSize = null;
        java.lang.String returnOrderReturnOrderBrandTextReturnOrderBrand = null;
        java.lang.String returnOrderSize = null;
        // Kept boxed for the text, where null prints as null, and unboxed separately for the price
        // comparison.
        Double returnOrderStrikePrice = null;
        java.lang.String returnOrderSelectedReturnReasonReturnReasonTitleResourcesGetStringR_string_title_text_return_reason = null;
        java.lang.String returnOrderImgUrl = null;
        java.lang.String returnReasonTitleTvReturnReasonTitleResourcesGetStringR_string_title_text_return_reason_ReturnOrderSelectedReturnReason = null;
        java.lang.String returnOrderColor = null;
        java.lang.String returnOrderSelectedReturnReason = null;

        // Bit 0x2 (new product) or 0x4 (full invalidate) recomputes every value; there is no
        // partial update.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null product skips all reads, but the concatenations below still run on the
                // defaults. For example, the brand text becomes "null ", color and size "null /
                // null", and the strike text "null TL".
                if (returnOrder != null) {
                    // read returnOrder.selectedReturnReason
                    returnOrderSelectedReturnReason = returnOrder.getSelectedReturnReason();
                    // read returnOrder.imgUrl
                    returnOrderImgUrl = returnOrder.getImgUrl();
                    // read returnOrder.size
                    returnOrderSize = returnOrder.getSize();
                    // read returnOrder.strikePrice
                    returnOrderStrikePrice = returnOrder.getStrikePrice();
                    // read returnOrder.sellerName
                    returnOrderSellerName = returnOrder.getSellerName();
                    // read returnOrder.desc
                    returnOrderDesc = returnOrder.getDesc();
                    // read returnOrder.actualPrice
                    returnOrderActualPrice = returnOrder.getActualPrice();
                    // read returnOrder.color
                    returnOrderColor = returnOrder.getColor();
                    // read returnOrder.brand
                    returnOrderBrand = returnOrder.getBrand();
                }


            // read tvReturnReasonTitle.getResources().getString(R.string.title_text_return_reason) + " (" + returnOrder.selectedReturnReason
            returnReasonTitleTvReturnReasonTitleResourcesGetStringR_string_title_text_return_reason_ReturnOrderSelectedReturnReason = ((tvReturnReasonTitle.getResources().getString(R.string.title_text_return_reason)) + (" (")) + (returnOrderSelectedReturnReason);
            // read returnOrder.strikePrice ?: 0.0
            returnOrderStrikePriceJavaLangDoubleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(returnOrderStrikePrice);
            // read "" + returnOrder.strikePrice
            returnOrderStrikePriceToString = ("") + (returnOrderStrikePrice);
            // read "Satıcı: " + returnOrder.sellerName
            returnOrderSellerNameTvReturnUserNameTextReturnOrderSellerNameToString = ("Satıcı: ") + (returnOrderSellerName);
            // read "" + returnOrder.actualPrice
            returnOrderActualPriceToString = ("") + (returnOrderActualPrice);

            // read (... + " (" + returnOrder.selectedReturnReason) + ")"
            returnOrderSelectedReturnReasonReturnReasonTitleResourcesGetStringR_string_title_text_return_reason = returnReasonTitleTvReturnReasonTitleResourcesGetStringR_string_title_text_return_reason_ReturnOrderSelectedReturnReason + ")";
            // strike price is shown only when it is above the price (an undiscounted item's equals it)
            StrikePriceBoolean$0 = returnOrderStrikePriceJavaLangDoubleUnboxed > returnOrderActualPrice;
            // read ("" + returnOrder.strikePrice) + " TL"
            returnOrderStrikePriceToString = returnOrderStrikePriceToString + " TL";
            // read ("" + returnOrder.actualPrice) + " TL"
            returnOrderActualPriceToString = returnOrderActualPriceToString + " TL";
            // read (returnOrder.brand) + " "
            returnOrderReturnOrderBrandTextReturnOrderBrand = returnOrderBrand + " ";
            // read (returnOrder.color) + " / "
            returnOrderSelectedReturnReasonReturnOrderReturnOrderColorTvProductSizeTextReturnOrderColorReturnOrderSize = returnOrderColor + " / ";
            // read ((returnOrder.color) + " / ") + returnOrder.size
            returnOrderSelectedReturnReasonReturnOrderReturnOrderColorTvProductSizeTextReturnOrderColorReturnOrderSize = returnOrderSelectedReturnReasonReturnOrderReturnOrderColorTvProductSizeTextReturnOrderColorReturnOrderSize + returnOrderSize;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The URL is null when there is no product and is passed to setLoadCustomPicassoUrl
            // unchanged.
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.imageView11, returnOrderImgUrl);
            // Example: brand "Brand" becomes "Brand " with the trailing space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, returnOrderReturnOrderBrandTextReturnOrderBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, returnOrderDesc);
            // A fixed label literal precedes the seller name; a null name still shows the label
            // followed by null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, returnOrderSellerNameTvReturnUserNameTextReturnOrderSellerNameToString);
            // Uses Java's double-to-string form with no rounding: 149.9 gives "149.9 TL" and 150
            // gives "150.0 TL".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, returnOrderActualPriceToString);
            // Example: color "Black" and size "42" give "Black / 42".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView41, returnOrderSelectedReturnReasonReturnOrderReturnOrderColorTvProductSizeTextReturnOrderColorReturnOrderSize);
            // The title resource is looked up on each pass from this view's resources and followed
            // by the reason in parentheses, e.g. "<title> (Too small)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnReasonTitle, returnOrderSelectedReturnReasonReturnReasonTitleResourcesGetStringR_string_title_text_return_reason);
                // Passes false when strikePrice is not above actualPrice (null counts as 0.0, as
                // safeUnbox turns it). The text below is still set in that case.
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvStrikePrice, StrikePriceBoolean$0);
            // Example: strikePrice 199.0 with actualPrice 149.9 gives true and "199.0 TL"; equal
            // prices give false with the same kind of text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrikePrice, returnOrderStrikePriceToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reasonTitle
        flag 1 (0x2L): returnOrder
        flag 2 (0x4L): null
    flag mapping end*/
}
