/*
 * Concrete binding for the detailed-address dialog: it locates the layout's views, hands them to
 * the abstract base class, and tracks pending work in a single dirty-flag word. The public
 * constructor has mapBindings fill an eleven-slot array: sViewsWithIds places each identified view
 * in its slot and the root sits in slot 0. The private constructor then casts each slot into the
 * base class's argument order. executeBindings only clears the flags, so no view takes values from
 * the view model, and setViewModel only stores the reference.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class DialogNowDetailedAddressBindingImpl extends DialogNowDetailedAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. For example,
        // R.id.btn_save_address goes to slot 10, and the private constructor passes that slot as
        // btnSaveAddress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.headerTitle, 2);
        sViewsWithIds.put(R.id.et_address, 3);
        sViewsWithIds.put(R.id.tv_neighbourhood, 4);
        sViewsWithIds.put(R.id.et_building, 5);
        sViewsWithIds.put(R.id.et_floor, 6);
        sViewsWithIds.put(R.id.et_flat, 7);
        sViewsWithIds.put(R.id.et_address_title, 8);
        sViewsWithIds.put(R.id.et_address_desc, 9);
        sViewsWithIds.put(R.id.btn_save_address, 10);
    }

    public DialogNowDetailedAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must be one more than the highest slot in sViewsWithIds (10), because slot 0
        // holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogNowDetailedAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[3]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[9]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[8]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[5]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[7]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telnedex.evmerel.common.view.AppOptionButton) bindings[4]
            );
        // Clears the tag on the root LinearLayout before setRootTag records this binding on root.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones initial value of mDirtyFlags is
        // replaced with 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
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
        // Only variable id 123 is accepted. Any other id leaves the binding unchanged and returns
        // false, telling the caller the variable was not handled.
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.now.ui.login.NowLoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telnedex.evmerel.now.ui.login.NowLoginRegisterViewModel ViewModel) {
        // Stores the reference for getViewModel; executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Runs under the same lock as invalidateAll, so a concurrent invalidate is either
            // cleared here or lands afterwards and is still pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
