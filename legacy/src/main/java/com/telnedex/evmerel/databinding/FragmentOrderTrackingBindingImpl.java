/*
 * Concrete binding for fragment_order_tracking. The public constructor has mapBindings collect ten
 * view slots, the root plus the nine ids in sViewsWithIds, and hands them to
 * FragmentOrderTrackingBinding in its parameter order. The view model is stored but drives no view
 * updates, so executeBindings only resets mDirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings share that flag word under synchronized(this).
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class FragmentOrderTrackingBindingImpl extends FragmentOrderTrackingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so numbering
        // starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGuestOrderTrackingBack, 1);
        sViewsWithIds.put(R.id.tvOrderTrackingHeader, 2);
        sViewsWithIds.put(R.id.tvGuestOrderTrackingInfo, 3);
        sViewsWithIds.put(R.id.rlErrorInfo, 4);
        sViewsWithIds.put(R.id.ivCloseError, 5);
        sViewsWithIds.put(R.id.ivEmail, 6);
        sViewsWithIds.put(R.id.ivOrderCode, 7);
        sViewsWithIds.put(R.id.btnOrderTrack, 8);
        sViewsWithIds.put(R.id.flOrderTrackingProgress, 9);
    }
    /**
     * Starts with all bits set so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0 plus slots 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.llOrderTrackingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; it keeps hasPendingBindings true until
                // executeBindings runs.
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
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.order.tracking.OrderTrackingViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.order.tracking.OrderTrackingViewModel ViewModel) {
        // No dirty bit or rebind request follows, since executeBindings reads nothing from the
        // model.
        this.mViewModel = ViewModel;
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
}
