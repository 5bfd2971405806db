/*
 * Binds one basket row's views to a BasketProductItem. Construction maps the inflated views into
 * an array by slot index, passes most of them to the parent's constructor and keeps the root and
 * color text itself. setData stores the item and raises a dirty bit. The framework later calls
 * executeBindings, which reads the picture URL, display name and color from the item and writes
 * them to the image and two text views. mDirtyFlags, guarded by the object's lock, records which
 * inputs changed since the last pass.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemNowBasketBindingImpl extends ItemNowBasketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the seven views without data slots 4 to 10 in the array that mapBindings fills;
        // slot 0 is the root and slots 1 to 3 are the views that receive data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icDelete, 4);
        sViewsWithIds.put(R.id.colorTitle, 5);
        sViewsWithIds.put(R.id.sizeTitle, 6);
        sViewsWithIds.put(R.id.sizeRecyclerView, 7);
        sViewsWithIds.put(R.id.spinnerQuantity, 8);
        sViewsWithIds.put(R.id.strikeThroughPrice, 9);
        sViewsWithIds.put(R.id.price, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView colorText;

    public ItemNowBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 11 entries, one per slot index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemNowBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type at that parameter position, so a mismatched index
        // would throw ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags of the bound views drops the markers used to find them during mapping.
        this.imageView.setTag(null);
        this.itemName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.colorText = (android.widget.TextView) bindings[3];
        this.colorText.setTag(null);
        setRootTag(root);
        // Invalidating last means the first pass writes every view even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and the 0x3 mask in executeBindings treats it like a data
                // change, so the views are written even while mData is still null.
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
        // id of the data variable
        if (19 == variableId) {
            setData((com.telnedex.evmerel.model.BasketProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.telnedex.evmerel.model.BasketProductItem Data) {
        // The item is assigned outside the lock; only the flag update is synchronized.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; OR keeps any bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setData arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCartItemPictureUrl = null;
        java.lang.String dataDisplayName = null;
        java.lang.String dataColor = null;
        com.telnedex.evmerel.model.BasketProductItem data = mData;

        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the three
        // getters run; with a null item all three values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.cartItemPictureUrl
                    dataCartItemPictureUrl = data.getCartItemPictureUrl();
                    // read data.displayName
                    dataDisplayName = data.getDisplayName();
                    // read data.color
                    dataColor = data.getColor();
                }
        }
        // Same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telnedex.evmerel.utils.ext.ImageViewExtKt.loadUrl(this.imageView, dataCartItemPictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, dataDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, dataColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
