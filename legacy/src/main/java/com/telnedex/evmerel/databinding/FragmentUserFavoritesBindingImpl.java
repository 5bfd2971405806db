/*
 * Fills in the favorites binding by locating its views in an inflated tree and tracking pending
 * rebind work. Two static tables drive the lookup: sViewsWithIds maps view ids to slots, and
 * sIncludes places the progress-bar layout's binding at slot 2 inside the view in slot 1.
 * mapBindings fills a 16-slot array, and the private constructor casts each slot into the parent's
 * fields. A long bit mask guarded by synchronized(this) records pending work. invalidateAll and
 * the field-change callback set bits, hasPendingBindings reads them together with the included
 * binding, and executeBindings clears them and then rebinds the included layout.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telnedex.evmerel.R;

public class FragmentUserFavoritesBindingImpl extends FragmentUserFavoritesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 16 binding slots. setIncludes records that the view in slot 1
        // holds one include, layout_progress_bar, whose binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_bar"},
            new int[] {2},
            new int[] {R.layout.layout_progress_bar});
        // Slots 0, 1 and 2 have no entry here; the root, the section layout and the include are
        // found through their tags and sIncludes instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextViewFavoritesEditOrCancel, 3);
        sViewsWithIds.put(R.id.linearLayoutFavoritesFragmentNotEmpty, 4);
        sViewsWithIds.put(R.id.listViewFavoritesFragment, 5);
        sViewsWithIds.put(R.id.layout_empty_favorite, 6);
        sViewsWithIds.put(R.id.ivFavoriteEmpty, 7);
        sViewsWithIds.put(R.id.tvFavoriteEmptyHeadLine, 8);
        sViewsWithIds.put(R.id.tvFavoriteEmptyMessage, 9);
        sViewsWithIds.put(R.id.btnStartShopping, 10);
        sViewsWithIds.put(R.id.relativeLayoutFavoritesItemsAddedSection, 11);
        sViewsWithIds.put(R.id.appCompatTextViewFavoritesAddedItemsToList, 12);
        sViewsWithIds.put(R.id.appCompatTextViewFavoritesRemoveItem, 13);
        sViewsWithIds.put(R.id.relativeLayoutFavoritesAddToList, 14);
        sViewsWithIds.put(R.id.appCompatTextViewFavoritesAddToListText, 15);
    }

    public FragmentUserFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills a 16-slot array from sViewsWithIds
        // and sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUserFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, slot 0, which is the included binding handled by
        // case 0 in onFieldChange. Each cast reads the slot chosen in the static tables. For
        // example, appCompatTextViewFavoritesAddToListText comes from bindings[15] because its id
        // was put at 15, and the root RelativeLayout comes from bindings[0].
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.telnedex.evmerel.databinding.LayoutProgressBarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The tags that let mapBindings locate slots 1 and 0 are cleared once those views are held
        // in fields.
        this.linearLayoutFavoritesSection.setTag(null);
        // This links the included binding to this one, so a rebind that the included binding
        // requests is handled by this binding's rebind.
        setContainedBinding(this.progressBarLayout);
        this.relativeLayoutFavoritesMyListsParent.setTag(null);
        // setRootTag stores this binding as the root view's tag, which is how the data-binding
        // library later finds the binding for that view.
        setRootTag(root);
        // This runs after every field is set, because invalidateAll calls
        // progressBarLayout.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written inside synchronized(this) in every method here, so a
        // rebind and a change callback see one consistent mask.
        synchronized(this) {
                // This is plain assignment, not OR: the mask becomes exactly 0x4, and any other
                // pending bit is dropped before a rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        progressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after onChangeProgressBarLayout the mask is 0x1, so this returns
            // true without consulting the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own set, pending work in the included layout still counts, because
        // executeBindings rebinds it.
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 128 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (128 == variableId) {
            setViewModelFavorites((com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelFavorites(@Nullable com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesViewModel ViewModelFavorites) {
        this.mViewModelFavorites = ViewModelFavorites;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so observers in that layout follow the same
        // lifecycle.
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is a slot in the observed-field table. Only slot 0, the progress-bar
        // binding, is handled; every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarLayout((com.telnedex.evmerel.databinding.LayoutProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBarLayout(com.telnedex.evmerel.databinding.LayoutProgressBarBinding ProgressBarLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps other pending bits. Returning true tells ViewDataBinding that a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the included layout is bound, so a change that arrives
            // during that pass sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // This runs the included layout's pending bindings immediately, as part of this pass.
        executeBindingsOn(progressBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
