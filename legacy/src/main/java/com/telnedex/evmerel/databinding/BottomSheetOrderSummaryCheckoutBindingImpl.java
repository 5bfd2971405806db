/*
 * Binds the order summary checkout bottom sheet, where the only part that gets rebound is an
 * included price info layout nested inside the container view. The constructor maps the inflated
 * tree into 11 slots, passes the typed views to the parent class and makes this binding the
 * container of the included one. Rebind state is kept in two bits of mDirtyFlags: invalidateAll
 * sets 0x2, and a change reported by the included binding sets 0x1. Invalidation, pending checks,
 * lifecycle owner changes and binding execution are all passed on to the included binding, so both
 * are refreshed on the same pass.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;

public class BottomSheetOrderSummaryCheckoutBindingImpl extends BottomSheetOrderSummaryCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eleven slots: 0 is the root, 1 the container holding the include, 2 the included price
        // info binding, and 3 through 10 the views whose ids are listed below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at slot 1, and its binding is placed in slot 2.
        includedLayouts.setIncludes(1, new String[]{"view_price_info"}, new int[]{2}, new int[]{R.layout.view_price_info});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageViewOrderSummaryBottomSheetPickUpClose, 3);
        viewsWithIds.put(R.id.dividerShadowCheckoutActivity, 4);
        viewsWithIds.put(R.id.llBottomSheetCheckoutContainer, 5);
        viewsWithIds.put(R.id.ivBottomSheetOrderSummaryCheckoutClose, 6);
        viewsWithIds.put(R.id.llCheckoutTotalPriceStickyContainer, 7);
        viewsWithIds.put(R.id.tvTotalTitle, 8);
        viewsWithIds.put(R.id.tvTotal, 9);
        viewsWithIds.put(R.id.btnCheckout, 10);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetOrderSummaryCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private BottomSheetOrderSummaryCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included binding is field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (ViewPriceInfoBinding) bindings[2], (com.telnedex.evmerel.common.view.AppTextView) bindings[10], (android.view.View) bindings[4], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8]);

        setContainedBinding(this.basketPriceInfo);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = (long) 2;
        }
        // Runs after the flag is set and outside the lock, so the included layout is also marked
        // for the coming rebind.
        this.basketPriceInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending for this sheet too.
        if (this.basketPriceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.basketPriceInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBasketPriceInfo((ViewPriceInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBasketPriceInfo(ViewPriceInfoBinding BasketPriceInfo, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags unchanged
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included layout runs, so a change reported during that
            // run sets a new bit that is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(basketPriceInfo);
    }
}
