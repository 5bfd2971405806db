/*
 * Implements the filter-status item binding by tracking pending work in a dirty-flag bit set.
 * setFilter and setVariable set bit 0x1, and invalidateAll sets bit 0x2. executeBindings consumes
 * either bit, copying the filter's name into the text view and choosing the view background from
 * its active flag. Nothing reaches the view until the library runs the pending bindings.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class NowItemFilterStatusBindingImpl extends NowItemFilterStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views that are found only by id; the only view the
        // binding needs is the tagged text view in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NowItemFilterStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot; the private constructor below casts slot 0 to the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NowItemFilterStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // Clears the lookup tag that mapBindings used to find the view.
        this.filterTV.setTag(null);
        setRootTag(root);
        // Forces a first pass so the view shows the null-filter state even before setFilter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1 bit; this is harmless
                // because executeBindings tests the combined 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is recognised; any other id returns false, so the caller can tell that the
        // variable is not for this binding.
        if (26 == variableId) {
            setFilter((com.telnedex.evmerel.model.FilterStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable com.telnedex.evmerel.model.FilterStatus Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Synchronized because executeBindings reads and clears the same flags under this
            // lock.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now, but the view itself is updated only when the queued
        // rebind runs.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty since no field is observed, so a change inside a FilterStatus shows
        // only after setFilter is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one step, so a setter that runs during this pass sets
        // fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterFilterName = null;
        android.graphics.drawable.Drawable boundViewFilterFocusedInputLayoutBgBoundViewBgDeliveryInfoSlot = null;
        com.telnedex.evmerel.model.FilterStatus filter = mFilter;
        boolean filterIsActive = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null filter leaves the name null and the active flag false, so the view gets
                // no text and the bg_delivery_info_slot background.
                if (filter != null) {
                    // read filter.filterName
                    filterFilterName = filter.getFilterName();
                    // read filter.isActive
                    filterIsActive = filter.isActive();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(filterIsActive) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


            // read filter.isActive ? R.drawable.focused_input_layout_bg : R.drawable.bg_delivery_info_slot
            boundViewFilterFocusedInputLayoutBgBoundViewBgDeliveryInfoSlot = androidx.appcompat.content.res.AppCompatResources.getDrawable(filterTV.getContext(), filterIsActive ? R.drawable.focused_input_layout_bg : R.drawable.bg_delivery_info_slot);
        }
        // Example: a filter whose isActive is true gets its name as text and
        // focused_input_layout_bg as background; the same filter with isActive false gets
        // bg_delivery_info_slot.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTV, filterFilterName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.filterTV, boundViewFilterFocusedInputLayoutBgBoundViewBgDeliveryInfoSlot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
