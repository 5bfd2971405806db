/*
 * Binds a nullable SlotSelection to two TextViews. One shows whether delivery is quick or by
 * appointment, and the other shows an estimate line. setSelection stores the value, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears those bits under the instance lock, then recomputes both texts from string resources.
 * Inside that pass, higher bits from 0x4 to 0x200 are set only on a local copy; they record which
 * way each null check went, so later blocks read only what that branch needs.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.DeliverySlot;
import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection;
import com.telnedex.evmerel.utils.Utils;

public class LayoutNowFastDeliveryBindingImpl extends LayoutNowFastDeliveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_delivery_status_info, 3);
    }

    public LayoutNowFastDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills four slots, and the private constructor
        // casts them to the view types the parent constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNowFastDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // These tags were needed only for mapBindings to locate the views, and clearing them
        // leaves each view's tag free for other use.
        this.constraintFastDelivery.setTag(null);
        this.tvCheckoutEstimate.setTag(null);
        this.tvDeliveryStatus.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both TextViews get text before any selection is set. With a
        // null selection the status shows text_appointment_cargo and the estimate shows
        // checkout_title_estimated_empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block in executeBindings tests the mask 0x3, so either this bit or the
                // selection bit 0x1 forces a full recomputation. Assigning rather than OR-ing
                // drops the initial all-ones value.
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
        // Only variable id 107 is accepted and routed to setSelection. Any other id returns false
        // and leaves the binding unchanged, and a value that is not a SlotSelection fails the cast
        // with ClassCastException.
        if (107 == variableId) {
            setSelection((com.telnedex.evmerel.now.ui.checkout.model.SlotSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelection(@Nullable com.telnedex.evmerel.now.ui.checkout.model.SlotSelection Selection) {
        // Only the dirty bit is guarded by the lock, so executeBindings uses whichever selection
        // is stored at the moment it runs.
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        // requestRebind schedules executeBindings rather than running it, so several setSelection
        // calls before the next pass collapse into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field is tracked and
        // only setSelection or invalidateAll trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setSelection that arrives during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SlotSelection selection = mSelection;
        boolean selectionIsNull = false;
        boolean selectionIsNotNull = false;
        DeliverySlot deliverySlot = null;
        boolean deliverySlotIsNull = false;
        String deliveryStatusText = null;
        String estimatedText = null;
        String checkoutEstimateText = null;

        // Whenever 0x3 is dirty, each pair of branch bits gets exactly one member set: 0x80 or
        // 0x40 for selection null or not, and 0x200 or 0x100 for the negated test.
        if ((dirtyFlags & 0x3L) != 0) {

                // read selection == null
                selectionIsNull = (selection) == (null);
                // read selection != null
                selectionIsNotNull = (selection) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(selectionIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectionIsNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

            // 0x40 or 0x200 means the selection is non-null, so the slot is read only then. With a
            // null selection, deliverySlotIsNull keeps its default false. 0x20 marks a missing
            // slot and 0x10 a present one.
            if ((dirtyFlags & 0x240L) != 0) {

                    // read selection.deliverySlot
                    if (selection != null) {
                        deliverySlot = selection.getDeliverySlot();
                    }

                    // read selection.deliverySlot == null
                    deliverySlotIsNull = (deliverySlot) == (null);
                if((dirtyFlags & 0x40L) != 0) {
                    if(deliverySlotIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

        if ((dirtyFlags & 0x3L) != 0) {
                // quick cargo only when a selection exists without a delivery slot
                boolean quickCargo = (selectionIsNotNull) ? (deliverySlotIsNull) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(quickCargo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: a selection with no slot gives quickCargo true and the status
            // text_quick_cargo. A null selection, or a selection that has a slot, gives
            // text_appointment_cargo.
            if (quickCargo) {

                    // read tvDeliveryStatus.getResources().getString(R.string.text_quick_cargo)
                deliveryStatusText = tvDeliveryStatus.getResources().getString(R.string.text_quick_cargo);
            }
            else {

                    // read tvDeliveryStatus.getResources().getString(R.string.text_appointment_cargo)
                deliveryStatusText = tvDeliveryStatus.getResources().getString(R.string.text_appointment_cargo);
            }
        }

            // Only a present slot (0x10) builds the scheduled estimate. The day of week derived
            // from deliveryDate and the slot's timeSlot fill the two arguments of
            // checkout_title_estimated_text.
            if ((dirtyFlags & 0x10L) != 0) {

                    // read selection.deliveryDate
                    String deliveryDate = ((selection != null) ? selection.getDeliveryDate() : null);

                    // read selection.deliverySlot.timeSlot
                    String timeSlot = ((deliverySlot != null) ? deliverySlot.getTimeSlot() : null);

                    String dayOfWeek = Utils.getDayOfWeek(deliveryDate);

                    // read tvCheckoutEstimate.getResources().getString(R.string.checkout_title_estimated_text, dayOfWeek, timeSlot)
                    estimatedText = tvCheckoutEstimate.getResources().getString(R.string.checkout_title_estimated_text, dayOfWeek, timeSlot);
            }

            // For a non-null selection, this swaps in the instant text when there is no slot and
            // otherwise keeps the formatted estimate.
            if ((dirtyFlags & 0x40L) != 0) {

                    // read deliverySlotIsNull ? tvCheckoutEstimate.getResources().getString(R.string.checkout_title_estimated_instant) : estimatedText
                    estimatedText = (deliverySlotIsNull) ? (tvCheckoutEstimate.getResources().getString(R.string.checkout_title_estimated_instant)) : (estimatedText);
            }

        // Resulting priority: a null selection shows the empty text, a selection without a slot
        // shows the instant text, and a selection with a slot shows the formatted day and time
        // slot.
        if ((dirtyFlags & 0x3L) != 0) {
                // read selectionIsNull ? tvCheckoutEstimate.getResources().getString(R.string.checkout_title_estimated_empty) : estimatedText
                checkoutEstimateText = (selectionIsNull) ? (tvCheckoutEstimate.getResources().getString(R.string.checkout_title_estimated_empty)) : (estimatedText);
        }
        // Both TextViews are written together on every pass that saw bit 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCheckoutEstimate, checkoutEstimateText);
            TextViewBindingAdapter.setText(this.tvDeliveryStatus, deliveryStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
