/*
 * Fills the map activity's view fields from the inflated tree and otherwise binds almost nothing:
 * no layouts are included, no fields are observed, and the view-model setter only stores its
 * argument. mDirtyFlags follows the usual cycle: invalidateAll sets a bit, requestRebind schedules
 * a pass, and executeBindings clears it, but the pass writes nothing to the views.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("UnsafeResultOfCallIgnored")
public class ActivityWhichStoreMapBindingImpl extends ActivityWhichStoreMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that this layout has no include tags.
        sIncludes = null;
        // Maps 13 view ids to slots 1 to 13; slot 0 is the root, found by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.toolbarWhichStoreMap, 1);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutWhichStoreMapToolbarBackground, 2);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imageViewWhichStoreMapClose, 3);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewWhichStoreMapTitle, 4);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.mapViewWhichStoreMap, 5);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutWhichStoreDirectGoogleOrPetal, 6);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.linearLayoutWhichStoreMap, 7);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewWhichStoreMapStoreName, 8);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.iconLocation, 9);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewWhichStoreMapAddress, 10);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.icWorkingTime, 11);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvWorkingTime, 12);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvDistanceShop, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWhichStoreMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWhichStoreMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange having no case to dispatch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.telnedex.evmerel.map.HuaweiGoogleMapView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root now that the root is captured in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, to queue the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit this class uses;
                // hasPendingBindings stays true until executeBindings runs.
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
        boolean variableSet = true;
        // Only id 139 routes to the view-model setter; any other id returns false and changes
        // nothing.
        if (139 == variableId) {
            setViewModelWhichStoreMap((com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelWhichStoreMap(@Nullable com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapViewModel ViewModelWhichStoreMap) {
        // No dirty bit is set and no rebind is requested, so setting the model changes nothing on
        // screen.
        this.mViewModelWhichStoreMap = ViewModelWhichStoreMap;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
