/*
 * Concrete binding for the search-in-comments layout. It maps each view id to a slot, lets
 * ViewDataBinding.mapBindings fill a nine-slot array from the inflated root, and hands slots 1–8
 * to the parent constructor while keeping slot 0, the root ConstraintLayout, for itself. With no
 * variables or observed fields, the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears a single bit.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public class NowFragmentSearchInCommentsBindingImpl extends NowFragmentSearchInCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClearSearch, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.lyResultInf, 4);
        sViewsWithIds.put(R.id.tvSearchKey, 5);
        sViewsWithIds.put(R.id.tvSearchResultDetail, 6);
        sViewsWithIds.put(R.id.lySearchInComments, 7);
        sViewsWithIds.put(R.id.rvSearchResult, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public NowFragmentSearchInCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NowFragmentSearchInCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot chosen above. For example, R.id.ivBack was put at 2, so
        // bindings[2] becomes ivBack. Changing a slot number without changing its cast here throws
        // ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[7]
            , (RecyclerView) bindings[8]
            , (AppCompatEditText) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has already found the view through it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, but this replaces it with 0x1, the only bit this
                // binding uses.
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
            // No variables exist, so the value is discarded without being stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to any view. Clearing the flags is what makes hasPendingBindings
        // report false after the requested rebind runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
