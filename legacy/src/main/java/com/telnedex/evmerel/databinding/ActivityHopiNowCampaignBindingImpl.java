/*
 * Connects the activity_hopi_now_campaign layout to its binding. A static table assigns 20 view
 * ids to array slots, the library fills the array from the view tree, and the constructor casts
 * each slot to its view type for the base class. The single variable, viewModelHopiCampaign, is
 * stored by setVariable or its setter but drives no view, so executeBindings only resets the dirty
 * flags. invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags under
 * synchronized(this).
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
 * Binding for activity_hopi_now_campaign: every view is found by its id; no view is bound to an expression.
 */
public class ActivityHopiNowCampaignBindingImpl extends ActivityHopiNowCampaignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so none are passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 20 in the same order the views are passed to the base
        // constructor. For example, recyclerViewHopiCampaignOtherOffers is 12, and bindings[12] is
        // cast to RecyclerView. editLine at 6 is cast only to View, so any view class is accepted
        // in that slot.
        sViewsWithIds.put(R.id.appCompatButtonHopiCampaignContinue, 1);
        sViewsWithIds.put(R.id.appCompatEdittextHopiCampaignAmount, 2);
        sViewsWithIds.put(R.id.appCompatTextViewHopiCampaignOfferTitle, 3);
        sViewsWithIds.put(R.id.appCompatTextViewHopiCampaignOtherOffers, 4);
        sViewsWithIds.put(R.id.appCompatTextViewToolbarHopiCampaignTitle, 5);
        sViewsWithIds.put(R.id.editLine, 6);
        sViewsWithIds.put(R.id.hiUser, 7);
        sViewsWithIds.put(R.id.imageViewHopiCampaignClose, 8);
        sViewsWithIds.put(R.id.lyHopiParacik, 9);
        sViewsWithIds.put(R.id.nestedScrollViewHopiCampaign, 10);
        sViewsWithIds.put(R.id.recyclerViewHopiCampaignGeneralOffers, 11);
        sViewsWithIds.put(R.id.recyclerViewHopiCampaignOtherOffers, 12);
        sViewsWithIds.put(R.id.relativeLayoutHopiCampaignBottom, 13);
        sViewsWithIds.put(R.id.relativeLayoutHopiCampaignToolbarBackground, 14);
        sViewsWithIds.put(R.id.textHint, 15);
        sViewsWithIds.put(R.id.toolbarHopiCampaign, 16);
        sViewsWithIds.put(R.id.totalBalance, 17);
        sViewsWithIds.put(R.id.tvPriceValue, 18);
        sViewsWithIds.put(R.id.tvRemaining, 19);
        sViewsWithIds.put(R.id.usableBalance, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHopiNowCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the 20 mapped ids. The size has to stay above the largest
        // index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHopiNowCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching onFieldChange. If the layout's view class differs from
        // one of these casts, a ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Slot 0 holds the untracked root. Its tag is cleared, and setRootTag stores this binding
        // on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind runs on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means bindings are pending. This overwrites the all-ones field
            // initializer.
            mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so scheduling the rebind does not hold it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModelHopiCampaign is handled; every other id returns false. The cast throws
        // ClassCastException for an object of another type; null passes.
        if (BR.viewModelHopiCampaign == variableId) {
            setViewModelHopiCampaign((com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModelHopiCampaign(@Nullable com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignViewModel ViewModelHopiCampaign) {
        // Only keeps the reference. It neither sets a flag nor requests a rebind, because no view
        // expression uses it.
        this.mViewModelHopiCampaign = ViewModelHopiCampaign;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since nothing is bound; hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
