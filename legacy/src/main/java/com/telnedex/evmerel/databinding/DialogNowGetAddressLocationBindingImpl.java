/*
 * Concrete binding for the address-location dialog: it finds the layout's views and hands them to
 * the abstract base class, with no variables and no expressions to evaluate. The public
 * constructor asks mapBindings for an eighteen-slot array, in which sViewsWithIds places the
 * identified views in slots 1 to 17 and the root takes slot 0. The private constructor then casts
 * each slot into the base class's argument order. A single dirty-flag word records whether a
 * rebind is pending, and executeBindings simply clears it.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class DialogNowGetAddressLocationBindingImpl extends DialogNowGetAddressLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers differ from the constructor's argument order. For example,
        // btnDialogNowGetAddressLocationUseThisAddress is slot 17 yet is the first view argument,
        // and btnSaveAddress is slot 15 yet is passed second.
        sViewsWithIds.put(R.id.ivDialogNowGetAddressLocationNavBar, 1);
        sViewsWithIds.put(R.id.ivDialogNowGetAddressLocationBack, 2);
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.mapParent, 4);
        sViewsWithIds.put(R.id.mvDialogNowGetAddressLocationMap, 5);
        sViewsWithIds.put(R.id.focusMap, 6);
        sViewsWithIds.put(R.id.detailParent, 7);
        sViewsWithIds.put(R.id.et_address, 8);
        sViewsWithIds.put(R.id.tv_neighbourhood, 9);
        sViewsWithIds.put(R.id.et_building, 10);
        sViewsWithIds.put(R.id.et_floor, 11);
        sViewsWithIds.put(R.id.et_flat, 12);
        sViewsWithIds.put(R.id.et_address_title, 13);
        sViewsWithIds.put(R.id.et_address_desc, 14);
        sViewsWithIds.put(R.id.btn_save_address, 15);
        sViewsWithIds.put(R.id.tvDialogNowGetAddressLocationDetail, 16);
        sViewsWithIds.put(R.id.btnDialogNowGetAddressLocationUseThisAddress, 17);
    }

    public DialogNowGetAddressLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot, 17, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogNowGetAddressLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes parentLayout. Each cast must match the view's class
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[8]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[14]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[13]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[10]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[12]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.telnedex.evmerel.map.HuaweiGoogleMapView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (com.telnedex.evmerel.common.view.AppOptionButton) bindings[9]
            );
        // Clears the root CoordinatorLayout's tag, then setRootTag records this binding on root.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags starts as all ones and is set to
        // 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit set here, and it stays set until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and the method returns true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; this only marks the pending rebind as done, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
