/*
 * Concrete binding for activity_sub_category_new. A static table gives each view with an id a
 * slot, the constructor resolves those slots from the inflated tree and hands them to the parent,
 * and dirty flags track whether a rebind is pending. No view property is set from the view model;
 * executeBindings only clears the flags.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.subCategory.SubCategoryViewModel;

public class ActivitySubCategoryNewBindingImpl extends ActivitySubCategoryNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are indices into the bindings array. The constructor casts bindings[1]
        // through bindings[7] to match this table, so both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSubCategory, 1);
        sViewsWithIds.put(R.id.appCompatTextViewSubCategoryToolbarTitle, 2);
        sViewsWithIds.put(R.id.imageViewSubCategoryToolbarBack, 3);
        sViewsWithIds.put(R.id.imageViewSubCategoryToolbarSearch, 4);
        sViewsWithIds.put(R.id.toolbarDivider, 5);
        sViewsWithIds.put(R.id.rvBanner, 6);
        sViewsWithIds.put(R.id.rvSubCategories, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set until invalidateAll in the constructor replaces the value, so the binding
     * counts as pending from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySubCategoryNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at index 0 plus the seven views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySubCategoryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to zero.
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
        // Only this one variable id is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (135 == variableId) {
            setViewModelSubCategory((SubCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelSubCategory(@Nullable SubCategoryViewModel ViewModel) {
        // Stores the model without notifying anyone or requesting a rebind, so setting it changes
        // nothing on screen.
        this.mViewModelSubCategory = ViewModel;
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
}
