/*
 * Binds the Masterpass OTP dialog's views to the fields of DialogMasterpassOtpBinding; the layout
 * has no expressions or variables. A static id table assigns slots 1 to 10, mapBindings fills an
 * 11-entry array from the root, and the private constructor passes the casts up, keeps slot 0 as
 * the root CardView, and schedules a first rebind. mDirtyFlags, guarded by the instance lock, is
 * the only state: invalidateAll sets it to 0x1, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class DialogMasterpassOtpBindingImpl extends DialogMasterpassOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are indexes into the bindings array read by the private constructor;
        // slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMasterPass, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvConfirmationInfo, 3);
        sViewsWithIds.put(R.id.llTimeOutParent, 4);
        sViewsWithIds.put(R.id.tvError, 5);
        sViewsWithIds.put(R.id.messageCloseBtn, 6);
        sViewsWithIds.put(R.id.masterPassSmsCode, 7);
        sViewsWithIds.put(R.id.tvResendCode, 8);
        sViewsWithIds.put(R.id.btnConfirm, 9);
        sViewsWithIds.put(R.id.pbPinDialog, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogMasterpassOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot (10, pbPinDialog). The array must be at least that
        // long for every cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogMasterpassOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order: btnConfirm is slot 9,
        // ivMasterPass slot 1, llTimeOutParent slot 4, masterPassSmsCode slot 7. The leading 0
        // registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telnedex.evmerel.common.view.AppMasterPassInputView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[3]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[5]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[8]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so lookups by
        // view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because requestRebind may lead to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, so assigning it marks everything dirty.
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
            // The result is true for any id and nothing is kept; this class holds no variable to
            // assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding amounts to clearing the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
