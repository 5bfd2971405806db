/*
 * Copies one UIOrderStatusGroup onto the order detail views. setUiOrderStatus stores the group,
 * sets a dirty bit and requests a rebind; executeBindings later reads the group's getters and
 * pushes texts, a drawable, background colours, an image URL and visibility flags to the views.
 * Dirty state lives in mDirtyFlags, and every read and write of it is guarded by
 * synchronized(this). Bit 0x2 marks a new status group and bit 0x4 a full invalidation; the mask
 * 0x6 covers both, and either bit triggers the whole update. The constructor ends with
 * invalidateAll so that the first pass binds.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup;

public class LayoutNowOrderDetailItemsBindingImpl extends LayoutNowOrderDetailItemsBinding {

    /**
     * No included layouts belong to this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps six view ids to slots 14 to 19 of the bindings array; these views are found by id,
     * while the expression-bound views fill slots 0 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFollowReturnStatus, 14);
        sViewsWithIds.put(R.id.rvOrderDetailItem, 15);
        sViewsWithIds.put(R.id.view7, 16);
        sViewsWithIds.put(R.id.tvChangeAddress, 17);
        sViewsWithIds.put(R.id.tvCancelReturnRequest, 18);
        sViewsWithIds.put(R.id.tvReturnStatus, 19);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The subclass keeps the root scroll view and this inner layout itself; mboundView2 gets the
     * same status-key background as linearLayoutOrderStatus.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNowOrderDetailItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots, one for each index from 0 to 19, and fills them by walking the root
        // hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast takes the slot for the matching parent field; for example, tvReturnStatus comes
     * from slot 19, the index the static block gave its id.
     */
    private LayoutNowOrderDetailItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[16]
                );
        // Clears the tags on the fourteen expression-bound views in slots 0 to 13, so the tags
        // used to find them don't remain on the views.
        this.imageView4.setTag(null);
        this.ivCargoCompany.setTag(null);
        this.linearLayoutOrderStatus.setTag(null);
        this.lyCargoStatus.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textView21.setTag(null);
        this.tvCancelOrder.setTag(null);
        this.tvOrderDetailCargoCompanyInfo.setTag(null);
        this.tvOrderDetailReturnCode.setTag(null);
        this.tvReceive.setTag(null);
        this.tvReturnRequest.setTag(null);
        this.tvSentInvoice.setTag(null);
        this.tvWhereIsCargo.setTag(null);
        // Records this binding on the root, so a later lookup or bind on the same view can return
        // it instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-invalidation bit, which still
                // matches the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so callers can tell the variable doesn't belong to this
        // layout; a known id with a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (98 == variableId) {
            setReturnCode((String) variable);
        }
        else if (120 == variableId) {
            setUiOrderStatus((UIOrderStatusGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReturnCode(@Nullable String ReturnCode) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings takes the shown return code from the status group rather than from this
        // field.
        this.mReturnCode = ReturnCode;
    }
    @Override
    public void setUiOrderStatus(@Nullable UIOrderStatusGroup UiOrderStatus) {
        this.mUiOrderStatus = UiOrderStatus;
        synchronized(this) {
            // Bit 0x2 tells executeBindings that the group changed; notifyPropertyChanged then
            // reports the same variable id that setVariable matches for this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given a local field count of 0, so no observable
        // field is tracked and no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup uiOrderStatus = mUiOrderStatus;
        java.lang.String uiOrderStatusStatusDesc = null;
        java.lang.String uiOrderStatusReturnCode = null;
        java.lang.String returnCodeTextAndroidStringTvOrderDetailReturnCo = null;
        java.lang.String uiOrderStatusCargoImgUrl = null;
        boolean returnCodeEqualsEmpty = false;
        boolean uiOrderStatusCargoImgUrlEqualsEmpty = false;
        android.graphics.drawable.Drawable tvOrderDetailCargoCompanyInfoAndroidDrawableShopiconInfo = null;
        java.lang.String uiOrderStatusStatusTextInfo = null;
        java.lang.Boolean uiOrderStatusCanBeReturn = null;
        boolean uiOrderStatusCanBeReturnSafeUnbox = false;
        boolean uiOrderStatusValidWhereIsCargo = false;
        java.lang.String uiOrderStatusItemStatusKey = null;
        boolean statusDescEqualsEmpty = false;
        boolean statusDescNotEmpty = false;
        boolean returnCodeNotEmpty = false;
        boolean cargoImgUrlNotEmpty = false;
        boolean cargoStatusVisible = false;
        boolean uiOrderStatusValidProductCancelable = false;
        boolean uiOrderStatusValidInvoice = false;
        java.lang.String uiOrderStatusStatusText = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // Worked case: a null group leaves every string null and every flag false, so
            // lyCargoStatus and the company info view still get true while the cancel, return,
            // invoice and where-is-cargo views get false.
            if (uiOrderStatus != null) {
                // read uiOrderStatus.validProductCancelable
                uiOrderStatusValidProductCancelable = uiOrderStatus.isValidProductCancelable();
                // read uiOrderStatus.canBeReturn
                uiOrderStatusCanBeReturn = uiOrderStatus.getCanBeReturn();
                // read uiOrderStatus.statusDesc
                uiOrderStatusStatusDesc = uiOrderStatus.getStatusDesc();
                // read uiOrderStatus.returnCode
                uiOrderStatusReturnCode = uiOrderStatus.getReturnCode();
                // read uiOrderStatus.statusTextInfo
                uiOrderStatusStatusTextInfo = uiOrderStatus.getStatusTextInfo();
                // read uiOrderStatus.validInvoice
                uiOrderStatusValidInvoice = uiOrderStatus.isValidInvoice();
                // read uiOrderStatus.validWhereIsCargo
                uiOrderStatusValidWhereIsCargo = uiOrderStatus.isValidWhereIsCargo();
                // read uiOrderStatus.statusText
                uiOrderStatusStatusText = uiOrderStatus.getStatusText();
                // read uiOrderStatus.cargoImgUrl
                uiOrderStatusCargoImgUrl = uiOrderStatus.getCargoImgUrl();
                // read uiOrderStatus.itemStatusKey
                uiOrderStatusItemStatusKey = uiOrderStatus.getItemStatusKey();
            }


            // read safeUnbox(uiOrderStatus.canBeReturn)
            uiOrderStatusCanBeReturnSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(uiOrderStatusCanBeReturn);
            // read tvOrderDetailReturnCode.getResources().getString(R.string.text_return_code, uiOrderStatusReturnCode)
            returnCodeTextAndroidStringTvOrderDetailReturnCo = tvOrderDetailReturnCode.getResources().getString(R.string.text_return_code, uiOrderStatusReturnCode);
            // read uiOrderStatusStatusDesc.equals("")
            if (uiOrderStatusStatusDesc != null) {
                // A null description leaves statusDescEqualsEmpty false, so null counts as
                // non-empty and the company info view gets true with null text.
                statusDescEqualsEmpty = uiOrderStatusStatusDesc.equals("");
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(statusDescEqualsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read !(uiOrderStatusStatusDesc.equals(""))
            statusDescNotEmpty = !statusDescEqualsEmpty;
            // read uiOrderStatusReturnCode.equals("")
            if (uiOrderStatusReturnCode != null) {
                // The same null rule applies to the return code: null counts as non-empty, so the
                // return code view gets true and the info drawable is loaded.
                returnCodeEqualsEmpty = uiOrderStatusReturnCode.equals("");
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(returnCodeEqualsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read !(uiOrderStatusReturnCode.equals(""))
            returnCodeNotEmpty = !returnCodeEqualsEmpty;
            // cargo status is hidden only when both the description and the return code are empty
            cargoStatusVisible = !((statusDescEqualsEmpty) ? (returnCodeEqualsEmpty) : (false));
            // read (uiOrderStatusCargoImgUrl.equals(""))
            if (uiOrderStatusCargoImgUrl != null) {
                // A null image URL likewise counts as non-empty, so ivCargoCompany gets true and
                // setLoadCustomPicassoUrl receives null.
                uiOrderStatusCargoImgUrlEqualsEmpty = uiOrderStatusCargoImgUrl.equals("");
            }


            // read !(uiOrderStatusCargoImgUrl.equals(""))
            cargoImgUrlNotEmpty = !uiOrderStatusCargoImgUrlEqualsEmpty;
            // read (uiOrderStatusReturnCode.equals("")) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOrderDetailCargoCompanyInfo.getContext(), R.drawable.shopicon_info))
            tvOrderDetailCargoCompanyInfoAndroidDrawableShopiconInfo = ((returnCodeEqualsEmpty) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOrderDetailCargoCompanyInfo.getContext(), R.drawable.shopicon_info)));
        }
        // Repeats the mask check, so views are touched only on a pass where the group changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            // The status key drives this icon and also the backgrounds of linearLayoutOrderStatus
            // and mboundView2 below, so all three follow one key.
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setNowOrderDetailStatusIcon(this.imageView4, uiOrderStatusItemStatusKey);
            // Visibility and URL are set independently: an empty URL yields false, yet the empty
            // URL is still passed to the loader on the next line.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.ivCargoCompany, cargoImgUrlNotEmpty);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.ivCargoCompany, uiOrderStatusCargoImgUrl);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setNowLayoutBackgroundColor(this.linearLayoutOrderStatus, uiOrderStatusItemStatusKey);
            // Example: a description of "" with a return code of "X1" gives statusDescEqualsEmpty
            // true and returnCodeEqualsEmpty false, so cargoStatusVisible is !false, which is
            // true.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.lyCargoStatus, cargoStatusVisible);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setNowLayoutBackgroundColor(this.mboundView2, uiOrderStatusItemStatusKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, uiOrderStatusStatusText);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvCancelOrder, uiOrderStatusValidProductCancelable);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvOrderDetailCargoCompanyInfo, statusDescNotEmpty);
            // The drawable is null only when the return code is exactly empty, which removes the
            // start icon; any other value, null included, shows shopicon_info.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvOrderDetailCargoCompanyInfo, tvOrderDetailCargoCompanyInfoAndroidDrawableShopiconInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailCargoCompanyInfo, uiOrderStatusStatusDesc);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvOrderDetailReturnCode, returnCodeNotEmpty);
            // The text comes from the text_return_code resource formatted with the group's return
            // code, not from mReturnCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailReturnCode, returnCodeTextAndroidStringTvOrderDetailReturnCo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceive, uiOrderStatusStatusTextInfo);
            // safeUnbox turns a null canBeReturn into false, so a missing value gives the same
            // result as false.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvReturnRequest, uiOrderStatusCanBeReturnSafeUnbox);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvSentInvoice, uiOrderStatusValidInvoice);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvWhereIsCargo, uiOrderStatusValidWhereIsCargo);
        }
    }
}
