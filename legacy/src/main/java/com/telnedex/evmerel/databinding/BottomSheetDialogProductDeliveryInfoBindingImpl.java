/*
 * Turns an inflated bottom_sheet_dialog_product_delivery_info tree into a binding by finding
 * thirteen views by id in one pass and casting them into the base class fields. The layout
 * declares no variables, so setVariable rejects every id, and executeBindings only clears
 * mDirtyFlags, which means a rebind changes no view. The flags are read and written under the
 * instance lock.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Binding for bottom_sheet_dialog_product_delivery_info: every view is found by its id; no view is bound to an expression.
 */
public class BottomSheetDialogProductDeliveryInfoBindingImpl extends BottomSheetDialogProductDeliveryInfoBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 13 hold the ids and slot 0 holds the root, which gives the 14 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnOk, 1);
        sViewsWithIds.put(R.id.ivCloseButton, 2);
        sViewsWithIds.put(R.id.nowDeliverySlot, 3);
        sViewsWithIds.put(R.id.nowTodayDeliverySlot, 4);
        sViewsWithIds.put(R.id.recyclerAppointmentTodayHours, 5);
        sViewsWithIds.put(R.id.recyclerAppointmentTomorrowHours, 6);
        sViewsWithIds.put(R.id.tvAppointmentAddress, 7);
        sViewsWithIds.put(R.id.tvAppointmentLeftMinutes, 8);
        sViewsWithIds.put(R.id.tvAppointmentTodayDate, 9);
        sViewsWithIds.put(R.id.tvAppointmentTomorrowStateDesc, 10);
        sViewsWithIds.put(R.id.tvDeliveryRequestInfo, 11);
        sViewsWithIds.put(R.id.tvWhichDayTitle, 12);
        sViewsWithIds.put(R.id.tvWhichDayTodayDate, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetDialogProductDeliveryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the order of the base constructor's parameters. A view whose class differs from
     * the layout makes its cast throw ClassCastException.
     */
    private BottomSheetDialogProductDeliveryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root LinearLayout comes from slot 0. Its tag is cleared, and setRootTag then stores
        // this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used, because there are no variables to take lower bits. It
            // keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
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

    /**
     * Returns false for any id, telling callers the layout declares no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * Always false, since the 0 given to the base constructor means no observable fields are
     * tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the flags to 0 and changes no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
