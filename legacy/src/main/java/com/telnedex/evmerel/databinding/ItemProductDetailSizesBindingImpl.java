/*
 * Binds one size option to a row of the product detail size list. The option's selected state
 * picks the row's background drawable, and its no-stock state shows or hides an icon. setItem and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits, reads the current option once, and writes both results to the views
 * only when a new option or a full refresh is pending. A null option renders as unselected with
 * the icon hidden.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class ItemProductDetailSizesBindingImpl extends ItemProductDetailSizesBinding {

    /**
     * No included layouts are merged, so the id map below is all that mapBindings needs to locate
     * views by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the size text view in slot 2 of the binding array; slots 0 and 1 (the root layout
        // and the icon) are filled by mapBindings from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextViewProductDetailItemSizeText, 2);
    }
    /**
     * Bit 0x1 marks a new option and 0x2 a full refresh. Starting with every bit set keeps the
     * binding pending until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemProductDetailSizesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated root, and the private constructor
        // casts those slots into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailSizesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tags removes the binding markers from the mapped views; the root instead
        // receives this binding through setRootTag.
        this.imageViewProductDetailItemSizeNoStock.setTag(null);
        this.relativeLayoutProductDetailSizesListParent.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply both view updates even if no option is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 on its own
                // still passes the 0x3 check in executeBindings.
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
        // Any id other than 70 is left alone and reported as not handled by returning false.
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.Option Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so an update made during a bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step; changes that arrive afterwards set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.Option item = mItem;
        java.lang.Boolean itemIsNoStock = null;
        boolean itemIsSelected = false;
        boolean itemIsNoStockPrimitive = false;
        int imageViewProductDetailItemSizeNoStockVisibility = 0;
        android.graphics.drawable.Drawable relativeLayoutProductDetailSizesListParentJavaLangObjectItemIsSelectedDrawableProductSizeSelectableSelectedRelativeLayoutProductDetailSizesListParentAndroidGraphicsDrawableDrawableProductSizeSelectableUnselected = null;

        // Example: a selected, in-stock option gives the selected background with the icon GONE.
        // When neither bit 0x1 nor bit 0x2 is pending, nothing below touches the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null option both reads are skipped: isSelected stays false, and safeUnbox
                // turns the null Boolean into false, so the icon is hidden.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.isNoStock
                    itemIsNoStock = item.isNoStock();
                }
                // read safeUnbox(item.isNoStock)
                itemIsNoStockPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(itemIsNoStock);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsNoStockPrimitive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isSelected ? @drawable/product_size_selectable_selected : @drawable/product_size_selectable_unselected
                relativeLayoutProductDetailSizesListParentJavaLangObjectItemIsSelectedDrawableProductSizeSelectableSelectedRelativeLayoutProductDetailSizesListParentAndroidGraphicsDrawableDrawableProductSizeSelectableUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(relativeLayoutProductDetailSizesListParent.getContext(), itemIsSelected ? R.drawable.product_size_selectable_selected : R.drawable.product_size_selectable_unselected);

                // read item.isNoStock ? View.VISIBLE : View.GONE
                imageViewProductDetailItemSizeNoStockVisibility = (itemIsNoStockPrimitive) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewProductDetailItemSizeNoStock.setVisibility(imageViewProductDetailItemSizeNoStockVisibility);
            // The drawable is resolved again from the row's context on every pass that gets this
            // far.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.relativeLayoutProductDetailSizesListParent, relativeLayoutProductDetailSizesListParentJavaLangObjectItemIsSelectedDrawableProductSizeSelectableSelectedRelativeLayoutProductDetailSizesListParentAndroidGraphicsDrawableDrawableProductSizeSelectableUnselected);
        }
    }
}
