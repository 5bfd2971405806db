/*
 * Concrete binding for the past-evaluation screen. The constructor maps five slots, with slot 4
 * holding the no_evaluation_layout included inside contentLayout. It links that include as a
 * contained binding and triggers a full pass. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings passes mAreThereItems to contentLayout and its negation to
 * pastEvaluateRV through ViewExtKt.show, sets statusFiltersRV visibility from mIsPastEvaulation,
 * and then runs the nested binding. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to the nested binding, keeping the two in step.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telnedex.evmerel.R;

public class FragmentPastEvaulateBindingImpl extends FragmentPastEvaulateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; the include's parent is slot 2 (contentLayout) and its
        // binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"no_evaluation_layout"},
            new int[] {4},
            new int[] { R.layout.no_evaluation_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public FragmentPastEvaulateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPastEvaulateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the nested binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.contentLayout.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.noEvaluationCL);
        this.pastEvaluateRV.setTag(null);
        this.statusFiltersRV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit, and it lies inside both masks used below (0xa = 0x8|0x2 and
                // 0xc = 0x8|0x4), so a full invalidate refreshes every view.
                mDirtyFlags = 0x8L;
        }
        // The nested binding keeps its own dirty bits, so it must be invalidated separately.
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
        // Pending work in the included layout also counts as pending here.
        if (noEvaluationCL.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            // The Object is unboxed to a primitive boolean, so passing null for either id throws
            // NullPointerException.
            setIsPastEvaulation((boolean) variable);
        }
        else if (6 == variableId) {
            setAreThereItems((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPastEvaulation(boolean IsPastEvaulation) {
        this.mIsPastEvaulation = IsPastEvaulation;
        synchronized(this) {
            // Bit 0x4 is tested by mask 0xc, which drives statusFiltersRV.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setAreThereItems(boolean AreThereItems) {
        this.mAreThereItems = AreThereItems;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0xa, which drives contentLayout and pastEvaluateRV.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any lifecycle-aware values it observes
        // follow this screen's lifecycle.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only makes a rebind pending; neither mask below tests it, so the
                    // pass it causes just re-runs the nested binding.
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
            // Snapshot and reset happen under the setters' lock, so a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean areThereItems = mAreThereItems;
        boolean isPastEvaulation = mIsPastEvaulation;
        int isPastEvaulationVISIBLEGONE = 0;
        boolean areThereItemsNot = false;

        if ((dirtyFlags & 0xaL) != 0) {


                // read !areThereItems
                areThereItemsNot = !areThereItems;
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // read isPastEvaulation ? View.VISIBLE : View.GONE
                isPastEvaulationVISIBLEGONE = (isPastEvaulation) ? android.view.View.VISIBLE : android.view.View.GONE;

            if((dirtyFlags & 0xcL) != 0) {
                if(isPastEvaulation) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.contentLayout, areThereItems);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.pastEvaluateRV, areThereItemsNot);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.statusFiltersRV.setVisibility(isPastEvaulationVISIBLEGONE);
        }
        // Runs on every pass, whatever this binding's own bits are, so pending changes in the
        // include are applied too.
        executeBindingsOn(noEvaluationCL);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
