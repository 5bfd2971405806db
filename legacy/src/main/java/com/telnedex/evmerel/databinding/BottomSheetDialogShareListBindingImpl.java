/*
 * Builds the bottom_sheet_dialog_share_list binding by walking the inflated tree once, then
 * casting each of the twelve mapped views into the base class fields by slot. The layout has no
 * variables, so setVariable rejects every id, and executeBindings only clears mDirtyFlags. The
 * instance lock guards every read and write of the flags, so hasPendingBindings sees the value
 * left by invalidateAll or executeBindings.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Binding for bottom_sheet_dialog_share_list: every view is found by its id; no view is bound to an expression.
 */
public class BottomSheetDialogShareListBindingImpl extends BottomSheetDialogShareListBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 1 to 12 and the root takes slot 0, so mapBindings is asked for 13 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btnCopy, 2);
        sViewsWithIds.put(R.id.btnShareWithFacebook, 3);
        sViewsWithIds.put(R.id.btnShareWithOther, 4);
        sViewsWithIds.put(R.id.btnShareWithTwitter, 5);
        sViewsWithIds.put(R.id.btnShareWithWhatsapp, 6);
        sViewsWithIds.put(R.id.etListUrl, 7);
        sViewsWithIds.put(R.id.layoutPrivateList, 8);
        sViewsWithIds.put(R.id.layoutPublicList, 9);
        sViewsWithIds.put(R.id.switchListPrivacy, 10);
        sViewsWithIds.put(R.id.tvListPrivacyDesc, 11);
        sViewsWithIds.put(R.id.tvListPrivacyText, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetDialogShareListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 6 must all be AppCompatButton views and slot 10 a CheckBox, or the matching cast
     * throws ClassCastException.
     */
    private BottomSheetDialogShareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only flag. Any nonzero value makes hasPendingBindings
            // return true.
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

    /**
     * Returns false for every id, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
