/*
 * Concrete binding for activity_now_main. mapBindings fills a four-slot array: the root
 * LinearLayout in slot 0, the included toolbar binding in slot 1, the fragment container in slot 2
 * and the bottom navigation view in slot 3. A long of dirty bits tracks pending work: 0x1 when the
 * toolbar reports field 0 changing, and 0x4 after invalidateAll. executeBindings clears the bits
 * and runs the toolbar's bindings; this class sets no view properties itself.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ActivityNowMainBindingImpl extends ActivityNowMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The view in slot 0 contains the now_toolbar include, whose binding is stored
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"now_toolbar"},
            new int[] {1},
            new int[] {R.layout.now_toolbar});
        // Slots 2 and 3 must match the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_nav_container, 2);
        sViewsWithIds.put(R.id.bnv_main, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNowMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNowMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0: the toolbar binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.telnedex.evmerel.databinding.NowToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding, so it is rebound with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending 0x1 change bit, since a full invalidation
                // covers it.
                mDirtyFlags = 0x4L;
        }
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
        // A pending toolbar rebind also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 123 is the id of the viewModel variable
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.now.ui.nowMain.NowMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.now.ui.nowMain.NowMainViewModel ViewModel) {
        // Stores the reference only; no dirty bit is raised.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: if the toolbar reports fieldId 0, the 0x1 bit is set and the method returns
        // true. A fieldId of 3, or any localFieldId other than 0, returns false and leaves the
        // flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telnedex.evmerel.databinding.NowToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telnedex.evmerel.databinding.NowToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before running the toolbar, so bits raised meanwhile are kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
