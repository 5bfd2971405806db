/*
 * Binds the address search dialog's views and accepts the NowLoginRegisterViewModel variable. Its
 * root LinearLayout doubles as the llContainer field in slot 0, with five child views in slots 1
 * to 5 of a 6-entry array from mapBindings. Variable id 123 goes to setViewModel, which stores the
 * model without marking anything dirty. executeBindings only clears mDirtyFlags, the single state
 * it shares with invalidateAll and hasPendingBindings under the instance lock.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class DialogNowAdressSearchBindingImpl extends DialogNowAdressSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are indexes into the array read by the private constructor; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.et_search_address, 2);
        sViewsWithIds.put(R.id.searchClear, 3);
        sViewsWithIds.put(R.id.btn_use_location, 4);
        sViewsWithIds.put(R.id.rv_adresses, 5);
    }

    public DialogNowAdressSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five mapped children plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNowAdressSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order: btnClose is
        // slot 1, btnUseLocation slot 4, etSearchAddress slot 2, llContainer slot 0, rvAdresses
        // slot 5, searchClear slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        // The root is reached through llContainer, so its tag is cleared there before setRootTag
        // attaches this binding to root.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Placed after every field assignment, because it schedules the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only flag in use, so this value marks the whole binding
                // dirty.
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
        // Only id 123 reaches setViewModel; for any other id nothing changes and false is
        // returned.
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
        // Only the field is replaced; no flag is set and no rebind is requested, so the views do
        // not react to this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags and nothing else; no expression reads the view model, so
            // hasPendingBindings becomes false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
