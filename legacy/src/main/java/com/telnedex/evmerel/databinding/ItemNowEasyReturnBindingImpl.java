/*
 * Implements the easy-return row binding by tracking changed inputs in a bit set and copying
 * OrderItem values into the row's views when a rebind runs. The constructor locates all thirteen
 * views, clears their binding tags and marks everything dirty. setOrderItem marks the item bit and
 * schedules a rebind. executeBindings later takes and clears the flags under the instance lock,
 * reads the item's properties once and hands them to view setters and adapter functions. Bit 0x1
 * stands for a new item and bit 0x2 for a full invalidation.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.OrderItem;

public class ItemNowEasyReturnBindingImpl extends ItemNowEasyReturnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag and are mapped to slots 10 to 12
        // of the bindings array, after the tagged slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNowQuantity, 10);
        sViewsWithIds.put(R.id.fl_now_return_reason, 11);
        sViewsWithIds.put(R.id.sp_now_return_reason, 12);
    }

    public ItemNowEasyReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNowEasyReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to find views during mapBindings are cleared once the views are captured,
        // so the views keep no binding tag.
        this.cbNowToBeReturned.setTag(null);
        this.ivNowProductImage.setTag(null);
        this.llNowOrderItem.setTag(null);
        this.tvNowColor.setTag(null);
        this.tvNowPrice.setTag(null);
        this.tvNowProductName.setTag(null);
        this.tvNowReturnErr.setTag(null);
        this.tvNowSize.setTag(null);
        this.tvNowStatus.setTag(null);
        this.tvNowStrikethroughPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. The value 0x2 alone still passes
                // the 0x3 mask in executeBindings, so every view is rebound, even before any item
                // is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits left by setOrderItem before the
            // scheduled rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 83, so callers can tell that the variable was not
        // taken.
        boolean variableSet = true;
        // 83 is the generated id of the "orderItem" variable
        if (83 == variableId) {
            setOrderItem((OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderItem(@Nullable OrderItem OrderItem) {
        // The field is written outside the lock and only the dirty bit is guarded; executeBindings
        // reads mOrderItem after it takes the flags.
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setOrderItem that arrives
            // during binding sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.OrderItem orderItem = mOrderItem;
        java.lang.String orderItemStorePriceIsReturnableItemImageUrl = null;
        java.lang.String orderItemDisplayName = null;
        int orderItemIsReturnableViewGONEViewVISIBLE = 0;
        java.lang.Double orderItemStorePrice = null;
        java.lang.String orderItemColor = null;
        java.lang.String orderItemSize = null;
        java.lang.Boolean orderItemIsReturnable = null;
        boolean orderItemIsReturnableUnboxed = false;
        double orderItemStorePriceJavaLangDoubleUnboxed = 0.0;
        boolean javaLangObjectNullOrderItem = false;

        // Either bit passes the 0x3 mask. For example, flags of 0x1 give 0x1 & 0x3 = 1, so the
        // item is read; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read orderItem
                    javaLangObjectNullOrderItem = (orderItem) != (null);
                // A null item leaves every property null. safeUnbox below then turns the null
                // price into 0.0 and the null returnable flag into false.
                if (javaLangObjectNullOrderItem) {
                    // read orderItem.displayName
                    orderItemDisplayName = orderItem.getDisplayName();
                    // read orderItem.storePrice
                    orderItemStorePrice = orderItem.getStorePrice();
                    // read orderItem.color
                    orderItemColor = orderItem.getColor();
                    // read orderItem.size
                    orderItemSize = orderItem.getSize();
                    // read orderItem.isReturnable
                    orderItemIsReturnable = orderItem.isReturnable();
                    // read orderItem.imageUrl
                    orderItemStorePriceIsReturnableItemImageUrl = orderItem.getImageUrl();
                }
            // read orderItem.storePrice.doubleValue()
            orderItemStorePriceJavaLangDoubleUnboxed = ViewDataBinding.safeUnbox(orderItemStorePrice);
            // read orderItem.isReturnable.booleanValue()
            orderItemIsReturnableUnboxed = ViewDataBinding.safeUnbox(orderItemIsReturnable);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderItemIsReturnableUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read orderItem.isReturnable ? View.GONE : View.VISIBLE
                orderItemIsReturnableViewGONEViewVISIBLE = ((orderItemIsReturnableUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The checkbox and status adapters receive the whole item, which may be null, while
            // the other views get single properties.
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setReturnCheckboxVisibility(this.cbNowToBeReturned, orderItem);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.ivNowProductImage, orderItemStorePriceIsReturnableItemImageUrl);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setItemColor(this.tvNowColor, orderItemColor);
            // The same unboxed price goes to both the price view and the strikethrough price view.
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setStorePrice(this.tvNowPrice, orderItemStorePriceJavaLangDoubleUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNowProductName, orderItemDisplayName);
            this.tvNowReturnErr.setVisibility(orderItemIsReturnableViewGONEViewVISIBLE);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setCustomItemSizeText(this.tvNowSize, orderItemSize);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setStatusTextAndVisibility(this.tvNowStatus, orderItem);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setStorePrice(this.tvNowStrikethroughPrice, orderItemStorePriceJavaLangDoubleUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
