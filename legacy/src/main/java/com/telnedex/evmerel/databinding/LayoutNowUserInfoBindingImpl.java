/*
 * Paints rlToolBarBackground bn_green or dgWhite from the isBoyNow flag and maps the other views
 * to fields. setIsBoyNow records a change as bit 0x1 in mDirtyFlags and invalidateAll sets bit
 * 0x2; requestRebind later runs executeBindings, which snapshots and clears the flags and redraws
 * the background when either bit is set. Flags are read and written under a lock on this.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telnedex.evmerel.R;

public class LayoutNowUserInfoBindingImpl extends LayoutNowUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar background uses slot 1 but has no entry here; mapBindings fills that slot
        // from the view's binding tag instead.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbarbase, 3);
        sViewsWithIds.put(R.id.tvPageTitle, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.viewBottomLine, 6);
        sViewsWithIds.put(R.id.tabLayoutUserInfo, 7);
        sViewsWithIds.put(R.id.viewPagerUserInfo, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutNowUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the tagged toolbar background and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutNowUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (TabLayout) bindings[7]
                , (Toolbar) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[6]
                , (ViewPager2) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that let mapBindings find this view.
        this.rlToolBarBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is kept apart from the isBoyNow bit 0x1, yet both pass the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 39 is the generated BR id of isBoyNow
        if (39 == variableId) {
            // The cast throws ClassCastException for a non-Boolean value; any other id returns
            // false so callers know the variable does not belong here.
            setIsBoyNow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsBoyNow(@Nullable Boolean IsBoyNow) {
        this.mIsBoyNow = IsBoyNow;
        synchronized(this) {
            // OR keeps a pending 0x2 bit; for example flags 0x2 become 0x3 and the next rebind
            // still repaints once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting then zeroing means a setter that runs during the rest of this method
            // sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        Boolean isBoyNow = mIsBoyNow;
        int isBoyNowBnGreenDgWhite = 0;

        // Example: after setIsBoyNow(Boolean.TRUE) dirtyFlags is 0x1, 0x1 & 0x3 is nonzero,
        // safeUnbox gives true and bn_green is read; with null it gives false and dgWhite is used.
        if ((dirtyFlags & 0x3L) != 0) {
            // read isBoyNow ? @color/bn_green : @color/dgWhite
            isBoyNowBnGreenDgWhite = ViewDataBinding.safeUnbox(isBoyNow) ? getColorFromResource(rlToolBarBackground, R.color.bn_green) : getColorFromResource(rlToolBarBackground, R.color.dgWhite);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The color is wrapped in a ColorDrawable and set only when the check passed, so the 0
            // default is never applied.
            ViewBindingAdapter.setBackground(this.rlToolBarBackground, Converters.convertColorToDrawable(isBoyNowBnGreenDgWhite));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBoyNow
        flag 1 (0x2L): null
    flag mapping end*/
}
