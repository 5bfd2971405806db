/*
 * Binds the user-addresses layout to an AddressListViewModel and switches the visibility of the
 * address list, the add-address button, the empty-list panel and a loading overlay from two
 * LiveData<Boolean> values on that model. All pending work is held in one bitmask, mDirtyFlags.
 * Setters and change callbacks set bits in it, and executeBindings takes and clears the mask under
 * the lock, recomputes only the branches whose bits are set, then applies the results and runs the
 * two included bindings. The constructor wires tags and contained bindings first and then calls
 * invalidateAll, which schedules the first full pass.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class LayoutUserAddressesBindingImpl extends LayoutUserAddressesBinding {

    /**
     * Describes the includes: slot 0, the root, holds the toolbarbase include at slot 5, and slot
     * 1 holds the empty-address-list include at slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 9 must match the slot count passed to mapBindings, so indices 0 to 8 are
        // valid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {5},
            new int[] {R.layout.toolbarbase});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_address_list"},
            new int[] {6},
            new int[] {R.layout.layout_empty_address_list});
        // These views have ids but no expressions; they map to slots 7 and 8 only so the base
        // class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar3, 7);
        sViewsWithIds.put(R.id.tvAddNewAddressBtn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * mapBindings walks the inflated tree and fills a 9-slot Object[] using sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public LayoutUserAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutUserAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, ids 0 to 3, which onFieldChange
        // dispatches on; the array indices here decide which view lands in which base-class field.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.telnedex.evmerel.databinding.LayoutEmptyAddressListBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.telnedex.evmerel.databinding.ToolbarbaseBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Bound views were located through their tags; clearing the tags once the views are found
        // leaves them as null.
        this.addNewAddressBtn.setTag(null);
        this.frameLayout.setTag(null);
        // Registering the included binding as contained lets its change notifications reach
        // onFieldChange here.
        setContainedBinding(this.lyEmptyList);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvAddressList.setTag(null);
        setContainedBinding(this.toolbarUserAddresses);
        setRootTag(root);
        // This must come last, after every field is set, because it may trigger a rebind that
        // touches those views.
        invalidateAll();
    }

    /**
     * Resets the mask to 0x20 alone and discards any other bits. 0x20 lies inside 0x3c, 0x34 and
     * 0x38, so the next executeBindings recomputes every visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbarUserAddresses.invalidateAll();
        lyEmptyList.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding's mask is non-zero or either included binding still has work
     * queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarUserAddresses.hasPendingBindings()) {
            return true;
        }
        if (lyEmptyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 123 is the one setViewModel notifies, so only that id is consumed; any other id returns
     * false. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.membership.userinfo.addesses.AddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 belongs to both 0x34 and 0x38, so a new model makes both LiveData values be read
     * again on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.membership.userinfo.addesses.AddressListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Forwarding the same owner to both includes keeps their LiveData observation tied to the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarUserAddresses.setLifecycleOwner(lifecycleOwner);
        lyEmptyList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 2 and 3 are the ones passed to updateLiveDataRegistration in executeBindings. Returning
     * true marks this binding dirty so a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarUserAddresses((com.telnedex.evmerel.databinding.ToolbarbaseBinding) object, fieldId);
            case 1 :
                return onChangeLyEmptyList((com.telnedex.evmerel.databinding.LayoutEmptyAddressListBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsAddressListEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the catch-all change id, counts here. Bit 0x1 is outside 0x3c, so this
     * recomputes no visibility here; the child refreshes through executeBindingsOn.
     */
    private boolean onChangeToolbarUserAddresses(com.telnedex.evmerel.databinding.ToolbarbaseBinding ToolbarUserAddresses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyEmptyList(com.telnedex.evmerel.databinding.LayoutEmptyAddressListBinding LyEmptyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in 0x34, so a new empty-list value re-evaluates the list, button and empty-panel
     * visibilities.
     */
    private boolean onChangeViewModelIsAddressListEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAddressListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in 0x38, so a new loading value re-evaluates only the loading overlay.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so a change that arrives mid-pass sets fresh
     * bits for the next pass. For example, after setViewModel the mask is 0x10, which passes both
     * the 0x34 and the 0x38 tests, so both LiveData values are read again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading1 = false;
        int viewModelIsAddressListEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.telnedex.evmerel.ui.membership.userinfo.addesses.AddressListViewModel viewModel = mViewModel;
        int viewModelIsAddressListEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAddressListEmpty = null;
        boolean viewModelIsAddressListEmpty1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0x3c covers flags 2 to 5, the only bits that feed a computed visibility.
        if ((dirtyFlags & 0x3cL) != 0) {


            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);


                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelNotNull) {
                            // read viewModel.isAddressListEmpty()
                            viewModelIsAddressListEmpty = viewModel.isAddressListEmpty();
                    }
                }
                // Re-points observation at the current LiveData, or drops it when the model is
                // null, so later emissions arrive as local field 2.
                updateLiveDataRegistration(2, viewModelIsAddressListEmpty);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAddressListEmpty().getValue())
                    viewModelIsAddressListEmpty1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAddressListEmpty != null ? viewModelIsAddressListEmpty.getValue() : null);
                // Records the chosen branch in the local copy, per the flag mapping below.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsAddressListEmpty1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAddressListEmpty().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsAddressListEmptyViewVISIBLEViewGONE = ((viewModelIsAddressListEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAddressListEmpty().getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsAddressListEmptyViewGONEViewVISIBLE = ((viewModelIsAddressListEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);


                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelNotNull) {
                            // read viewModel.isLoading()
                            viewModelIsLoading = viewModel.isLoading();
                    }
                }
                // Same re-registration as above for the loading LiveData, at local field 3.
                updateLiveDataRegistration(3, viewModelIsLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    viewModelIsLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoading1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The button and the list share one visibility and the empty-list container gets the
        // opposite. For example, a true empty value gives GONE, GONE, VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {

            this.addNewAddressBtn.setVisibility(viewModelIsAddressListEmptyViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelIsAddressListEmptyViewVISIBLEViewGONE);
            this.rvAddressList.setVisibility(viewModelIsAddressListEmptyViewGONEViewVISIBLE);
        }
        // frameLayout is VISIBLE while loading is true and GONE otherwise.
        if ((dirtyFlags & 0x38L) != 0) {

            this.frameLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The includes run their own pending bindings after this binding's views are set.
        executeBindingsOn(toolbarUserAddresses);
        executeBindingsOn(lyEmptyList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarUserAddresses
        flag 1 (0x2L): lyEmptyList
        flag 2 (0x4L): viewModel.isAddressListEmpty()
        flag 3 (0x8L): viewModel.isLoading()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 10 (0x400L): viewModel.isAddressListEmpty() is false
        flag 7 (0x80L), flag 11 (0x800L): viewModel.isAddressListEmpty() is true
        flag 8 (0x100L): viewModel.isLoading() is false
        flag 9 (0x200L): viewModel.isLoading() is true
    flag mapping end*/
}
