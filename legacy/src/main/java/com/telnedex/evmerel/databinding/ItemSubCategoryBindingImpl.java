/*
 * Shows a CmsMenu's name in the sub-category row's one text view. setBanner and setVariable store
 * the menu, set bit 0 of mDirtyFlags and request a rebind, while invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock before writing the text. The view
 * references are private here because the base type exposes none.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.model.CmsMenu;

public class ItemSubCategoryBindingImpl extends ItemSubCategoryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This comes from index 1 of the bindings array and is the only view that receives data.
     */
    @NonNull
    private final AppCompatTextView mboundView1;

    public ItemSubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: index 0 is the root ConstraintLayout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the text is written even before any banner arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting all-ones value with the rebind-everything bit alone.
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
        // Only this one id is accepted, and any other returns false with no side effects.
        if (8 == variableId) {
            setBanner((CmsMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable CmsMenu Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // Set under the lock before requestRebind so the pending bind picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Clearing inside the same lock means a banner set during binding raises a new bit and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        CmsMenu banner = mBanner;
        String bannerName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (banner != null) {
                    // With no banner the name stays null, so setText writes null to the label.
                    bannerName = banner.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bannerName);
        }
    }
    // bit 0: banner changed, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
