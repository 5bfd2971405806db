/*
 * Fills the now-home screen from three variables: the active order's date, status title and status
 * text go into three text views, the main view model's working-hours flag chooses between the
 * minute text and the delivery switcher, and the home view model's isCanTrackable LiveData drives
 * the order-track button. Each setter sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings then copies and clears those bits under the lock and refreshes only the views
 * whose mask matches. The included carousel binding is invalidated, checked and executed along
 * with this one.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNowHomeBindingImpl extends FragmentNowHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 slots: 0 is the root ConstraintLayout, 1 the inner LinearLayout, 2 to 7 the six views
        // bound by expressions, 8 the included carousel binding, and 9 to 32 the views listed by
        // id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The carousel item layout is included inside slot 1, the inner LinearLayout, and its
        // binding is stored in slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"layout_sub_carousel_item"},
            new int[] {8},
            new int[] {com.telnedex.evmerel.R.layout.layout_sub_carousel_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.toolbarParent, 9);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.toolbar_now_switch, 10);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.btn_open_now, 11);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.nsvNowHomeContainer, 12);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.mvNowHome, 13);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rrvNowHomeSpecifyAddressToOrder, 14);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.vpBanner, 15);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.lsi_banner, 16);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.addNewAddressParent, 17);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.pinImg, 18);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.addressTitleTxt, 19);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.specifyAddressTxt, 20);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.addressTxt, 21);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.nMinuteParent, 22);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.infoImg, 23);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.statusParent, 24);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llAvailableEvmerelNowScope, 25);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rlNowHomeSearchBar, 26);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivNowHomeSearch, 27);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rvNowHomeCategories, 28);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.btnSSS, 29);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.icSSS, 30);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.sssText, 31);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ic_now, 32);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;

    /**
     * Bits: 0x1 isCanTrackable changed, 0x2 carousel binding changed, 0x4 activeOrder, 0x8
     * mainViewModel, 0x10 viewModel, 0x20 full invalidation. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentNowHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentNowHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the viewModel.isCanTrackable LiveData and field 1 the
        // carousel binding; onFieldChange switches on these numbers, so the two must stay in step.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[17]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[19]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (com.telnedex.evmerel.databinding.LayoutSubCarouselItemBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (com.telnedex.evmerel.now.ui.nowMain.home.LineSliderIndicator) bindings[16]
            , (com.telnedex.evmerel.map.HuaweiGoogleMapView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[26]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextSwitcher) bindings[3]
            , (com.telnedex.evmerel.utils.ui.CircleIndicatorLoopPager) bindings[15]
            );
        // Views driven by expressions are found through their tags during mapBindings; once each
        // is cast into its field the tag has served its purpose and is cleared.
        this.itemDateInfoTxt.setTag(null);
        this.itemStatusInfoTxt.setTag(null);
        this.itemStatusTxt.setTag(null);
        // Links the carousel binding to this one as its container before the first invalidation.
        setContainedBinding(this.layoutCarouselBanner);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.nMinuteTxt.setTag(null);
        this.orderTrackBtn.setTag(null);
        this.tsDelivery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, since each mask in executeBindings (0x24, 0x28, 0x31)
                // includes it, so the first pass fills every bound view.
                mDirtyFlags = 0x20L;
        }
        // The carousel binding is invalidated too, so the scheduled pass refreshes it in full.
        layoutCarouselBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the carousel binding also counts, even when this binding's own flags are
        // clear.
        if (layoutCarouselBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setActiveOrder((com.telnedex.evmerel.model.ActiveOrder) variable);
        }
        else if (74 == variableId) {
            setMainViewModel((com.telnedex.evmerel.now.ui.nowMain.NowMainViewModel) variable);
        }
        else if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.now.ui.nowMain.home.NowHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActiveOrder(@Nullable com.telnedex.evmerel.model.ActiveOrder ActiveOrder) {
        // The field is written before its dirty bit, so a pass that sees bit 0x4 also sees the new
        // order; a null order makes the next pass send null to the three order texts.
        this.mActiveOrder = ActiveOrder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells listeners of this binding about the new value; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.telnedex.evmerel.now.ui.nowMain.NowMainViewModel MainViewModel) {
        // Bit 0x8 triggers only the working-hours branch of the next pass.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.now.ui.nowMain.home.NowHomeViewModel ViewModel) {
        // Bit 0x10 is part of mask 0x31, so the next pass looks up isCanTrackable on the new view
        // model and re-registers the observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The carousel binding gets the same owner; the base call sets the owner that this
        // binding's LiveData observation of isCanTrackable runs under.
        layoutCarouselBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCanTrackable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutCarouselBanner((com.telnedex.evmerel.databinding.LayoutSubCarouselItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCanTrackable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanTrackable, int fieldId) {
        // Only field id 0 sets bit 0x1, which mask 0x31 picks up on the next pass; other ids are
        // reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCarouselBanner(com.telnedex.evmerel.databinding.LayoutSubCarouselItemBinding LayoutCarouselBanner, int fieldId) {
        // Sets 0x2, which no mask in executeBindings tests; the carousel's views are refreshed
        // instead by executeBindingsOn at the end of each pass.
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
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next rebind instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.ActiveOrder activeOrder = mActiveOrder;
        com.telnedex.evmerel.now.ui.nowMain.NowMainViewModel mainViewModel = mMainViewModel;
        boolean notMainViewModelIsDuringWorkingHours = false;
        java.lang.String activeOrderOrderStatusDesc = null;
        java.lang.String activeOrderCreatedDateStr = null;
        java.lang.String activeOrderOrderStatusTitle = null;
        com.telnedex.evmerel.now.ui.nowMain.home.NowHomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanTrackable = null;
        java.lang.Boolean viewModelIsCanTrackableBoolean = null;
        boolean mainViewModelIsDuringWorkingHours = false;

        // 0x24 is activeOrder or full invalidation. Example: after only setActiveOrder the flags
        // are 0x4, and 0x4 & 0x24 = 0x4, so the order texts update while 0x4 & 0x28 and 0x4 & 0x31
        // give 0.
        if ((dirtyFlags & 0x24L) != 0) {



                // With a null order the three strings stay null, and those nulls are what reach
                // the text views.
                if (activeOrder != null) {
                    // read activeOrder.orderStatusDesc
                    activeOrderOrderStatusDesc = activeOrder.getOrderStatusDesc();
                    // read activeOrder.createdDateStr
                    activeOrderCreatedDateStr = activeOrder.getCreatedDateStr();
                    // read activeOrder.orderStatusTitle
                    activeOrderOrderStatusTitle = activeOrder.getOrderStatusTitle();
                }
        }
        // 0x28 is mainViewModel or full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {



                // With no main view model the flag stays false, so the negation below becomes
                // true.
                if (mainViewModel != null) {
                    // read mainViewModel.isDuringWorkingHours
                    mainViewModelIsDuringWorkingHours = mainViewModel.isDuringWorkingHours();
                }


                // read !mainViewModel.isDuringWorkingHours
                notMainViewModelIsDuringWorkingHours = !mainViewModelIsDuringWorkingHours;
        }
        // 0x31 covers a new LiveData value (0x1), a new view model (0x10) or full invalidation; a
        // LiveData change alone gives 0x1 & 0x31 = 0x1.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCanTrackable
                    viewModelIsCanTrackable = viewModel.isCanTrackable();
                }
                // Runs each time this branch runs: it moves the observer to whichever LiveData the
                // current view model returns, or drops it when that is null, so later values reach
                // onFieldChange as field 0.
                updateLiveDataRegistration(0, viewModelIsCanTrackable);


                if (viewModelIsCanTrackable != null) {
                    // read viewModel.isCanTrackable.getValue()
                    viewModelIsCanTrackableBoolean = viewModelIsCanTrackable.getValue();
                }
        }
        if (((dirtyFlags & 0x24L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDateInfoTxt, activeOrderCreatedDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStatusInfoTxt, activeOrderOrderStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStatusTxt, activeOrderOrderStatusTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The two calls always receive opposite flags: outside working hours nMinuteTxt gets
            // true and tsDelivery false, and the reverse during them.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.nMinuteTxt, notMainViewModelIsDuringWorkingHours);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tsDelivery, mainViewModelIsDuringWorkingHours);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter receives the LiveData object itself, which is null when there is no view
            // model or it returns none.
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByLiveData(this.orderTrackBtn, viewModelIsCanTrackable);
        }
        // Runs the carousel binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(layoutCarouselBanner);
    }
}
