/*
 * Concrete binding for the notify layout. It collects the root ConstraintLayout and seven child
 * views in a single mapBindings pass over the tree. It then hands the child views to the parent
 * constructor, and tracks pending rebinds with a one-word dirty flag. There are no variables or
 * observed fields, so binding only clears that flag.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;

public class LayoutNotifyBindingImpl extends LayoutNotifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the views: icBell 1, tvTitle 2, tvInfo 3, btnOkay 4,
        // llElectronicAgreement 5, cbElectronicAgreement 6, tvElectronicAgreement 7. With the root
        // in slot 0, this gives the 8 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icBell, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.btnOkay, 4);
        sViewsWithIds.put(R.id.llElectronicAgreement, 5);
        sViewsWithIds.put(R.id.cbElectronicAgreement, 6);
        sViewsWithIds.put(R.id.tvElectronicAgreement, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type declared in the layout, or it fails with
        // ClassCastException. The slots are reordered to fit the parent's parameters: slot 4 is
        // btnOkay, slot 6 the checkbox, slot 1 the bell, slot 5 the row, slot 7 the agreement
        // text, slot 3 the info text and slot 2 the title.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (AppCompatCheckBox) bindings[6]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (AppTextView) bindings[7]
            , (AppTextView) bindings[3]
            , (AppTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and requestRebind schedules the pass
                // that clears it.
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
        // Accepts any variableId without storing it, since the layout has nothing to bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
