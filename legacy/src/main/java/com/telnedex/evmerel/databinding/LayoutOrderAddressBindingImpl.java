/*
 * Shows an order address model in two text views under a ConstraintLayout root. setAddress (or
 * setVariable with id 3) stores the model, sets a dirty bit and asks for a rebind. executeBindings
 * later takes the bits under the lock, clears them, and writes the title to textView30 and a
 * joined description, name and phone string to textView31. mDirtyFlags is shared by setters and
 * the binding pass, so every access to it is synchronized.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class LayoutOrderAddressBindingImpl extends LayoutOrderAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 of the bindings array are found by view id, while slots 0 to 2 hold the
        // root and the two bound text views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView27, 3);
        sViewsWithIds.put(R.id.textView32, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOrderAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length: the root plus four text views, indexed as in
        // sViewsWithIds and the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutOrderAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false; the casts hand bindings 3, 1, 2 and 4 to the four text view parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it lies inside the 0x3 mask that
                // executeBindings tests, so it alone rewrites both texts even if no address is
                // ever set.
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
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 3: address variable
        if (3 == variableId) {
            setAddress((com.telnedex.evmerel.model.uimodel.order.UIOrderAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.telnedex.evmerel.model.uimodel.order.UIOrderAddress Address) {
        this.mAddress = Address;
        synchronized(this) {
            // OR keeps bits already pending, so an earlier invalidation is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.uimodel.order.UIOrderAddress address = mAddress;
        java.lang.String addressTitle = null;
        java.lang.String addresDescaddressTitleuserNamePhone = null;

        // Java string joining turns null parts into the text null: with a null address, textView31
        // gets "null\nnull, null" and textView30 a null title; with description A, name B and
        // phone C it gets "A\nB, C".
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String addresDesc = null;
                java.lang.String phone = null;
                java.lang.String userName = null;

                if (address != null) {
                    // read address.addresDesc
                    addresDesc = address.getAddresDesc();
                    // read address.phone
                    phone = address.getPhone();
                    // read address.addressTitle
                    addressTitle = address.getAddressTitle();
                    // read address.userName
                    userName = address.getUserName();
                }


                // read address.addresDesc + '\n'
                addresDescaddressTitleuserNamePhone = (addresDesc) + ('\n');
                // read (address.addresDesc + '\n') + address.userName
                addresDescaddressTitleuserNamePhone = (addresDescaddressTitleuserNamePhone) + (userName);
                // read ((address.addresDesc + '\n') + address.userName) + ','
                addresDescaddressTitleuserNamePhone = (addresDescaddressTitleuserNamePhone) + (',');
                // read (((address.addresDesc + '\n') + address.userName) + ',') + ' '
                addresDescaddressTitleuserNamePhone = (addresDescaddressTitleuserNamePhone) + (' ');
                // read ((((address.addresDesc + '\n') + address.userName) + ',') + ' ') + address.phone
                addresDescaddressTitleuserNamePhone = (addresDescaddressTitleuserNamePhone) + (phone);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, addressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, addresDescaddressTitleuserNamePhone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
