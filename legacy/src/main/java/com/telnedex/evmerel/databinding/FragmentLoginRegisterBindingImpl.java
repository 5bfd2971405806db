/*
 * Wires the login/register layout to its binding. A static table maps view ids to slots in the
 * array that mapBindings fills from the view tree, and the private constructor casts each slot
 * into the matching field of the parent class. Besides the plain views, it tracks one included
 * toolbar binding as local field 0, so invalidation, pending-binding checks, the lifecycle owner
 * and binding execution are all forwarded to it. Dirty state is a bit mask in mDirtyFlags, changed
 * after construction only while holding this object's lock. No variables are bound, so a rebind
 * only clears the mask and runs the toolbar's pending bindings.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginRegisterBindingImpl extends FragmentLoginRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is the included toolbar and 2 to 11 are the views with
        // ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Inside the view at slot 0, the include of layout toolbarbase is placed in slot 1; its
        // binding object, not a view, ends up there.
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {1},
            new int[] {com.telnedex.evmerel.R.layout.toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llContainer, 2);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tlLogReg, 3);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.flError, 4);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.flLogReg, 5);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.viewLine, 6);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.clTrackOrder, 7);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.basketIV, 8);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.withoutMemberTV, 9);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.trackingOrderYV, 10);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.arrowIV, 11);
    }

    public FragmentLoginRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 12 entries, indexed as laid out
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which the included toolbar uses
        // as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.telnedex.evmerel.databinding.ToolbarbaseBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The root's tag, read during mapping, is cleared; setRootTag below then ties this binding
        // to the root view.
        this.clMain.setTag(null);
        // Registers the toolbar binding as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.toolbarLogin);
        setRootTag(root);
        // This runs after field initializers, so mDirtyFlags starts with all bits set and is
        // replaced here by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after invalidation only bit 0x2 is set; the toolbar
                // keeps its own dirty state and is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbarLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, even when this binding's own mask is zero.
        if (toolbarLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The id is ignored and true is returned for any id, without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLogin((com.telnedex.evmerel.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLogin(com.telnedex.evmerel.databinding.ToolbarbaseBinding ToolbarLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true, which lets the base schedule a rebind.
                    mDirtyFlags |= 0x1L;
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
        // This layout binds no expressions of its own, so the only work left is executing the
        // toolbar's pending bindings.
        executeBindingsOn(toolbarLogin);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLogin
        flag 1 (0x2L): null
    flag mapping end*/
}
