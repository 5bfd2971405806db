/*
 * Builds the register form binding by finding its views by id and handing them to the parent
 * constructor in field order. The layout has no variables or expressions, so the binding pass
 * writes nothing to the views. A static table maps view ids to slots in the array that mapBindings
 * fills, and the private constructor reads that array. One dirty bit tracks the pending first
 * pass: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set. Reads and writes of the flags are guarded by the binding's own monitor.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class FragmentRegisterNewBindingImpl extends FragmentRegisterNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings fills slot 0 with the root itself. The 26
        // ids plus the root give the 27 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clWithoutRegister, 1);
        sViewsWithIds.put(R.id.continueWithoutRegister, 2);
        sViewsWithIds.put(R.id.continueWithoutRegisterArrow, 3);
        sViewsWithIds.put(R.id.llAllEmptyErrorText, 4);
        sViewsWithIds.put(R.id.messageCloseBtn, 5);
        sViewsWithIds.put(R.id.ivNameSurname, 6);
        sViewsWithIds.put(R.id.ivEmail, 7);
        sViewsWithIds.put(R.id.ivPassWord, 8);
        sViewsWithIds.put(R.id.tvErrorMinLen, 9);
        sViewsWithIds.put(R.id.tvErrorIsDigit, 10);
        sViewsWithIds.put(R.id.ivPhone, 11);
        sViewsWithIds.put(R.id.spinnerGender, 12);
        sViewsWithIds.put(R.id.tvCompleteRegisterActivityGDPR, 13);
        sViewsWithIds.put(R.id.cbCompleteRegisterActivityAgreement, 14);
        sViewsWithIds.put(R.id.tvCompleteRegisterActivityAgreement, 15);
        sViewsWithIds.put(R.id.explicitConsentCheckbox, 16);
        sViewsWithIds.put(R.id.explicitConsentText, 17);
        sViewsWithIds.put(R.id.cbCompleteRegisterActivityElectronicAgreement, 18);
        sViewsWithIds.put(R.id.tvCompleteRegisterActivityElectronicAgreement, 19);
        sViewsWithIds.put(R.id.btnCompleteRegister, 20);
        sViewsWithIds.put(R.id.viewLine, 21);
        sViewsWithIds.put(R.id.clTrackOrder, 22);
        sViewsWithIds.put(R.id.basketIV, 23);
        sViewsWithIds.put(R.id.withoutMemberTV, 24);
        sViewsWithIds.put(R.id.trackingOrderYV, 25);
        sViewsWithIds.put(R.id.arrowIV, 26);
    }

    public FragmentRegisterNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and puts each view whose id appears in the table into
        // its slot. The size 27 must be at least the highest slot plus one, which is 26 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // parameter, arrowIV, takes slot 26, and llCompleteRegisterActivityContainer takes slot 0,
        // the root ScrollView. Passing 0 observed slots means nothing is watched for changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.Button) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[7]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[6]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[8]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.telnedex.evmerel.utils.ui.AppSpinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[10]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[9]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Clears the root's layout tag now that mapBindings has finished reading it.
        this.llCompleteRegisterActivityContainer.setTag(null);
        // Stores this binding on the root so a later lookup of the binding from that view finds
        // it.
        setRootTag(root);
        // Marks the single flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x1 is the only bit this binding
                // defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until the next executeBindings clears the flag.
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
        // No observable slots are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is all it takes to end the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
