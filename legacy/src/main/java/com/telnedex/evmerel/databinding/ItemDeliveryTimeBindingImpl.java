/*
 * Concrete binding for the delivery time item layout: it finds the views by id, keeps the root as
 * layoutMain and stores a DeliveryTime item. setItem only keeps the value for getItem. It sets no
 * dirty bit and requests no rebind, and executeBindings writes nothing to any view, only clearing
 * the pending flag. The item's data therefore never reaches the views through this class.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.deliveryTimeResponse.DeliveryTime;

@SuppressWarnings("unchecked")
public class ItemDeliveryTimeBindingImpl extends ItemDeliveryTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is found by id at slots 1 to 7. Slot 0 is the root, which the
        // superclass stores as layoutMain.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_delivery_time_title, 1);
        sViewsWithIds.put(R.id.tv_delivery_price, 2);
        sViewsWithIds.put(R.id.tv_delivey_time_info, 3);
        sViewsWithIds.put(R.id.layout_selection, 4);
        sViewsWithIds.put(R.id.layout_unselected, 5);
        sViewsWithIds.put(R.id.layout_selected, 6);
        sViewsWithIds.put(R.id.rv_delivery_time_options, 7);
    }
    private long mDirtyFlags = -1L;

    public ItemDeliveryTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses. It keeps hasPendingBindings true until
                // executeBindings runs.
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
        // 70 is the variable id for item. Any other id returns false without touching state.
        if (70 == variableId) {
            setItem((DeliveryTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DeliveryTime Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
}
