/*
 * Wires the item_product_list_tmp layout to its binding. The static table gives each of seventeen
 * ids a slot from 1 to 17, and mapBindings fills an 18-entry array with the root at 0. The private
 * constructor casts each slot to its view type in the base constructor's parameter order. Two
 * variables, a Product item and an Integer position, arrive through setVariable and are only
 * stored. executeBindings touches no view and only clears the dirty flag that invalidateAll set.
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
 * Binding for item_product_list_tmp: every view is found by its id; no view is bound to an expression.
 */
public class ItemProductListTmpBindingImpl extends ItemProductListTmpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the casts in the private constructor one for one. Inserting an id in
        // the middle means renumbering every later entry and its cast, and raising the 18 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.appCompatTextViewProductListDiscount, 1);
        sViewsWithIds.put(R.id.ivFav, 2);
        sViewsWithIds.put(R.id.ivProduct, 3);
        sViewsWithIds.put(R.id.layout_count_color, 4);
        sViewsWithIds.put(R.id.layoutExistCampaignPrice, 5);
        sViewsWithIds.put(R.id.layoutNoExistCampaignPrice, 6);
        sViewsWithIds.put(R.id.llListOptionContainer, 7);
        sViewsWithIds.put(R.id.relativeLayoutProductListDiscount, 8);
        sViewsWithIds.put(R.id.tv_color_count, 9);
        sViewsWithIds.put(R.id.tv_free_cargo, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvPriceWithCampaign, 12);
        sViewsWithIds.put(R.id.tvProductBrand, 13);
        sViewsWithIds.put(R.id.tvProductName, 14);
        sViewsWithIds.put(R.id.tv_quick_cargo, 15);
        sViewsWithIds.put(R.id.tv_strike_price, 16);
        sViewsWithIds.put(R.id.tvStrikePriceWithCampaign, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductListTmpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root in slot 0 plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemProductListTmpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout. If it does not, for example if
        // layout_count_color in slot 4 is not a CardView, a ClassCastException is thrown while the
        // binding is constructed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sets bit 2 only; any nonzero value is enough for hasPendingBindings to report
            // true until executeBindings resets it.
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
        // Ids other than item and pos leave variableSet false, so the caller learns the variable
        // is not in this layout. A wrong value type throws ClassCastException from the cast.
        if (BR.item == variableId) {
            setItem((com.telnedex.evmerel.model.Product) variable);
        }
        else if (BR.pos == variableId) {
            // The cast to the boxed Integer accepts null, so a null position is stored as is.
            setPos((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.Product Item) {
        // Stores the reference only; no dirty bit is set and no rebind is requested here.
        this.mItem = Item;
    }

    @Override
    public void setPos(@Nullable Integer Pos) {
        this.mPos = Pos;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
