/*
 * Resolves the standard input layout's thirteen views into the fields of its abstract parent. It
 * has no variables, so binding passes only clear the dirty flag. The constructor looks up twelve
 * views by resource id and takes the parent layout from slot 0. It casts every slot to its field
 * and calls invalidateAll. The next executeBindings call zeroes the flag, after which
 * hasPendingBindings reports false.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutAppInputViewBindingImpl extends LayoutAppInputViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 are found by id. Slot 0, the parent ConstraintLayout, has no entry here
        // but is still read from bindings[0] by the constructor.
        sViewsWithIds.put(R.id.textAreaLayout, 1);
        sViewsWithIds.put(R.id.hintText, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guidelineHint, 5);
        sViewsWithIds.put(R.id.editText, 6);
        sViewsWithIds.put(R.id.textViewPrefix, 7);
        sViewsWithIds.put(R.id.imageStartIcon, 8);
        sViewsWithIds.put(R.id.imageClickablePrefix, 9);
        sViewsWithIds.put(R.id.imageEndIcon, 10);
        sViewsWithIds.put(R.id.textViewInfo, 11);
        sViewsWithIds.put(R.id.textViewError, 12);
    }

    public LayoutAppInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout is taken as an array of roots. The count 13 covers the highest slot, 12.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private LayoutAppInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is used as the binding's root. The casts follow the super constructor's
        // parameter order: for example bindings[6] goes to editText and bindings[3] to
        // textViewTitle.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telnedex.evmerel.common.view.BaseEditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[12]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[11]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the parent layout's tag is cleared before the root tags are recorded.
        this.constraintLayoutParent.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so no observable change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables and no view writes, a pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
