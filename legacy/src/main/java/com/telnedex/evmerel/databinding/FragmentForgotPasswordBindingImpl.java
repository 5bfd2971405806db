/*
 * Binds the forgot-password layout's views to typed fields and tracks whether a rebind is pending.
 * The constructor maps nine id-tagged views plus the root into a ten-slot array and hands each
 * slot to the superclass by position. It then calls invalidateAll so that a first rebind is
 * queued. The binding watches no fields and evaluates no expressions, so executeBindings only
 * clears mDirtyFlags. As a result, hasPendingBindings reports true only between an invalidateAll
 * and the next executeBindings.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root view, which is why the size passed below is 10 and not 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSentPassMail, 2);
        sViewsWithIds.put(R.id.clError, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tilForgotPasswordEditText, 5);
        sViewsWithIds.put(R.id.etUserName, 6);
        sViewsWithIds.put(R.id.flEmailError, 7);
        sViewsWithIds.put(R.id.btnRefreshPassword, 8);
        sViewsWithIds.put(R.id.tvForgotPassword, 9);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order; for example,
        // bindings[8] becomes the AppCompatButton btnRefreshPassword. A local field count of 0
        // means that no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root container's tag so it no longer carries the layout tag, and setRootTag
        // then attaches this binding to the root.
        this.llForgotPasswordContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, because invalidateAll,
        // hasPendingBindings and executeBindings all touch it.
        synchronized(this) {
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
        // Only variable id 123 is accepted and cast to the view model type. Any other id returns
        // false, so the caller learns that the variable does not belong to this layout.
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPasswordViewModel ViewModel) {
        // Only stores the reference: it neither sets a dirty flag nor requests a rebind, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
