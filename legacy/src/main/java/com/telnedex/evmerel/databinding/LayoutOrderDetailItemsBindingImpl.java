/*
 * Binds an order status group to the order detail header: status icon and colored bar, status
 * texts, cargo company logo, a cargo status block with description and return code, and the
 * cancel, return, invoice and where-is buttons. Setters store variables and set dirty bits under
 * the object's lock, then request a rebind. executeBindings takes and clears those bits, reads the
 * needed properties of the status group once, and derives emptiness flags, a formatted return code
 * text, an optional info icon and a button label. It then pushes them to the views through binding
 * adapters; bit 0x2 tracks the status group and bit 0x4 forces a full refresh.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class LayoutOrderDetailItemsBindingImpl extends LayoutOrderDetailItemsBinding {

    /**
     * There are no included layouts, so mapping covers only plain views and the ids listed next.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These five views get no binding expression but need references in the base class; their
        // slots 14 to 18 come after the bound views' slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFollowReturnStatus, 14);
        sViewsWithIds.put(R.id.rvOrderDetailItem, 15);
        sViewsWithIds.put(R.id.view7, 16);
        sViewsWithIds.put(R.id.tvChangeAddress, 17);
        sViewsWithIds.put(R.id.tvReturnStatus, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOrderDetailItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array size, one slot per tracked view from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so the slot numbers jump
        // around; 0 means no observable local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[16]
            );
        this.imageView4.setTag(null);
        this.ivCargoCompany.setTag(null);
        this.linearLayoutOrderStatus.setTag(null);
        this.lyCargoStatus.setTag(null);
        // The root ConstraintLayout at slot 0 has no field in the base class, so this class keeps
        // its own reference and clears its tag along with the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.tvCancelOrder.setTag(null);
        this.tvCancelReturnRequest.setTag(null);
        this.tvOrderDetailCargoCompanyInfo.setTag(null);
        this.tvOrderDetailReturnCode.setTag(null);
        this.tvReturnRequest.setTag(null);
        this.tvSentInvoice.setTag(null);
        this.tvWhereIsCargo.setTag(null);
        setRootTag(root);
        // Runs after every reference is assigned; replaces the all-ones initial flag value with
        // the refresh bit 0x4.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4 alone; because the 0x6 test gates every view update, that single bit
     * rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including the refresh bit 0x4, so this returns true from construction
     * until the first executeBindings.
     */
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
     * Sends id 98 to setReturnCode and id 120 to setUiOrderStatus; other ids return false and
     * change nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setReturnCode((java.lang.String) variable);
        }
        else if (120 == variableId) {
            setUiOrderStatus((com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReturnCode(@Nullable java.lang.String ReturnCode) {
        this.mReturnCode = ReturnCode;
    }

    /**
     * Stores the group, marks bit 0x2 under the lock, notifies listeners of id 120 and schedules
     * executeBindings; a null group is allowed and rebinds the views with default values.
     */
    @Override
    public void setUiOrderStatus(@Nullable com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup UiOrderStatus) {
        this.mUiOrderStatus = UiOrderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter that fires during this pass
        // starts a new pass instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the group is null: null strings, false
        // booleans and no info icon.
        java.lang.String uiOrderStatusItemStatusKey = null;
        java.lang.String uiOrderStatusCargoImgUrl = null;
        com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup uiOrderStatus = mUiOrderStatus;
        java.lang.String uiOrderStatusStatusTextInfo = null;
        java.lang.String uiOrderStatusStatusText = null;
        java.lang.String uiOrderStatusStatusDesc = null;
        java.lang.String textViewResourcesGetStringTextWhereIsCargoTextViewResourcesGetStringTextWhereIsOrder = null;
        java.lang.Boolean uiOrderStatusHasReturnDemand = null;
        java.lang.Boolean uiOrderStatusIsShipmentStarted = null;
        java.lang.Boolean uiOrderStatusCanBeReturn = null;
        boolean uiOrderStatusIsValidProductCancelable = false;
        boolean uiOrderStatusIsValidInvoice = false;
        java.lang.String uiOrderStatusReturnCode = null;
        boolean uiOrderStatusIsValidWhereIsCargo = false;
        boolean uiOrderStatusHasReturnDemandBooleanFalse = false;
        boolean uiOrderStatusIsShipmentStartedBooleanFalse = false;
        boolean uiOrderStatusCanBeReturnBooleanFalse = false;
        boolean uiOrderStatusReturnCodeEmpty = false;
        boolean uiOrderStatusCargoImgUrlEmpty = false;
        boolean uiOrderStatusStatusDescEmpty = false;
        java.lang.String tvOrderDetailReturnCodeText = null;
        android.graphics.drawable.Drawable tvOrderDetailCargoCompanyInfoDrawableStart = null;
        boolean lyCargoStatusVisible = false;

        // Every view depends on the status group, so bit 0x2 or the refresh bit 0x4 updates them
        // all at once.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null group, returnCode and statusDesc stay null and their empty flags
                // stay false, so the return code line, the description, the info icon and the
                // cargo status block are all shown.
                if (uiOrderStatus != null) {
                    // read uiOrderStatus.itemStatusKey
                    uiOrderStatusItemStatusKey = uiOrderStatus.getItemStatusKey();
                    // read uiOrderStatus.cargoImgUrl
                    uiOrderStatusCargoImgUrl = uiOrderStatus.getCargoImgUrl();
                    // read uiOrderStatus.statusTextInfo
                    uiOrderStatusStatusTextInfo = uiOrderStatus.getStatusTextInfo();
                    // read uiOrderStatus.statusText
                    uiOrderStatusStatusText = uiOrderStatus.getStatusText();
                    // read uiOrderStatus.statusDesc
                    uiOrderStatusStatusDesc = uiOrderStatus.getStatusDesc();
                    // read uiOrderStatus.hasReturnDemand
                    uiOrderStatusHasReturnDemand = uiOrderStatus.getHasReturnDemand();
                    // read uiOrderStatus.isShipmentStarted
                    uiOrderStatusIsShipmentStarted = uiOrderStatus.isShipmentStarted();
                    // read uiOrderStatus.canBeReturn
                    uiOrderStatusCanBeReturn = uiOrderStatus.getCanBeReturn();
                    // read uiOrderStatus.isValidProductCancelable
                    uiOrderStatusIsValidProductCancelable = uiOrderStatus.isValidProductCancelable();
                    // read uiOrderStatus.isValidInvoice
                    uiOrderStatusIsValidInvoice = uiOrderStatus.isValidInvoice();
                    // read uiOrderStatus.isValidWhereIsCargo
                    uiOrderStatusIsValidWhereIsCargo = uiOrderStatus.isValidWhereIsCargo();

                    // read uiOrderStatus.returnCode
                    uiOrderStatusReturnCode = uiOrderStatus.getReturnCode();
                }

                // read uiOrderStatus.returnCode == ""
                if (uiOrderStatusReturnCode != null) {
                    // Only an actual empty string counts as empty; a null return code leaves the
                    // flag false and is handled like a present one.
                    uiOrderStatusReturnCodeEmpty = uiOrderStatusReturnCode.equals("");
                }
                if (uiOrderStatusReturnCodeEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read @string/text_return_code with uiOrderStatus.returnCode
                tvOrderDetailReturnCodeText = tvOrderDetailReturnCode.getResources().getString(R.string.text_return_code, uiOrderStatusReturnCode);
                // read uiOrderStatus.isShipmentStarted ?: false
                uiOrderStatusIsShipmentStartedBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(uiOrderStatusIsShipmentStarted);
                // read uiOrderStatus.hasReturnDemand ?: false
                uiOrderStatusHasReturnDemandBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(uiOrderStatusHasReturnDemand);
                // read uiOrderStatus.canBeReturn ?: false
                uiOrderStatusCanBeReturnBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(uiOrderStatusCanBeReturn);
                if (uiOrderStatusIsShipmentStartedBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // read uiOrderStatus.cargoImgUrl == ""
                if (uiOrderStatusCargoImgUrl != null) {
                    // The same rule applies to the logo URL: only "" hides ivCargoCompany.
                    uiOrderStatusCargoImgUrlEmpty = uiOrderStatusCargoImgUrl.equals("");
                }
                // read uiOrderStatus.statusDesc == ""
                if (uiOrderStatusStatusDesc != null) {
                    // The description follows the same rule: "" hides its text view, null does
                    // not.
                    uiOrderStatusStatusDescEmpty = uiOrderStatusStatusDesc.equals("");
                }
                if (uiOrderStatusStatusDescEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read uiOrderStatus.returnCode == "" ? null : @drawable/shopicon_info
                if (!uiOrderStatusReturnCodeEmpty) {
                    // The info icon is loaded only when the return code is not the empty string;
                    // otherwise the drawable stays null, and setDrawableStart below leaves the
                    // description with no start icon.
                    tvOrderDetailCargoCompanyInfoDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOrderDetailCargoCompanyInfo.getContext(), R.drawable.shopicon_info);
                }
                // read uiOrderStatus.isShipmentStarted ?: false ? @string/text_where_is_cargo : @string/text_where_is_order
                textViewResourcesGetStringTextWhereIsCargoTextViewResourcesGetStringTextWhereIsOrder = ((uiOrderStatusIsShipmentStartedBooleanFalse) ? (tvWhereIsCargo.getResources().getString(R.string.text_where_is_cargo)) : (tvWhereIsCargo.getResources().getString(R.string.text_where_is_order)));
                // hidden only when both the status description and the return code are empty
                lyCargoStatusVisible = !(uiOrderStatusStatusDescEmpty && uiOrderStatusReturnCodeEmpty);

            // The status key drives both this icon and the background color of the status bar set
            // below.
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setOrderDetailStatusIcon(this.imageView4, uiOrderStatusItemStatusKey);
            // Visibility and image loading are set separately, so the URL still reaches the loader
            // when the logo view is hidden.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.ivCargoCompany, !uiOrderStatusCargoImgUrlEmpty);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.ivCargoCompany, uiOrderStatusCargoImgUrl);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLayoutBackgroundColor(this.linearLayoutOrderStatus, uiOrderStatusItemStatusKey);
            // Example: statusDesc "" with returnCode "ABC" keeps the block visible with only the
            // return code line; both "" hide the whole block.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.lyCargoStatus, lyCargoStatusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, uiOrderStatusStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, uiOrderStatusStatusTextInfo);
            // The cancel, invoice and where-is buttons use the group's primitive booleans
            // directly, while the return and cancel-return buttons use unboxed Booleans, where
            // null means hidden.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvCancelOrder, uiOrderStatusIsValidProductCancelable);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvCancelReturnRequest, uiOrderStatusHasReturnDemandBooleanFalse);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvOrderDetailCargoCompanyInfo, !uiOrderStatusStatusDescEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvOrderDetailCargoCompanyInfo, tvOrderDetailCargoCompanyInfoDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailCargoCompanyInfo, uiOrderStatusStatusDesc);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvOrderDetailReturnCode, !uiOrderStatusReturnCodeEmpty);
            // The text comes from the text_return_code string resource, formatted with the group's
            // own return code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailReturnCode, tvOrderDetailReturnCodeText);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvReturnRequest, uiOrderStatusCanBeReturnBooleanFalse);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvSentInvoice, uiOrderStatusIsValidInvoice);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvWhereIsCargo, uiOrderStatusIsValidWhereIsCargo);
            // The label is text_where_is_cargo once shipment has started and text_where_is_order
            // otherwise, including when isShipmentStarted is null; the button's visibility depends
            // only on isValidWhereIsCargo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWhereIsCargo, textViewResourcesGetStringTextWhereIsCargoTextViewResourcesGetStringTextWhereIsOrder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
