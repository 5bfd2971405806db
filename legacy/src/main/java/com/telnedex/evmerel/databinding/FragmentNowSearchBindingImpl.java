/*
 * Concrete binding for the now-search layout. It locates 21 views, watches two LiveData values of
 * NowSearchViewModel, and pushes them into three views: the popular-search background, the popular
 * header text and the not-found message. setViewModel, invalidateAll or a LiveData change sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-reads only the values whose masks match, re-registers the LiveData observers, and writes the
 * views. The model is read once per pass, so a model replaced mid-pass is picked up on the next
 * pass.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class FragmentNowSearchBindingImpl extends FragmentNowSearchBinding {

    /**
     * Null because no included layout in this screen has a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root. Slots 1 to 3 have no
        // id here and are found by their binding tags instead; they are the views that carry bound
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSearchHeader, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.editTextSearch, 6);
        sViewsWithIds.put(R.id.searchGiveUp, 7);
        sViewsWithIds.put(R.id.rlRelatedResult, 8);
        sViewsWithIds.put(R.id.tvRelatedResultHeader, 9);
        sViewsWithIds.put(R.id.tvRelatedResult, 10);
        sViewsWithIds.put(R.id.rvNowSearchCategories, 11);
        sViewsWithIds.put(R.id.lyViewPastSearches, 12);
        sViewsWithIds.put(R.id.recyclerViewPastSearches, 13);
        sViewsWithIds.put(R.id.recyclerPopularSearch, 14);
        sViewsWithIds.put(R.id.lyRecentlyViewProduct, 15);
        sViewsWithIds.put(R.id.recyclerRecently, 16);
        sViewsWithIds.put(R.id.rvNowAutoComplate, 17);
        sViewsWithIds.put(R.id.rlNowProductRecommendation, 18);
        sViewsWithIds.put(R.id.tvNowTitleProductRecommendation, 19);
        sViewsWithIds.put(R.id.rvNowProductRecommendation, 20);
    }

    public FragmentNowSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the array, covering slots 0 to 20. mapBindings walks the view
        // hierarchy once to fill it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentNowSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching updateLiveDataRegistration 0 and 1 below.
        // Each cast depends on the XML, so changing a view's type in the layout makes this line
        // throw ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the binding tags on the four tagged views once they have been mapped.
        this.constraintLayoutMain.setTag(null);
        this.lyViewPopularSearch.setTag(null);
        this.tvNotFoundQuery.setTag(null);
        this.tvPopolarHeader.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // Runs the first refresh, so every bound view gets filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches both the 0xd and 0xe masks in
                // executeBindings, so every value is re-read.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 123 is the binding id of the viewModel variable
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.now.ui.nowMain.search.NowSearchViewModel) variable);
        }
        else {
            // Any other id returns false, which tells a caller using the generic setter that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.now.ui.nowMain.search.NowSearchViewModel ViewModel) {
        // Assigned before the flag is set, so a pass that reads the flag also sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both the 0xd and 0xe masks, so both LiveData values are re-read; the
            // new model may hold different LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 for
        // fromNotFoundSearch and 1 for searchQuery. Returning true asks the library to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFromNotFoundSearch((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFromNotFoundSearch(androidx.lifecycle.LiveData<Boolean> ViewModelFromNotFoundSearch, int fieldId) {
        // A LiveData change is reported with field id 0. Any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Same rule as the handler above, but sets 0x2 so that only the searchQuery branch runs
        // again.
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that lands
            // while the views are being written sets fresh bits and triggers another pass, so it
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFromNotFoundSearchGetValue = false;
        int viewModelFromNotFoundSearchColor = 0;
        java.lang.String viewModelFromNotFoundSearchPopularHeader = null;
        java.lang.String viewModelSearchQueryGetValue = null;
        java.lang.String notFoundQueryText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchQuery = null;
        androidx.lifecycle.LiveData<Boolean> viewModelFromNotFoundSearch1 = null;
        com.telnedex.evmerel.now.ui.nowMain.search.NowSearchViewModel viewModel = mViewModel;

        // 0xf covers the four input flags. The result bits from 0x10 to 0x80 are set only on the
        // local copy, further down.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1, 0x4 and 0x8 combined. For example, a searchQuery change alone gives
                // 0x2, and 0x2 & 0xd is 0, so this block and the background and header writes are
                // skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fromNotFoundSearch
                            viewModelFromNotFoundSearch1 = viewModel.getFromNotFoundSearch();
                        }
                        // Moves the slot 0 observer onto the current LiveData. With no model, null
                        // is passed and observation stops.
                        updateLiveDataRegistration(0, viewModelFromNotFoundSearch1);

                        // safeUnbox turns a null value into false, so a missing model or an unset
                        // value gives the white background and the uppercase header.
                        if (viewModelFromNotFoundSearch1 != null) {
                            // read viewModel.fromNotFoundSearch.getValue()
                            viewModelFromNotFoundSearchGetValue = ViewDataBinding.safeUnbox(viewModelFromNotFoundSearch1.getValue());
                        }

                        // Records which side of the condition was taken, in the local copy of the
                        // flags.
                        if ((dirtyFlags & 0xdL) != 0) {
                            if(viewModelFromNotFoundSearchGetValue) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // read (viewModel.fromNotFoundSearch) ? @color/bg_color : @color/white
                        viewModelFromNotFoundSearchColor = getColorFromResource(lyViewPopularSearch, ((viewModelFromNotFoundSearchGetValue) ? (R.color.bg_color) : (R.color.white)));
                        // read viewModel.fromNotFoundSearch ? @string/text_title_popular_search : @string/text_title_popular_search.toUpperCase()
                        viewModelFromNotFoundSearchPopularHeader = ((viewModelFromNotFoundSearchGetValue) ? (tvPopolarHeader.getResources().getString(R.string.text_title_popular_search)) : (tvPopolarHeader.getResources().getString(R.string.text_title_popular_search).toUpperCase()));
                }
                // 0xe is 0x2, 0x4 and 0x8 combined, so a fromNotFoundSearch change (0x1) on its
                // own skips this block.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.searchQuery
                            viewModelSearchQuery = viewModel.getSearchQuery();
                        }
                        // Moves the slot 1 observer onto the current searchQuery LiveData, or
                        // clears it when the model is null.
                        updateLiveDataRegistration(1, viewModelSearchQuery);


                        // With no model or no value, the query argument given to getString below
                        // stays null.
                        if (viewModelSearchQuery != null) {
                            // read viewModel.searchQuery.getValue()
                            viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                        }

                        // read @string/sorry_not_found_query_text formatted with viewModel.searchQuery
                        notFoundQueryText = tvNotFoundQuery.getResources().getString(R.string.sorry_not_found_query_text,viewModelSearchQueryGetValue);
                }
        }
        // Views are written only after all reads, using the same mask as the matching read. A
        // skipped branch leaves its locals at their defaults, and this guard keeps those defaults
        // out of the views.
        if ((dirtyFlags & 0xdL) != 0) {
            // convertColorToDrawable wraps the resolved color so that setBackground receives a
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lyViewPopularSearch, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelFromNotFoundSearchColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopolarHeader, viewModelFromNotFoundSearchPopularHeader);
        }
        // Runs on a searchQuery change, a new model or a full refresh, and updates the not-found
        // text alone.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotFoundQuery, notFoundQueryText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fromNotFoundSearch
        flag 1 (0x2L): viewModel.searchQuery
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): viewModel.fromNotFoundSearch is false
        flag 5 (0x20L), flag 7 (0x80L): viewModel.fromNotFoundSearch is true
    flag mapping end*/
}
