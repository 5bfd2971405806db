/*
 * Binds one suggestion-name row: the name of a UserListSuggestionNameModel goes into the row's
 * text view, and the base class receives the image view found by id and the root layout. Setting
 * the item sets dirty bit 0x1 and requests a rebind. executeBindings later takes the bits and
 * clears them under the lock, and re-reads the name if bit 0x1 or 0x2 is set. The constructor runs
 * invalidateAll once, which sets bit 0x2, so the first pass writes the text even before any item
 * is given.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class ItemUserListSuggestionNameBindingImpl extends ItemUserListSuggestionNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is located by resource id, at index 2 of the three-slot array that
        // mapBindings fills; slots 0 and 1 come from the layout's binding tags.
        sViewsWithIds.put(R.id.iv_suggestion_id, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemUserListSuggestionNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserListSuggestionNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layoutItemUserListsRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false; a value of the wrong type
        // for id 70 throws ClassCastException at the cast.
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.UserListSuggestionNameModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.UserListSuggestionNameModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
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
        com.telnedex.evmerel.model.UserListSuggestionNameModel item = mItem;
        java.lang.String itemName = null;



        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemName null, so setText receives null instead of the view
                // keeping the previous row's name.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
