/*
 * Fills one order row from a UserOrder: two date strings, the amount with a " TL" suffix, a status
 * icon and text, up to three item thumbnails and a "+N" counter. Setters and invalidateAll set
 * bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes
 * and clears those bits, reads each order field once, derives visibilities and strings, and writes
 * them to the views. The constructor looks the views up once through mapBindings and hands them to
 * the superclass fields, so each pass works on those stored fields.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.UserOrder;

public class LayoutNowOrderItemBindingImpl extends LayoutNowOrderItemBinding  {

    /**
     * No nested bound layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get slots 10 to 13 of the bindings array. Slots
        // 0 to 9 hold the root and the data-bound views. The constructor casts each slot back to
        // its view type by these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButton2, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.tvTitleDateOfOrder, 12);
        sViewsWithIds.put(R.id.tvTitleTotalOfOrder, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNowOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array: one slot per mapped view, indices 0 through 13.
        // It has to stay one above the highest slot index used in the map and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutNowOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields; since there are none, onFieldChange
        // always returns false. Each cast must match the real view type in that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            );
        // Clears the tag each data-bound view carried so mapBindings could find it, now that the
        // views are held in fields.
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
        // setRootTag links the root view to this binding; invalidateAll then queues the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, the bit not tied to a variable. Because executeBindings
     * tests the mask 0x6, this single bit is enough to refresh every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so the answer
        // reflects their last completed update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 40 is the id of isEvmerelNow and 122 the id of userOrder. Any other id returns false, so
        // the caller can offer it to another binding.
        boolean variableSet = true;
        // isEvmerelNow
        if (40 == variableId) {
            setIsEvmerelNow((Boolean) variable);
        }
        // userOrder
        else if (122 == variableId) {
            setUserOrder((UserOrder) variable);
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
     * Stores the order, sets bit 0x2, notifies listeners of property 122 and requests a rebind.
     * Views change only when executeBindings runs, so several calls before that end up in a single
     * pass.
     */
    @Override
    public void setUserOrder(@Nullable UserOrder UserOrder) {
        this.mUserOrder = UserOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setter running during this
        // pass sets a fresh bit, which leads to another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // UserOrder.orderItems
        java.util.ArrayList<com.telnedex.evmerel.model.Items> userOrderOrderItems = null;
        // UserOrder.totalAmount
        java.lang.Double userOrderTotalAmount = null;
        // UserOrder
        com.telnedex.evmerel.model.UserOrder userOrder = mUserOrder;
        // UserOrder.priorityStatusCodeText
        java.lang.String userOrderPriorityStatusCodeText = null;
        // orderItems.size() > 3 ? View.VISIBLE : View.GONE
        int orderItemsSize3ViewVISIBLEViewGONE = 0;
        // UserOrder.priorityStatusDateStr
        java.lang.String userOrderPriorityStatusDateStr = null;
        // orderItems.size()
        int orderItemsSize = 0;
        // UserOrder.createTimeStr
        java.lang.String userOrderCreateTimeStr = null;
        // UserOrder.priorityStatusCode
        java.lang.String userOrderPriorityStatusCode = null;
        // orderItems.size() > 3
        boolean orderItemsSize3 = false;
        // orderItems.size() >= 2
        boolean orderItemsSizeInt2 = false;
        // orderItems.get(0)
        com.telnedex.evmerel.model.Items orderItems0 = null;
        // orderItems.get(1)
        com.telnedex.evmerel.model.Items orderItems1 = null;
        // Not(TextUtils.isEmpty(UserOrder.priorityStatusDateStr))
        boolean textUtilsIsEmptyUserOrderPriorityStatusDateStrNot = false;
        // orderItems.size() - 2
        int orderItemsSize2 = 0;
        // orderItems.get(2)
        com.telnedex.evmerel.model.Items orderItems2 = null;
        // orderItems.get(0).imageUrl
        java.lang.String orderItems0ImageUrl = null;
        // '+' + (orderItems.size() - 2)
        java.lang.String stringOrderItemsSize2 = null;
        // orderItems.get(1).imageUrl
        java.lang.String orderItems1ImageUrl = null;
        // orderItems.get(2).imageUrl
        java.lang.String orderItems2ImageUrl = null;
        // UserOrder.totalAmount + " TL"
        java.lang.String userOrderTotalAmountJavaLangStringIntegerToString = null;
        // TextUtils.isEmpty(UserOrder.priorityStatusDateStr)
        boolean textUtilsIsEmptyUserOrderPriorityStatusDateStr = false;

        // Bit 0x2 (new order) or bit 0x4 (full invalidate) rebuilds every value. If only bit 0x1
        // is set, nothing here is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null order leaves every string and item null and the size at 0. That gives a
                // count text of "+-2", both size tests false and null image addresses.
                if (userOrder != null) {
                    // read UserOrder.orderItems
                    userOrderOrderItems = userOrder.getOrderItems();
                    // read UserOrder.priorityStatusCodeText
                    userOrderPriorityStatusCodeText = userOrder.getPriorityStatusCodeText();
                    // read UserOrder.priorityStatusDateStr
                    userOrderPriorityStatusDateStr = userOrder.getPriorityStatusDateStr();
                    // read UserOrder.createTimeStr
                    userOrderCreateTimeStr = userOrder.getCreateTimeStr();
                    // read UserOrder.priorityStatusCode
                    userOrderPriorityStatusCode = userOrder.getPriorityStatusCode();
                    // read UserOrder.totalAmount
                    userOrderTotalAmount = userOrder.getTotalAmount();
                }

                // getFromList returns null for an index past the end of the list. A one-item list
                // therefore yields item 0 and two nulls without an exception.
                if (userOrderOrderItems != null) {
                    // read orderItems.size()
                    orderItemsSize = userOrderOrderItems.size();
                    // read orderItems.get(0)
                    orderItems0 = androidx.databinding.ViewDataBinding.<com.telnedex.evmerel.model.Items>getFromList(userOrderOrderItems, 0);
                    // read orderItems.get(2)
                    orderItems2 = androidx.databinding.ViewDataBinding.<com.telnedex.evmerel.model.Items>getFromList(userOrderOrderItems, 2);
                    // read orderItems.get(1)
                    orderItems1 = androidx.databinding.ViewDataBinding.<com.telnedex.evmerel.model.Items>getFromList(userOrderOrderItems, 1);
                }

                // read TextUtils.isEmpty(UserOrder.priorityStatusDateStr)
                textUtilsIsEmptyUserOrderPriorityStatusDateStr = android.text.TextUtils.isEmpty(userOrderPriorityStatusDateStr);
                // read UserOrder.totalAmount + " TL"
                userOrderTotalAmountJavaLangStringIntegerToString = (userOrderTotalAmount) + (" TL");
                if(orderItems2 != null) {
                    // read orderItems.get(2).imageUrl
                    orderItems2ImageUrl = orderItems2.getImageUrl();
                }
                // read orderItems.size() - 2
                orderItemsSize2 = (orderItemsSize) - (2);
                // read orderItems.size() > 3
                orderItemsSize3 = (orderItemsSize) > (3);
                // read orderItems.size() >= 2
                orderItemsSizeInt2 = (orderItemsSize) >= (2);
                // read !TextUtils.isEmpty(UserOrder.priorityStatusDateStr)
                textUtilsIsEmptyUserOrderPriorityStatusDateStrNot = !textUtilsIsEmptyUserOrderPriorityStatusDateStr;
            // Records the outcome of the size > 3 test: bit 0x10 when true, 0x8 when false.
            if((dirtyFlags & 0x6L) != 0) {
                if(orderItemsSize3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Item 1's image goes to ivOrderList3 and item 2's image to ivOrderList2 below, so
                // the field numbers do not follow list order.
                if(orderItems1 != null) {
                    // read orderItems.get(1).imageUrl
                    orderItems1ImageUrl = orderItems1.getImageUrl();
                }
                if(orderItems0 != null) {
                    // read orderItems.get(0).imageUrl
                    orderItems0ImageUrl = orderItems0.getImageUrl();
                }
                // read orderItemsSize3 ? View.VISIBLE : View.GONE
                orderItemsSize3ViewVISIBLEViewGONE = ((orderItemsSize3) ? (View.VISIBLE) : (View.GONE));
                // read '+' + (orderItems.size() - 2)
                stringOrderItemsSize2 = ("+") + (orderItemsSize2);
        }

        // Uses the same mask as the computation block, so views are written only in a pass that
        // recomputed their values.
        if ((dirtyFlags & 0x6L) != 0) {
                com.telnedex.evmerel.now.ui.BindingAdapterKt.setCircleImage(this.ivOrderList1, orderItems0ImageUrl);
                // With five items the size is 5, so size > 3 and size >= 2 are both true.
                // ivOrderList2 and ivOrderList3 are both passed true, and tvOrderListCount gets
                // "+3" and VISIBLE. With three items, ivOrderList2 is passed false and
                // ivOrderList3 true, and "+1" is set but the counter is GONE.
                com.telnedex.evmerel.now.ui.BindingAdapterKt.setCircleImage(this.ivOrderList2, orderItems2ImageUrl);
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.ivOrderList2, orderItemsSize3);
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.ivOrderList3, orderItemsSizeInt2);
                com.telnedex.evmerel.now.ui.BindingAdapterKt.setCircleImage(this.ivOrderList3, orderItems1ImageUrl);
                com.telnedex.evmerel.now.ui.BindingAdapterKt.setNowOrderStatusIcon(this.ivProductListStatus, userOrderPriorityStatusCode);
                // The text is Java string concatenation of the Double and " TL"; for example, 12.5
                // becomes "12.5 TL".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, userOrderTotalAmountJavaLangStringIntegerToString);
                // textView2 is first passed whether the priority date string is non-empty, then
                // given the string itself; a null or empty date passes false.
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.textView2, textUtilsIsEmptyUserOrderPriorityStatusDateStrNot);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, userOrderPriorityStatusDateStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, userOrderCreateTimeStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderListCount, stringOrderItemsSize2);
                // Visibility comes only from size > 3, so a hidden counter still holds its text,
                // such as "+0" for two items.
                this.tvOrderListCount.setVisibility(orderItemsSize3ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductListStatus, userOrderPriorityStatusCodeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEvmerelNow
        flag 1 (0x2L): userOrder
        flag 2 (0x4L): null
        flag 3 (0x8L): orderItems.size() > 3 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): orderItems.size() > 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
