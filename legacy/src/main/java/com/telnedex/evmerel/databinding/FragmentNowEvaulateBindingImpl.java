/*
 * Concrete binding for the evaluate screen, driven by two boolean setters. Each setter stores its
 * value, ORs a dirty bit under the object lock and requests a rebind. executeBindings then passes
 * the values to the show extension on three views. The evaluation list gets areThereItems and the
 * no-evaluation container gets its negation, so the two always receive opposite flags, while the
 * status filter list gets isPastEvaulation. The included binding is registered as a child, and
 * invalidation, pending checks, the lifecycle owner and execution are forwarded to it.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public class FragmentNowEvaulateBindingImpl extends FragmentNowEvaulateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all. The view in slot 2 hosts the included no_evaluation_layout,
        // whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"no_evaluation_layout"},
            new int[] {4},
            new int[] {R.layout.no_evaluation_layout});
        // No views have ids without bindings, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * Bits: 0x1 is an included-binding change, 0x2 is areThereItems, 0x4 is isPastEvaulation and
     * 0x8 is a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNowEvaulateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNowEvaulateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout tags: slot 3 is the evaluation list, 4 the included
        // binding and 1 the status filters. The local field count 1 covers the included binding.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding) bindings[4]
            , (RecyclerView) bindings[1]
            );
        this.evaluateRV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.noEvaluationCL);
        this.statusFiltersRV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xa and 0xc, so the next pass writes every view.
                mDirtyFlags = 0x8L;
        }
        noEvaluationCL.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noEvaluationCL.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // Casting the Object to boolean unboxes it, so these ids need a non-null Boolean.
            setAreThereItems((boolean) variable);
        }
        else if (57 == variableId) {
            setIsPastEvaulation((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreThereItems(boolean AreThereItems) {
        this.mAreThereItems = AreThereItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsPastEvaulation(boolean IsPastEvaulation) {
        this.mIsPastEvaulation = IsPastEvaulation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noEvaluationCL.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoEvaluationCL((com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoEvaluationCL(com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding NoEvaluationCL, int fieldId) {
        // Sets 0x1, which neither view mask covers. Returning true still lets the base class
        // schedule a rebind, which runs the included binding.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass marks bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean areThereItems = mAreThereItems;
        boolean isPastEvaulation = mIsPastEvaulation;
        boolean mboundView2AndroidViewViewGONEVISIBLE = false;

        if ((dirtyFlags & 0xaL) != 0) {
            // Example: areThereItems false makes this true, so the list gets show(false) and the
            // no-evaluation container gets show(true).
            mboundView2AndroidViewViewGONEVISIBLE = !areThereItems;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.evaluateRV, areThereItems);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView2, mboundView2AndroidViewViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.statusFiltersRV, isPastEvaulation);
        }
        executeBindingsOn(noEvaluationCL);
    }
}
