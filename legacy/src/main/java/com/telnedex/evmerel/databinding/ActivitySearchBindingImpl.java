/*
 * Builds the concrete binding for activity_search, a screen with forty-three views reached by id
 * and one view-model variable. The constructor has mapBindings place the root and those views in a
 * forty-four-slot array, hands slots 1 to 43 to the base class in slot order, and marks a rebind
 * pending. setVariable routes the view-model id to setViewModel. No view reads the model in
 * executeBindings, which only clears the dirty flag, and hasPendingBindings reports whether that
 * flag is nonzero.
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
 * Binding for activity_search: every view is found by its id; no view is bound to an expression.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Even the toolbar is found by its id R.id.toolbarbase in slot 30,
        // rather than inflated as an included binding, so it reaches the base class as a plain
        // androidx Toolbar.
        sIncludes = null;
        // The slots run from 1 to 43 in the order listed, and slot 0 is the root, so the array has
        // 44 entries. Adding a view means a new slot here, a larger size in the constructor, and a
        // new argument at the matching position in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.aptSearchTerm, 2);
        sViewsWithIds.put(R.id.bottomNavigationView, 3);
        sViewsWithIds.put(R.id.clSearchBarcode, 4);
        sViewsWithIds.put(R.id.ivBarcode, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.ivSearchClose, 7);
        sViewsWithIds.put(R.id.llBoughtTogether, 8);
        sViewsWithIds.put(R.id.llNoUser, 9);
        sViewsWithIds.put(R.id.llSelectionBrand, 10);
        sViewsWithIds.put(R.id.lyPopularSearch, 11);
        sViewsWithIds.put(R.id.rlHistoryContainer, 12);
        sViewsWithIds.put(R.id.rlHistoryTitleContainer, 13);
        sViewsWithIds.put(R.id.rlMostSearch, 14);
        sViewsWithIds.put(R.id.rlNotFoundContainer, 15);
        sViewsWithIds.put(R.id.rlProductRecommendation, 16);
        sViewsWithIds.put(R.id.rlRecentlyViewedProducts, 17);
        sViewsWithIds.put(R.id.rlRelatedResult, 18);
        sViewsWithIds.put(R.id.rlSearchHistory, 19);
        sViewsWithIds.put(R.id.rlToolBarBackground, 20);
        sViewsWithIds.put(R.id.rvAutoCompleteItem, 21);
        sViewsWithIds.put(R.id.rvBaughtTogether, 22);
        sViewsWithIds.put(R.id.rvHistory, 23);
        sViewsWithIds.put(R.id.rvPopularSearch, 24);
        sViewsWithIds.put(R.id.rvProductRecommendation, 25);
        sViewsWithIds.put(R.id.rvRecentlyViewsProducts, 26);
        sViewsWithIds.put(R.id.rv_selection_brand, 27);
        sViewsWithIds.put(R.id.rvTrendProducts, 28);
        sViewsWithIds.put(R.id.searchView, 29);
        sViewsWithIds.put(R.id.toolbarbase, 30);
        sViewsWithIds.put(R.id.tvBaughtTogetherTitle, 31);
        sViewsWithIds.put(R.id.tv_desc, 32);
        sViewsWithIds.put(R.id.tvNotFoundQuery, 33);
        sViewsWithIds.put(R.id.tvRecentlyViewsProducts, 34);
        sViewsWithIds.put(R.id.tvRelatedResult, 35);
        sViewsWithIds.put(R.id.tvRelatedResultHeader, 36);
        sViewsWithIds.put(R.id.tvScaneBarcode, 37);
        sViewsWithIds.put(R.id.tvSearchWithBarcode, 38);
        sViewsWithIds.put(R.id.tvTitle, 39);
        sViewsWithIds.put(R.id.tvTitleMostSearch, 40);
        sViewsWithIds.put(R.id.tvTitlePopularSearch, 41);
        sViewsWithIds.put(R.id.tvTitleProductRecommendation, 42);
        sViewsWithIds.put(R.id.vwSeparatorForBoughtTogether, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 44 is 1 root slot plus 43 id slots, so it must stay above the highest slot in
        // sViewsWithIds, which is 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout. For example, slot 15,
        // rlNotFoundContainer, is taken as a LinearLayout, and slot 2, aptSearchTerm, as an
        // ApTextView. A mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.SearchView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.view.View) bindings[43]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout's binding marker, and setRootTag then links
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag nonzero, so the first frame runs a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, and executeBindings resets it to 0.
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
        // For example, setVariable(BR.viewModel, model) casts model to SearchViewModel and returns
        // true, and null passes the cast as well. An object of another type throws
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.telnedex.evmerel.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.search.SearchViewModel ViewModel) {
        // Only stores the model. No dirty bit is set, and executeBindings does not read the model,
        // so this call leaves the views unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local count is 0, so this reports no
        // change for any field.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock pairs with the locked write in invalidateAll and the
        // locked read in hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
