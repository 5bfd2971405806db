/*
 * Builds the concrete cargo status bar item binding with a one-slot array that holds only the root
 * LinearLayout, because no ids are mapped. setVariable routes the two Boolean variables to setters
 * that just store them. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll,
 * cleared by executeBindings and reported by hasPendingBindings.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Binding for layout_cargo_statusbar_item: every view is found by its id; no view is bound to an expression.
 */
public class LayoutCargoStatusbarItemBindingImpl extends LayoutCargoStatusbarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null id map, mapBindings records only the root in slot 0, matching the size of 1
        // passed below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCargoStatusbarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutCargoStatusbarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: the constructor's invalidateAll leaves 0x1, so hasPendingBindings returns
            // true until executeBindings resets the flag to 0.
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
        // Checks isCompletedProgress first, then isPresentProgress; either match returns true at
        // once and any other id returns false. A non-Boolean value throws ClassCastException at
        // the cast, while null passes.
        if (com.telnedex.evmerel.BR.isCompletedProgress == variableId) {
            setIsCompletedProgress((java.lang.Boolean) variable);
            return true;
        }
        if (com.telnedex.evmerel.BR.isPresentProgress == variableId) {
            setIsPresentProgress((java.lang.Boolean) variable);
            return true;
        }
        return false;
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public void setIsPresentProgress(@Nullable java.lang.Boolean isPresentProgress) {
        // Stores the value only; no dirty bit or rebind follows, so the views do not change in
        // response.
        this.mIsPresentProgress = isPresentProgress;
    }

    public void setIsCompletedProgress(@Nullable java.lang.Boolean isCompletedProgress) {
        this.mIsCompletedProgress = isCompletedProgress;
    }
}
