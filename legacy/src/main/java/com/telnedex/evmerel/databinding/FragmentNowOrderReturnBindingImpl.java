/*
 * Connects the inflated fragment_now_order_return tree to the base class's view fields and stores
 * its two variables without applying them to any view. The public constructor walks the tree into
 * a five-slot array, with the root in slot 0 and the four id'd views in slots 1 to 4, and the
 * private constructor casts them into place. mDirtyFlags, guarded by this object's lock, is set by
 * invalidateAll and cleared by executeBindings, which has no other work.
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
 * Binding for fragment_now_order_return: every view is found by its id; no view is bound to an expression.
 */
public class FragmentNowOrderReturnBindingImpl extends FragmentNowOrderReturnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so null goes to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnForwardSelectionProduct, 1);
        sViewsWithIds.put(R.id.ivNowOrderReturnClose, 2);
        sViewsWithIds.put(R.id.rlRefundCondition, 3);
        sViewsWithIds.put(R.id.rvRefund, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNowOrderReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNowOrderReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags' all-ones initializer, so the flags end as 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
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
        // Both variables are accepted, and the Object casts cannot fail, so false comes back only
        // for other ids.
        if (BR.isReturnSelectionCompleted == variableId) {
            setIsReturnSelectionCompleted((java.lang.Object) variable);
        }
        else if (BR.orderDatail == variableId) {
            setOrderDatail((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsReturnSelectionCompleted(@Nullable java.lang.Object IsReturnSelectionCompleted) {
        // Stored only; no flag is set and no rebind is requested, so no view changes when it is
        // set.
        this.mIsReturnSelectionCompleted = IsReturnSelectionCompleted;
    }

    @Override
    public void setOrderDatail(@Nullable java.lang.Object OrderDatail) {
        this.mOrderDatail = OrderDatail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can mark this binding dirty.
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
