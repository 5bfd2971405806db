/*
 * Finds the favorites screen's views and fills the parent's fields. The static id map assigns
 * slots 1 to 6, slot 0 holds the root LinearLayout, and the constructor casts each slot into the
 * parent's parameter order. The view model setter only stores the reference: it sets no dirty bit
 * and schedules no rebind. executeBindings writes nothing to the views, so a binding pass only
 * clears the dirty mask. The stored view model can be read through getViewModelFavorites, but
 * through this class it has no effect on the views.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.favorites.FavoritesViewModel;

public class FavoritesFragmentBindingImpl extends FavoritesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers are what the constructor indexes: appBarLayout 1, toolbar 2,
        // tvPageTitle 3, the tab layout 4, the plain View 5 and the pager 6.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvPageTitle, 3);
        sViewsWithIds.put(R.id.tabLayoutFavoritesAndLists, 4);
        sViewsWithIds.put(R.id.viewBelowFragmentToolbar, 5);
        sViewsWithIds.put(R.id.vp_favorites, 6);
    }

    public FavoritesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six ids above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FavoritesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order; the root in slot 0 is the second argument and
        // becomes relativeLayoutFavoritesMyListsParent.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TabLayout) bindings[4]
            , (Toolbar) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[5]
            , (ViewPager) bindings[6]
            );
        // Only the root's tag is cleared; the views found by id keep theirs.
        this.relativeLayoutFavoritesMyListsParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value and is the only nonzero value this class
                // assigns afterwards, so hasPendingBindings stays true until the next pass clears
                // it.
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
        // 128 is the variable id of "viewModelFavorites"
        if (128 == variableId) {
            setViewModelFavorites((FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelFavorites(@Nullable FavoritesViewModel ViewModelFavorites) {
        // Stores the reference only, with no notifyPropertyChanged call, so property listeners on
        // this binding are not told of the change.
        this.mViewModelFavorites = ViewModelFavorites;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, resetting the mask under the lock is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
