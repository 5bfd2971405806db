/*
 * Builds the image gallery binding by collecting the layout's views into four slots, giving them
 * to the base constructor and tracking a dirty flag that the rebind cycle clears. The layout
 * declares no variables and no observed fields, so a rebind only resets the flag and changes no
 * view.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class FragmentNowImageGalleryBindingImpl extends FragmentNowImageGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 come from these view ids, and slot 0 is left for the root view, which the
        // constructor reads as lyRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGalleryClose, 1);
        sViewsWithIds.put(R.id.galleryViewPager, 2);
        sViewsWithIds.put(R.id.rvImageGalleryBottom, 3);
    }

    public FragmentNowImageGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count and must equal the highest slot index plus one: ids at 1, 2 and
        // 3 plus the root at 0 give 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNowImageGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes here must agree with sViewsWithIds, or a cast fails or the wrong view
        // lands in a field; 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.lyRoot.setTag(null);
        // Storing the binding on the root view lets DataBindingUtil.getBinding find it from that
        // view later.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first pass is queued as soon as the
        // binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used here; hasPendingBindings tests just for a nonzero value.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so nothing is stored and true is returned for whatever
        // id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered for observation, so no change can reach
        // this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
