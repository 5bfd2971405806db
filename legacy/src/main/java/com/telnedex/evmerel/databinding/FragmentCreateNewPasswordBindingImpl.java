/*
 * Concrete binding for the create-new-password layout. A static table maps ten view ids to slots 1
 * through 10, the public constructor has mapBindings walk the root into an 11-slot array, and the
 * private constructor casts each slot to its field. There are no variables or observed fields, so
 * the rebind cycle only moves a dirty flag: invalidateAll sets it, requestRebind schedules a pass,
 * and executeBindings clears it.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class FragmentCreateNewPasswordBindingImpl extends FragmentCreateNewPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills. For example, R.id.ivBack goes to
        // slot 1, and the private constructor reads bindings[1] as the AppCompatImageView for
        // ivBack.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSuccessMessage, 2);
        sViewsWithIds.put(R.id.atilCompleteRegisterActivityPassword, 3);
        sViewsWithIds.put(R.id.etCompleteRegisterActivityPassword, 4);
        sViewsWithIds.put(R.id.chkHideShowPassword, 5);
        sViewsWithIds.put(R.id.tvErrorMinLen, 6);
        sViewsWithIds.put(R.id.tvErrorIsDigit, 7);
        sViewsWithIds.put(R.id.tvPasswordEmpty, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.tvForgotPassword, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreateNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root slot 0 plus the ten id slots above. A smaller size would leave no
        // room for the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreateNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count, which agrees with onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used while mapping; setRootTag then records this binding on the root so
        // lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and narrows the flags to 0x1, so
        // hasPendingBindings stays true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
