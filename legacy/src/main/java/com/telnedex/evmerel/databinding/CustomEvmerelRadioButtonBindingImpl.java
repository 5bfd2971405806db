/*
 * Concrete binding for custom_evmerel_radio_button, built from an array of root views instead of a
 * single root. It maps the root layout to slot 0, viewRadio to slot 1 and imgCheck to slot 2,
 * passes them in the order the base constructor expects, and tags every root. It has no variables,
 * and its dirty flag only marks a pending pass.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class CustomEvmerelRadioButtonBindingImpl extends CustomEvmerelRadioButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // viewRadio and imgCheck are found by id in slots 1 and 2, and slot 0 is the tagged root
        // layout.
        sViewsWithIds.put(R.id.viewRadio, 1);
        sViewsWithIds.put(R.id.imgCheck, 2);
    }
    private long mDirtyFlags = -1L;

    public CustomEvmerelRadioButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots are mapped across all the given roots.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private CustomEvmerelRadioButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the base root. The views are reordered here because the base takes imgCheck,
        // then the root layout, then viewRadio.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.rootRadioButtonLayout.setTag(null);
        // Every root in the array is tagged, not only roots[0].
        setRootTag(roots);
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a bind pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
