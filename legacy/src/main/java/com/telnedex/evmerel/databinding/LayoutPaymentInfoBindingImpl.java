/*
 * Builds the concrete payment info binding with a 19-slot array: the root LinearLayout in slot 0
 * and 18 views found by id in slots 1 to 18. The constructor casts those slots to two Barriers,
 * three Groups, two ImageViews, a ConstraintLayout, three TextViews and seven AppTextViews for the
 * base class. There are no variables, so setVariable always returns false. mDirtyFlags, guarded by
 * synchronized(this), is set by invalidateAll and cleared by executeBindings.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Binding for layout_payment_info: every view is found by its id; no view is bound to an expression.
 */
public class LayoutPaymentInfoBindingImpl extends LayoutPaymentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index in the bindings array; an id added here needs a matching
        // cast at the same index below and a larger array size.
        sViewsWithIds.put(R.id.barrierCreditCard, 1);
        sViewsWithIds.put(R.id.barrierPayAtDoor, 2);
        sViewsWithIds.put(R.id.groupCreditCard, 3);
        sViewsWithIds.put(R.id.groupGiftCard, 4);
        sViewsWithIds.put(R.id.groupPayAtDoor, 5);
        sViewsWithIds.put(R.id.ivCardIcon, 6);
        sViewsWithIds.put(R.id.ivGiftCard, 7);
        sViewsWithIds.put(R.id.paymentSummaryParent, 8);
        sViewsWithIds.put(R.id.tvCreditCardNumber, 9);
        sViewsWithIds.put(R.id.tvCreditCardTitle, 10);
        sViewsWithIds.put(R.id.tvCreditCardTotal, 11);
        sViewsWithIds.put(R.id.tvCreditCardTotalPrice, 12);
        sViewsWithIds.put(R.id.tvGiftCardAmount, 13);
        sViewsWithIds.put(R.id.tvGiftCardTitle, 14);
        sViewsWithIds.put(R.id.tvPayAtDoorTitle, 15);
        sViewsWithIds.put(R.id.tvPayAtDoorTotalPrice, 16);
        sViewsWithIds.put(R.id.tvPayAtDoorTotalTitle, 17);
        sViewsWithIds.put(R.id.tvPaymentTitle, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 ids above, one more than the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order; if a view's class in the layout differs from the cast at its
        // index, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[11]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[12]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[13]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[14]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[15]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[16]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests a rebind, so a first pass is
        // pending from construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: the flag becomes 0x1, and hasPendingBindings returns true until
            // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable field can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, to 0; none of the 18 views is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
