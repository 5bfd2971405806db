/*
 * Concrete binding for the top snackbar layout. It locates the root and the message view once and
 * passes the message view to the base class. Because it has no variables or expressions, it only
 * clears its pending flag when bindings execute.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class SnackbarTopPinkBindingImpl extends SnackbarTopPinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The messageTxt id maps to slot 1; the root takes slot 0.
        sViewsWithIds.put(R.id.messageTxt, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SnackbarTopPinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnackbarTopPinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0,         0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so the tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 keeps hasPendingBindings true until executeBindings resets the flags to
                // 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; clearing the flag under the lock ends the
        // pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
