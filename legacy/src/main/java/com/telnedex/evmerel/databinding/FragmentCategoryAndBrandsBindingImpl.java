/*
 * Connects the fragment_category_and_brands view tree to the typed fields of
 * FragmentCategoryAndBrandsBinding. The static table gives each view id a slot, and the public
 * constructor has mapBindings fill an 11-slot array from the inflated tree. The private
 * constructor then passes slots 1 to 10 to the base class and keeps slot 0 as the root
 * LinearLayout. The layout has no variables and no observed fields, so the dirty-flag cycle only
 * sets and clears a single bit.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Binding for fragment_category_and_brands: every view is found by its id; no view is bound to an expression.
 */
public class FragmentCategoryAndBrandsBindingImpl extends FragmentCategoryAndBrandsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is reserved for the root view; the highest slot,
        // 10, is why the array size passed to mapBindings is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatEditTextCategoryAndBrandsFragmentBrandSearch, 1);
        sViewsWithIds.put(R.id.imageViewCategoryAndBrandsFragmentBarcode, 2);
        sViewsWithIds.put(R.id.listViewCategoryAndBrandsFragmentCategory, 3);
        sViewsWithIds.put(R.id.relativeLayoutCategoryAndBrandsFragmentBrand, 4);
        sViewsWithIds.put(R.id.relativeLayoutToolbarCategoryAndBrandsFragmentSearch, 5);
        sViewsWithIds.put(R.id.toolbarCategoryAndBrandsFragment, 6);
        sViewsWithIds.put(R.id.tvHelp, 7);
        sViewsWithIds.put(R.id.tvMainEasyReturn, 8);
        sViewsWithIds.put(R.id.tvOrderFollow, 9);
        sViewsWithIds.put(R.id.tvStore, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCategoryAndBrandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because that constructor reads only
        // the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryAndBrandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the layout observes nothing, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag keeps the layout marker from staying on the view after mapping;
        // setRootTag then stores this binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class uses; it replaces the all-ones starting value.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag, which makes hasPendingBindings
            // false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
