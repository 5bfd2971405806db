/*
 * Implements the user-lists binding by mapping the layout's views into a fifteen-slot array, then
 * keeping four views in step with the observable selected-mode flag. Setters and observable
 * callbacks set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * later copies and clears those bits. When bit 0x1 (selectedMode) or 0x4 (invalidateAll) is set,
 * it recomputes the flag and its inverse and passes them to four views. The view model is stored,
 * but executeBindings never reads it.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.BR;
import com.telnedex.evmerel.R;

public class FragmentUserListsBindingImpl extends FragmentUserListsBinding {

    /**
     * No included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 14 are found by id. Slot 0 is
        // the root, and slots 1 to 4 are the views that carry binding expressions, found through
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_lists, 5);
        sViewsWithIds.put(R.id.tv_list_count, 6);
        sViewsWithIds.put(R.id.rv_user_lists, 7);
        sViewsWithIds.put(R.id.tv_bottom_selected_count, 8);
        sViewsWithIds.put(R.id.btn_delete_selected_list, 9);
        sViewsWithIds.put(R.id.layout_empty_user_lists, 10);
        sViewsWithIds.put(R.id.ivFavoriteEmpty, 11);
        sViewsWithIds.put(R.id.tvFavoriteEmptyHeadLine, 12);
        sViewsWithIds.put(R.id.tvFavoriteEmptyMessage, 13);
        sViewsWithIds.put(R.id.btnStartShopping, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The slot 4 LinearLayout has no id, so it is kept privately here; executeBindings drives it
     * together with btnCancel.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks root and fills 15 slots, indices 0 to 14, before the private constructor
     * casts them.
     */
    public FragmentUserListsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the base constructor expects. localFieldCount
     * 1 reserves the single observable slot used for selectedMode.
     */
    private FragmentUserListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked slots 1 to 4 and the root during mapping.
        this.btnCancel.setTag(null);
        this.btnEdit.setTag(null);
        this.btnNewList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so it can be looked up from the root later.
        setRootTag(root);
        // Queues the first full pass, leaving mDirtyFlags at 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4, which the 0x5
                // mask in executeBindings accepts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer of mDirtyFlags, so a check from another thread sees
        // their updates.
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
        // Ids 106 and 128 route to the two setters. Any other id returns false, which tells the
        // caller the variable is not part of this layout.
        if (106 == variableId) {
            setSelectedMode((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (128 == variableId) {
            setViewModelFavorites((com.telnedex.evmerel.ui.favorites.userLists.UserListsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedMode(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> SelectedMode) {
        // Registers the field in observable slot 0 so its later changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, SelectedMode);
        this.mSelectedMode = SelectedMode;
        synchronized(this) {
            // Bit 0x1 marks selectedMode dirty. The notify call uses the same id 106 as
            // setVariable, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setViewModelFavorites(@Nullable com.telnedex.evmerel.ui.favorites.userLists.UserListsViewModel ViewModelFavorites) {
        // Only stores the value; no dirty bit, notification or rebind follows.
        this.mViewModelFavorites = ViewModelFavorites;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedMode(androidx.databinding.ObservableField<java.lang.Boolean> SelectedMode, int fieldId) {
        // Only the whole-object change id BR._all marks the flag dirty; any other fieldId returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> selectedMode = mSelectedMode;
        java.lang.Boolean selectedModeGet = null;
        boolean selectedModeGetSafeUnboxSelectedModeInverse = false;
        boolean selectedModeBoolean = false;
        boolean selectedModeBooleanInverse = false;

        // 0x5 covers selectedMode (0x1) and invalidateAll (0x4). Example: a field holding true
        // gives a direct value of true and an inverse of false. A null field or a null value
        // inside it unboxes to false, giving false and true.
        if ((dirtyFlags & 0x5L) != 0) {



                if (selectedMode != null) {
                    // read selectedMode.get()
                    selectedModeGet = selectedMode.get();
                }


                // read safeUnbox(selectedMode.get())
                selectedModeGetSafeUnboxSelectedModeInverse = androidx.databinding.ViewDataBinding.safeUnbox(selectedModeGet);
                // read !(safeUnbox(selectedMode.get()))
                selectedModeBooleanInverse = !(selectedModeGetSafeUnboxSelectedModeInverse);

                // read safeUnbox(!(safeUnbox(selectedMode.get())))
                selectedModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selectedModeBooleanInverse);

        }
        if ((dirtyFlags & 0x5L) != 0) {

            // btnCancel and mboundView4 get the flag, while btnEdit and btnNewList get its
            // inverse, so the two pairs always receive opposite values.
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.btnCancel, selectedModeGetSafeUnboxSelectedModeInverse);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.btnEdit, selectedModeBoolean);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.btnNewList, selectedModeBoolean);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.mboundView4, selectedModeGetSafeUnboxSelectedModeInverse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
