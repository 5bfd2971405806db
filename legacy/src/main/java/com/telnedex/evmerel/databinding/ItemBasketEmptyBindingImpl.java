/*
 * Applies one boolean to an unnamed View in item_basket_empty. Construction maps a six-slot array
 * holding the root, the unnamed View in slot 1 and the four views listed in sViewsWithIds;
 * invalidateAll then marks the binding dirty. setIsOnlyFavOrAddedEarly sets its own flag and asks
 * for a rebind. executeBindings snapshots and clears the flags under the lock, then calls
 * ViewExtKt.show on that View.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

public class ItemBasketEmptyBindingImpl extends ItemBasketEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 1 is the View without an id, which is held privately
        // as mboundView1 and has no public field.
        sViewsWithIds.put(R.id.imageEmpty, 2);
        sViewsWithIds.put(R.id.textEmptyTitle, 3);
        sViewsWithIds.put(R.id.textEmptyInfo, 4);
        sViewsWithIds.put(R.id.continueShopping, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public ItemBasketEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBasketEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the invalidate-all flag. This drops a pending 0x1, but
                // executeBindings tests both bits with one mask, so the same work still runs.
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
        switch (variableId) {
            case 56 /* isOnlyFavOrAddedEarly */ :
                // The cast unboxes the value, so a null or non-Boolean argument throws instead of
                // being ignored. Unknown ids fall through to default and return false.
                setIsOnlyFavOrAddedEarly((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public void setIsOnlyFavOrAddedEarly(boolean IsOnlyFavOrAddedEarly) {
        this.mIsOnlyFavOrAddedEarly = IsOnlyFavOrAddedEarly;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56 /* isOnlyFavOrAddedEarly */);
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
            // Taking the snapshot under the lock means a setter that runs afterwards marks the
            // binding again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOnlyFavOrAddedEarly = mIsOnlyFavOrAddedEarly;
        // Mask 0x3 matches either flag. After construction the flags are 0x2, so the View receives
        // show with the default false. A later setter leaves 0x1, which reapplies the new value.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtKt.show(this.mboundView1, isOnlyFavOrAddedEarly);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOnlyFavOrAddedEarly
        flag 1 (0x2L): null
    flag mapping end*/
}
