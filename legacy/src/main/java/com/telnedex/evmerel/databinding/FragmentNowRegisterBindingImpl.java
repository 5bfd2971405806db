/*
 * Concrete binding for the register fragment layout. Its static table gives each tagged view a
 * slot, mapBindings fills a 24-slot array from the inflated tree, and the constructor hands those
 * views to the base class in that class's parameter order. The layout has no includes and no
 * observed fields, so the dirty mask only records that a pass is due. executeBindings clears the
 * mask without writing any view, and setViewModel just stores the reference.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNowRegisterBindingImpl extends FragmentNowRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null here.
        sIncludes = null;
        // Slots 1 through 23 go to the tagged views and slot 0 to the ScrollView root, giving the
        // 24 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llAllEmptyErrorText, 1);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.messageCloseBtn, 2);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivNameSurname, 3);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivEmail, 4);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivPassWord, 5);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvErrorMinLen, 6);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvErrorIsDigit, 7);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivPhone, 8);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.spinnerGender, 9);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvCompleteRegisterActivityGenderWarning, 10);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tv_gdpr, 11);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.cbCompleteRegisterActivityAgreement, 12);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvCompleteRegisterActivityAgreement, 13);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.explicitConsentCheckbox, 14);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.explicitConsentText, 15);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.cbCompleteRegisterActivityElectronicAgreement, 16);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvCompleteRegisterActivityElectronicAgreement, 17);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.btn_complete_register, 18);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.clGuestOrderTracking, 19);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.iv_shopicons_package, 20);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvOrderTracking1, 21);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvOrderTracking2, 22);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imageView14, 23);
    }
    /**
     * Root ScrollView from slot 0, kept only so its mapping tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNowRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentNowRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which is why onFieldChange has no cases. Views
        // are cast in base-constructor order, so the complete-register button from slot 18 comes
        // first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[4]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[3]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[5]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.telnedex.evmerel.utils.ui.AppSpinner) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[7]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x2 and schedules a pass; hasPendingBindings reports true
                // until executeBindings clears the bit.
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
        // Only id 123 is consumed, through an unchecked cast to the login-register view model; any
        // other id returns false.
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.now.ui.login.NowLoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; nothing in this class reads it, so no bit is set.
     */
    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.now.ui.login.NowLoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch is empty, so every change reports false and none
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions, so a pass only clears the mask under the lock, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
