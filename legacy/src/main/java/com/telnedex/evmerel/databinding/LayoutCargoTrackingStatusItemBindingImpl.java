/*
 * Fills one cargo tracking status row from a CargoStatusesUI: appCompatTextView7 gets the status
 * code text, colored niagara when the status is completed and mine_shaft otherwise, and
 * appCompatTextView8 gets the action time. setStatus, or setVariable with id 110, stores the
 * object, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings
 * copies and clears the bits under the lock and writes the views when either bit is set.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.CargoStatusesUI;

public class LayoutCargoTrackingStatusItemBindingImpl extends LayoutCargoTrackingStatusItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutCargoTrackingStatusItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The bindings array has 3 slots: 0 is the root ConstraintLayout, 1 and 2 are the two text
        // views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    protected void executeBindings() {
        int dynamicColor;
        long dirtyFlags;
        String actionTime;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String statusText = null;
        CargoStatusesUI cargoStatusesUI = this.mStatus;
        int completed = 0;
        // Mask 3 covers both a status change (bit 1) and an invalidate (bit 2).
        long statusDirty = dirtyFlags & 3;
        String itemStatusCodeText;
        if (statusDirty != 0) {
            // A null status leaves completed at 0 and both texts null, which clears the two text
            // views.
            if (cargoStatusesUI != null) {
                boolean isCompletedProgress = cargoStatusesUI.isCompletedProgress();
                itemStatusCodeText = cargoStatusesUI.getItemStatusCodeText();
                actionTime = cargoStatusesUI.getActionTime();
                completed = isCompletedProgress ? 1 : 0;
            } else {
                completed = 0;
                itemStatusCodeText = null;
                actionTime = null;
            }
            if (statusDirty != 0) {
                dirtyFlags |= completed != 0 ? 8 : 4;
            }
            // The color is resolved even for a null status. Example: status null gives completed
            // 0, so mine_shaft is used; a completed status gives niagara.
            dynamicColor = getColorFromResource(this.appCompatTextView7, completed != 0 ? R.color.niagara : R.color.mine_shaft);
            statusText = itemStatusCodeText;
        } else {
            // These defaults are never written to views, since the same mask test below fails on
            // this path.
            dynamicColor = 0;
            actionTime = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.appCompatTextView7, statusText);
            this.appCompatTextView7.setTextColor(dynamicColor);
            TextViewBindingAdapter.setText(this.appCompatTextView8, actionTime);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only the invalidate bit, which still passes the
            // mask 3 test.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        // Only id 110, the id also sent by notifyPropertyChanged for status, is accepted; anything
        // else returns false without touching state.
        if (110 != i) {
            return false;
        }
        setStatus((CargoStatusesUI) obj);
        return true;
    }

    public void setStatus(@Nullable CargoStatusesUI cargoStatusesUI) {
        this.mStatus = cargoStatusesUI;
        synchronized (this) {
            // OR keeps a pending invalidate bit set.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    private LayoutCargoTrackingStatusItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[2]);
        // Starts with all bits set; invalidateAll at the end of the constructor replaces this with
        // 2.
        this.mDirtyFlags = -1;
        this.appCompatTextView7.setTag(null);
        this.appCompatTextView8.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
