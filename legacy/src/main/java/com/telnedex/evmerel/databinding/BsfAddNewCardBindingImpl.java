/*
 * Builds the add-card binding from a view tree by finding eight views by id and passing them to
 * the base class, keeping the root LinearLayout for itself. Since the layout binds no variables,
 * setVariable and onFieldChange return false for any input, and executeBindings does nothing but
 * clear the dirty flag. invalidateAll sets that flag and requests a rebind, and hasPendingBindings
 * reports it until the rebind has run.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Binding for bsf_add_new_card: every view is found by its id; no view is bound to an expression.
 */
public class BsfAddNewCardBindingImpl extends BsfAddNewCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the same order as the base constructor's view parameters, so
        // bindings[n] lines up with the nth view argument.
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.cbMasterPassAddCard, 2);
        sViewsWithIds.put(R.id.etCardNo, 3);
        sViewsWithIds.put(R.id.etCvv, 4);
        sViewsWithIds.put(R.id.etExpireDate, 5);
        sViewsWithIds.put(R.id.etNameOnCard, 6);
        sViewsWithIds.put(R.id.ivCardName, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BsfAddNewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 and the eight ids mapped above in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BsfAddNewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; a mismatch throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (com.telnedex.evmerel.common.view.AppMasterPassInputView) bindings[3]
            , (com.telnedex.evmerel.common.view.AppMasterPassInputView) bindings[4]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[5]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[6]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with bit 0, the single flag this binding uses.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the entire rebind, as no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
