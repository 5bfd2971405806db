/*
 * Binds a Basket to the basket action bar layout, where the only data-driven view is tvTotal,
 * filled from the basket's campaignAppliedPrice. Setters record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, then
 * pushes the text to the view. The remaining views are only located by id and exposed through the
 * superclass fields.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutBasketActionBindingImpl extends LayoutBasketActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with a binding tag take the first slots, 0 and 1. The three id-only views follow
        // at 2 to 4, which is why the array size passed to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconUpDown, 2);
        sViewsWithIds.put(R.id.tvTotalTitle, 3);
        sViewsWithIds.put(R.id.confirmBasket, 4);
    }

    public LayoutBasketActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the views in slot order. The
        // private constructor then casts each slot to the view type its field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBasketActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags on the two tagged views (slots 0 and 1) are no longer needed once the
        // views are mapped, so they are cleared here.
        this.layoutBottom.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass sets tvTotal even before any Basket is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. It falls inside the 0x5 mask that executeBindings
                // tests, since 0x4 & 0x5 = 0x4, so a full pass runs.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 9 is the same id setBasket reports through notifyPropertyChanged. Any id other than 9 or
        // 77 returns false, so the caller learns the variable does not belong to this layout.
        if (9 == variableId) {
            setBasket((com.telnedex.evmerel.model.Basket) variable);
        }
        else if (77 == variableId) {
            setMinPrice((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasket(@Nullable com.telnedex.evmerel.model.Basket Basket) {
        this.mBasket = Basket;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as 0x4 from invalidateAll, until the next
            // executeBindings clears them all together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setMinPrice(@Nullable java.lang.Double minPrice) {
        this.mMinPrice = minPrice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a setBasket call made during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.Basket Basket = mBasket;
        java.lang.String BasketCampaignAppliedPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null basket the string stays null, and tvTotal is given null text.
                if (Basket != null) {
                    // read Basket.campaignAppliedPrice
                    BasketCampaignAppliedPrice = Basket.getCampaignAppliedPrice();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, BasketCampaignAppliedPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Basket
        flag 2 (0x4L): null
    flag mapping end*/
}
