/*
 * Resolves the big input layout's twelve views into the fields of its abstract parent. It holds no
 * variables, so its dirty-flag cycle has nothing to write to the views. The constructor maps the
 * views through a resource-id table, casts each array slot to its field, and calls invalidateAll.
 * executeBindings then only clears the single flag, which ends the pending state reported by
 * hasPendingBindings.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutAppBigInputViewBindingImpl extends LayoutAppBigInputViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are located by id. Slot 0, the parent ConstraintLayout, has no entry here
        // but is still cast from bindings[0] in the constructor.
        sViewsWithIds.put(R.id.textAreaLayout, 1);
        sViewsWithIds.put(R.id.hintText, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.guidelineHint, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.textViewPrefix, 6);
        sViewsWithIds.put(R.id.imageStartIcon, 7);
        sViewsWithIds.put(R.id.imageClickablePrefix, 8);
        sViewsWithIds.put(R.id.imageEndIcon, 9);
        sViewsWithIds.put(R.id.textViewInfo, 10);
        sViewsWithIds.put(R.id.textViewError, 11);
    }

    public LayoutAppBigInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout is handled as an array of roots. The slot count 12 covers the highest index,
        // 11, used in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private LayoutAppBigInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root. The casts follow the super constructor's parameter
        // order, not slot order: for example bindings[5] goes to editText and bindings[1] to
        // textAreaLayout.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telnedex.evmerel.common.view.BaseEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[11]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[10]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[6]
            );
        // Only the parent layout's tag is cleared here before the root tags are set.
        this.constraintLayoutParent.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // next runs.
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
        // There are no local fields, so no observable change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only zeroes the flags so that no binding stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
