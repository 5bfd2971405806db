/*
 * Concrete binding for activity_complete_register that finds the layout's views once and hands
 * them to the abstract parent's fields. A static table maps each view id to a slot in an array.
 * mapBindings walks the inflated tree and fills the slots, and the private constructor casts each
 * slot to its field type. The layout has no variables or expressions, so the dirty flags only
 * record whether a pass is pending. invalidateAll sets flag 0 and requests a rebind, and
 * executeBindings clears the flags without touching any view.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ActivityCompleteRegisterBindingImpl extends ActivityCompleteRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no part of the tree is bound through a nested binding.
        sIncludes = null;
        // The stored values are array slots, not view ids: 1 to 33 in layout order, with slot 0
        // left for the root. That gives the 34 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.continueWithoutRegister, 1);
        sViewsWithIds.put(R.id.continueWithoutRegisterArrow, 2);
        sViewsWithIds.put(R.id.atilCompleteRegisterActivityName, 3);
        sViewsWithIds.put(R.id.etCompleteRegisterActivityName, 4);
        sViewsWithIds.put(R.id.tvCompleteRegisterActivityNameWarning, 5);
        sViewsWithIds.put(R.id.atilCompleteRegisterActivitySurName, 6);
        sViewsWithIds.put(R.id.etCompleteRegisterActivitySurName, 7);
        sViewsWithIds.put(R.id.tvCompleteRegisterActivitySurNameWarning, 8);
        sViewsWithIds.put(R.id.atilRegisterFragmentEmail, 9);
        sViewsWithIds.put(R.id.etRegisterFragmentUserName, 10);
        sViewsWithIds.put(R.id.tvRegisterFragmentEmailError, 11);
        sViewsWithIds.put(R.id.atilCompleteRegisterActivityPassword, 12);
        sViewsWithIds.put(R.id.etCompleteRegisterActivityPassword, 13);
        sViewsWithIds.put(R.id.cbCompleteRegisterActivityPassword, 14);
        sViewsWithIds.put(R.id.tvErrorMinLen, 15);
        sViewsWithIds.put(R.id.atilCompleteRegisterActivityPhoneNumber, 16);
        sViewsWithIds.put(R.id.etCompleteRegisterActivityPhoneNumber, 17);
        sViewsWithIds.put(R.id.tvCompleteRegisterActivityPhoneNumberWarning, 18);
        sViewsWithIds.put(R.id.atilCompleteRegisterActivityBirthDate, 19);
        sViewsWithIds.put(R.id.etCompleteRegisterActivityBirthDate, 20);
        sViewsWithIds.put(R.id.tvCompleteRegisterActivityBirthDateWarning, 21);
        sViewsWithIds.put(R.id.rgGender, 22);
        sViewsWithIds.put(R.id.rbCompleteRegisterActivityGenderWoman, 23);
        sViewsWithIds.put(R.id.rbCompleteRegisterActivityGenderMan, 24);
        sViewsWithIds.put(R.id.tvCompleteRegisterActivityGenderWarning, 25);
        sViewsWithIds.put(R.id.tvCompleteRegisterActivityGDPR, 26);
        sViewsWithIds.put(R.id.cbCompleteRegisterActivityAgreement, 27);
        sViewsWithIds.put(R.id.tvCompleteRegisterActivityAgreement, 28);
        sViewsWithIds.put(R.id.explicitConsentCheckbox, 29);
        sViewsWithIds.put(R.id.explicitConsentText, 30);
        sViewsWithIds.put(R.id.cbCompleteRegisterActivityElectronicAgreement, 31);
        sViewsWithIds.put(R.id.tvCompleteRegisterActivityElectronicAgreement, 32);
        sViewsWithIds.put(R.id.btnCompleteRegisterActivityRegister, 33);
    }

    public ActivityCompleteRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A second constructor is needed because the view array must exist before super can be
        // called with its entries, and Java allows nothing to run before that call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the parent's parameter order,
        // so the slots jump around: bindings[19] comes first because
        // R.id.atilCompleteRegisterActivityBirthDate was given slot 19 in the table.
        super(bindingComponent, root, 0
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[19]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[3]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[12]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[16]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[6]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[9]
            , (android.widget.Button) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's layout tag so it is not read again as a layout marker; setRootTag then
        // stores this binding on the root view.
        this.llCompleteRegisterActivityContainer.setTag(null);
        setRootTag(root);
        // Sets flag 0 and requests the first pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 (end) exists, so overwriting rather than OR-ing loses nothing.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the requested pass can take the same monitor in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran after the last executeBindings; there are no
            // included bindings to ask as well.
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
        // The constructor registered no observable fields (count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag; no view is updated because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): end
        flag mapping end*/
}
