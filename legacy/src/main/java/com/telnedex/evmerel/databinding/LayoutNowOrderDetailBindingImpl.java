/*
 * Binds a UIOrderDetailModel onto the order detail screen. Order, address and summary values from
 * the model become strings and booleans, which are written into TextViews and passed, together
 * with rows and containers, to show calls. Two included bindings, a toolbar and a payment info
 * layout, are built from the same root and attached to this binding. They are invalidated, checked
 * for pending work, given the lifecycle owner and executed along with it. setOrderDetail and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and redraws its views when the model bit or the full-refresh bit is set. Every
 * read and write of mDirtyFlags happens under the object's monitor.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIOrderDetailModel;

/**
 * The 47-slot bindings array fixes where each view lives. Slots 0–23 hold the views whose tags are
 * cleared and which receive values. Slots 24 and 25 hold the two included bindings. Slots 26–46
 * hold views found by resource id.
 */
public class LayoutNowOrderDetailBindingImpl extends LayoutNowOrderDetailBinding {

    /**
     * IncludedLayouts is sized to the same 47 slots as the bindings array. Each entry gives the
     * parent view's slot, the include tag, the slot for the included binding and its layout
     * resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {24},
            new int[] {R.layout.toolbarbase});
        // The payment info include is placed under slot 2. Slot 2 is the ConstraintLayout that
        // executeBindings passes to show with the model-not-null flag.
        sIncludes.setIncludes(2, 
            new String[] {"layout_payment_info"},
            new int[] {25},
            new int[] {R.layout.layout_payment_info});
        // Maps resource ids to slots 26–46. These views get no values in this class and are only
        // handed to the parent constructor, for example rvOrderItem at slot 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 26);
        sViewsWithIds.put(R.id.tvOrderNoTitle, 27);
        sViewsWithIds.put(R.id.tvOrderDateTitle, 28);
        sViewsWithIds.put(R.id.tvOrderAddressTitle, 29);
        sViewsWithIds.put(R.id.tvDeliveryInfoTitle, 30);
        sViewsWithIds.put(R.id.tvTotalAmountTitle, 31);
        sViewsWithIds.put(R.id.view5, 32);
        sViewsWithIds.put(R.id.rvOrderItem, 33);
        sViewsWithIds.put(R.id.relativeLayout3, 34);
        sViewsWithIds.put(R.id.textView3, 35);
        sViewsWithIds.put(R.id.textView17, 36);
        sViewsWithIds.put(R.id.view6, 37);
        sViewsWithIds.put(R.id.linearLayout4, 38);
        sViewsWithIds.put(R.id.textView18, 39);
        sViewsWithIds.put(R.id.tvTitleBasketAmount, 40);
        sViewsWithIds.put(R.id.tvTitleGiftPackageAmount, 41);
        sViewsWithIds.put(R.id.tvTitleCargoAmount, 42);
        sViewsWithIds.put(R.id.dividerPaymentInfo, 43);
        sViewsWithIds.put(R.id.llRightOfWithdrawal, 44);
        sViewsWithIds.put(R.id.llSalesContract, 45);
        sViewsWithIds.put(R.id.llDownPaymentCondition, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 get opposite flags in executeBindings: one for a null model, the
     * other for a non-null model.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * These private fields hold slot views that are not passed to the parent constructor but still
     * receive values or show flags.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;

    /**
     * mapBindings walks root once and fills a 47-element array using sIncludes and sViewsWithIds.
     * The private constructor then casts slots by position, so the slot numbers here and in the
     * static block must stay in step.
     */
    public LayoutNowOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private LayoutNowOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: 0 is paymentSummaryLayout and 1 is
        // toolbarOrderDetail, matching the cases in onFieldChange. The views follow in the parent
        // constructor's parameter order. A slot holding a view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[43]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (com.telnedex.evmerel.databinding.LayoutPaymentInfoBinding) bindings[25]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (com.telnedex.evmerel.databinding.ToolbarbaseBinding) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[37]
            );
        // Each view found by tag is stored and its tag reset to null once the lookup is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        // Marks the included payment info binding as contained by this one; the toolbar include
        // gets the same treatment below.
        setContainedBinding(this.paymentSummaryLayout);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        setContainedBinding(this.toolbarOrderDetail);
        this.tvBasketAmount.setTag(null);
        this.tvCargoAmount.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvFreeCargo.setTag(null);
        this.tvOrderDetailDeliveryInfo.setTag(null);
        this.tvOrderDetailOrderAddress.setTag(null);
        this.tvOrderDetailOrderDate.setTag(null);
        this.tvOrderDetailOrderNo.setTag(null);
        this.tvOrderDetailTotalAmount.setTag(null);
        this.tvOrderTacking.setTag(null);
        // Tags root with this binding.
        setRootTag(root);
        // Runs last, so every field is assigned before the first pass is requested. It replaces
        // the all-ones initial value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits 0x1, 0x2 and 0x4 are dropped and only the
                // full-refresh bit stays. 0x8 lies inside the 0xc mask, so the next pass
                // recomputes every value.
                mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated before the single rebind request, so one pass refreshes
        // all three bindings.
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
        // Only variable id 82 is accepted and is cast to UIOrderDetailModel, so a value of another
        // type throws ClassCastException. Any other id leaves state untouched and returns false.
        if (82 == variableId) {
            setOrderDetail((UIOrderDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable UIOrderDetailModel OrderDetail) {
        // The reference is stored before bit 0x4 is raised, so a pass started by the rebind reads
        // the new model. A null model is allowed and drives the empty-state flags.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(82) tells listeners that the orderDetail property changed. Unlike
        // invalidateAll, this setter does not invalidate the includes, but the next pass still
        // executes them.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change reports by local field id: 0 is the payment info include and 1 is the
        // toolbar. Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentSummaryLayout((com.telnedex.evmerel.databinding.LayoutPaymentInfoBinding) object, fieldId);
            case 1 :
                return onChangeToolbarOrderDetail((com.telnedex.evmerel.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentSummaryLayout(com.telnedex.evmerel.databinding.LayoutPaymentInfoBinding PaymentSummaryLayout, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1. That bit is outside the 0xc mask, so
        // the next pass skips this layout's own views and only executes the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarOrderDetail(com.telnedex.evmerel.databinding.ToolbarbaseBinding ToolbarOrderDetail, int fieldId) {
        // Same rule for the toolbar, using bit 0x2, which the 0xc mask also excludes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarOrderDetail.setLifecycleOwner(lifecycleOwner);
        paymentSummaryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a setter that runs during the pass sets fresh
            // bits and gets another pass, instead of having its bits wiped.
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.uimodel.order.UIOrderDetailModel orderDetail = mOrderDetail;
        boolean orderDetailNull = false;
        boolean orderDetailNotNull = false;
        java.lang.String orderDetailCustomerNameJavaLangStringOne = null;
        java.lang.String orderDetailOrderTotalJavaLangStringTL = null;
        boolean orderDetailShipmentStatus = false;
        java.lang.String orderDetailOrderDate = null;
        java.lang.String orderDetailOrderNo = null;
        java.lang.String orderDetailOrderDeliveryInfo = null;
        java.lang.String orderDetailOrderAddressPhone = null;
        java.lang.String orderDetailOrderAddressAddresDesc = null;
        java.lang.String orderDetailOrderAddressAddressTitle = null;
        boolean orderDetailUiOrderSummaryFreeCargo = false;
        java.lang.String orderDetailUiOrderSummaryCampaignTitle = null;
        boolean orderDetailUiOrderSummaryCampaignTitleNotEmpty = false;
        java.lang.String orderDetailUiOrderSummaryTotalAmountJavaLangStringTL = null;
        java.lang.String orderDetailUiOrderSummaryCampaignDiscountAmountJavaLangStringDash = null;
        java.lang.String orderDetailUiOrderSummaryHopiParacikJavaLangStringTL = null;
        boolean orderDetailUiOrderSummaryHopiParacikNotZero = false;
        java.lang.String orderDetailUiOrderSummaryBasketAmountJavaLangStringTL = null;
        java.lang.String orderDetailUiOrderSummaryCargoAmountJavaLangStringTL = null;
        java.lang.String orderDetailUiOrderSummaryGiftCardAmountJavaLangStringTL = null;
        boolean orderDetailUiOrderSummaryGiftCardAmount00 = false;

        // 0xc is 0x4 | 0x8. After setOrderDetail the flags are 0x4, and 0x4 & 0xc = 0x4, so values
        // are recomputed. A toolbar-only change gives 0x2 & 0xc = 0, which skips both this block
        // and the apply block.
        if ((dirtyFlags & 0xcL) != 0) {
            com.telnedex.evmerel.model.uimodel.order.UIOrderSummary orderDetailUiOrderSummary = null;
            java.lang.String orderDetailCustomerName = null;
            com.telnedex.evmerel.model.uimodel.order.UIOrderAddress orderDetailOrderAddress = null;
            double orderDetailOrderTotal = 0.0;

                // With a null model every read keeps its default: strings stay null, orderTotal
                // stays 0.0 and shipment status stays false.
                if (orderDetail != null) {
                    // read orderDetail
                    orderDetailUiOrderSummary = orderDetail.getUiOrderSummary();
                    orderDetailCustomerName = orderDetail.getCustomerName();
                    orderDetailShipmentStatus = orderDetail.getShipmentStatus();
                    orderDetailOrderDate = orderDetail.getOrderDate();
                    orderDetailOrderNo = orderDetail.getOrderNo();
                    orderDetailOrderDeliveryInfo = orderDetail.getOrderDeliveryInfo();
                    orderDetailOrderAddress = orderDetail.getOrderAddress();
                    orderDetailOrderTotal = orderDetail.getOrderTotal();
                }
                // The two flags are always complementary, so exactly one of mboundView1 and
                // mboundView2 gets true.
                orderDetailNotNull = orderDetail != null;
                orderDetailNull = orderDetail == null;

                double orderDetailUiOrderSummaryTotalAmount = 0.0;
                double orderDetailUiOrderSummaryCampaignDiscountAmount = 0.0;
                double orderDetailUiOrderSummaryHopiParacik = 0.0;
                double orderDetailUiOrderSummaryBasketAmount = 0.0;
                double orderDetailUiOrderSummaryCargoAmount = 0.0;
                double orderDetailUiOrderSummaryGiftCardAmount = 0.0;
                // A missing summary leaves all six amounts at 0.0 and free cargo false. The
                // amounts then become "0.0 TL" rather than null, and the gift card and hopiParacik
                // flags come out false.
                if (orderDetailUiOrderSummary != null) {
                    // read orderDetail.uiOrderSummary
                    orderDetailUiOrderSummaryFreeCargo = orderDetailUiOrderSummary.isFreeCargo();
                    orderDetailUiOrderSummaryTotalAmount = orderDetailUiOrderSummary.getTotalAmount();
                    orderDetailUiOrderSummaryCampaignTitle = orderDetailUiOrderSummary.getCampaignTitle();
                    orderDetailUiOrderSummaryCampaignDiscountAmount = orderDetailUiOrderSummary.getCampaignDiscountAmount();
                    orderDetailUiOrderSummaryHopiParacik = orderDetailUiOrderSummary.getHopiParacik();
                    orderDetailUiOrderSummaryBasketAmount = orderDetailUiOrderSummary.getBasketAmount();
                    orderDetailUiOrderSummaryCargoAmount = orderDetailUiOrderSummary.getCargoAmount();
                    orderDetailUiOrderSummaryGiftCardAmount = orderDetailUiOrderSummary.getGiftCardAmount();
                }

                // read orderDetail.customerName + ', '
                orderDetailCustomerNameJavaLangStringOne = orderDetailCustomerName + ", ";
                // read orderDetail.orderTotal + ' TL'
                orderDetailOrderTotalJavaLangStringTL = orderDetailOrderTotal + " TL";
                // read orderDetail.orderAddress
                if (orderDetailOrderAddress != null) {
                    // Phone goes to mboundView12. The address title goes to both textView15 and
                    // tvOrderDetailOrderAddress, and the description to textView16. All three stay
                    // null when the address is missing.
                    orderDetailOrderAddressPhone = orderDetailOrderAddress.getPhone();
                    orderDetailOrderAddressAddresDesc = orderDetailOrderAddress.getAddresDesc();
                    orderDetailOrderAddressAddressTitle = orderDetailOrderAddress.getAddressTitle();
                }

                // read uiOrderSummary.totalAmount + ' TL'
                orderDetailUiOrderSummaryTotalAmountJavaLangStringTL = orderDetailUiOrderSummaryTotalAmount + " TL";
                // read ("-" + uiOrderSummary.campaignDiscountAmount)
                orderDetailUiOrderSummaryCampaignDiscountAmountJavaLangStringDash = "-" + orderDetailUiOrderSummaryCampaignDiscountAmount;
                // read (uiOrderSummary.hopiParacik + ' TL')
                orderDetailUiOrderSummaryHopiParacikJavaLangStringTL = orderDetailUiOrderSummaryHopiParacik + " TL";
                // read (uiOrderSummary.hopiParacik != 0)
                orderDetailUiOrderSummaryHopiParacikNotZero = !(orderDetailUiOrderSummaryHopiParacik == 0.0);
                // read uiOrderSummary.basketAmount + ' TL'
                orderDetailUiOrderSummaryBasketAmountJavaLangStringTL = orderDetailUiOrderSummaryBasketAmount + " TL";
                // read uiOrderSummary.cargoAmount + ' TL'
                orderDetailUiOrderSummaryCargoAmountJavaLangStringTL = orderDetailUiOrderSummaryCargoAmount + " TL";
                // read uiOrderSummary.giftCardAmount + ' TL'
                orderDetailUiOrderSummaryGiftCardAmountJavaLangStringTL = orderDetailUiOrderSummaryGiftCardAmount + " TL";
                // read (uiOrderSummary.giftCardAmount != 0.0)
                orderDetailUiOrderSummaryGiftCardAmount00 = (orderDetailUiOrderSummaryGiftCardAmount) != (0.0);
                // a null campaign title counts as not empty
                boolean orderDetailUiOrderSummaryCampaignTitleEmpty = orderDetailUiOrderSummaryCampaignTitle != null ? orderDetailUiOrderSummaryCampaignTitle.equals("") : false;
                // Example: a title of "" gives empty true and a flag of false. A title such as
                // "Sale" gives true. The title text itself goes to mboundView19.
                orderDetailUiOrderSummaryCampaignTitleNotEmpty = !orderDetailUiOrderSummaryCampaignTitleEmpty;
        }
        // Uses the same mask as the compute block, so views are written only when their values
        // were just derived. Otherwise they keep their previous contents.
        if ((dirtyFlags & 0xcL) != 0) {
            // The empty-state container receives the null-model flag.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView1, orderDetailNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, orderDetailOrderAddressPhone);
            // The gift card row takes giftCardAmount != 0.0, with its text in mboundView15. For
            // example, 25.0 gives true and "25.0 TL", while 0.0 gives false and "0.0 TL".
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView14, orderDetailUiOrderSummaryGiftCardAmount00);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, orderDetailUiOrderSummaryGiftCardAmountJavaLangStringTL);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView18, orderDetailUiOrderSummaryCampaignTitleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, orderDetailUiOrderSummaryCampaignTitle);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView2, orderDetailNotNull);
            // The discount text has a leading minus and no suffix: 10.5 becomes "-10.5" and 0.0
            // becomes "-0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, orderDetailUiOrderSummaryCampaignDiscountAmountJavaLangStringDash);
            // The hopiParacik row takes hopiParacik != 0.0, and its text is hopiParacik + " TL" in
            // mboundView22.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.mboundView21, orderDetailUiOrderSummaryHopiParacikNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, orderDetailUiOrderSummaryHopiParacikJavaLangStringTL);
            // mboundView23 shows the summary's totalAmount, while tvOrderDetailTotalAmount below
            // shows the model's own orderTotal. The two can differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, orderDetailUiOrderSummaryTotalAmountJavaLangStringTL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, orderDetailOrderAddressAddressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, orderDetailOrderAddressAddresDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBasketAmount, orderDetailUiOrderSummaryBasketAmountJavaLangStringTL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCargoAmount, orderDetailUiOrderSummaryCargoAmountJavaLangStringTL);
            // The name text is customerName + ", ". By Java string concatenation, a null name
            // gives "null, ".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, orderDetailCustomerNameJavaLangStringOne);
            // tvFreeCargo takes the summary's isFreeCargo flag, which is false when the summary is
            // missing.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvFreeCargo, orderDetailUiOrderSummaryFreeCargo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailDeliveryInfo, orderDetailOrderDeliveryInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailOrderAddress, orderDetailOrderAddressAddressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailOrderDate, orderDetailOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailOrderNo, orderDetailOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailTotalAmount, orderDetailOrderTotalJavaLangStringTL);
            // shipmentStatus is passed straight to show for the tracking view.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvOrderTacking, orderDetailShipmentStatus);
        }
        // Runs even when the mask skipped this layout's views, so pending changes inside the
        // includes are still applied.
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
