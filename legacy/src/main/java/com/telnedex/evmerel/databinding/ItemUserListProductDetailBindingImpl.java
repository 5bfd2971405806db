/*
 * Concrete binding for the user list product detail row. The constructor resolves the container
 * and four child views into the inherited fields, and setItem stores a UserListItem.
 * executeBindings only clears the dirty flags, so no value from the item reaches any view in this
 * class.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class ItemUserListProductDetailBindingImpl extends ItemUserListProductDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are found by resource id; slot 0 is the root, which becomes the container
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvItemUserListProductDetailListName, 1);
        sViewsWithIds.put(R.id.tvItemUserListProductDetailListCount, 2);
        sViewsWithIds.put(R.id.ivItemUserListProductDetailSecond, 3);
        sViewsWithIds.put(R.id.ivItemUserListProductDetailFirst, 4);
    }

    public ItemUserListProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at index 0 and the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserListProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the container's tag is cleared, because the child views are found by id rather than
        // by tag.
        this.rvItemUserListProductDetailContainer.setTag(null);
        setRootTag(root);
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

    /**
     * Accepts variable id 70 for the item and returns false for any other id; a value that is not
     * a UserListItem fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.response.userListsResponse.UserListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item without setting dirty bits or requesting a rebind.
     */
    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.response.userListsResponse.UserListItem Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock so hasPendingBindings reports false afterwards; nothing is
     * written to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
