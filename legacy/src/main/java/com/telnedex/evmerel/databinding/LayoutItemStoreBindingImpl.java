/*
 * Binds one store list row: a UIStoreModel's name, address and working time go into text views,
 * and its selected state is passed to ViewExtKt.show for the clock icon, the location icon, the
 * address and the working time. setStoreModel stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings then takes and clears the bits under
 * the object lock. If either bit is set, it reads the model once and pushes every value to the
 * views. The model reference itself is written outside the lock.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class LayoutItemStoreBindingImpl extends LayoutItemStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cbStore is looked up by its id and put at index 6 of the bindings array, which the
        // private constructor casts to the radio button.
        sViewsWithIds.put(R.id.cbStore, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the array mapBindings fills, indices 0 to 6, and each index must match
        // the cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.telnedex.evmerel.ui.utils.CustomEvmerelRadioButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only views taken from the bindings array by layout mapping get their tags cleared here;
        // cbStore, found by id, is not touched.
        this.appCompatTextView2.setTag(null);
        this.ivClock.setTag(null);
        this.ivLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvWorkingTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so a new row is bound even before
        // setStoreModel is called; with no model the texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits with 0x2, which executeBindings treats like
                // a model change because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 113 is accepted, the same id setStoreModel passes to notifyPropertyChanged; any
        // other id returns false, and a value that is not a UIStoreModel makes the cast throw
        // ClassCastException.
        if (113 == variableId) {
            setStoreModel((com.telnedex.evmerel.model.uimodel.UIStoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreModel(@Nullable com.telnedex.evmerel.model.uimodel.UIStoreModel StoreModel) {
        this.mStoreModel = StoreModel;
        synchronized(this) {
            // The bit is raised before requestRebind so the scheduled executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 to super, so no
        // field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called while the views are
            // updated raises fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeModelWorkingTime = null;
        java.lang.String storeModelName = null;
        com.telnedex.evmerel.model.uimodel.UIStoreModel storeModel = mStoreModel;
        java.lang.String storeModelAddress = null;
        boolean storeModelIsSelected = false;
        java.lang.String tvWorkingTimeAndroidStringTextViewWorkingTimeV = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values keep their defaults: null texts and false
                // selection.
                if (storeModel != null) {
                    // read storeModel.workingTime
                    storeModelWorkingTime = storeModel.getWorkingTime();
                    // read storeModel.name
                    storeModelName = storeModel.getName();
                    // read storeModel.isSelected()
                    storeModelIsSelected = storeModel.isSelected();
                    // read storeModel.address
                    storeModelAddress = storeModel.getAddress();
                }


                // read working hours label + storeModel.workingTime
                tvWorkingTimeAndroidStringTextViewWorkingTimeV = "\u00c7al\u0131\u015fma Saatleri: " + (storeModelWorkingTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, storeModelName);
            // One isSelected value drives all four show calls, so the icons and their texts change
            // together.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.ivClock, storeModelIsSelected);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.ivLocation, storeModelIsSelected);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvStoreAddress, storeModelIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddress, storeModelAddress);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvWorkingTime, storeModelIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkingTime, tvWorkingTimeAndroidStringTextViewWorkingTimeV);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): storeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
