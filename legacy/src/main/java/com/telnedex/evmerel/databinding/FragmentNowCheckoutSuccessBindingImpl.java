/*
 * Binds a checkout-success screen whose root is a ScrollView. A static table maps 24 child view
 * ids to slots 1–24 of a 25-slot array, and mapBindings fills that array from the inflated tree.
 * The private constructor then hands each slot, cast to its view type, to the superclass. The
 * binding declares no variables and no observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only raise, test and clear one dirty bit, and no view content is set here.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class FragmentNowCheckoutSuccessBindingImpl extends FragmentNowCheckoutSuccessBinding {

    /**
     * Stays null because this layout has no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, which sets every bit, until the constructor's invalidateAll narrows it to 0x1;
     * any non-zero value counts as a pending binding.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is not listed
        // because the constructor reads the root from it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tvDeliveryInf, 3);
        sViewsWithIds.put(R.id.ll_order_no, 4);
        sViewsWithIds.put(R.id.orderNoTitle, 5);
        sViewsWithIds.put(R.id.textOrderNo, 6);
        sViewsWithIds.put(R.id.ll_progress, 7);
        sViewsWithIds.put(R.id.space_start, 8);
        sViewsWithIds.put(R.id.space_start_padded, 9);
        sViewsWithIds.put(R.id.space_end, 10);
        sViewsWithIds.put(R.id.space_end_padded, 11);
        sViewsWithIds.put(R.id.text_status_1, 12);
        sViewsWithIds.put(R.id.text_status_2, 13);
        sViewsWithIds.put(R.id.text_status_3, 14);
        sViewsWithIds.put(R.id.text_status_4, 15);
        sViewsWithIds.put(R.id.actionOrderDetail, 16);
        sViewsWithIds.put(R.id.actionHome, 17);
        sViewsWithIds.put(R.id.tv_title_urunlerim, 18);
        sViewsWithIds.put(R.id.ll_product_list, 19);
        sViewsWithIds.put(R.id.tv_title_address, 20);
        sViewsWithIds.put(R.id.iv_pin, 21);
        sViewsWithIds.put(R.id.tv_addr_title, 22);
        sViewsWithIds.put(R.id.tv_addr_1, 23);
        sViewsWithIds.put(R.id.tv_addr_2, 24);
    }

    public FragmentNowCheckoutSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: the root at slot 0 plus the 24 mapped ids, so adding an id to
        // the table also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentNowCheckoutSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // dispatch; each cast expects the layout to hold that view type at that slot and throws
        // ClassCastException otherwise.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Space) bindings[10]
                , (android.widget.Space) bindings[11]
                , (android.widget.Space) bindings[8]
                , (android.widget.Space) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x1 exists here; hasPendingBindings reports true for any value other
                // than zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned for any
        // input, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags; hasPendingBindings then returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
