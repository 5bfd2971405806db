/*
 * Concrete binding for activity_forgot_password. mapBindings fills a two-slot array with the root
 * LinearLayout at 0 and the FrameLayout at 1, and the constructor passes slot 1 to the parent.
 * setVariable routes the viewModel id to setViewModel, which stores the reference. Because
 * executeBindings updates no view, the flags only report and clear a pending pass.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, because slot 0 is the root; hence the size 2 passed to mapBindings.
        sViewsWithIds.put(R.id.flForgotPasswordContent, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root is not a field of the abstract parent, so it is kept here. Its tag is cleared
        // so it is not taken again for a layout marker.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (end), so hasPendingBindings reports true until executeBindings
                // clears it.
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
        // 123 is the id of the viewModel variable
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.authentication.passwordForgot.ForgotPasswordViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller can tell an unknown variable
            // from one that was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.authentication.passwordForgot.ForgotPasswordViewModel ViewModel) {
        // Stores the reference only; no flag is set and no rebind is requested, so this call does
        // not refresh the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields (count 0), so field changes are never
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag, and mViewModel is not read during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): end
        flag mapping end*/
}
