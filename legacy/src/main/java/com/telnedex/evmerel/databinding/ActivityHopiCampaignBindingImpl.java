/*
 * Ties a campaign screen's view tree to typed fields and tracks, in one flag word, whether a
 * rebind is pending. The public constructor has mapBindings fill a 20-slot array from the view
 * tree using sViewsWithIds. The private constructor casts those slots into the superclass fields,
 * tags the root and calls invalidateAll, which sets mDirtyFlags and schedules executeBindings.
 * executeBindings clears the flags without writing to any view, and a view model handed to
 * setVariable is stored but not applied here.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class ActivityHopiCampaignBindingImpl extends ActivityHopiCampaignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slot 0 is not listed because
        // mapBindings fills it with the root layout, which is read back as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarHopiCampaign, 1);
        sViewsWithIds.put(R.id.relativeLayoutHopiCampaignToolbarBackground, 2);
        sViewsWithIds.put(R.id.imageViewHopiCampaignClose, 3);
        sViewsWithIds.put(R.id.appCompatTextViewToolbarHopiCampaignTitle, 4);
        sViewsWithIds.put(R.id.nestedScrollViewHopiCampaign, 5);
        sViewsWithIds.put(R.id.hiUser, 6);
        sViewsWithIds.put(R.id.totalBalance, 7);
        sViewsWithIds.put(R.id.usableBalance, 8);
        sViewsWithIds.put(R.id.textHint, 9);
        sViewsWithIds.put(R.id.appCompatEdittextHopiCampaignAmount, 10);
        sViewsWithIds.put(R.id.editLine, 11);
        sViewsWithIds.put(R.id.tvPriceValue, 12);
        sViewsWithIds.put(R.id.tvRemaining, 13);
        sViewsWithIds.put(R.id.appCompatTextViewHopiCampaignOfferTitle, 14);
        sViewsWithIds.put(R.id.recyclerViewHopiCampaignGeneralOffers, 15);
        sViewsWithIds.put(R.id.appCompatTextViewHopiCampaignOtherOffers, 16);
        sViewsWithIds.put(R.id.recyclerViewHopiCampaignOtherOffers, 17);
        sViewsWithIds.put(R.id.relativeLayoutHopiCampaignBottom, 18);
        sViewsWithIds.put(R.id.appCompatButtonHopiCampaignContinue, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The count 20 is the highest slot in sViewsWithIds (19) plus one for the root, so a view
     * added to the map needs this count raised to match.
     */
    public ActivityHopiCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityHopiCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. The casts follow the
        // superclass parameter order, not slot order: the first argument is slot 19. A slot
        // holding a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit value 2, which is nonzero, so hasPendingBindings
                // returns true until executeBindings runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130 is accepted; any other id changes nothing and returns false. A
        // value of the wrong type fails the cast with ClassCastException, while null is stored as
        // is.
        if (130 == variableId) {
            setViewModelHopiCampaign((com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelHopiCampaign(@Nullable com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignViewModel ViewModelHopiCampaign) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mViewModelHopiCampaign = ViewModelHopiCampaign;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass, so hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor before the object
     * is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
