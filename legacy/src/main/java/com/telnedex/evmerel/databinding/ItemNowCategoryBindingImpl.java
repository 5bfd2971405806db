/*
 * Sets a category row's text from a MenuItem and the isAll flag. The two setters store their
 * input, set bit 0x1 or 0x2 and request a rebind, while invalidateAll sets 0x4. executeBindings
 * takes a snapshot of the flags and then uses two more bits, 0x8 and 0x10, held only in its local
 * copy, to record which branch isAll selects. The true branch formats the now_category_all string
 * around the item name; the false branch shows the name unchanged. The arrow image and the root
 * get no data.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemNowCategoryBindingImpl extends ItemNowCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow is looked up by id; the text view fills slot 1 and the root slot 0.
        sViewsWithIds.put(R.id.imageArrow, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView menuItemText;

    public ItemNowCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, text and arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNowCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuItemText = (android.widget.TextView) bindings[1];
        this.menuItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so the first pass computes and writes the text
                // even with both inputs null.
                mDirtyFlags = 0x4L;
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
        // ids of the isAll and menuItem variables
        if (36 == variableId) {
            setIsAll((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setMenuItem((com.telnedex.evmerel.model.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAll(@Nullable java.lang.Boolean IsAll) {
        // The value is stored outside the lock; only the flag update is synchronized.
        this.mIsAll = IsAll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setMenuItem(@Nullable com.telnedex.evmerel.model.MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAll = mIsAll;
        com.telnedex.evmerel.model.MenuItem menuItem = mMenuItem;
        // These defaults apply when no input bit is set, and the view is then not touched.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAll = false;
        java.lang.String menuItemMenuItemName = null;
        java.lang.String categoryAllText = null;

        // Runs when isAll, menuItem or a full invalidation is pending, because the text depends on
        // both inputs.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isAll)
                    androidxDatabindingViewDataBindingSafeUnboxIsAll = androidx.databinding.ViewDataBinding.safeUnbox(isAll);
                    // safeUnbox turns a null isAll into false. Exactly one of 0x10 or 0x8 is then
                    // set, only in the local copy, and it decides whether the formatted string is
                    // built below.
                    if(androidxDatabindingViewDataBindingSafeUnboxIsAll) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
        }

        // Entered whenever the block above ran, since that block always sets one of the two bits.
        if ((dirtyFlags & 0x18L) != 0) {

            if (menuItem != null) {
                // read menuItem.menuItemName
                menuItemMenuItemName = menuItem.getMenuItemName();
            }

            // Example: with isAll true and an item named X, the string resource is formatted with
            // X as its argument; with isAll false, no resource is loaded and this stays null.
            categoryAllText = (dirtyFlags & 0x10L) != 0
                    ? menuItemText.getResources().getString(R.string.now_category_all, menuItemMenuItemName)
                    : null;
        }
        java.lang.String menuItemTextJavaLangObjectNull = null;
        if ((dirtyFlags & 0x7L) != 0) {

                // Picks the formatted string or the raw name; both come from the same read of
                // menuItem.
                if (androidxDatabindingViewDataBindingSafeUnboxIsAll) {
                        menuItemTextJavaLangObjectNull = categoryAllText;
                }
                else {
                        menuItemTextJavaLangObjectNull = menuItemMenuItemName;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With isAll false and a null item or name, the text view is set to null and shows
            // nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuItemText, menuItemTextJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAll
        flag 1 (0x2L): menuItem
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isAll) ? false
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isAll) ? true
    flag mapping end*/
}
