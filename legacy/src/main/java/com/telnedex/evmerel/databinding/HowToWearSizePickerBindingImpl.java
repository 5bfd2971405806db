/*
 * Implements the size-picker binding by mapping the inflated tree into a 19-slot array and copying
 * product fields into four text views. setProduct and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then derives texts and visibility from the product. Bits 0x4 to 0x80 live only in its local copy
 * and choose which getters are read for the price branch taken. Slots 5 to 18 are found by view
 * id; slots 0 to 4 are the root and the views that carry bound expressions.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ProductDetailResult;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

public class HowToWearSizePickerBindingImpl extends HowToWearSizePickerBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views located by id rather than by binding tag. For
        // example, R.id.closeBtn lands in bindings[11], which the constructor passes on as
        // closeBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summaryShadow, 5);
        sViewsWithIds.put(R.id.sizePickLayout, 6);
        sViewsWithIds.put(R.id.tryOtherSizeBtn, 7);
        sViewsWithIds.put(R.id.warningIconImg, 8);
        sViewsWithIds.put(R.id.summaryLayoutInfo, 9);
        sViewsWithIds.put(R.id.productImg, 10);
        sViewsWithIds.put(R.id.closeBtn, 11);
        sViewsWithIds.put(R.id.sizeTxt, 12);
        sViewsWithIds.put(R.id.nestedScrollViewBottomSheet, 13);
        sViewsWithIds.put(R.id.recyclerViewSize, 14);
        sViewsWithIds.put(R.id.bottomSheetProductDetailLastStock, 15);
        sViewsWithIds.put(R.id.addToCartBtn, 16);
        sViewsWithIds.put(R.id.priceVisibleGroup, 17);
        sViewsWithIds.put(R.id.stockWarningBarrier, 18);
    }
    /**
     * Root FrameLayout taken from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public HowToWearSizePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, one for each index from 0 to 18, so adding a mapped view also means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HowToWearSizePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, hence 0. Each cast index must match its slot: for example,
        // bindings[16] is the add-to-cart button and bindings[1] is the title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.telnedex.evmerel.utils.ui.MaxHeightScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the binding tags on the bound views, then tags the root so it can later be
        // recognized as this binding.
        this.descriptionTxt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTxt.setTag(null);
        this.priceTxtStrikeThrough.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every text even if setProduct
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings treats it the same as the product
                // bit 0x1 through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value that exists
            // before invalidateAll overwrites it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the same variable id that setProduct passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false, and a value of the wrong type fails the
        // cast.
        if (90 == variableId) {
            setProduct((com.telnedex.evmerel.model.ProductDetailResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.telnedex.evmerel.model.ProductDetailResult Product) {
        // The field is written before the dirty bit is set, so the executeBindings pass that
        // clears 0x1 reads this product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        // The views are updated later, when the requested rebind runs, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there are no observed fields to report changes, so it
        // answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setProduct arriving mid-pass
            // re-marks 0x1 for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailResult product = mProduct;
        String productBrandName = null;
        String productDisplayName = null;
        Double productCampaignPrice = null;
        Double productStrikeThroughPriceToShowOnScreen = null;
        String productStrikePriceWithTL = null;
        boolean productCampaignPriceNotNull = false;
        boolean productStrikeThroughShown = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null product every read stays null. The texts are then cleared, and
                // safeUnbox turns each price into 0.0, which hides both price views.
                if (product != null) {
                    // read product.brandName
                    productBrandName = product.getBrandName();
                    // read product.displayName
                    productDisplayName = product.getDisplayName();
                    // read product.strikeThroughPriceToShowOnScreen
                    productStrikeThroughPriceToShowOnScreen = product.getStrikeThroughPriceToShowOnScreen();
                    // read product.campaignPrice
                    productCampaignPrice = product.getCampaignPrice();
                    // read product.strikePriceWithTL
                    productStrikePriceWithTL = product.getStrikePriceWithTL();
                }

                // read safeUnbox(product.strikeThroughPriceToShowOnScreen)
                double productStrikeThroughPriceToShowOnScreenUnboxed = ViewDataBinding.safeUnbox(productStrikeThroughPriceToShowOnScreen);
                // read product.campaignPrice != null
                productCampaignPriceNotNull = (productCampaignPrice) != (null);
            // Records which branch the campaign price took: 0x20 when it is present, so its
            // positive check runs next, and 0x10 when it is absent.
            if((dirtyFlags & 0x3L) != 0) {
                if(productCampaignPriceNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (safeUnbox(product.strikeThroughPriceToShowOnScreen)) > (0.0)
                productStrikeThroughShown = (productStrikeThroughPriceToShowOnScreenUnboxed) > (0.0);
        }

        // Stays false when the campaign price is null, so a null value is never compared.
        boolean productCampaignPriceGreaterThan0 = false;
        if ((dirtyFlags & 0x20L) != 0) {
                // read safeUnbox(product.campaignPrice) > 0
                productCampaignPriceGreaterThan0 = (ViewDataBinding.safeUnbox(productCampaignPrice)) > (0.0);
        }

        // a campaign price is shown when it is present and above zero
        boolean productCampaignPriceShown = false;
        if ((dirtyFlags & 0x3L) != 0) {
                productCampaignPriceShown = productCampaignPriceNotNull ? productCampaignPriceGreaterThan0 : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(productCampaignPriceShown) {
                        // Example: a campaign price of 49.9 is non-null and above 0.0, so it is
                        // shown, and 0x8|0x80 select the campaign text. A price of 0.0 or null
                        // sets 0x4|0x40 instead, which select the actual price text and its own
                        // positive check.
                        dirtyFlags |= 0x8L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x40L;
                }
            }
        }
        // Repeats the comparison on the shown branch, where it is already true because being shown
        // requires it.
        if ((dirtyFlags & 0x80L) != 0) {
                productCampaignPriceGreaterThan0 = (ViewDataBinding.safeUnbox(productCampaignPrice)) > (0.0);
        }

        String productActualPriceWithTL = null;
        // Read only on the not-shown branch, and skipped for a null product so the price text
        // stays null.
        if ((dirtyFlags & 0x4L) != 0 && product != null) {
                // read product.actualPriceWithTL
                productActualPriceWithTL = product.getActualPriceWithTL();
        }
        String productCampaignPriceWithTL = null;
        if ((dirtyFlags & 0x8L) != 0 && product != null) {
                // read product.campaignPriceWithTL
                productCampaignPriceWithTL = product.getCampaignPriceWithTL();
        }
        boolean productActualPriceShown = false;
        // A null product or a null actual price unboxes to 0.0, which hides the price.
        if ((dirtyFlags & 0x40L) != 0) {
                // read (safeUnbox(product.actualPriceToShowOnScreen)) > (0.0)
                productActualPriceShown = (ViewDataBinding.safeUnbox(product != null ? product.getActualPriceToShowOnScreen() : null)) > (0.0);
        }

        boolean priceShown = false;
        String priceText = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // When the campaign price is shown, the price view uses its text and stays
                // visible. Otherwise it shows the actual price text, visible only if that price is
                // above zero.
                priceShown = productCampaignPriceShown ? productCampaignPriceGreaterThan0 : productActualPriceShown;
                priceText = productCampaignPriceShown ? productCampaignPriceWithTL : productActualPriceWithTL;
        }

        // All six view updates run whenever the product changes or everything is invalidated. The
        // strikethrough text is set even when its visibility flag is false.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionTxt, productDisplayName);
            TextViewBindingAdapter.setText(this.priceTxt, priceText);
            ViewExtKt.show(this.priceTxt, priceShown);
            TextViewBindingAdapter.setText(this.priceTxtStrikeThrough, productStrikePriceWithTL);
            ViewExtKt.show(this.priceTxtStrikeThrough, productStrikeThroughShown);
            TextViewBindingAdapter.setText(this.titleTxt, productBrandName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
