/*
 * Concrete binding for fragment_basket with two included layouts under the root. mapBindings fills
 * seven slots: 0 the coordinator root, 1 the inner constraint layout, 2 and 3 the included action
 * and summary bindings, and 4 to 6 the views from the id table. Observed field 0 maps to bottomBar
 * and field 1 to summaryLayout, each with its own dirty bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both included bindings, so all three stay
 * in step.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class FragmentBasketBindingImpl extends FragmentBasketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Inside slot 1, layout_basket_action fills slot 2 and layout_basket_summary slot 3; the
        // name, slot and layout-id arrays are matched by position.
        sIncludes.setIncludes(1
            , new String[] {"layout_basket_action", "layout_basket_summary"}
            , new int[] {2, 3}
            , new int[] {com.telnedex.evmerel.R.layout.layout_basket_action,
                com.telnedex.evmerel.R.layout.layout_basket_summary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.headerDivider, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.telnedex.evmerel.databinding.LayoutBasketActionBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.telnedex.evmerel.databinding.LayoutBasketSummaryBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Marks bottomBar as contained in this binding; executeBindings below then runs its
        // pending work as part of this binding's pass.
        setContainedBinding(this.bottomBar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.summaryLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, one past the two mapped flags, and is set only here to mark a
                // full rebind; the included bindings are invalidated separately just below.
                mDirtyFlags = 0x4L;
        }
        bottomBar.invalidateAll();
        summaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only once this binding's own flags are clear does it ask the included ones, so pending
        // work in either still counts as pending here.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched here; the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        summaryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is bottomBar and field 1 summaryLayout; any other id is not a field of
                // this binding and returns false.
                return onChangeBottomBar((com.telnedex.evmerel.databinding.LayoutBasketActionBinding) object, fieldId);
            case 1 :
                return onChangeSummaryLayout((com.telnedex.evmerel.databinding.LayoutBasketSummaryBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeBottomBar(com.telnedex.evmerel.databinding.LayoutBasketActionBinding BottomBar, int fieldId) {
        // Any other field id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after the constructor the flags are 0x4; this change makes them 0x4
                    // | 0x1 = 0x5, still non-zero, so hasPendingBindings reports true until
                    // executeBindings resets them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryLayout(com.telnedex.evmerel.databinding.LayoutBasketSummaryBinding SummaryLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first; each included binding then executes its own pending
        // bindings.
        executeBindingsOn(bottomBar);
        executeBindingsOn(summaryLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): summaryLayout
    flag mapping end*/
}
