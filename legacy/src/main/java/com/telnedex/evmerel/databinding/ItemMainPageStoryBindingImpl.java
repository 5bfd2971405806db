/*
 * Concrete binding for the story item layout: the constructor maps the layout's views into an
 * array, hands the story list to the parent, and starts with a full invalidation. A local
 * dirty-flag word, guarded by synchronized(this), records pending work; invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. This layout binds no view to the
 * Banner, so a rebind clears the flags and writes nothing to any view.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Banner;
import com.visilabs.story.VisilabsRecyclerView;

public class ItemMainPageStoryBindingImpl extends ItemMainPageStoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The rv_story id is mapped to slot 1 of the bindings array, which the private constructor
        // casts to VisilabsRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_story, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The count 2 sizes the bindings array: slot 0 is the root RelativeLayout and slot 1 is the
     * story list.
     */
    public ItemMainPageStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMainPageStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VisilabsRecyclerView) bindings[1]
            );
        // Clearing the root's tag removes the marker read during view mapping; setRootTag then
        // records this binding on the root.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the flag the mapping below labels null; any nonzero value makes
            // hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use, so a concurrent setItem or
            // invalidateAll is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the only variable id accepted; for any other id the method returns false and
        // ignores the value.
        if (70 == variableId) {
            setItem((Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Banner Item) {
        // Only stores the Banner; it touches no dirty flag and makes no rebind request.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is derived from the Banner here, so the method only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
