/*
 * Fills the user card's three quick-action includes with fixed icons and strings, and keeps those
 * includes in step with this binding. Nothing from outside feeds a value: the resource block runs
 * only when bit 0x8 is set, and only invalidateAll sets that bit. Change callbacks from the three
 * included bindings set bits 0x1 to 0x4, which trigger a rebind but recompute nothing here. After
 * this binding's own work, executeBindings runs each child's pending bindings. setLifecycleOwner
 * and hasPendingBindings both reach all three children.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telnedex.evmerel.R;

public class LayoutUserCardBindingImpl extends LayoutUserCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 8 slots cover the root at 0, the container at 1, the three includes at 2 to 4 and
        // the three text views at 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // All three includes live inside slot 1 and share one layout, so the slot order alone
        // tells them apart.
        sIncludes.setIncludes(1,
                new String[]{"layout_profile_quick_action", "layout_profile_quick_action", "layout_profile_quick_action"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_profile_quick_action, R.layout.layout_profile_quick_action, R.layout.layout_profile_quick_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userImage, 5);
        sViewsWithIds.put(R.id.userMessage, 6);
        sViewsWithIds.put(R.id.userName, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public LayoutUserCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutUserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count for the three children. Slot 3 goes to couponsButton,
        // slot 2 to ordersButton and slot 4 to storesButton, so swapping indices here would swap
        // the buttons.
        super(bindingComponent, root, 3
                , (com.telnedex.evmerel.databinding.LayoutProfileQuickActionBinding) bindings[3]
                , (com.telnedex.evmerel.databinding.LayoutProfileQuickActionBinding) bindings[2]
                , (com.telnedex.evmerel.databinding.LayoutProfileQuickActionBinding) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Each include must be registered as contained before invalidateAll below so that its
        // changes reach onFieldChange.
        setContainedBinding(this.couponsButton);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.ordersButton);
        setContainedBinding(this.storesButton);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, the one that gates the resource block, and invalidates each child.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        ordersButton.invalidateAll();
        couponsButton.invalidateAll();
        storesButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ordersButton.hasPendingBindings()) {
            return true;
        }
        if (couponsButton.hasPendingBindings()) {
            return true;
        }
        if (storesButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ordersButton.setLifecycleOwner(lifecycleOwner);
        couponsButton.setLifecycleOwner(lifecycleOwner);
        storesButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local ids follow the flag mapping: 0 is orders, 1 is stores and 2 is coupons, not the
     * order of the include slots.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrdersButton((com.telnedex.evmerel.databinding.LayoutProfileQuickActionBinding) object, fieldId);
            case 1:
                return onChangeStoresButton((com.telnedex.evmerel.databinding.LayoutProfileQuickActionBinding) object, fieldId);
            case 2:
                return onChangeCouponsButton((com.telnedex.evmerel.databinding.LayoutProfileQuickActionBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only the catch-all fieldId 0 marks this binding dirty; any other id returns false and
     * schedules nothing.
     */
    private boolean onChangeOrdersButton(com.telnedex.evmerel.databinding.LayoutProfileQuickActionBinding OrdersButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStoresButton(com.telnedex.evmerel.databinding.LayoutProfileQuickActionBinding StoresButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponsButton(com.telnedex.evmerel.databinding.LayoutProfileQuickActionBinding CouponsButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are taken and cleared under the lock, so a change that arrives during the pass
     * schedules a new one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate sets 0x8, so drawables and strings are loaded from resources once
        // per invalidate, not on each child change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The drawable and the text are read through the root view's context, so they follow
            // that context's configuration.
            couponsButton.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_coupons));
            couponsButton.setText(getRoot().getResources().getString(R.string.text_profile_coupons));
            ordersButton.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_orders));
            ordersButton.setText(getRoot().getResources().getString(R.string.text_profile_orders));
            storesButton.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_store));
            storesButton.setText(getRoot().getResources().getString(R.string.text_profile_store));
        }
        // Each child's own pending bindings run after the values above have been passed to it.
        executeBindingsOn(ordersButton);
        executeBindingsOn(couponsButton);
        executeBindingsOn(storesButton);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ordersButton
        flag 1 (0x2L): storesButton
        flag 2 (0x4L): couponsButton
        flag 3 (0x8L): null
    flag mapping end*/
}
