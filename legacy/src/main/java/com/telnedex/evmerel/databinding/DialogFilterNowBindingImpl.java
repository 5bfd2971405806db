/*
 * Concrete binding for the dialog_filter_now layout. It maps seventeen view ids to array slots,
 * casts each slot to the parent's parameter type, and tracks a single dirty flag. No expressions
 * are evaluated, so a binding pass only resets the flag. A view model given through setVariable or
 * setViewModel is just stored for getViewModel. The constructor calls invalidateAll, so the
 * binding is pending until the first pass.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.now.ui.products.NowProductListViewModel;

public class DialogFilterNowBindingImpl extends DialogFilterNowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 17 come from these ids, and slot 0 is the root, hence the array size of 18.
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.layout_attribute_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_attribute_title, 4);
        sViewsWithIds.put(R.id.tvClearAttribute, 5);
        sViewsWithIds.put(R.id.dividerTopLine, 6);
        sViewsWithIds.put(R.id.layoutSearchAttribute, 7);
        sViewsWithIds.put(R.id.et_attribute_search, 8);
        sViewsWithIds.put(R.id.layoutFilterTitle, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.tv_filter_title, 11);
        sViewsWithIds.put(R.id.tv_clear_filter, 12);
        sViewsWithIds.put(R.id.dividerTitle, 13);
        sViewsWithIds.put(R.id.rvFilter, 14);
        sViewsWithIds.put(R.id.layout_apply, 15);
        sViewsWithIds.put(R.id.btnApplyAttribute, 16);
        sViewsWithIds.put(R.id.tvApplyFilter, 17);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public DialogFilterNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root once and returns the views indexed by these
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogFilterNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds and with the parent's parameter order. For
        // example, R.id.btnApplyAttribute is slot 16, cast to AppCompatTextView as the first view
        // argument. The dividers are slots 13 and 6, both cast to View, so exchanging those two
        // indexes would raise no error.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[16]
            , (View) bindings[13]
            , (View) bindings[6]
            , (EditText) bindings[8]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[10]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[14]
            , (AppCompatTextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            );
        // The root RelativeLayout in slot 0 has no field in the parent, so it is held here. Its
        // tag is cleared, and setRootTag records this binding on the root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a pending pass; requestRebind schedules executeBindings
                // instead of calling it directly.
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
        // Only id 123 is handled, and the value is cast to NowProductListViewModel, so another
        // type throws ClassCastException. Other ids return false, meaning the variable does not
        // belong to this layout.
        if (123 == variableId) {
            setViewModel((NowProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NowProductListViewModel ViewModel) {
        // Only keeps the reference; the dirty flag is untouched and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is observed; the parent was told there are 0 local fields.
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
