/*
 * Binds the address confirmation dialog's views and accepts one variable, the
 * NowLoginRegisterViewModel. llContainer is both a named field and the root, which takes slot 0;
 * that is why only three child ids are listed and mapBindings is asked for 4 slots. setVariable
 * sends id 123 to setViewModel, which only stores the model. executeBindings does nothing but
 * clear mDirtyFlags, so the stored model is not read while binding. invalidateAll and
 * hasPendingBindings share that flag under the instance lock.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class DialogNowAddressConfirmBindingImpl extends DialogNowAddressConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots (1 to 3) index the array passed to the private constructor; slot 0 is the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_full_address, 1);
        sViewsWithIds.put(R.id.btn_no, 2);
        sViewsWithIds.put(R.id.btn_yes, 3);
    }

    public DialogNowAddressConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is three mapped children plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogNowAddressConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order: btnNo is slot 2, btnYes slot
        // 3, llContainer slot 0 (the root), and tvFullAddress slot 1.
        super(bindingComponent, root, 0
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[2]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root is llContainer itself, so its tag is cleared through that field before
        // setRootTag stores this binding on root.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag here is bit 1 (0x2); bit 0 is unused, so this value marks
                // everything dirty.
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
        // Only id 123 is accepted. Any other id leaves the model untouched and returns false, so
        // the caller can tell the variable was not consumed.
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
        // Only the reference is stored; no dirty bit is raised and no rebind is requested, so this
        // call does not refresh any view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so binding consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
