/*
 * Implements the forgot-password binding. It binds no values of its own and mainly keeps the
 * included toolbar binding in step with this one. Invalidation, pending checks and the lifecycle
 * owner are forwarded to the toolbar, and a change reported by the toolbar sets bit 0x1 here.
 * executeBindings clears this binding's bits and then runs any pending work of the toolbar.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPasswordViewModel;
import com.telnedex.evmerel.utils.ui.AppTextInputLayout;

public class NowFragmentForgotPasswordBindingImpl extends NowFragmentForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: slot 0, the root, includes the toolbarbase layout, whose binding
        // is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {1},
            new int[] {R.layout.toolbarbase});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSentPassMail, 2);
        sViewsWithIds.put(R.id.tilForgotPasswordEditText, 3);
        sViewsWithIds.put(R.id.etUserName, 4);
        sViewsWithIds.put(R.id.flEmailError, 5);
        sViewsWithIds.put(R.id.btnRefreshPassword, 6);
        sViewsWithIds.put(R.id.tvForgotPassword, 7);
    }

    public NowFragmentForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the include table: the root at 0, the toolbar at 1, and the id-only views at 2
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NowFragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding at field 0, which is why onFieldChange
        // handles only case 0.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[6]
            , (EditText) bindings[4]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (AppTextInputLayout) bindings[3]
            , (ToolbarbaseBinding) bindings[1]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            );
        this.llForgotPasswordContainer.setTag(null);
        // Registers the toolbar as a contained binding so its changes reach onFieldChange and its
        // bindings run with this one's.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. The toolbar is invalidated as well, so both
                // bindings rebind on the next pass.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setViewModel((FragmentForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FragmentForgotPasswordViewModel viewModel) {
        // Only stores the reference read by getViewModel. No dirty bit is set, no rebind is
        // requested, and executeBindings does not read it.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes data with the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarbaseBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            // Field 0 from the toolbar sets bit 0x1 and returns true, which tells the library to
            // request a rebind; any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, since no view here takes a bound value; executeBindingsOn then
            // runs any pending toolbar bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
