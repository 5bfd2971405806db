/*
 * Connects the product list screen's views to a ProductListViewModel, filling in the selected
 * filter count, the total item count text and the search title. Each input has one bit in
 * mDirtyFlags. setViewModel, invalidateAll and the LiveData change callbacks set bits under a lock
 * and request a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose inputs changed. Two LiveData sources are observed through registration slots 0 and 1, and
 * onFieldChange uses the same slot numbers to tell them apart.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.databinding.ViewBindingAdapterKt;

/**
 * Concrete binding for the product list layout; it owns the dirty-flag state and turns view-model
 * values into view updates.
 */
public class ActivityProductListNewBindingImpl extends ActivityProductListNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array that the constructor reads. Indices
        // 0 to 3 have no entry here; those are the four views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alignmentView, 13);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.ivSearchDelete, 14);
        sViewsWithIds.put(R.id.ivSearchIcon, 12);
        sViewsWithIds.put(R.id.layoutNoList, 23);
        sViewsWithIds.put(R.id.layoutSearchTitle, 11);
        sViewsWithIds.put(R.id.layout_filter_order, 15);
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.llOrdertext, 19);
        sViewsWithIds.put(R.id.llfiltertext, 17);
        sViewsWithIds.put(R.id.rlFilterProduct, 16);
        sViewsWithIds.put(R.id.rlOrderProduct, 18);
        sViewsWithIds.put(R.id.rlToolBarBackground, 6);
        sViewsWithIds.put(R.id.rvProductList, 21);
        sViewsWithIds.put(R.id.rvSelectedFilters, 24);
        sViewsWithIds.put(R.id.toolbarbase, 5);
        sViewsWithIds.put(R.id.tvClearFilters, 26);
        sViewsWithIds.put(R.id.tvPageTitle, 9);
        sViewsWithIds.put(R.id.tvProductCount, 10);
        sViewsWithIds.put(R.id.topLine, 20);
        sViewsWithIds.put(R.id.tv_no_list_desc, 25);
        sViewsWithIds.put(R.id.wvLandingPage, 22);
        sViewsWithIds.put(R.id.bottomNavigationView, 27);
        sViewsWithIds.put(R.id.nsvProductList, 28);
    }

    public ActivityProductListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the length of the bindings array, one slot for each index from 0 to 28 used by the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityProductListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching slots 0 and 1 in onFieldChange. The
        // casts must follow the superclass constructor's parameter order, so reordering a layout
        // index means changing both this list and sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.webkit.WebView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            );
        // Clears the tags that were used to locate these bound views, so they no longer hold that
        // marker once mapping is done.
        this.llProductListContainer.setTag(null);
        this.tvFilterCount.setTag(null);
        this.tvItemCount.setTag(null);
        this.tvSearchTitle.setTag(null);
        setRootTag(root);
        // Forces the first bind: bit 0x8 appears in the masks 0xd, 0xc and 0xe, so all three view
        // updates run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because bit 0x8 alone already selects every
                // update branch in executeBindings.
                mDirtyFlags = 0x8L;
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
        // 123 is the id used for the viewModel variable; it is the same id passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // accepted.
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.productList.ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.productList.ProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so replacing the view model refreshes the filter
            // count, the item count and the search title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected attribute list and slot 1 is the total item count, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedAttributeList((androidx.lifecycle.LiveData<java.util.ArrayList<com.telnedex.evmerel.model.Attribute>>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalItemCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAttributeList(androidx.lifecycle.LiveData<java.util.ArrayList<com.telnedex.evmerel.model.Attribute>> ViewModelSelectedAttributeList, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the list dirty; other ids
        // leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalItemCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a change that arrives
        // during binding sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.ui.productList.ProductListViewModel viewModel = mViewModel;
        java.util.ArrayList<com.telnedex.evmerel.model.Attribute> viewModelGetValueAsArraySelectedAttributeListViewModel = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.telnedex.evmerel.model.Attribute>> viewModelSelectedAttributeList = null;
        // Stays 0 when the view model, its LiveData or the list value is null, so the filter count
        // adapter gets 0 in those cases.
        int tvFilterCountViewAsInt = 0;
        java.lang.String viewModelTotalItemCountViewInt = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalItemCount = null;
        java.lang.Integer viewModelTotalItemCountGetValue = null;
        java.lang.String viewModelTotalItemCountViewIntJavaLangStringX = null;
        java.lang.String viewModelSearchKey = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers bits 0, 2 and 3: a changed attribute list, a new view model, or a
                // full invalidate.
                if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.getSelectedAttributeList()
                    viewModelSelectedAttributeList = (viewModel != null) ? viewModel.getSelectedAttributeList() : null;

                    // Re-registers slot 0 on every pass, so that after a view model swap the new
                    // list is observed instead of the old one.
                    updateLiveDataRegistration(0, viewModelSelectedAttributeList);

                    // read viewModel.getSelectedAttributeList().getValue()
                    viewModelGetValueAsArraySelectedAttributeListViewModel = (viewModelSelectedAttributeList != null) ? viewModelSelectedAttributeList.getValue() : null;

                    // read viewModel.getSelectedAttributeList().getValue().size()
                    if (viewModelGetValueAsArraySelectedAttributeListViewModel != null) {
                        tvFilterCountViewAsInt = viewModelGetValueAsArraySelectedAttributeListViewModel.size();
                    }
                }
                // 0xc covers only bits 2 and 3. The search key is a plain getter and is not
                // observed, so the title refreshes only on a new view model or invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel.getSearchKey()
                    viewModelSearchKey = (viewModel != null) ? viewModel.getSearchKey() : null;
                }
                // 0xe covers bits 1, 2 and 3: a changed item count, a new view model, or a full
                // invalidate.
                if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.getTotalItemCount()
                    viewModelTotalItemCount = (viewModel != null) ? viewModel.getTotalItemCount() : null;

                    // Slot 1 observes the count LiveData; a change of its value comes back through
                    // onFieldChange as localFieldId 1 and sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelTotalItemCount);

                    // read viewModel.getTotalItemCount().getValue()
                    viewModelTotalItemCountGetValue = (viewModelTotalItemCount != null) ? viewModelTotalItemCount.getValue() : null;

                    // read (" (" + viewModel.getTotalItemCount().getValue())
                    viewModelTotalItemCountViewInt = " (" + viewModelTotalItemCountGetValue;

                    // read ((" (" + viewModel.getTotalItemCount().getValue()) + ") ürün")
                    viewModelTotalItemCountViewIntJavaLangStringX = viewModelTotalItemCountViewInt + ") ürün";
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The view receives the number of selected attributes, for example 3 for a list of
            // three, and 0 when no list is available.
            ViewBindingAdapterKt.setFilterCount(this.tvFilterCount, tvFilterCountViewAsInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCount, viewModelTotalItemCountViewIntJavaLangStringX);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchTitle, viewModelSearchKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedAttributeList
        flag 1 (0x2L): viewModel.totalItemCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
