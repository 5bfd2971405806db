/*
 * Keeps the store row's views in step with an OfflineStore model through a dirty-flag handshake.
 * setModel, or setVariable with the matching id, stores the model, ORs bit 0 into mDirtyFlags and
 * asks for a rebind, while invalidateAll sets bit 1. executeBindings later snapshots and clears
 * the flags under the object lock. If either bit is set, it copies the name, district-and-city,
 * distance and checked state into the views. The lock guards only the flag field, and the views
 * are written outside it.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.common.databinding.ViewBindingAdapter;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.model.OfflineStore;

public class ItemStoreRdBindingImpl extends ItemStoreRdBinding  {

    /**
     * Both stay null, so mapBindings has no included layouts and no id-only views to record.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemStoreRdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array. Index 0 is the root ConstraintLayout, and indexes
        // 1 to 4 are the checkbox, store name, district-and-city and distance views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStoreRdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (AppTextView) bindings[4]
            , (AppTextView) bindings[3]
            , (AppTextView) bindings[2]
            );
        // Tags are cleared once the views are captured, and setRootTag links the root back to this
        // binding. invalidateAll then forces the first full bind.
        this.cbAddress.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistince.setTag(null);
        this.tvDistrictAndCity.setTag(null);
        this.tvStoreName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the starting all-ones value with
                // only the rebind-everything bit, which still passes the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model untouched.
        if (78 == variableId) {
            setModel((OfflineStore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OfflineStore Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled executeBindings sees the
            // change. setModel(null) is allowed and later blanks all three texts and unchecks the
            // box.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so a field change never triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setModel that arrives during binding
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelStoreDistrictAndCity = null;
        OfflineStore model = mModel;
        Boolean modelChecked = null;
        boolean modelDistanceNotNull = false;
        String modelName = null;
        String modelDistance = null;
        boolean modelChecked1 = false;

        // Both bits select the same work, so a model change or a full invalidate each refresh
        // every bound view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    modelName = model.getName();
                    modelDistance = model.getDistance();
                    modelStoreDistrictAndCity = model.getStoreDistrictAndCity();
                    modelChecked = model.isChecked();
                }

                // the distance is only shown when the store has one
                modelDistanceNotNull = modelDistance != null;
                // A null isChecked result, or a null model, unboxes to false, so the checkbox is
                // cleared instead of throwing.
                modelChecked1 = safeUnbox(modelChecked);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbAddress, modelChecked1);
            TextViewBindingAdapter.setText(this.tvDistince, modelDistance);
            // Text and visibility come from the same null check. For example, distance "1.2" is
            // written and true is passed, while a null distance writes null text and passes false.
            ViewBindingAdapter.setVisibilityByBool(this.tvDistince, modelDistanceNotNull);
            TextViewBindingAdapter.setText(this.tvDistrictAndCity, modelStoreDistrictAndCity);
            TextViewBindingAdapter.setText(this.tvStoreName, modelName);
        }
    }
    // bit 0: model changed, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
