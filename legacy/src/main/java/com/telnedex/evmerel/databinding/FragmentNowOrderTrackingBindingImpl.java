/*
 * Fills the base class's seven view fields from the inflated fragment_now_order_tracking tree and
 * has no other binding work. The public constructor maps the tree into eight slots, with the root
 * at 0 and the views at 1 to 7 in id-table order, and the private constructor casts each slot into
 * place. The only state is mDirtyFlags, under this object's lock: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Binding for fragment_now_order_tracking: every view is found by its id; no view is bound to an expression.
 */
public class FragmentNowOrderTrackingBindingImpl extends FragmentNowOrderTrackingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must line up with the casts below. ivEmail at 4 and ivOrderCode at 6 are
        // both AppInputView, so swapping their slots would still run but fill the wrong fields.
        sViewsWithIds.put(R.id.btnOrderTrack, 1);
        sViewsWithIds.put(R.id.flOrderTrackingProgress, 2);
        sViewsWithIds.put(R.id.ivCloseError, 3);
        sViewsWithIds.put(R.id.ivEmail, 4);
        sViewsWithIds.put(R.id.ivGuestOrderTrackingBack, 5);
        sViewsWithIds.put(R.id.ivOrderCode, 6);
        sViewsWithIds.put(R.id.rlErrorInfo, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNowOrderTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven views; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNowOrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view value is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
