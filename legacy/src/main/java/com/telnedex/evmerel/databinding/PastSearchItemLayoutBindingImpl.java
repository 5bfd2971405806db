/*
 * Fills the past-search item layout from a single string. setSearchKey stores the key, sets a
 * dirty bit and schedules a rebind; executeBindings later writes the key into tvPastSearchKey. The
 * two icon views carry no expression and are found only by id. The constructor fills all three
 * view fields from the bindings array and then forces a first pass.
 */
package com.telnedex.evmerel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class PastSearchItemLayoutBindingImpl extends PastSearchItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icons are found by id and placed in slots 2 and 3, matching the casts in the
        // constructor. Slot 1 holds the text view and slot 0 the root, which is why mapBindings is
        // asked for 4 slots.
        sViewsWithIds.put(R.id.ivSearch, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 0x1 marks a new search key and 0x2 a full invalidate. Starting at -1 keeps
     * hasPendingBindings true until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PastSearchItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PastSearchItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass expects ivClose, ivSearch and tvPastSearchKey in that order, so the slots
        // are passed as 3, then 2, then 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPastSearchKey.setTag(null);
        setRootTag(root);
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
        // 104 is the id accepted for the search key. Other ids return false and change nothing.
        if (104 == variableId) {
            setSearchKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setSearchKey(@Nullable java.lang.String SearchKey) {
        // The setter always sets the dirty bit, even when the same key is set again, so every call
        // leads to another pass.
        this.mSearchKey = SearchKey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mSearchKey is read after the bits are cleared, so a pass uses the latest key even if it
        // was set while the pass was waiting.
        java.lang.String searchKey = mSearchKey;

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPastSearchKey, searchKey);
        }
    }
}
