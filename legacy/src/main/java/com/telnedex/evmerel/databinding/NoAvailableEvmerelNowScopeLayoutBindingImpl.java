/*
 * Binds the no_available_evmerel_now_scope_layout layout: the root LinearLayout plus eight views
 * found by id. The layout has no variables or expressions. The id table fixes each view's slot in
 * the mapped array, and the constructor casts every slot into the base class's fields. The
 * binding's dirty state holds one full-rebind bit, which a rebind only clears.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Binding for no_available_evmerel_now_scope_layout: every view is found by its id; no view is bound to an expression.
 */
public class NoAvailableEvmerelNowScopeLayoutBindingImpl extends NoAvailableEvmerelNowScopeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight ids fill slots 1 to 8. The slot numbers, not the order of the puts, decide where
        // each view lands in the array.
        sViewsWithIds.put(R.id.bottomLine, 1);
        sViewsWithIds.put(R.id.bottom_sheet, 2);
        sViewsWithIds.put(R.id.descTV, 3);
        sViewsWithIds.put(R.id.noAvailableIcon, 4);
        sViewsWithIds.put(R.id.nowInfoBtn, 5);
        sViewsWithIds.put(R.id.switchToEvmerelApp, 6);
        sViewsWithIds.put(R.id.topLine, 7);
        sViewsWithIds.put(R.id.tvNowHomeNoAvailableTownName, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NoAvailableEvmerelNowScopeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: one root plus the eight views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NoAvailableEvmerelNowScopeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers. For example, bindings[2] (bottom_sheet) becomes a
        // ConstraintLayout and bindings[7] (topLine) becomes a RoundRectView. If the layout
        // changes a view's type, the matching cast throws at construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so
        // DataBindingUtil.getBinding can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings is true until the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit in use, because the layout has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field reports changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because no view takes its value from an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
