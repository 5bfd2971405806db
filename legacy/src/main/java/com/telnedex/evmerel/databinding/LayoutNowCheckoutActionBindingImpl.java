/*
 * Binds a Basket to the checkout action bar by writing its campaign-applied price into tvTotal.
 * The other four views are only located and exposed. setBasket stores the basket, sets dirty bit
 * 0x1, notifies property 9 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the flags and clears them under a lock, then updates tvTotal
 * if either bit was set.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class LayoutNowCheckoutActionBindingImpl extends LayoutNowCheckoutActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views have no expressions and take slots 2 to 4. The root (slot 0) and
        // tvTotal (slot 1) are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconUpDown, 2);
        sViewsWithIds.put(R.id.tvTotalTitle, 3);
        sViewsWithIds.put(R.id.confirmBasket, 4);
    }

    public LayoutNowCheckoutActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, numbered 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNowCheckoutActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutBottom is slot 0, which is the root view itself, and tvTotal in slot 1 is the only
        // view with an expression.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on the two tag-located views are cleared once they have been found.
        this.layoutBottom.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and the 0x3 mask in executeBindings also
                // matches it.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9 (basket) is accepted here. Any other id returns false.
        boolean variableSet = true;
        // basket
        if (9 == variableId) {
            setBasket((com.telnedex.evmerel.model.Basket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasket(@Nullable com.telnedex.evmerel.model.Basket Basket) {
        // The field is stored before the flag is raised, so the pass that sees 0x1 also reads the
        // new basket.
        this.mBasket = Basket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setBasket call that lands during
            // the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String basketCampaignAppliedPriceGet = null;
        com.telnedex.evmerel.model.Basket basket = mBasket;

        // Runs when the basket changed (0x1) or on full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null basket, tvTotal is given null text.
                if (basket != null) {
                    // read basket.campaignAppliedPrice
                    basketCampaignAppliedPriceGet = basket.getCampaignAppliedPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, basketCampaignAppliedPriceGet);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basket
        flag 1 (0x2L): null
    flag mapping end*/
}
