/*
 * Builds the binding for bottom_sheet_dialog_not_found_in_this_area by walking the inflated view
 * tree once and passing each view to the base constructor by its slot in the id table. It accepts
 * five string variables through setVariable and the typed setters, which only store the values.
 * executeBindings writes nothing to the views and just clears mDirtyFlags. Every read and write of
 * the flags happens under the instance lock, so invalidateAll, hasPendingBindings and
 * executeBindings agree on whether a rebind is pending.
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
 * Binding for bottom_sheet_dialog_not_found_in_this_area: every view is found by its id; no view is bound to an expression.
 */
public class BottomSheetDialogNotFoundInThisAreaBindingImpl extends BottomSheetDialogNotFoundInThisAreaBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 12 and the array needs 13 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_layout, 1);
        sViewsWithIds.put(R.id.clChangeAddress, 2);
        sViewsWithIds.put(R.id.iconIV, 3);
        sViewsWithIds.put(R.id.iv_pin, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.lineView, 6);
        sViewsWithIds.put(R.id.mainLayout, 7);
        sViewsWithIds.put(R.id.tvBuyFromEvmerel, 8);
        sViewsWithIds.put(R.id.tvChangeAddress, 9);
        sViewsWithIds.put(R.id.tvSelectedAddtedd, 10);
        sViewsWithIds.put(R.id.tvSubtitle, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills the 13-slot array, which the private constructor then casts
     * into typed views.
     */
    public BottomSheetDialogNotFoundInThisAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class in the layout, or a ClassCastException is thrown. The 0
     * passed up means no observable fields are tracked, which fits onFieldChange returning false.
     */
    private BottomSheetDialogNotFoundInThisAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on root so it
        // can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is 1 << 5, the bit just past the five variables that setVariable accepts. Any
            // nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x20L;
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

    /**
     * Compares variableId with the BR ids in turn. The value is cast to String, so a non-String
     * for a known id throws ClassCastException. An unknown id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.address == variableId) {
            setAddress((String) variable);
        }
        else if (BR.btnText == variableId) {
            setBtnText((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value in the inherited mAddress. No dirty bit is set and no rebind is
     * requested, and the other four setters work the same way.
     */
    @Override
    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
    }

    @Override
    public void setBtnText(@Nullable String BtnText) {
        this.mBtnText = BtnText;
    }

    @Override
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    /**
     * Returns false for every field, since the binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to zero, marking the pending rebind as done without touching any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
