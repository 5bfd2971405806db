/*
 * Connects the forgot-password success layout to its binding object: it maps the inflated view
 * tree into seven slots, keeps the root LinearLayout, the included toolbar binding and five views
 * found by id, and passes refresh work on to the toolbar. No variables are bound here, so each
 * rebind pass only clears the dirty flags and runs the toolbar's pending bindings. The constructor
 * ends with invalidateAll, which schedules that first pass.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNowForgotPasswordSuccessBindingImpl extends FragmentNowForgotPasswordSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 holds the included toolbar binding, and 2 through 6 are
        // the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included inside slot 0, the root view, and its binding is stored
        // in slot 1, the slot the constructor casts to ToolbarbaseBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {1},
            new int[] {com.telnedex.evmerel.R.layout.toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvSuccessMessage, 2);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivInf, 3);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvInfText, 4);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.btnBack, 5);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvForgotPassword, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; the -1 start value is replaced
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentNowForgotPasswordSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNowForgotPasswordSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the toolbar binding, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.telnedex.evmerel.databinding.ToolbarbaseBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links the toolbar binding to this one as its container before the first invalidation.
        setContainedBinding(this.toolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so the pass scheduled by requestRebind refreshes it
        // in full and not only this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, even when this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar works under the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telnedex.evmerel.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telnedex.evmerel.databinding.ToolbarbaseBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since nothing bound here depends on which
            // bit was set.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
}
