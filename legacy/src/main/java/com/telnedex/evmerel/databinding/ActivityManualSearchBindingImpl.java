/*
 * Concrete binding that maps the inflated views into the base fields and treats the toolbar as an
 * included layout observed as local field 0. Pending work is kept as bits in mDirtyFlags, guarded
 * by synchronized(this). invalidateAll writes 0x4, and a toolbar field-0 change ORs in 0x1.
 * executeBindings clears the flags and only runs the toolbar's pending bindings. setViewModel just
 * stores the reference, so no view in this layout is refreshed from it here.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityManualSearchBindingImpl extends ActivityManualSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root RelativeLayout, 1 is the included toolbar, and 2 to 6
        // are the views registered in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at index 0 contains the toolbarbase layout, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {1},
            new int[] {com.telnedex.evmerel.R.layout.toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.atvBarcode, 2);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rlBarcode, 3);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.etBarcode, 4);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.btnSearchWithBarcode, 5);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.atvInputInformation, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityManualSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-element array using the indices
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityManualSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 means only one observed field exists, which is the toolbar binding at local
        // id 0.
        super(bindingComponent, root, 1
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[2]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.telnedex.evmerel.databinding.ToolbarbaseBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Registering the toolbar as a contained binding routes its change notifications into
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.manuelBarcodeToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind or lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind before the binding is handed out.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any existing bits rather than ORing into them. Any nonzero
                // value makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        manuelBarcodeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, even when this binding's own flags are
        // zero.
        if (manuelBarcodeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted and forwarded to setViewModel. Any other id returns false so the
        // caller knows the variable was not applied.
        if (6 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.manuelbarcodesearch.ManuelBarcodeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.manuelbarcodesearch.ManuelBarcodeSearchViewModel viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar so its lifecycle-aware observers follow
        // this screen.
        manuelBarcodeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed, so any other id is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeManuelBarcodeToolbar((com.telnedex.evmerel.databinding.ToolbarbaseBinding) object, fieldId);
    }

    private boolean onChangeManuelBarcodeToolbar(com.telnedex.evmerel.databinding.ToolbarbaseBinding manuelBarcodeToolbar, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and reports handled. Any other fieldId leaves the flags
        // untouched and returns false.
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
            // Flags are cleared under the lock before any work runs, so a change arriving
            // mid-execution sets fresh bits and triggers another pass.
            mDirtyFlags = 0x0L;
        }
        // Runs the toolbar's pending bindings. No views of this layout are updated here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(manuelBarcodeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
