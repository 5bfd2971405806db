/*
 * Builds the login binding by collecting eleven views from the inflated fragment_now_login tree,
 * ten named ones plus a ScrollView root, and passing the named ones to the base constructor.
 * setVariable sends only variable id 123 to setViewModel, which stores the model for getViewModel.
 * Dirty-flag handling mirrors the other bindings: invalidateAll sets a bit and asks for a rebind,
 * hasPendingBindings tests for nonzero, and executeBindings clears the flag without touching any
 * view.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class FragmentNowLoginBindingImpl extends FragmentNowLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 come from these ids, and slot 0 is left for the root, which the
        // constructor takes as the ScrollView mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLoginFragmentContainer, 1);
        sViewsWithIds.put(R.id.atilemail, 2);
        sViewsWithIds.put(R.id.etUserName, 3);
        sViewsWithIds.put(R.id.tvEmailError, 4);
        sViewsWithIds.put(R.id.atilpassword, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
        sViewsWithIds.put(R.id.chkHideShowPassword, 7);
        sViewsWithIds.put(R.id.tvPasswordError, 8);
        sViewsWithIds.put(R.id.btnUserLogin, 9);
        sViewsWithIds.put(R.id.tvForgotPassword, 10);
    }
    /**
     * The root ScrollView is kept here because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNowLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root at 0 plus ids 1 to 10, so the count must grow if another id is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNowLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its id in sViewsWithIds: for example etUserName is slot 3 and
        // etPassword slot 6, and swapping them would compile but bind the wrong fields.
        super(bindingComponent, root, 0
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[2]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses 0x2L where the gallery binding uses 0x1L; only a nonzero value
                // matters to hasPendingBindings.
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
        // Only id 123 is accepted; any other id leaves the model untouched and returns false,
        // telling the caller it was not handled.
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.now.ui.login.NowLoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.now.ui.login.NowLoginRegisterViewModel ViewModel) {
        // Only the reference is stored for getViewModel; executeBindings reads nothing from it, so
        // no view changes follow from this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is reset inside the lock, so a concurrent hasPendingBindings sees either the
        // old value or zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
