/*
 * Binds a FilterStatus to a single text view that is also the layout root: the filter's name
 * becomes the text, and its isActive flag picks one of two background drawables. setFilter or
 * setVariable stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings then reads the filter and writes both properties whenever either bit is
 * set. No observable fields are registered, so changes made inside a FilterStatus object show up
 * only after setFilter or invalidateAll runs again.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFilterStatusBindingImpl extends ItemFilterStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views mapped by id: the single mapped view, at slot 0, is
        // filterTV itself.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFilterStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFilterStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, which is why onFieldChange has nothing to dispatch and returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.filterTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, since executeBindings tests mask 0x3.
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
        // Only id 26, the id setFilter reports through notifyPropertyChanged, is accepted; any
        // other id returns false.
        if (26 == variableId) {
            setFilter((com.telnedex.evmerel.model.FilterStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.telnedex.evmerel.model.FilterStatus Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a concurrent setFilter leave its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterIsActive = false;
        com.telnedex.evmerel.model.FilterStatus Filter = mFilter;
        java.lang.String filterFilterName = null;
        android.graphics.drawable.Drawable filterIsActiveViewFilterTVAndroidDrawableDrawableFilterIsActiveViewFilterTVAndroidDrawableDrawableDrawableFilterIsActiveViewFilterTVAndroidDrawableDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null filter yields a null name and isActive false, so the text gets null and
                // the bg_delivery_info_slot background is chosen; an active filter gets
                // focused_input_layout_bg instead.
                if (Filter != null) {
                    // read filter.filterName
                    filterFilterName = Filter.getFilterName();
                    // read filter.isActive
                    filterIsActive = Filter.isActive();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(filterIsActive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read filter.isActive ? @drawable/focused_input_layout_bg : @drawable/bg_delivery_info_slot
                filterIsActiveViewFilterTVAndroidDrawableDrawableFilterIsActiveViewFilterTVAndroidDrawableDrawableDrawableFilterIsActiveViewFilterTVAndroidDrawableDrawable = ((filterIsActive) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(filterTV.getContext(), com.telnedex.evmerel.R.drawable.focused_input_layout_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(filterTV.getContext(), com.telnedex.evmerel.R.drawable.bg_delivery_info_slot)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTV, filterFilterName);
            // The background is replaced on every pass with the drawable chosen above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.filterTV, filterIsActiveViewFilterTVAndroidDrawableDrawableFilterIsActiveViewFilterTVAndroidDrawableDrawableDrawableFilterIsActiveViewFilterTVAndroidDrawableDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
        flag 2 (0x4L): filter.isActive ? @drawable/focused_input_layout_bg : @drawable/bg_delivery_info_slot
        flag 3 (0x8L): filter.isActive ? @drawable/focused_input_layout_bg : @drawable/bg_delivery_info_slot
    flag mapping end*/
    //end
}
