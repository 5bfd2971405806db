/*
 * Concrete binding for the survey widget. It locates the root, three text views and a
 * RecyclerView, and keeps the CmsWidgetModel set through setData. It writes the model's title into
 * tvSelectedDiscount and its subtitle into tvSubTitle. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under the
 * lock and updates the two texts. tvDelete and rvProducts are only located, not bound.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class HomeWidgetSurveyBindingImpl extends HomeWidgetSurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDelete, 3);
        // tvDelete (slot 3) and rvProducts (slot 4) are matched by id rather than by binding tag,
        // so the constructor leaves their tags untouched.
        sViewsWithIds.put(R.id.rvProducts, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 0x1 records a new data value and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeWidgetSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeWidgetSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 4 is passed first and slot 1,
        // tvSubTitle, last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectedDiscount.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false so the caller can tell that this binding has no such
        // variable.
        boolean variableSet = true;
        // 19 is the generated id of the data variable
        if (19 == variableId) {
            setData((com.telnedex.evmerel.model.CmsWidgetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.telnedex.evmerel.model.CmsWidgetModel Data) {
        // Assigning the field before setting bit 0x1 lets the next executeBindings read the new
        // model; notifyPropertyChanged(19) reports the change to listeners.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.telnedex.evmerel.model.CmsWidgetModel data = mData;
        java.lang.String dataSubTitle = null;

        // Example: setData alone leaves dirtyFlags at 0x1, and 0x1 & 0x3 = 1, so the title and
        // subtitle are read; with a null model both stay null and the two text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedDiscount, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, dataSubTitle);
        }
    }
}
