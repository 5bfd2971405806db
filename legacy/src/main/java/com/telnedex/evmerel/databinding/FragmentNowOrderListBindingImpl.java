/*
 * Wraps the inflated fragment_now_order_list view tree so callers reach its views and three
 * included layouts as fields, and keeps those included bindings in step with this one. The public
 * constructor walks the tree once through mapBindings into a 14-slot array, with the root in slot
 * 0, and the private constructor casts each slot into the base class fields. Invalidation, pending
 * checks, the lifecycle owner and binding execution all pass from here to the three includes;
 * mDirtyFlags, guarded by this object's lock, is the only state.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.BR;
import com.telnedex.evmerel.R;

/**
 * Binding for fragment_now_order_list: every view is found by its id (included layouts by their tag); no view is bound to an expression.
 */
public class FragmentNowOrderListBindingImpl extends FragmentNowOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the slot count given to mapBindings. The three parallel arrays sit
        // under the root (slot 0), and the same layout_empty_order_list is included twice, at
        // slots 4 and 5, each with its own binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_empty_order_list", "layout_empty_order_list", "layout_progress_bar"},
            new int[] {4, 5, 6},
            new int[] {R.layout.layout_empty_order_list, R.layout.layout_empty_order_list, R.layout.layout_progress_bar});
        // Slots 1–3 and 7–13 are found by id; 4–6 are left to the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityOrderList, 1);
        sViewsWithIds.put(R.id.edtOrderSearch, 2);
        sViewsWithIds.put(R.id.ivProductListBack, 3);
        sViewsWithIds.put(R.id.rlToolbar, 7);
        sViewsWithIds.put(R.id.rootOrderList, 8);
        sViewsWithIds.put(R.id.rvQuickFilter, 9);
        sViewsWithIds.put(R.id.rvUserOrders, 10);
        sViewsWithIds.put(R.id.titleSearchLL, 11);
        sViewsWithIds.put(R.id.tvCancelBtn, 12);
        sViewsWithIds.put(R.id.view4, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNowOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNowOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing is observed. Each cast must match the view's
        // class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.telnedex.evmerel.databinding.LayoutEmptyOrderListBinding) bindings[4]
            , (com.telnedex.evmerel.databinding.LayoutEmptyOrderListBinding) bindings[5]
            , (com.telnedex.evmerel.databinding.LayoutProgressBarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag from the layout; setRootTag below then records this binding on
        // root so lookups on that view find it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of each include, so their rebinds are driven from here.
        setContainedBinding(this.layoutEmptyOrderList);
        setContainedBinding(this.layoutEmptyOrderListFromFilterAndSearch);
        setContainedBinding(this.layoutProgress);
        setRootTag(root);
        // mDirtyFlags' initializer runs after super() returns and before this body, so this call
        // replaces the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        layoutEmptyOrderList.invalidateAll();
        layoutEmptyOrderListFromFilterAndSearch.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, which is released before the includes are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptyOrderList.hasPendingBindings()) {
            return true;
        }
        if (layoutEmptyOrderListFromFilterAndSearch.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false. A non-null value of another type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.telnedex.evmerel.ui.order.list.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.order.list.OrderListViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, so no view
        // changes.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyOrderList.setLifecycleOwner(lifecycleOwner);
        layoutEmptyOrderListFromFilterAndSearch.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so an invalidation during the include work below sets a new bit
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEmptyOrderList);
        executeBindingsOn(layoutEmptyOrderListFromFilterAndSearch);
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
