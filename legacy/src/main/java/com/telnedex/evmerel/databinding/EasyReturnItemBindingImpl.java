/*
 * Fills a return-item row from a ReturnItem. setItem stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2; both then call requestRebind, which schedules executeBindings. That
 * pass reads the product title, return reason, size and color and writes them into four text
 * views. The dirty mask is a long shared under the object's lock. executeBindings clears the mask
 * before it reads mItem, so a change made during a pass sets a fresh bit and gets another pass.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ReturnItem;

public class EasyReturnItemBindingImpl extends EasyReturnItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found by id to its slot in the bindings array: the image and the two
        // price views go to slots 5 to 7, and the other slots are filled without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProduct, 5);
        sViewsWithIds.put(R.id.txtStorePrice, 6);
        sViewsWithIds.put(R.id.txtSalePrice, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EasyReturnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 8 slots, 0 to 7, one per mapped view, and hands the filled array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EasyReturnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the four bound text views, the slots that
        // sViewsWithIds does not list; the id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        this.txtColor.setTag(null);
        this.txtReason.setTag(null);
        this.txtSize.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; 0x2 alone is enough because
                // executeBindings tests 0x3 and rereads every value either way.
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
        // 70 is the variable id this binding applies to the item; any other id returns false and
        // stores nothing.
        if (70 == variableId) {
            setItem((ReturnItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ReturnItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost between executeBindings' read of the
            // mask and its clear.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable item property before the view update is scheduled.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside ReturnItem are not observed, so only a new setItem call refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock; a setItem arriving after this block
        // sets a new bit and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReturnItem androidItem = mItem;
        java.lang.String itemSize = null;
        java.lang.String itemColor = null;
        java.lang.String stringFormatBedenItemSize = null;
        java.lang.String itemReturnReasonTitle = null;
        java.lang.String itemReturnProductTitle = null;
        java.lang.String stringFormatRenkItemColor = null;

        // Either bit, 0x1 for a new item or 0x2 for a refresh, recomputes all four texts; there is
        // no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four values stay null, so title and reason are set to null
                // and the size text becomes "Beden: null", and likewise for color.
                if (androidItem != null) {
                    // read item.returnProductTitle
                    itemReturnProductTitle = androidItem.getReturnProductTitle();
                    // read item.returnReasonTitle
                    itemReturnReasonTitle = androidItem.getReturnReasonTitle();
                    // read item.size
                    itemSize = androidItem.getSize();
                    // read item.color
                    itemColor = androidItem.getColor();
                }


                // read ("Beden: ") + (item.size)
                stringFormatBedenItemSize = ("Beden: ") + (itemSize);
                // read ("Renk: ") + (item.color)
                stringFormatRenkItemColor = ("Renk: ") + (itemColor);
        }
        // Same mask as above, so texts are written exactly when they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtColor, stringFormatRenkItemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReason, itemReturnReasonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSize, stringFormatBedenItemSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemReturnProductTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
