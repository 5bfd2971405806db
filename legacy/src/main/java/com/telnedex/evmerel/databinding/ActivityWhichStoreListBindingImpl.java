/*
 * Binds the which-store list activity layout to its base class. A static table maps 20 view ids
 * and one included loading-indicator layout to slots in a 23-entry array. mapBindings fills that
 * array from the inflated tree, and the private constructor casts each slot into the matching
 * base-class field. State lives in mDirtyFlags, guarded by synchronizing on the binding:
 * invalidateAll and the loading binding's change callback set bits, and executeBindings clears
 * them and then runs the child binding. The view-model setter only stores the reference, so each
 * rebind touches only the included layout.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("UnsafeResultOfCallIgnored")
public class ActivityWhichStoreListBindingImpl extends ActivityWhichStoreListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 matches the slot count passed to mapBindings: slot 0 is the root, 1 the bound
        // container, 2 the include, and 3 to 22 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Registers the include inside the view at slot 1. The layout_loading_indicator layout
        // goes into slot 2 as a child binding rather than a plain view, which is why the
        // constructor casts slot 2 to LayoutLoadingIndicatorBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_indicator"},
            new int[] {2},
            new int[] {com.telnedex.evmerel.R.layout.layout_loading_indicator});
        // Each entry maps a view id to its slot, so these views are found by id and keep their own
        // tags, unlike the tagged views in slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.toolbarWhichStoreList, 3);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutWhichStoreListToolbarBackground, 4);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imageViewWhichStoreListClose, 5);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewWhichStoreListTitle, 6);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.toolBarDividerView, 7);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imgProduct, 8);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvProductTitle, 9);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvProductDesc, 10);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.viewDividerProductToSearch, 11);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvSearchWhichAddress, 12);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.edtSearchKey, 13);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutWhichStoreListUserLocation, 14);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.location, 15);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.text, 16);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.recyclerViewWhichStoreList, 17);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvNotFoundStockForSearchingAddress, 18);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutWhichStoreEmpty, 19);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imageViewEmptyStoreList, 20);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivYellowSearch, 21);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvHayAksi, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and returns the filled slot array, which the private constructor
     * then unpacks into fields.
     */
    public ActivityWhichStoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWhichStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, index 0, the included loading
        // binding, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (com.telnedex.evmerel.databinding.LayoutLoadingIndicatorBinding) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Makes this binding the container of the include so that changes in the child reach
        // onFieldChange here.
        setContainedBinding(this.layoutLoadingBarWhichStoreList);
        // Slots 0 and 1 were found by their layout tags, so those tags are cleared once the views
        // are captured.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeLayoutWhichStoreHasStores.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it without
        // mapping again.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll dereferences the
        // included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with just 0x4, the bit this class uses to force a full
                // pass; the child is invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        layoutLoadingBarWhichStoreList.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first under the lock, then the child's, so a pending change in
            // either makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoadingBarWhichStoreList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 138 is accepted and routed to the view-model setter; any other id leaves state
        // untouched and returns false.
        if (138 == variableId) {
            setViewModelWhichStoreList((com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelWhichStoreList(@Nullable com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListViewModel ViewModelWhichStoreList) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mViewModelWhichStoreList = ViewModelWhichStoreList;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the include as well, since it is a separate binding with its own
        // lifecycle handling.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoadingBarWhichStoreList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoadingBarWhichStoreList((com.telnedex.evmerel.databinding.LayoutLoadingIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoadingBarWhichStoreList(com.telnedex.evmerel.databinding.LayoutLoadingIndicatorBinding LayoutLoadingBarWhichStoreList, int fieldId) {
        // Only field id 0 of the child marks bit 0x1; other ids return false and leave the flags
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change arriving during the
            // child's pass sets fresh bits and stays pending.
            mDirtyFlags = 0;
        }
        // This is the only work in a pass: it runs the include's pending bindings, since this
        // layout binds nothing of its own.
        executeBindingsOn(layoutLoadingBarWhichStoreList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
