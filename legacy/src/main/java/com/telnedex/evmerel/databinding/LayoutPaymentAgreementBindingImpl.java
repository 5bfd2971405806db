/*
 * Concrete binding for layout_payment_agreement that only finds views and binds no data. The
 * static table gives each id a slot in a 14-entry array, and the constructor passes those slots to
 * LayoutPaymentAgreementBinding. The dirty-flag methods keep the usual rebind cycle running, with
 * nothing to write.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class LayoutPaymentAgreementBindingImpl extends LayoutPaymentAgreementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 13. Slot 0 is the root, found by its binding tag, which is why
        // mapBindings is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_policies_title, 1);
        sViewsWithIds.put(R.id.relative_cancellation_agreement, 2);
        sViewsWithIds.put(R.id.tvCancellationTitle, 3);
        sViewsWithIds.put(R.id.tvCancellationDesc, 4);
        sViewsWithIds.put(R.id.iv_arrow_right_cancellation, 5);
        sViewsWithIds.put(R.id.relative_pre_info_agreement, 6);
        sViewsWithIds.put(R.id.tv_pre_info_title, 7);
        sViewsWithIds.put(R.id.tv_pre_info_desc, 8);
        sViewsWithIds.put(R.id.iv_arrow_right, 9);
        sViewsWithIds.put(R.id.relative_distant_sale_agrement, 10);
        sViewsWithIds.put(R.id.tv_distant_sale_title, 11);
        sViewsWithIds.put(R.id.iv_arrow_right_distant, 12);
        sViewsWithIds.put(R.id.tv_kvkk_title, 13);
    }

    public LayoutPaymentAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not the parameter order. For example, the first parameter, ivArrowRight,
        // comes from slot 9, and linearPolicies comes from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Only the root was found by a binding tag, so only its tag needs clearing.
        this.linearPolicies.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag and means a full refresh.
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
        // Accepts any id and value and reports true without storing anything, since this class
        // holds no variable fields.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings returns false afterwards. No view is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
