/*
 * Concrete binding for the checkout-success layout. It has no view expressions of its own and
 * mostly coordinates five included section bindings. Static tables tell mapBindings where each
 * view and include lands in a 12-slot array, and the constructor passes those slots to the
 * superclass. A single dirty-flag word records which child reported a change. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the same call on to all five
 * children, while child changes arrive through onFieldChange under local field ids 0 to 4.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telnedex.evmerel.R;

public class ActivityCheckoutSuccessBindingImpl extends ActivityCheckoutSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover the root, the inner container, five includes and five views with ids.
        // All five include tags sit inside slot 1, and their bindings land in slots 2 to 6 in the
        // order listed, so the buttons layout goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_checkout_success_order_info_section", "layout_checkout_success_buttons", "layout_checkout_success_summary_section", "layout_checkout_success_delivery_info_section", "layout_checkout_success_payment_info_section"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.layout_checkout_success_order_info_section,
                R.layout.layout_checkout_success_buttons,
                R.layout.layout_checkout_success_summary_section,
                R.layout.layout_checkout_success_delivery_info_section,
                R.layout.layout_checkout_success_payment_info_section});
        // Maps each view id to its slot, 7 to 11; mapBindings stores each view it finds with one
        // of these ids at that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarCheckoutSuccess, 7);
        sViewsWithIds.put(R.id.relativeLayoutCheckoutSuccessToolbarBackground, 8);
        sViewsWithIds.put(R.id.llSeaSideContainer, 9);
        sViewsWithIds.put(R.id.tvSeaSideNotificationMessage, 10);
        sViewsWithIds.put(R.id.recyclerViewCheckoutSuccessOrderPackage, 11);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Slot 1, the container that holds the five includes; slot 0 above is the scroll view root.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityCheckoutSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one for each included binding. The slots follow the tables
        // above: buttons from 3, delivery from 5, order info from 2, payment from 6, summary from
        // 4, then the id'd views from 7 to 11. A mismatched index would throw ClassCastException
        // or wire the wrong view.
        super(bindingComponent, root, 5
            , (com.telnedex.evmerel.databinding.LayoutCheckoutSuccessButtonsBinding) bindings[3]
            , (com.telnedex.evmerel.databinding.LayoutCheckoutSuccessDeliveryInfoSectionBinding) bindings[5]
            , (com.telnedex.evmerel.databinding.LayoutCheckoutSuccessOrderInfoSectionBinding) bindings[2]
            , (com.telnedex.evmerel.databinding.LayoutCheckoutSuccessPaymentInfoSectionBinding) bindings[6]
            , (com.telnedex.evmerel.databinding.LayoutCheckoutSuccessSummarySectionBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Links each child to this binding as its container; this must come after the super call,
        // which is where these fields get set.
        setContainedBinding(this.layoutCheckoutSuccessButtons);
        setContainedBinding(this.layoutCheckoutSuccessDeliveryInfoSection);
        setContainedBinding(this.layoutCheckoutSuccessOrderInfo);
        setContainedBinding(this.layoutCheckoutSuccessPaymentInfoSection);
        setContainedBinding(this.layoutCheckoutSuccessSummarySection);
        // Clears the tags on the root and the inner container, which marked them for slot lookup
        // during mapping.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag lets this binding be found from the root view; invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing into them, so any child bits set earlier are replaced
     * by a single bit. The word only has to be non-zero for a rebind to be pending. Each child is
     * invalidated too, and then one rebind is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutCheckoutSuccessOrderInfo.invalidateAll();
        layoutCheckoutSuccessButtons.invalidateAll();
        layoutCheckoutSuccessSummarySection.invalidateAll();
        layoutCheckoutSuccessDeliveryInfoSection.invalidateAll();
        layoutCheckoutSuccessPaymentInfoSection.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then asks each child in turn; the first child
     * with pending work ends the scan.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCheckoutSuccessOrderInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutCheckoutSuccessButtons.hasPendingBindings()) {
            return true;
        }
        if (layoutCheckoutSuccessSummarySection.hasPendingBindings()) {
            return true;
        }
        if (layoutCheckoutSuccessDeliveryInfoSection.hasPendingBindings()) {
            return true;
        }
        if (layoutCheckoutSuccessPaymentInfoSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted and sent to the view-model setter. For any other id nothing
     * is stored, and false tells the caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModelCheckoutSuccess((com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, requests no rebind and passes nothing to
     * the children.
     */
    @Override
    public void setViewModelCheckoutSuccess(@Nullable com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessViewModel ViewModelCheckoutSuccess) {
        this.viewModelCheckoutSuccess = ViewModelCheckoutSuccess;
    }

    /**
     * Gives the owner to the superclass first and then to all five children, so each section
     * observes data under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCheckoutSuccessOrderInfo.setLifecycleOwner(lifecycleOwner);
        layoutCheckoutSuccessButtons.setLifecycleOwner(lifecycleOwner);
        layoutCheckoutSuccessSummarySection.setLifecycleOwner(lifecycleOwner);
        layoutCheckoutSuccessDeliveryInfoSection.setLifecycleOwner(lifecycleOwner);
        layoutCheckoutSuccessPaymentInfoSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a child change by local field id: 0 is summary, 1 delivery, 2 payment, 3 buttons and
     * 4 order info. Any other id returns false and leaves the flags untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object _childBinding, int _changeId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLayoutCheckoutSuccessSummarySection((com.telnedex.evmerel.databinding.LayoutCheckoutSuccessSummarySectionBinding) _childBinding, _changeId);
        case 1 :
            return onChangeLayoutCheckoutSuccessDeliveryInfoSection((com.telnedex.evmerel.databinding.LayoutCheckoutSuccessDeliveryInfoSectionBinding) _childBinding, _changeId);
        case 2 :
            return onChangeLayoutCheckoutSuccessPaymentInfoSection((com.telnedex.evmerel.databinding.LayoutCheckoutSuccessPaymentInfoSectionBinding) _childBinding, _changeId);
        case 3 :
            return onChangeLayoutCheckoutSuccessButtons((com.telnedex.evmerel.databinding.LayoutCheckoutSuccessButtonsBinding) _childBinding, _changeId);
        case 4 :
            return onChangeLayoutCheckoutSuccessOrderInfo((com.telnedex.evmerel.databinding.LayoutCheckoutSuccessOrderInfoSectionBinding) _childBinding, _changeId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only for change id 0 and returns true to report that a rebind
     * is needed. For example, delivery reporting 0 turns flags 0x0 into 0x2; any other change id
     * returns false.
     */
    private boolean onChangeLayoutCheckoutSuccessSummarySection(LayoutCheckoutSuccessSummarySectionBinding LayoutCheckoutSuccessSummarySection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCheckoutSuccessDeliveryInfoSection(LayoutCheckoutSuccessDeliveryInfoSectionBinding LayoutCheckoutSuccessDeliveryInfoSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCheckoutSuccessPaymentInfoSection(LayoutCheckoutSuccessPaymentInfoSectionBinding LayoutCheckoutSuccessPaymentInfoSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCheckoutSuccessButtons(LayoutCheckoutSuccessButtonsBinding LayoutCheckoutSuccessButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCheckoutSuccessOrderInfo(LayoutCheckoutSuccessOrderInfoSectionBinding LayoutCheckoutSuccessOrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the children, so a change reported while they bind sets a
     * fresh bit instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings right away, in the same order used by invalidateAll.
        ViewDataBinding.executeBindingsOn(layoutCheckoutSuccessOrderInfo);
        ViewDataBinding.executeBindingsOn(layoutCheckoutSuccessButtons);
        ViewDataBinding.executeBindingsOn(layoutCheckoutSuccessSummarySection);
        ViewDataBinding.executeBindingsOn(layoutCheckoutSuccessDeliveryInfoSection);
        ViewDataBinding.executeBindingsOn(layoutCheckoutSuccessPaymentInfoSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCheckoutSuccessSummarySection
        flag 1 (0x2L): layoutCheckoutSuccessDeliveryInfoSection
        flag 2 (0x4L): layoutCheckoutSuccessPaymentInfoSection
        flag 3 (0x8L): layoutCheckoutSuccessButtons
        flag 4 (0x10L): layoutCheckoutSuccessOrderInfo
    flag mapping end*/
}
