/*
 * Concrete binding for a layout that yields several root views, collected into a 14-slot array.
 * Slot 0 is the LinearLayout root, and slots 1 to 13 are the child views listed in sViewsWithIds,
 * passed to the base constructor in that order. It holds one variable, masterPassType, which is
 * accepted through setVariable or setMasterPassType. invalidateAll and executeBindings drive the
 * dirty flag, but no view reads the variable, so a rebind only clears the flag.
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
 * Binding for layout_app_masterpass_input_view: every view is found by its id; no view is bound to an expression.
 */
public class LayoutAppMasterpassInputViewBindingImpl extends LayoutAppMasterpassInputViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these numbers must match the
        // casts in the private constructor. For example, R.id.editText maps to 2, so bindings[2]
        // is the view cast to the edit text type below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutParent, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.guidelineHint, 4);
        sViewsWithIds.put(R.id.hintText, 5);
        sViewsWithIds.put(R.id.imageClickablePrefix, 6);
        sViewsWithIds.put(R.id.imageEndIcon, 7);
        sViewsWithIds.put(R.id.imageStartIcon, 8);
        sViewsWithIds.put(R.id.textAreaLayout, 9);
        sViewsWithIds.put(R.id.textViewError, 10);
        sViewsWithIds.put(R.id.textViewInfo, 11);
        sViewsWithIds.put(R.id.textViewPrefix, 12);
        sViewsWithIds.put(R.id.textViewTitle, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAppMasterpassInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 14 is the array size: one root slot plus the 13 ids above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    private LayoutAppMasterpassInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base class root, while setRootTag below tags every root in the
        // array.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cardtek.masterpass.attributes.MasterPassEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[10]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[11]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 rather than 0x1. Any nonzero value makes hasPendingBindings report true
            // until executeBindings clears it.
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
        // Returns true only for BR.masterPassType. The cast throws ClassCastException for a value
        // that is not an Integer, while null passes and is stored.
        if (BR.masterPassType == variableId) {
            setMasterPassType((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMasterPassType(@Nullable Integer MasterPassType) {
        // Only stores the value. It sets no dirty bit and requests no rebind, so the views do not
        // change as a result.
        this.mMasterPassType = MasterPassType;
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
