/*
 * Builds the checkout success binding from an inflated view tree and drives rebinding for its two
 * included layouts. The static tables give mapBindings a 48-slot plan: slot 0 is the root
 * ScrollView, slot 1 the container for both includes, slots 2 and 3 the includes themselves, and
 * slots 4 to 47 the views with ids. The private constructor casts each slot into a base field. The
 * layout has no variables, so the dirty flags track only full invalidation and changes reported by
 * the payment summary include. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both includes.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEvmerelNewCheckoutSuccessBindingImpl extends ActivityEvmerelNewCheckoutSuccessBinding {

    /**
     * Sized for 48 slots, matching the count passed to mapBindings. setIncludes states that the
     * view in slot 1 contains layout_payment_info, bound into slot 2, and
     * layout_checkout_bottom_info, bound into slot 3, paired by array position.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(1, 
            new String[] {"layout_payment_info", "layout_checkout_bottom_info"},
            new int[] {2, 3},
            new int[] {com.telnedex.evmerel.R.layout.layout_payment_info,
                com.telnedex.evmerel.R.layout.layout_checkout_bottom_info});
        // Maps each view id to one slot from 4 to 47. For example, R.id.actionHome lands in slot
        // 19, which the constructor casts to AppTextView and passes as actionHome.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imageView, 4);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.title, 5);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ll_order_no, 6);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.orderNoTitle, 7);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.textOrderNo, 8);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ll_progress, 9);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.space_start, 10);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.space_start_padded, 11);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.space_end, 12);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.space_end_padded, 13);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.text_status_1, 14);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.text_status_2, 15);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.text_status_3, 16);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.text_status_4, 17);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvMailSent, 18);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.actionHome, 19);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.actionOrderDetail, 20);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tv_title_urunlerim, 21);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ll_product_list, 22);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tv_title_address, 23);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.iv_pin, 24);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tv_addr_title, 25);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tv_addr_1, 26);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tv_addr_2, 27);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvTitleOrderSummary, 28);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvCartAmount, 29);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.giftWrapParent, 30);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvGiftWrapFee, 31);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvCargoFeeStrikeThrough, 32);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvCargoFeeActual, 33);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.discountParent, 34);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvCampaignName, 35);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvCampaignDiscountAmount, 36);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.hopiParent, 37);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvHopiTitle, 38);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvHopiAmount, 39);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.payAtDoorParent, 40);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvPayAtDoorAmount, 41);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvTotalAmount, 42);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llEarlierProductAndFavorite, 43);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tlEarlierProductAndFavorite, 44);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvEarlierProductAndFavorite, 45);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.vpEarlierProductAndFavorite, 46);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rvEarlierProductAndFavorite, 47);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Holds slot 3, the bottom info include. Unlike paymentSummaryLayout it has no public field,
     * so only this class forwards invalidation, pending checks and the lifecycle owner to it.
     */
    @Nullable
    private final com.telnedex.evmerel.databinding.LayoutCheckoutBottomInfoBinding mboundView1;

    public ActivityEvmerelNewCheckoutSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using the two tables and returns the 48-entry array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityEvmerelNewCheckoutSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, which onFieldChange maps to
        // the payment summary include.
        super(bindingComponent, root, 1
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[19]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[9]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (com.telnedex.evmerel.databinding.LayoutPaymentInfoBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.legacy.widget.Space) bindings[12]
            , (androidx.legacy.widget.Space) bindings[13]
            , (androidx.legacy.widget.Space) bindings[10]
            , (androidx.legacy.widget.Space) bindings[11]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[8]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[14]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[15]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[16]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[44]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[26]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[27]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[25]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[36]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[35]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[33]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[32]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[31]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[39]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[41]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[23]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[28]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[21]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[42]
            , (androidx.viewpager2.widget.ViewPager2) bindings[46]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout left on the root for mapping; parentView gets the same
        // treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telnedex.evmerel.databinding.LayoutCheckoutBottomInfoBinding) bindings[3];
        // Registers the include as contained by this binding, so its rebind requests are routed
        // through this one. paymentSummaryLayout is registered the same way below.
        setContainedBinding(this.mboundView1);
        this.parentView.setTag(null);
        setContainedBinding(this.paymentSummaryLayout);
        // Stores this binding on root so later lookups of that view return this object instead of
        // mapping the tree again.
        setRootTag(root);
        // Must come after both includes are assigned, because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-invalidation bit. This drops a pending flag 0, which
                // does no harm because executeBindings does the same work whichever bits are set.
                mDirtyFlags = 0x2L;
        }
        // Runs after the synchronized block, so this binding's lock is not held while the includes
        // invalidate.
        paymentSummaryLayout.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each include, so work pending only
            // inside an include still makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentSummaryLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id, known or not, returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base records the owner for this binding, then each include receives the same owner
        // so all three observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        paymentSummaryLayout.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the single local field reserved in the constructor. Any other id falls
            // through to false, meaning no rebind.
            case 0 :
                return onChangePaymentSummaryLayout((com.telnedex.evmerel.databinding.LayoutPaymentInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentSummaryLayout(com.telnedex.evmerel.databinding.LayoutPaymentInfoBinding PaymentSummaryLayout, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            // Flag 0x1 marks the include as changed, and returning true asks the base to schedule
            // a rebind. Other field ids return false and leave the flags untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported while they execute
            // sets a fresh bit instead of being wiped by this reset.
            mDirtyFlags = 0;
        }
        // No flag is inspected here. Whatever was dirty, both includes are asked to run their
        // pending bindings.
        executeBindingsOn(paymentSummaryLayout);
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * construction ends. Bit 0 belongs to the payment summary include and bit 1 is the
     * full-invalidation bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentSummaryLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
