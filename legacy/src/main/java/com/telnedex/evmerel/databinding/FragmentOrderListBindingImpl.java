/*
 * Binds the order list fragment's views, including a toolbar, a progress bar and two copies of an
 * empty-list layout that arrive as child bindings. Static tables give mapBindings 18 slots: four
 * included layouts at slots 15, 1, 9 and 10, and thirteen plain views found by id. The progress
 * bar binding at slot 1 is also kept as mboundView0. Its invalidation, its pending-binding check,
 * its binding pass and its lifecycle owner are each forwarded from this binding. The view model
 * can be set, but nothing is bound from it.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 in setIncludes means the four layouts are included inside the root view. The
        // arrays are matched by position, so both layout_empty_order_list copies get their own
        // slots, 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase", "layout_progress_bar", "layout_empty_order_list", "layout_empty_order_list"},
            new int[] {15, 1, 9, 10},
            new int[] {com.telnedex.evmerel.R.layout.toolbarbase, com.telnedex.evmerel.R.layout.layout_progress_bar, com.telnedex.evmerel.R.layout.layout_empty_order_list, com.telnedex.evmerel.R.layout.layout_empty_order_list});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 and 11 to 17 hold plain views; slots 0, 1, 9, 10 and 15 are absent because
        // they are the root and the included layouts.
        sViewsWithIds.put(R.id.rvUserOrders, 2);
        sViewsWithIds.put(R.id.llStartShopping, 3);
        sViewsWithIds.put(R.id.imgHolderIcon, 4);
        sViewsWithIds.put(R.id.txtLoginInfo, 5);
        sViewsWithIds.put(R.id.viewSeperator1, 6);
        sViewsWithIds.put(R.id.btnStartShopping, 7);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.edtOrderSearch, 8);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llEmptyOrderList, 11);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rootOrderList, 12);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rvQuickFilter, 13);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.titleSearchLL, 14);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvCancelBtn, 16);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.view4, 17);
    }
    // views
    @Nullable
    private final com.telnedex.evmerel.databinding.LayoutProgressBarBinding mboundView0;

    public FragmentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (com.telnedex.evmerel.databinding.LayoutEmptyOrderListBinding) bindings[9]
            , (com.telnedex.evmerel.databinding.LayoutEmptyOrderListBinding) bindings[10]
            , (com.telnedex.evmerel.databinding.LayoutProgressBarBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.telnedex.evmerel.databinding.ToolbarbaseBinding) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.activityOrderList.setTag(null);
        // This is the same progress bar binding passed to the parent from slot 1;
        // setContainedBinding registers it as a child of this binding.
        this.mboundView0 = (com.telnedex.evmerel.databinding.LayoutProgressBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the progress bar
        // layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; a value of another type under that id throws ClassCastException
        // in the cast.
        if (6 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.order.list.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.order.list.OrderListViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs its own bindings.
        executeBindingsOn(mboundView0);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the progress bar binding observes the same lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
