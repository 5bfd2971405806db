/*
 * Implements the fast-delivery binding. setIsCargoFree and setProduct each store their value, set
 * a dirty bit (0x2 or 0x8) and request a rebind, while invalidateAll sets 0x10 for a full pass.
 * executeBindings snapshots and clears the bits, then runs two independent groups. The cargo flag
 * drives tvProductDetailFreeCargo's visibility under mask 0x12, and the product drives
 * textView13's heading and tvDeliveryTimeInfo under mask 0x18. Each group therefore refreshes only
 * when its own variable changed or after a full invalidation.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class LayoutItemFastDeliveryBindingImpl extends LayoutItemFastDeliveryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageViewFastDelivery has no binding expression, so it is located by id and placed in
        // slot 4 of the 5-slot array.
        sViewsWithIds.put(R.id.imageViewFastDelivery, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemFastDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills slots 0 to 4 in one walk over the view tree, and the private constructor then
        // casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemFastDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order: image slot 4, heading slot
        // 2, delivery info slot 1, free-cargo label slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView13.setTag(null);
        this.tvDeliveryTimeInfo.setTag(null);
        this.tvProductDetailFreeCargo.setTag(null);
        setRootTag(root);
        // Starts with only 0x10 set, so the first pass runs both groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its setter; any id other than 109, 41, 24 or 90 returns
        // false.
        if (109 == variableId) {
            setStandardDelivery((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setIsCargoFree((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setFastDeliveryInfo((java.lang.String) variable);
        }
        else if (90 == variableId) {
            setProduct((com.telnedex.evmerel.model.ProductDetailResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFastDeliveryInfo(@Nullable java.lang.String FastDeliveryInfo) {
        this.mFastDeliveryInfo = FastDeliveryInfo;
    }
    public void setIsCargoFree(@Nullable java.lang.Boolean IsCargoFree) {
        this.mIsCargoFree = IsCargoFree;
        synchronized(this) {
            // Bit 0x2 selects the cargo-flag group in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setProduct(@Nullable com.telnedex.evmerel.model.ProductDetailResult Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x8 selects the product group in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setStandardDelivery(@Nullable java.lang.String StandardDelivery) {
        this.mStandardDelivery = StandardDelivery;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCargoFree = mIsCargoFree;
        int booleanWrapValueStubVisibilityGoneStubVisibilityVisible = 0;
        boolean isCargoFreegetSafeApiFalse = false;
        java.lang.String productFastDeliveryDateInfo = null;
        com.telnedex.evmerel.model.ProductDetailResult product = mProduct;
        java.lang.String booleanProductFastDeliveryDateInfoIslseCargoFreeInfoAreaTextFastCargoEstimateInfoAreatextCargo1 = null;
        boolean productFastDeliveryDateInfoIslseCargoFreeInfoAreaTextFastCargoEstimateInfoArea = false;

        // Mask 0x12 covers a new cargo flag or a full invalidation. safeUnbox makes a null flag
        // false, so a null or false flag hides the free-cargo label with GONE, which also removes
        // its space.
        if ((dirtyFlags & 0x12L) != 0) {

            // read isCargoFree
            isCargoFreegetSafeApiFalse = androidx.databinding.ViewDataBinding.safeUnbox(isCargoFree);
            if((dirtyFlags & 0x12L) != 0) {
                if(isCargoFreegetSafeApiFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read isCargoFree ? View.VISIBLE : View.GONE
            booleanWrapValueStubVisibilityGoneStubVisibilityVisible = ((isCargoFreegetSafeApiFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 covers a new product or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null product skips the getter, leaving the date info null and the heading on
                // estimated_delivery.
                if(product != null) {
                    // read product.fastDeliveryDateInfo
                    productFastDeliveryDateInfo = product.getFastDeliveryDateInfo();
                }

                // read product.fastDeliveryDateInfo != null
                productFastDeliveryDateInfoIslseCargoFreeInfoAreaTextFastCargoEstimateInfoArea = (productFastDeliveryDateInfo) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(productFastDeliveryDateInfoIslseCargoFreeInfoAreaTextFastCargoEstimateInfoArea) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read product.fastDeliveryDateInfo != null ? @string/text_fast_cargo : @string/estimated_delivery
                booleanProductFastDeliveryDateInfoIslseCargoFreeInfoAreaTextFastCargoEstimateInfoAreatextCargo1 = ((productFastDeliveryDateInfoIslseCargoFreeInfoAreaTextFastCargoEstimateInfoArea) ? (textView13.getResources().getString(R.string.text_fast_cargo)) : (textView13.getResources().getString(R.string.estimated_delivery)));
        }

        // Example: a non-null fastDeliveryDateInfo gives the text_fast_cargo heading, and a null
        // one gives estimated_delivery. The whole product, possibly null, goes to
        // setDeliveryInfoText.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, booleanProductFastDeliveryDateInfoIslseCargoFreeInfoAreaTextFastCargoEstimateInfoAreatextCargo1);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setDeliveryInfoText(this.tvDeliveryTimeInfo, product);
        }
        // The two groups touch different views, so their order here does not matter.
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvProductDetailFreeCargo.setVisibility(booleanWrapValueStubVisibilityGoneStubVisibilityVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
