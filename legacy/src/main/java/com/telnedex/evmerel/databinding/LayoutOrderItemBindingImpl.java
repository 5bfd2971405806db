/*
 * Turns a UserOrder into the contents of one order row: total text, creation and status dates,
 * status icon and text, up to three item thumbnails and a "+N" counter. Setting the order stores
 * it, sets dirty bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings
 * later takes and clears the bits under the lock and, if either is set, reads the order once and
 * pushes every derived value into the views. mDirtyFlags is the state shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, which is why each of them touches it
 * inside synchronized.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutOrderItemBindingImpl extends LayoutOrderItemBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; slots 10 to 13 are filled this way, while slots 1 to 9 are found through the
     * tags on bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButton2, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.tvTitleDateOfOrder, 12);
        sViewsWithIds.put(R.id.tvTitleTotalOfOrder, 13);
    }
    /**
     * The ConstraintLayout root, slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns an array of 14 views indexed by slot, which
     * the private constructor unpacks.
     */
    public LayoutOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, so no observable fields are registered. Mind the slot
     * order: ivOrderList2 comes from slot 3 and ivOrderList3 from slot 2.
     */
    private LayoutOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings read to locate the bound views; the id-only views in
        // slots 10 to 13 are found by id and are not touched.
        this.ivOrderList1.setTag(null);
        this.ivOrderList2.setTag(null);
        this.ivOrderList3.setTag(null);
        this.ivProductListStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView14.setTag(null);
        this.textView2.setTag(null);
        this.textView5.setTag(null);
        this.tvOrderListCount.setTag(null);
        this.tvProductListStatus.setTag(null);
        // Tags the root with this binding so a later bind call on the same root can find it.
        setRootTag(root);
        // Forces the first executeBindings to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x4 alone is enough because executeBindings treats it
                // like an order change. This also replaces the all-ones starting value during
                // construction.
                mDirtyFlags = 0x4L;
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
     * Routes a variable id to its typed setter: 40 and 122 are handled, and any other id returns
     * false so the caller knows this layout has no such variable. A value of the wrong type fails
     * at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setIsEvmerelNow((Boolean) variable);
        }
        else if (122 == variableId) {
            setUserOrder((com.telnedex.evmerel.model.UserOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEvmerelNow(@Nullable Boolean IsEvmerelNow) {
        this.mIsEvmerelNow = IsEvmerelNow;
    }
    /**
     * Bit 0x2 must be set before requestRebind, because the scheduled executeBindings updates the
     * views only when 0x2 or 0x4 is present. notifyPropertyChanged tells observers of this binding
     * that the order changed.
     */
    @Override
    public void setUserOrder(@Nullable com.telnedex.evmerel.model.UserOrder UserOrder) {
        this.mUserOrder = UserOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    /**
     * Always false, since the local field count is 0 and nothing is registered for change
     * callbacks.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the pass that requestRebind schedules. It copies and zeroes mDirtyFlags under the
     * lock, so a setUserOrder that arrives during the update sets a fresh bit and triggers another
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.telnedex.evmerel.model.Items> userOrderOrderItems = null;
        boolean userOrderPriorityStatusDateStrJavaLangObjectNull = false;
        com.telnedex.evmerel.model.Items userOrderOrderItemsGet0 = null;
        com.telnedex.evmerel.model.Items userOrderOrderItemsGet1 = null;
        com.telnedex.evmerel.model.Items userOrderOrderItemsGet2 = null;
        java.lang.Double userOrderTotalAmount = null;
        int userOrderOrderItemsSizeMinus2;
        int userOrderOrderItemsSize = 0;
        boolean userOrderOrderItemsSizeGreater3 = false;
        boolean userOrderOrderItemsSizeEquals3 = false;
        boolean userOrderOrderItemsGet1JavaLangObjectNull = false;
        java.lang.String userOrderTotalAmountJavaLangStringTL = null;
        java.lang.String userOrderPriorityStatusDateStr = null;
        java.lang.String userOrderOrderItemsGet0ImageUrl = null;
        java.lang.String userOrderOrderItemsGet1ImageUrl = null;
        java.lang.String userOrderOrderItemsGet2ImageUrl = null;
        java.lang.String userOrderCreateTimeStr = null;
        java.lang.String stringUserOrderOrderItemsSizeMinus2 = null;
        int userOrderOrderItemsSizeGreater3ViewVISIBLEViewGONE = 0;
        int userOrderOrderItemsSizeEquals3ViewVISIBLEViewGONE = 0;
        java.lang.String userOrderPriorityStatusCode = null;
        java.lang.String userOrderPriorityStatusCodeText = null;
        // Reads mUserOrder once so that every derived value comes from the same order.
        com.telnedex.evmerel.model.UserOrder userOrder = mUserOrder;

        // The 0x6 mask covers an order change (0x2) and invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null order every getter result stays null and the item count stays 0. The
                // total then reads "null TL" and the counter "+-2", with the counter hidden. With
                // an order whose total is 149.9 the total reads "149.9 TL".
                if (userOrder != null) {
                    // read userOrder.orderItems
                    userOrderOrderItems = userOrder.getOrderItems();
                    // read userOrder.priorityStatusCodeText
                    userOrderPriorityStatusCodeText = userOrder.getPriorityStatusCodeText();
                    // read userOrder.priorityStatusDateStr
                    userOrderPriorityStatusDateStr = userOrder.getPriorityStatusDateStr();
                    // read userOrder.createTimeStr
                    userOrderCreateTimeStr = userOrder.getCreateTimeStr();
                    // read userOrder.priorityStatusCode
                    userOrderPriorityStatusCode = userOrder.getPriorityStatusCode();
                    // read userOrder.totalAmount
                    userOrderTotalAmount = userOrder.getTotalAmount();
                }

                // getFromList returns null for an index past the end, so lists shorter than three
                // leave the missing items null instead of throwing; with two items, get(2) is null
                // while get(0) and get(1) are set.
                if (userOrderOrderItems != null) {
                    // read userOrder.orderItems.get(2)
                    userOrderOrderItemsGet2 = androidx.databinding.ViewDataBinding.getFromList(userOrderOrderItems, 2);
                    // read userOrder.orderItems.size
                    userOrderOrderItemsSize = userOrderOrderItems.size();
                    // read userOrder.orderItems.get(1)
                    userOrderOrderItemsGet1 = androidx.databinding.ViewDataBinding.getFromList(userOrderOrderItems, 1);
                    // read userOrder.orderItems.get(0)
                    userOrderOrderItemsGet0 = androidx.databinding.ViewDataBinding.getFromList(userOrderOrderItems, 0);
                }

                // read userOrder.priorityStatusDateStr != null
                userOrderPriorityStatusDateStrJavaLangObjectNull = (userOrderPriorityStatusDateStr) != (null);
                // read (userOrder.totalAmount) + (" TL")
                userOrderTotalAmountJavaLangStringTL = (userOrderTotalAmount) + (" TL");

                // Only the URL is taken from each present item; a missing item leaves its URL
                // null, and that null is passed on to setCircleImage as is.
                if (userOrderOrderItemsGet2 != null) {
                    // read userOrder.orderItems.get(2).imageUrl
                    userOrderOrderItemsGet2ImageUrl = userOrderOrderItemsGet2.getImageUrl();
                }
                // read (userOrder.orderItems.size) - (2)
                userOrderOrderItemsSizeMinus2 = (userOrderOrderItemsSize) - (2);
                // read userOrder.orderItems.size > 3
                userOrderOrderItemsSizeGreater3 = (userOrderOrderItemsSize) > (3);
                // read userOrder.orderItems.get(1) != null
                userOrderOrderItemsGet1JavaLangObjectNull = (userOrderOrderItemsGet1) != (null);
                // read userOrder.orderItems.size == 3
                userOrderOrderItemsSizeEquals3 = (userOrderOrderItemsSize) == (3);
                // Records in the local copy of the flags which branch of size > 3 was taken;
                // mDirtyFlags itself is not changed.
                if((dirtyFlags & 0x6L) != 0) {
                    if(userOrderOrderItemsSizeGreater3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Same for size == 3, with 0x10 for true and 0x8 for false.
                if((dirtyFlags & 0x6L) != 0) {
                    if(userOrderOrderItemsSizeEquals3) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if (userOrderOrderItemsGet1 != null) {
                    // read userOrder.orderItems.get(1).imageUrl
                    userOrderOrderItemsGet1ImageUrl = userOrderOrderItemsGet1.getImageUrl();
                }

                if (userOrderOrderItemsGet0 != null) {
                    // read userOrder.orderItems.get(0).imageUrl
                    userOrderOrderItemsGet0ImageUrl = userOrderOrderItemsGet0.getImageUrl();
                }
                // read ("+") + (userOrder.orderItems.size - 2)
                stringUserOrderOrderItemsSizeMinus2 = ("+") + (userOrderOrderItemsSizeMinus2);
            // read userOrder.orderItems.size > 3 ? View.VISIBLE : View.GONE
            userOrderOrderItemsSizeGreater3ViewVISIBLEViewGONE = ((userOrderOrderItemsSizeGreater3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read userOrder.orderItems.size == 3 ? View.VISIBLE : View.GONE
            userOrderOrderItemsSizeEquals3ViewVISIBLEViewGONE = ((userOrderOrderItemsSizeEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Traced by item count: with 5 items the counter is visible as "+3", ivOrderList2 is gone
        // because the size is not 3, and ivOrderList3 shows item 1. With 3 items the counter is
        // gone and ivOrderList2 shows item 2. With 2 items only ivOrderList1 and ivOrderList3
        // remain.
        if ((dirtyFlags & 0x6L) != 0) {

            com.telnedex.evmerel.now.ui.BindingAdapterKt.setCircleImage(this.ivOrderList1, userOrderOrderItemsGet0ImageUrl);
            // ivOrderList2 gets the third item (index 2), while ivOrderList3 below gets the second
            // (index 1).
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setCircleImage(this.ivOrderList2, userOrderOrderItemsGet2ImageUrl);
            this.ivOrderList2.setVisibility(userOrderOrderItemsSizeEquals3ViewVISIBLEViewGONE);
            // Whether ivOrderList3 is shown depends on whether a second item exists, not on the
            // list size.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.ivOrderList3, userOrderOrderItemsGet1JavaLangObjectNull);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setCircleImage(this.ivOrderList3, userOrderOrderItemsGet1ImageUrl);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setOrderStatusIcon(this.ivProductListStatus, userOrderPriorityStatusCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, userOrderTotalAmountJavaLangStringTL);
            // The status date view is passed true only when priorityStatusDateStr is non-null, and
            // its text is then set to the same value.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.textView2, userOrderPriorityStatusDateStrJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, userOrderPriorityStatusDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, userOrderCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderListCount, stringUserOrderOrderItemsSizeMinus2);
            this.tvOrderListCount.setVisibility(userOrderOrderItemsSizeGreater3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductListStatus, userOrderPriorityStatusCodeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
