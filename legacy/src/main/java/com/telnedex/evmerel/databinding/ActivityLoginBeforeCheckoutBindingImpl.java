/*
 * Wires activity_login_before_checkout, which holds an included toolbar layout, to the binding
 * library. The constructor maps four slots, registers the toolbar binding as contained, and
 * invalidates. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the same call on to the toolbar binding, which keeps the outer and
 * inner bindings in step. No variable or observable field is handled here.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Binding for activity_login_before_checkout: every view is found by its id (included layouts by their tag); no view is bound to an expression.
 */
public class ActivityLoginBeforeCheckoutBindingImpl extends ActivityLoginBeforeCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is continueWithoutRegister, 2 is the toolbar
        // include and 3 is tlLoginBeforeCheckout. setIncludes(0, ...) says the view at slot 0
        // contains the include tagged toolbarbase, whose binding goes in slot 2 and is built from
        // R.layout.toolbarbase.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbarbase"},
            new int[] {2},
            new int[] {R.layout.toolbarbase});
        // Slot 2 is missing from this table because sIncludes places the include, not its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.continueWithoutRegister, 1);
        sViewsWithIds.put(R.id.tlLoginBeforeCheckout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBeforeCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBeforeCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.telnedex.evmerel.databinding.ToolbarbaseBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained by this one, so the library treats it as a
        // child of this binding.
        setContainedBinding(this.loginBeforeCheckoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well means that a full rebind here also refreshes the
        // included layout.
        loginBeforeCheckoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flag is
        // 0.
        if (loginBeforeCheckoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings run under one lifecycle.
        loginBeforeCheckoutToolbar.setLifecycleOwner(lifecycleOwner);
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
        // executeBindingsOn runs the toolbar's pending bindings after this binding's own flag is
        // cleared. This binding has no views of its own to set.
        executeBindingsOn(loginBeforeCheckoutToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
