/*
 * Finds the evaluation item's views and hands them to the parent's fields. A static map from view
 * ids to array slots drives mapBindings, and the constructor casts each slot of the resulting
 * array into the parent constructor. No data is bound, so the dirty-flag cycle only records
 * whether the first binding pass has run, and executeBindings just clears the flags.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class EvaluationItemLayoutBindingImpl extends EvaluationItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the views found by id, and slot 0 is kept for the root card, so
        // mapBindings below asks for 4 slots.
        sViewsWithIds.put(R.id.iconIV, 1);
        sViewsWithIds.put(R.id.evaulationTV, 2);
        sViewsWithIds.put(R.id.evaulationBottomTV, 3);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public EvaluationItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvaluationItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: slot 3 goes to
        // evaulationBottomTV, slot 2 to evaulationTV and slot 1 to iconIV.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Only the root card's tag is cleared; the three views found by id keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the all-ones start value, so hasPendingBindings reports true
                // until the first pass runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no views to update, clearing the mask under the lock is the whole pass, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
