/*
 * Binds the checkout screen layout to an Address and a SlotSelection. The setters store the value,
 * record which input changed as a bit in mDirtyFlags, and schedule a rebind. executeBindings later
 * reads and clears those bits under the object lock, derives four strings, and writes them to the
 * address title, address description, delivery status and estimate text views. The constructor
 * pulls the views out of the inflated hierarchy once, hands the typed views to the superclass, and
 * calls invalidateAll so the first pass binds everything. Address drives only the two address
 * views, and selection drives only the delivery status and estimate views.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutCheckoutMainBindingImpl extends LayoutCheckoutMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 5 to
        // 29 are views found by id. Slot 0 is the root scroll view, and slots 1 to 4 are the four
        // text views that receive bound values, which is why they have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_address_map, 5);
        sViewsWithIds.put(R.id.mv_address_map, 6);
        sViewsWithIds.put(R.id.iv_home_icon, 7);
        sViewsWithIds.put(R.id.constraint_fast_delivery, 8);
        sViewsWithIds.put(R.id.iv_delivery_status_info, 9);
        sViewsWithIds.put(R.id.tv_payment_type_title, 10);
        sViewsWithIds.put(R.id.layoutCard, 11);
        sViewsWithIds.put(R.id.iv_payment_type_tick, 12);
        sViewsWithIds.put(R.id.iv_payment_icon, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.imageView5, 15);
        sViewsWithIds.put(R.id.linear_policies, 16);
        sViewsWithIds.put(R.id.tv_policies_title, 17);
        sViewsWithIds.put(R.id.relative_cancellation_agreement, 18);
        sViewsWithIds.put(R.id.tvCancellationTitle, 19);
        sViewsWithIds.put(R.id.tvCancellationDesc, 20);
        sViewsWithIds.put(R.id.iv_arrow_right_cancellation, 21);
        sViewsWithIds.put(R.id.relative_pre_info_agreement, 22);
        sViewsWithIds.put(R.id.tv_pre_info_title, 23);
        sViewsWithIds.put(R.id.tv_pre_info_desc, 24);
        sViewsWithIds.put(R.id.iv_arrow_right, 25);
        sViewsWithIds.put(R.id.relative_distant_sale_agrement, 26);
        sViewsWithIds.put(R.id.tv_distant_sale_title, 27);
        sViewsWithIds.put(R.id.iv_arrow_right_distant, 28);
        sViewsWithIds.put(R.id.tv_kvkk_title, 29);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutCheckoutMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 is the size of the bindings array and must be larger than the highest slot
        // used, 29, so adding a view to the map means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutCheckoutMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.telnedex.evmerel.map.HuaweiGoogleMapView) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags on the root and on the four text views that receive bound values, so
        // those views carry no tag once binding is set up.
        this.mboundView0.setTag(null);
        this.tvAddressDesc.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvCheckoutEstimate.setTag(null);
        this.tvDeliveryStatus.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up from that view
        // later. invalidateAll comes last so the first rebind sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, which also discards the all-ones start
                // value. Bit 0x4 is part of both masks in executeBindings, 0x5 and 0x6, so the
                // next pass recomputes the address and selection outputs even if neither setter
                // ran.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, and that includes the
            // all-ones start value before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 107 match the ids that setAddress and setSelection pass to
        // notifyPropertyChanged. A null variable is cast and stored like any other value. Any
        // other id leaves the state untouched and returns false.
        if (3 == variableId) {
            setAddress((com.telnedex.evmerel.model.Address) variable);
        }
        else if (107 == variableId) {
            setSelection((com.telnedex.evmerel.now.ui.checkout.model.SlotSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.telnedex.evmerel.model.Address Address) {
        // The field is written before the dirty bit is set. Bit 0x1 is only read through the 0x5
        // mask, so a new address refreshes just the two address views.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSelection(@Nullable com.telnedex.evmerel.now.ui.checkout.model.SlotSelection Selection) {
        // Bit 0x2 feeds the 0x6 mask, so a new selection recomputes both the delivery status text
        // and the estimate text.
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so no observable fields are tracked
        // and there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets its bit afresh and gets its own rebind, instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telnedex.evmerel.model.Address address = mAddress;
        com.telnedex.evmerel.now.ui.checkout.model.SlotSelection selection = mSelection;
        java.lang.String addressDescription = null;
        java.lang.String addressAddressText = null;
        boolean selectionIsNull = false;
        boolean jSelectionIsNull = false;
        com.telnedex.evmerel.model.response.DeliverySlot deliverySlot = null;
        boolean selectionIsDeliverySlotNull = false;
        java.lang.String deliveryStatusText = null;
        java.lang.String checkoutEstimateText = null;

        // Runs on an address change or a full invalidate. A null address leaves both strings null,
        // and both address views are then set to null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (address != null) {
                    // read address.addressDescription
                    addressDescription = address.getAddressDescription();
                    // read address.addressText
                    addressAddressText = address.getAddressText();
                }
        }
        // Each boolean sets one of two branch bits: 0x100 or 0x80 for a null or non-null
        // selection, and 0x400 or 0x200 in the same way. So 0x80 and 0x400 are both set exactly
        // when the selection is non-null.
        if ((dirtyFlags & 0x6L) != 0) {
                // read selection == null
                selectionIsNull = (selection) == (null);
                // read !(selection == null)
                jSelectionIsNull = (selection) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectionIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(jSelectionIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Entered only for a non-null selection. For a null selection, deliverySlot stays null and
        // selectionIsDeliverySlotNull stays false, which keeps the instant-estimate branch below
        // switched off.
        if ((dirtyFlags & 0x480L) != 0) {
                if (selection != null) {
                    // read selection.deliverySlot
                    deliverySlot = selection.getDeliverySlot();
                }
                // read selection.deliverySlot == null
                selectionIsDeliverySlotNull = (deliverySlot) == (null);
            // Splits the non-null case into 0x40 for a missing delivery slot and 0x20 for a
            // present one. Bit 0x20 gates the dated estimate below.
            if((dirtyFlags & 0x80L) != 0) {
                if(selectionIsDeliverySlotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // a selection without a delivery slot means quick cargo
                boolean quickCargo = (jSelectionIsNull) ? (selectionIsDeliverySlotNull) : (false);
            if((dirtyFlags & 0x6L) != 0) {
                if(quickCargo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: a null selection gives quickCargo false, so the status shows
                // text_appointment_cargo. A selection whose delivery slot is null gives
                // text_quick_cargo.
                deliveryStatusText = ((quickCargo) ? (tvDeliveryStatus.getResources().getString(R.string.text_quick_cargo)) : (tvDeliveryStatus.getResources().getString(R.string.text_appointment_cargo)));
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read selection.deliveryDate
                java.lang.String selectionDeliveryDate = (selection != null) ? selection.getDeliveryDate() : null;
                // read selection.deliverySlot.timeSlot
                java.lang.String selectionDeliverySlotTimeSlot = (deliverySlot != null) ? deliverySlot.getTimeSlot() : null;
                // The delivery date string goes to Utils.getDayOfWeek unchanged. Its result and
                // the time slot fill the two arguments of checkout_title_estimated_text, with the
                // day first.
                java.lang.String dayOfWeek = com.telnedex.evmerel.utils.Utils.getDayOfWeek(selectionDeliveryDate);
                checkoutEstimateText = tvCheckoutEstimate.getResources().getString(R.string.checkout_title_estimated_text, dayOfWeek, selectionDeliverySlotTimeSlot);
        }
        // Order matters. For a selection with a slot, this keeps the dated text from above. For a
        // selection without a slot, it swaps in the instant text. When 0x80 is clear (a null
        // selection, or no selection change), it resets the text to null.
        if ((dirtyFlags & 0x80L) != 0) {
                if (selectionIsDeliverySlotNull) {
                    checkoutEstimateText = tvCheckoutEstimate.getResources().getString(R.string.checkout_title_estimated_instant);
                }
        }
        else {
                checkoutEstimateText = null;
        }
        // Trace for a null selection: 0x80 is clear, so the text was reset to null above, and this
        // branch supplies checkout_title_estimated_empty. For a non-null selection, the text set
        // earlier survives.
        if ((dirtyFlags & 0x6L) != 0) {
                if (selectionIsNull) {
                    checkoutEstimateText = tvCheckoutEstimate.getResources().getString(R.string.checkout_title_estimated_empty);
                }
        }
        else {
                // When only the address changed, the estimate is null here, but it is never
                // written because the 0x6 check below skips the selection views.
                checkoutEstimateText = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The address text goes to tvAddressDesc, and the address description goes to
            // tvAddressTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDesc, addressAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTitle, addressDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckoutEstimate, checkoutEstimateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryStatus, deliveryStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): selection
        flag 2 (0x4L): null
        flag 3 (0x8L): appointment cargo
        flag 4 (0x10L): quick cargo
        flag 5 (0x20L): selection.deliverySlot != null
        flag 6 (0x40L): selection.deliverySlot == null
        flag 7 (0x80L): selection != null
        flag 8 (0x100L): selection == null
        flag 9 (0x200L): !(selection != null)
        flag 10 (0x400L): selection != null
    flag mapping end*/
}
