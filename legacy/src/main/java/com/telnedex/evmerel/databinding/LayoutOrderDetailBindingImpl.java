/*
 * Binds a UIOrderDetailModel to the order detail screen: views and two included layouts (a toolbar
 * and a payment summary) are taken from a 52-slot bindings array, and whenever the model is set or
 * everything is invalidated, order, address and summary values are written into text views and
 * visibility booleans are passed to ViewExtKt.show. setOrderDetail or setVariable stores the model
 * and raises a dirty bit, requestRebind schedules executeBindings, and executeBindings reads and
 * clears mDirtyFlags under this object's lock before writing views. Both included bindings share
 * the lifecycle owner, invalidation and pending-binding checks, and they are flushed at the end of
 * every pass.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

/**
 * Concrete binding for the order detail layout; it keeps private references to the bound views the
 * superclass does not expose, and it tracks pending work in mDirtyFlags using the bit mapping
 * listed at the end of the class.
 */
public class LayoutOrderDetailBindingImpl extends LayoutOrderDetailBinding {

    /**
     * Records which slots of the bindings array hold included layouts: each entry gives the parent
     * slot, the layout tag, the slot that receives the child binding, and the child's layout
     * resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 is the total slot count and must equal the 52 passed to mapBindings; slots 0–24 are
        // bound views, 25–26 are the included bindings, and 27–51 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // The root (slot 0) includes the toolbar layout; its binding lands in slot 25 and becomes
        // toolbarOrderDetail.
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {25},
            new int[] {R.layout.toolbarbase});
        // Slot 2, the ConstraintLayout, includes the payment info layout; its binding lands in
        // slot 26 and becomes paymentSummaryLayout.
        sIncludes.setIncludes(2, 
            new String[] {"layout_payment_info"},
            new int[] {26},
            new int[] {R.layout.layout_payment_info});
        // Views located by resource id rather than by binding tag map to slots 27 to 51; they are
        // only handed to the superclass constructor and are never written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 27);
        sViewsWithIds.put(R.id.tvOrderNoTitle, 28);
        sViewsWithIds.put(R.id.tvOrderDateTitle, 29);
        sViewsWithIds.put(R.id.tvOrderAddressTitle, 30);
        sViewsWithIds.put(R.id.tvDeliveryInfoTitle, 31);
        sViewsWithIds.put(R.id.tvTotalAmountTitle, 32);
        sViewsWithIds.put(R.id.tvNewGuestOrderTracking, 33);
        sViewsWithIds.put(R.id.view5, 34);
        sViewsWithIds.put(R.id.rvOrderItem, 35);
        sViewsWithIds.put(R.id.relativeLayout3, 36);
        sViewsWithIds.put(R.id.textView3, 37);
        sViewsWithIds.put(R.id.textView17, 38);
        sViewsWithIds.put(R.id.view6, 39);
        sViewsWithIds.put(R.id.linearLayout4, 40);
        sViewsWithIds.put(R.id.textView18, 41);
        sViewsWithIds.put(R.id.tvTitleBasketAmount, 42);
        sViewsWithIds.put(R.id.tvTitleGiftPackageAmount, 43);
        sViewsWithIds.put(R.id.tvTitlePayAtDoor, 44);
        sViewsWithIds.put(R.id.tvTitleCargoAmount, 45);
        sViewsWithIds.put(R.id.dividerPaymentInfo, 46);
        sViewsWithIds.put(R.id.llContractAndForm, 47);
        sViewsWithIds.put(R.id.llRightOfWithdrawal, 48);
        sViewsWithIds.put(R.id.llSalesContract, 49);
        sViewsWithIds.put(R.id.llDownPaymentCondition, 50);
        sViewsWithIds.put(R.id.tvKvkk, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 gets orderDetail == null as its visibility flag, so it is shown in exactly the
     * opposite case to slot 2.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Gift card row: shown when giftCardAmount is non-zero, and mboundView14 carries its amount
     * text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Pay-at-door row: shown when isPayAtDoor is true, and mboundView16 carries the pay-at-door
     * price text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Campaign row: mboundView20 carries the title and mboundView21 the discount text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Slot 2 hosts the payment summary include and is shown only when orderDetail is non-null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Row for the hopiParacik amount: shown when that amount is non-zero, and mboundView23 carries
     * its text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;

    /**
     * Resolves all 52 slots from the inflated root with mapBindings, using the include and id
     * tables above, and then delegates to the private constructor.
     */
    public LayoutOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per observed included binding, matching cases 0 and
        // 1 in onFieldChange. The other arguments fill the superclass's view fields in its
        // parameter order, so changing either list's order would cast slots into the wrong fields.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[46]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (com.telnedex.evmerel.databinding.LayoutPaymentInfoBinding) bindings[26]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (com.telnedex.evmerel.databinding.ToolbarbaseBinding) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[39]
            );
        // Clearing each bound view's tag removes the placeholder tag mapBindings used to locate
        // it, so that tag does not remain on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        // Marks the included payment binding as contained in this one; each pass then ends by
        // driving it through executeBindingsOn.
        setContainedBinding(this.paymentSummaryLayout);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        setContainedBinding(this.toolbarOrderDetail);
        this.tvBasketAmount.setTag(null);
        this.tvCargoPrice.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvFreeCargo.setTag(null);
        this.tvOrderDetailDeliveryInfo.setTag(null);
        this.tvOrderDetailOrderAddress.setTag(null);
        this.tvOrderDetailOrderDate.setTag(null);
        this.tvOrderDetailOrderNo.setTag(null);
        this.tvOrderDetailTotalAmount.setTag(null);
        // Tags the root view with this binding, so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first bind. Views are
        // therefore filled even before a model is set; with orderDetail null, slot 1 is shown,
        // slot 2 is hidden, and the amounts read "0.0 TL".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is sufficient, because bit 0x8 alone passes the 0xc
                // test in executeBindings and recomputes every view.
                mDirtyFlags = 0x8L;
        }
        // Invalidation cascades to both included bindings before this binding requests its own
        // rebind.
        toolbarOrderDetail.invalidateAll();
        paymentSummaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarOrderDetail.hasPendingBindings()) {
            return true;
        }
        if (paymentSummaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the variable id that setOrderDetail also passes to notifyPropertyChanged; any
        // other id is ignored and reported as not set by returning false.
        if (82 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under id 82.
            setOrderDetail((com.telnedex.evmerel.model.uimodel.order.UIOrderDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable com.telnedex.evmerel.model.uimodel.order.UIOrderDetailModel OrderDetail) {
        // The field is written before the dirty bit is raised, so a pass that sees bit 0x4 also
        // reads the new model.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 lies inside the 0xc mask, so the scheduled pass refreshes every view from the
        // new model, including a null one.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so that all three observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarOrderDetail.setLifecycleOwner(lifecycleOwner);
        paymentSummaryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the payment layout and 1 is the toolbar, matching the count of 2 given
        // to the superclass; returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentSummaryLayout((com.telnedex.evmerel.databinding.LayoutPaymentInfoBinding) object, fieldId);
            case 1 :
                return onChangeToolbarOrderDetail((com.telnedex.evmerel.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentSummaryLayout(com.telnedex.evmerel.databinding.LayoutPaymentInfoBinding PaymentSummaryLayout, int fieldId) {
        // field id 0 means the whole contained binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xc mask, so the resulting pass only flushes the
                    // included layout through executeBindingsOn and leaves this layout's texts
                    // unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarOrderDetail(com.telnedex.evmerel.databinding.ToolbarbaseBinding ToolbarOrderDetail, int fieldId) {
        // field id 0 means the whole contained binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 likewise lies outside 0xc; the toolbar is refreshed, but no text in
                    // this layout is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a setOrderDetail that runs during
        // the pass raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local; when it or its parts are null, views receive these
        // defaults (null strings, false flags, 0.0 amounts).
        com.telnedex.evmerel.model.uimodel.order.UIOrderDetailModel orderDetail = mOrderDetail;
        java.lang.String orderDetailCustomerNameComma = null;
        java.lang.String orderDetailOrderTotalTL = null;
        java.lang.String orderDetailOrderDeliveryInfo = null;
        java.lang.String orderDetailOrderDate = null;
        java.lang.String orderDetailOrderNo = null;
        java.lang.String orderAddressPhone = null;
        java.lang.String orderAddressAddresDesc = null;
        java.lang.String orderAddressAddressTitle = null;
        java.lang.String summaryCampaignTitle = null;
        java.lang.String summaryTotalAmountTL = null;
        java.lang.String summaryPayAtDoorPriceTL = null;
        java.lang.String summaryCampaignDiscountAmountText = null;
        java.lang.String summaryHopiParacikTL = null;
        java.lang.String summaryBasketAmountTL = null;
        java.lang.String summaryCargoAmountTL = null;
        java.lang.String summaryGiftCardAmountTL = null;
        boolean orderDetailNotNull = false;
        boolean orderDetailIsNull = false;
        boolean summaryFreeCargo = false;
        boolean summaryPayAtDoor = false;
        boolean summaryCargoAmountNotZero = false;
        boolean summaryGiftCardAmountNotZero = false;
        boolean summaryHopiParacikVisible = false;
        boolean summaryCampaignTitleVisible = false;

        // 0xc covers bit 0x4 (new model) and bit 0x8 (invalidateAll); a change reported only by an
        // included binding skips this block entirely.
        if ((dirtyFlags & 0xcL) != 0) {
                com.telnedex.evmerel.model.uimodel.order.UIOrderSummary orderDetailUiOrderSummary = null;
                java.lang.String orderDetailCustomerName = null;
                com.telnedex.evmerel.model.uimodel.order.UIOrderAddress orderDetailOrderAddress = null;
                double orderDetailOrderTotal = 0.0;
                double summaryTotalAmount = 0.0;
                double summaryPayAtDoorPrice = 0.0;
                double summaryCampaignDiscountAmount = 0.0;
                double summaryHopiParacik = 0.0;
                double summaryBasketAmount = 0.0;
                double summaryCargoAmount = 0.0;
                double summaryGiftCardAmount = 0.0;

                if (orderDetail != null) {
                    // read orderDetail.uiOrderSummary
                    orderDetailUiOrderSummary = orderDetail.getUiOrderSummary();
                    // read orderDetail.customerName
                    orderDetailCustomerName = orderDetail.getCustomerName();
                    // read orderDetail.orderDate
                    orderDetailOrderDate = orderDetail.getOrderDate();
                    // read orderDetail.orderNo
                    orderDetailOrderNo = orderDetail.getOrderNo();
                    // read orderDetail.orderDeliveryInfo
                    orderDetailOrderDeliveryInfo = orderDetail.getOrderDeliveryInfo();
                    // read orderDetail.orderAddress
                    orderDetailOrderAddress = orderDetail.getOrderAddress();
                    // read orderDetail.orderTotal
                    orderDetailOrderTotal = orderDetail.getOrderTotal();
                }
                orderDetailNotNull = orderDetail != null;
                orderDetailIsNull = orderDetail == null;

                // If the model or its summary is null, every summary value keeps its default; for
                // example, the total line then reads "0.0 TL" and both the pay-at-door and
                // free-cargo flags are false.
                if (orderDetailUiOrderSummary != null) {
                    // read orderDetail.uiOrderSummary.freeCargo
                    summaryFreeCargo = orderDetailUiOrderSummary.isFreeCargo();
                    // read orderDetail.uiOrderSummary.totalAmount
                    summaryTotalAmount = orderDetailUiOrderSummary.getTotalAmount();
                    // read orderDetail.uiOrderSummary.campaignTitle
                    summaryCampaignTitle = orderDetailUiOrderSummary.getCampaignTitle();
                    // read orderDetail.uiOrderSummary.payAtDoorPrice
                    summaryPayAtDoorPrice = orderDetailUiOrderSummary.getPayAtDoorPrice();
                    // read orderDetail.uiOrderSummary.campaignDiscountAmount
                    summaryCampaignDiscountAmount = orderDetailUiOrderSummary.getCampaignDiscountAmount();
                    // read orderDetail.uiOrderSummary.hopiParacik
                    summaryHopiParacik = orderDetailUiOrderSummary.getHopiParacik();
                    // read orderDetail.uiOrderSummary.basketAmount
                    summaryBasketAmount = orderDetailUiOrderSummary.getBasketAmount();
                    // read orderDetail.uiOrderSummary.cargoAmount
                    summaryCargoAmount = orderDetailUiOrderSummary.getCargoAmount();
                    // read orderDetail.uiOrderSummary.payAtDoor
                    summaryPayAtDoor = orderDetailUiOrderSummary.isPayAtDoor();
                    // read orderDetail.uiOrderSummary.giftCardAmount
                    summaryGiftCardAmount = orderDetailUiOrderSummary.getGiftCardAmount();
                }

                orderDetailCustomerNameComma = orderDetailCustomerName + ", ";
                // Amounts are formatted by plain double-to-string concatenation with no rounding:
                // orderTotal 149.9 gives "149.9 TL", and 100 gives "100.0 TL".
                orderDetailOrderTotalTL = orderDetailOrderTotal + " TL";

                if (orderDetailOrderAddress != null) {
                    // read orderDetail.orderAddress.phone
                    orderAddressPhone = orderDetailOrderAddress.getPhone();
                    // read orderDetail.orderAddress.addresDesc
                    orderAddressAddresDesc = orderDetailOrderAddress.getAddresDesc();
                    // read orderDetail.orderAddress.addressTitle
                    orderAddressAddressTitle = orderDetailOrderAddress.getAddressTitle();
                }

                summaryTotalAmountTL = summaryTotalAmount + " TL";
                summaryPayAtDoorPriceTL = summaryPayAtDoorPrice + " TL";
                // The discount text gets a minus sign but no " TL" suffix; for example, 15.0
                // becomes "-15.0".
                summaryCampaignDiscountAmountText = "-" + summaryCampaignDiscountAmount;
                summaryHopiParacikTL = summaryHopiParacik + " TL";
                // The zero test is exact, so any non-zero amount, even 0.001, makes its row
                // visible; the cargo and gift card flags follow the same rule.
                boolean summaryHopiParacikIsZero = summaryHopiParacik == 0.0;
                summaryBasketAmountTL = summaryBasketAmount + " TL";
                summaryCargoAmountNotZero = summaryCargoAmount != 0.0;
                summaryCargoAmountTL = summaryCargoAmount + " TL";
                summaryGiftCardAmountTL = summaryGiftCardAmount + " TL";
                summaryGiftCardAmountNotZero = summaryGiftCardAmount != 0.0;
                // Only a title that equals "" hides the campaign row; a null title counts as not
                // empty, so the row is shown with no title text.
                boolean summaryCampaignTitleIsEmpty = summaryCampaignTitle != null ? summaryCampaignTitle.equals("") : false;
                summaryHopiParacikVisible = !summaryHopiParacikIsZero;
                summaryCampaignTitleVisible = !summaryCampaignTitleIsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView1, orderDetailIsNull);
            // Every view in this block is written on each qualifying pass, because each value was
            // recomputed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, orderAddressPhone);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView13, summaryGiftCardAmountNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, summaryGiftCardAmountTL);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView15, summaryPayAtDoor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, summaryPayAtDoorPriceTL);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView19, summaryCampaignTitleVisible);
            // mboundView2 gets the inverse of mboundView1's flag, so exactly one of the two is
            // shown.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView2, orderDetailNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, summaryCampaignTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, summaryCampaignDiscountAmountText);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView22, summaryHopiParacikVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, summaryHopiParacikTL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, summaryTotalAmountTL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, orderAddressAddressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, orderAddressAddresDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBasketAmount, summaryBasketAmountTL);
            // tvCargoPrice receives both a visibility flag and text; when cargoAmount is 0.0, it
            // is hidden while holding "0.0 TL".
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvCargoPrice, summaryCargoAmountNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCargoPrice, summaryCargoAmountTL);
            // The customer name is shown with ", " appended by the concatenation computed earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, orderDetailCustomerNameComma);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvFreeCargo, summaryFreeCargo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailDeliveryInfo, orderDetailOrderDeliveryInfo);
            // The address title goes to both tvOrderDetailOrderAddress and textView15; textView16
            // gets the address description and mboundView11 the phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailOrderAddress, orderAddressAddressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailOrderDate, orderDetailOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailOrderNo, orderDetailOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailTotalAmount, orderDetailOrderTotalTL);
        }
        // The included bindings are flushed last on every pass, whichever bits were dirty.
        executeBindingsOn(toolbarOrderDetail);
        executeBindingsOn(paymentSummaryLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentSummaryLayout
        flag 1 (0x2L): toolbarOrderDetail
        flag 2 (0x4L): orderDetail
        flag 3 (0x8L): null
    flag mapping end*/
}
