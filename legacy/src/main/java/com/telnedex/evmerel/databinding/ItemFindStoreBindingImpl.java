/*
 * Fills one store row from an OfflineStore: name, address, distance and working-hours text, plus
 * the visibility of the call, map and hours views and an up or down arrow that follow the item's
 * checked state. setItem and invalidateAll only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits. If bit 0x1 (item set) or 0x2 (full refresh)
 * is present, it reads the item once and pushes every value to the views. Both paths touch
 * mDirtyFlags under the instance lock.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemFindStoreBindingImpl extends ItemFindStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh. Starting at -1 sets every bit,
     * so hasPendingBindings reports true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFindStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten view slots are mapped from the layout's binding tags; both lookup tables are null,
        // so no view is found by id or through an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFindStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, and slots 1 to 9 go to the base class in its own parameter order:
        // slot 8 becomes btnCall and slot 1 the check box. The 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[7]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[3]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[9]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[2]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[5]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[6]
            );
        // Each view's tag is cleared once it has been mapped, so none keeps its binding tag.
        this.btnCall.setTag(null);
        this.btnShowOnMap.setTag(null);
        this.cbAddress.setTag(null);
        this.icArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDistance.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvWorkingHoursTitle.setTag(null);
        this.tvWorkingHoursValue.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass fills every view even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x2 alone is enough because every
                // view update checks the mask 0x3.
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
        // Only the item variable id is accepted, the same id setItem passes to
        // notifyPropertyChanged. Any other id returns false, so a caller can tell the variable is
        // not part of this layout.
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.OfflineStore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.OfflineStore Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock, so a concurrent executeBindings either sees this bit or leaves
            // it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A setItem arriving after this
            // point sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.OfflineStore item = mItem;
        android.graphics.drawable.Drawable iconArrowDrawable = null;
        boolean cbChecked = false;
        java.lang.Boolean itemIsChecked = null;
        java.lang.String itemAddress = null;
        boolean btnCallVisibleCombined = false;
        boolean itemIsChecked1 = false;
        java.lang.Boolean itemIsChecked2 = null;
        boolean tvDistanceVisibleDistanceIsNonNull = false;
        java.lang.String itemWorkingTime = null;
        boolean itemIsPhoneAvailable = false;
        java.lang.String itemName = null;
        boolean tvWorkingHoursVisibleCombined = false;
        java.lang.String itemDistance = null;
        boolean itemIsWorkingTimeAvailable = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every local keeps its default: texts become null, all gated views
            // are hidden and the arrow points down.
            if (item != null) {
                // read item.checked
                itemIsChecked = item.isChecked();
                // read item.isChecked()
                itemIsChecked2 = item.isChecked();
                // read item.address
                itemAddress = item.getAddress();
                // read item.workingTime
                itemWorkingTime = item.getWorkingTime();
                // read item.isPhoneAvailable
                itemIsPhoneAvailable = item.isPhoneAvailable();
                // read item.name
                itemName = item.getName();
                // read item.isWorkingTimeAvailable
                itemIsWorkingTimeAvailable = item.isWorkingTimeAvailable();
                // read item.distance
                itemDistance = item.getDistance();
            }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsPhoneAvailable) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsWorkingTimeAvailable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read item.checked
                    cbChecked = androidx.databinding.ViewDataBinding.safeUnbox(itemIsChecked);
                    // read item.isChecked()
                    itemIsChecked1 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsChecked2);

                    // read item.distance != null
                    tvDistanceVisibleDistanceIsNonNull = (itemDistance) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(cbChecked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The call button needs both a phone and the expanded state. If the phone is available
            // but checked is null, the unboxed value is false and the button stays hidden.
            btnCallVisibleCombined = itemIsPhoneAvailable ? itemIsChecked1 : false;
            // The hours title and value need working time to be available and the row to be
            // checked, so collapsing a row hides them even when hours exist.
            tvWorkingHoursVisibleCombined = itemIsWorkingTimeAvailable ? cbChecked : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.btnCall, btnCallVisibleCombined);
                // Show-on-map follows the checked state alone, with no availability test.
                com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.btnShowOnMap, cbChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAddress, itemIsChecked1);
            // The arrow points up when the row is expanded and down when it is collapsed. The
            // drawable is loaded from the icon's own context on every pass.
            if (cbChecked) {
                iconArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icArrow.getContext(), R.drawable.ic_arrow_up_black);
            } else {
                iconArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icArrow.getContext(), R.drawable.ic_arrow_down);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icArrow, iconArrowDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemAddress);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.tvDistance, tvDistanceVisibleDistanceIsNonNull);
            // The text is set even while the view is hidden, so the view always holds the item's
            // latest distance.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, itemDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, itemName);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.tvWorkingHoursTitle, tvWorkingHoursVisibleCombined);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.tvWorkingHoursValue, tvWorkingHoursVisibleCombined);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkingHoursValue, itemWorkingTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so no field change
        // triggers a rebind here.
        return false;
    }
}
