/*
 * Binds the hero banner layout to a CmsMobileItemModel. setItem records the item and raises a
 * dirty bit, requestRebind schedules executeBindings, and that pass puts the item's image into the
 * image view in slot 2 and its button text into tvAction. The constructor finds the views once
 * through mapBindings, which fills a three-slot array from the layout's binding tags and the id
 * table. mDirtyFlags is the shared state and is read and written only under the object's lock: bit
 * 0x1 means the item changed, and bit 0x2 means everything must be redrawn.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.BR;
import com.telnedex.evmerel.R;

/**
 * Binding for item_home_hero_banner: the item's image (binding_2) and tvAction (found by its id) with the item's button text.
 */
public class ItemHomeHeroBannerBindingImpl extends ItemHomeHeroBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvAction has an id but no binding tag, so this table tells mapBindings to put it in slot
        // 1; the root and the image view get slots 0 and 2 from their tags.
        sViewsWithIds.put(R.id.tvAction, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemHomeHeroBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: root at 0, tvAction at 1, image view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeroBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker now that the view has been mapped;
        // setRootTag below registers this binding on the root so bind can find it later.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2 and schedules the first pass, so the views
        // are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the item id is accepted; any other id returns false to tell the caller this layout
        // has no such variable.
        if (BR.item == variableId) {
            setItem((com.telnedex.evmerel.model.cms.CmsMobileItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.cms.CmsMobileItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is raised under the lock, so a concurrent executeBindings either takes it
            // now or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setItem that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The banner shows the item's image, its action the item's button text.
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask 0x3 covers both bits, so setItem (0x1) and invalidateAll (0x2) both rebind
            // the views. A null item passes a null image, so a reused row does not keep a stale
            // picture; the no_image drawable is fetched from the view's context on every pass.
            com.telnedex.evmerel.utils.ext.ImageViewExtKt.loadImage(this.mboundView2, mItem != null ? mItem.getImage() : null,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.no_image), null, null);
            // A null item gives null button text, which empties tvAction.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, mItem != null ? mItem.getButtonText() : null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
