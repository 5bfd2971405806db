/*
 * Connects the fragment_evaulate layout to its item flag and its included empty-state binding
 * through a bitmask of dirty flags. Setters mark bits and request a rebind; executeBindings later
 * snapshots and clears the mask, pushes the item flag to two views and then runs the included
 * binding. Bit 0x1 marks a change reported by the included binding, 0x2 a new item flag and 0x8 a
 * full invalidation. Every read and write of the mask happens under a lock on this object.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEvaulateBindingImpl extends FragmentEvaulateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are used. The include named no_evaluation_layout sits inside the view
        // at slot 1, and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"no_evaluation_layout"},
            new int[] {3},
            new int[] {com.telnedex.evmerel.R.layout.no_evaluation_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView1;

    public FragmentEvaulateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEvaulateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange treats id 0 as the included binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding) bindings[3]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.evaluateRV.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.boundView1.setTag(null);
        setContainedBinding(this.noEvaluationCL);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with the
                // full-invalidation bit; the included binding is then invalidated as well.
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
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (noEvaluationCL.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAreThereItems(boolean AreThereItems) {
        this.mAreThereItems = AreThereItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Raises the same id that setVariable routes to this setter, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsPastEvaulation(boolean IsPastEvaulation) {
        this.mIsPastEvaulation = IsPastEvaulation;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setter that runs during
            // binding sets bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean areThereItems = mAreThereItems;
        boolean areThereItemsNot = false;
        // Mask 0xa is 0x2 or 0x8, meaning a new item flag or a full invalidation. For example,
        // setAreThereItems(true) leaves 0x2, and 0x2 & 0xa is nonzero, so areThereItemsNot becomes
        // false: evaluateRV gets false and boundView1 gets true. A mask of only 0x1 skips both
        // views.
        if ((dirtyFlags & 0xaL) != 0) {
            areThereItemsNot = !areThereItems;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.evaluateRV, areThereItemsNot);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.boundView1, areThereItems);
        }
        // Runs even when none of this binding's bits are set, so the included layout's pending
        // work is applied in the same pass.
        executeBindingsOn(noEvaluationCL);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
