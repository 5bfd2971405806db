/*
 * Concrete binding for the dialog_filter layout. It maps twenty view ids to slots, casts each slot
 * to the type the parent constructor expects, and keeps a dirty flag. No expressions are bound, so
 * executeBindings only clears the flag. A view model set through setVariable or setViewModel is
 * stored for getViewModel, and nothing else here reads it. The constructor's call to invalidateAll
 * leaves the binding marked pending until the first binding pass.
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
import com.telnedex.evmerel.ui.productList.ProductListViewModel;

public class DialogFilterBindingImpl extends DialogFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 20 hold the views listed by id. Slot 0 is the root, which is why mapBindings
        // is given 21.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.layout_attribute_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_attribute_title, 4);
        sViewsWithIds.put(R.id.tvClearAttribute, 5);
        sViewsWithIds.put(R.id.tvSelectAll, 6);
        sViewsWithIds.put(R.id.layout_search_attribute, 7);
        sViewsWithIds.put(R.id.et_attribute_search, 8);
        sViewsWithIds.put(R.id.layout_filter_title, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.tv_filter_title, 11);
        sViewsWithIds.put(R.id.tvClearFilter, 12);
        sViewsWithIds.put(R.id.rv_filter, 13);
        sViewsWithIds.put(R.id.layout_apply, 14);
        sViewsWithIds.put(R.id.btn_apply_attribute, 15);
        sViewsWithIds.put(R.id.tvApplyFilter, 16);
        sViewsWithIds.put(R.id.layoutMain, 17);
        sViewsWithIds.put(R.id.layoutTvApply, 18);
        sViewsWithIds.put(R.id.mbApply, 19);
        sViewsWithIds.put(R.id.priceFilterLayout, 20);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public DialogFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an array indexed by these
        // slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the parent parameter at that position and the slot recorded in
        // sViewsWithIds. For example, R.id.btn_apply_attribute is slot 15, cast to TextView for
        // btnApplyAttribute, and R.id.priceFilterLayout is slot 20, passed last. A wrong index
        // throws ClassCastException only when the types differ; otherwise it quietly binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (EditText) bindings[8]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[10]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        // Slot 0 is the root RelativeLayout, kept privately because the parent has no field for
        // it. Its tag is cleared, and setRootTag records this binding on the root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. requestRebind schedules executeBindings
                // for later rather than running it at once.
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
        // Only id 123 is accepted, and its value is cast to ProductListViewModel, so an object of
        // another type throws ClassCastException. Any other id returns false, telling the caller
        // the variable is not part of this layout.
        if (123 == variableId) {
            setViewModel((ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductListViewModel ViewModel) {
        // Stores the reference only; it neither changes the dirty flag nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to the parent is 0.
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
