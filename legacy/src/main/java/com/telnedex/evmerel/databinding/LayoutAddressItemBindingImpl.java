/*
 * Binds one address model to an address list item, filling three text views from its title,
 * description, user name and phone. setAddress, or setVariable with id 3, stores the model, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings later reads and clears the dirty flags
 * under the object's lock and writes the texts only when bit 0x1 or 0x2 is set. The constructor
 * resolves the views into a six-slot array through mapBindings and then calls invalidateAll, so
 * the first bind runs even before any address is set.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutAddressItemBindingImpl extends LayoutAddressItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 and 5 are found by resource id here. mapBindings fills slots 0 to 3 without
        // this table, and the constructor reads every slot by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view6, 4);
        sViewsWithIds.put(R.id.ivBtnAddressEdit, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots because the highest index used is 5. The private
        // constructor casts each slot by position, so these indices and its casts must stay in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The root and view 3 have no public field, so these private references are the only way
        // executeBindings reaches the combined name-and-phone text.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddressDesc.setTag(null);
        this.tvAddressTitle.setTag(null);
        setRootTag(root);
        // This schedules the first bind, so the text views are filled from a null address if no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It lies inside the 0x3 mask tested by
                // executeBindings, so the next pass rewrites all three texts.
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
        // Variable id 3 is the address. Any other id changes nothing and returns false.
        if (3 == variableId) {
            setAddress((com.telnedex.evmerel.model.uimodel.UIAddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.telnedex.evmerel.model.uimodel.UIAddressModel Address) {
        this.mAddress = Address;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags, so a change made during a bind carries over to the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched and there is never a field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, and the rest of the method works
            // on the copy outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.uimodel.UIAddressModel address = mAddress;
        java.lang.String addressPhone = null;
        java.lang.String addressUserName = null;
        java.lang.String addressPhoneAddressStringAddressUserName = null;
        java.lang.String addressDesc = null;
        java.lang.String addressTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (address != null) {
                    // read address.phone
                    addressPhone = address.getPhone();
                    // read address.userName
                    addressUserName = address.getUserName();
                    // read address.desc
                    addressDesc = address.getDesc();
                    // read address.title
                    addressTitle = address.getTitle();
                }


                // read (((address.userName) + (" . ")) + (address.phone))
                addressPhoneAddressStringAddressUserName = ((addressUserName) + (" . ")) + (addressPhone);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressPhoneAddressStringAddressUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDesc, addressDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTitle, addressTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
