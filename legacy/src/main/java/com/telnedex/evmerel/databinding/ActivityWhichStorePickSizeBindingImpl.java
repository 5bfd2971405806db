/*
 * Concrete activity_which_store_pick_size binding: twelve view ids map to slots 1–12 of the array
 * that mapBindings fills from the inflated tree, and the constructor casts each slot to its widget
 * type for the base class. Slot 0 is the root LinearLayout. The one variable, a
 * WhichStorePickSizeViewModel, can be set directly or through setVariable, but it is only stored.
 * executeBindings touches no view and just clears the dirty flag that invalidateAll and the
 * constructor set.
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
 * Binding for activity_which_store_pick_size: every view is found by its id; no view is bound to an expression.
 */
public class ActivityWhichStorePickSizeBindingImpl extends ActivityWhichStorePickSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number fixes which constructor argument receives the view. For example,
        // R.id.rvWhichColor maps to 7, so bindings[7] is cast to RecyclerView and passed as the
        // seventh view. Changing a number without changing the matching cast breaks construction.
        sViewsWithIds.put(R.id.appCompatButtonWhichStoreContinue, 1);
        sViewsWithIds.put(R.id.appCompatTextViewWhichStoreListTitle, 2);
        sViewsWithIds.put(R.id.groupWhichStorePickSize, 3);
        sViewsWithIds.put(R.id.imageViewWhichStorePickSizeClose, 4);
        sViewsWithIds.put(R.id.recyclerViewWhichStorePickSize, 5);
        sViewsWithIds.put(R.id.relativeLayoutWhichStorePickSizeToolbarBackground, 6);
        sViewsWithIds.put(R.id.rvWhichColor, 7);
        sViewsWithIds.put(R.id.toolbarWhichStorePickSize, 8);
        sViewsWithIds.put(R.id.tvTitleWhichColor, 9);
        sViewsWithIds.put(R.id.tvTitleWhichSize, 10);
        sViewsWithIds.put(R.id.viewDividerColorAndSize, 11);
        sViewsWithIds.put(R.id.viewTop, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWhichStorePickSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slot 0 for the root and slots 1–12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWhichStorePickSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; each cast throws ClassCastException if the
        // layout's widget for that id has a different type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and requests the first rebind, replacing the all-ones value
        // the field initializer wrote after super returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.viewModelWhichStorePickSize == variableId) {
            // The cast accepts null but throws ClassCastException for any object that is not a
            // WhichStorePickSizeViewModel.
            setViewModelWhichStorePickSize((com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModelWhichStorePickSize(@Nullable com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeViewModel ViewModelWhichStorePickSize) {
        // Stores the value only; nothing is marked dirty and no rebind is requested, since no view
        // reads the variable.
        this.mViewModelWhichStorePickSize = ViewModelWhichStorePickSize;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
