/*
 * Builds the campaigns list binding from the inflated tree: mapBindings fills a six-slot array,
 * slots 1 to 5 feed the base class view fields, and slot 0, the root LinearLayout, is kept
 * privately. One variable, the view model, can be set directly or by id through setVariable, but
 * setting it only stores the reference. executeBindings clears the dirty flags and writes nothing
 * to the views, and no fields are observed.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class ActivityProductDetailCampaignsListBindingImpl extends ActivityProductDetailCampaignsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarProductDetailCampaignsList, 1);
        sViewsWithIds.put(R.id.relativeLayoutProductDetailCampaignsListToolbarBackground, 2);
        sViewsWithIds.put(R.id.imageViewProductDetailCampaignsListClose, 3);
        sViewsWithIds.put(R.id.appCompatTextViewToolbarProductDetailCampaignsListTitle, 4);
        sViewsWithIds.put(R.id.recyclerViewProductDetailCampaigns, 5);
    }
    /**
     * The root is held only here because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductDetailCampaignsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailCampaignsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the static table: toolbarProductDetailCampaignsList is slot 1, so
        // bindings[1] is cast to Toolbar and passed last, matching the alphabetical parameter
        // order of the base constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This value differs from the one the now-splash binding uses, but any nonzero
                // value keeps hasPendingBindings true until the next executeBindings.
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
        // Stays true only when the id matches; any other id returns false so the caller learns the
        // variable is not part of this binding.
        boolean variableSet = true;
        // 134 is the generated variable id of viewModelProductDetailCampaignsList
        if (134 == variableId) {
            // The cast throws ClassCastException if the value is not a
            // ProductDetailCampaignsListViewModel; null passes through and clears the reference.
            setViewModelProductDetailCampaignsList((com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelProductDetailCampaignsList(@Nullable com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListViewModel ViewModelProductDetailCampaignsList) {
        // Stores the reference only: no dirty flag is set and no rebind is requested, so this call
        // does not refresh the views.
        this.mViewModelProductDetailCampaignsList = ViewModelProductDetailCampaignsList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
