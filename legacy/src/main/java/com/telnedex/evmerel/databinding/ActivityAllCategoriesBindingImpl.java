/*
 * Concrete binding for the all-categories layout: the public constructor lets mapBindings gather
 * the root and seven id-listed views into an eight-slot array, and the private constructor passes
 * them to the parent by index. No view expression reads the view model, so executeBindings only
 * clears the dirty mask and the setter only stores the value.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.category.allCategories.AllCategoriesViewModel;

public class ActivityAllCategoriesBindingImpl extends ActivityAllCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, so the ids take slots 1 through 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarAllCategories, 1);
        sViewsWithIds.put(R.id.appCompatTextViewAllCategoriesToolbarTitle, 2);
        sViewsWithIds.put(R.id.imageViewAllCategoriesToolbarBack, 3);
        sViewsWithIds.put(R.id.relativeLayoutAllCategoriesSearch, 4);
        sViewsWithIds.put(R.id.imageViewAllCategoriesSearch, 5);
        sViewsWithIds.put(R.id.appCompatEditTextAllCategoriesSearch, 6);
        sViewsWithIds.put(R.id.fastScrollRecyclerViewAllCategories, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as all ones, but the constructor's invalidateAll at once narrows it to 0x2, the only
     * bit this class sets.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAllCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAllCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on root, which is how bind
        // can find it later.
        this.mboundView0.setTag(null);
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
        // 124 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell nothing was set.
        if (124 == variableId) {
            setViewModelAllCategories((AllCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelAllCategories(@Nullable AllCategoriesViewModel ViewModelAllCategories) {
        // Neither marks the mask dirty nor requests a rebind, because no view here depends on the
        // view model.
        this.mViewModelAllCategories = ViewModelAllCategories;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock makes hasPendingBindings report false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
