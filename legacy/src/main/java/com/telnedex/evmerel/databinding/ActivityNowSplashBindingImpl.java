/*
 * Builds the now-splash binding by mapping the inflated view tree into an array indexed by the
 * slots registered in the static table, then handing those views to the base constructor. The
 * binding has no variables and observes no fields, so its dirty flags only record that a first
 * pass is pending: the constructor marks it dirty and requests a rebind, and executeBindings
 * clears the flags without touching any view.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class ActivityNowSplashBindingImpl extends ActivityNowSplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the mapped array; slot 0 is left for the root,
        // so the size 13 passed to mapBindings is one more than the highest slot, 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_white_shadow, 1);
        sViewsWithIds.put(R.id.nsa_first_anim, 2);
        sViewsWithIds.put(R.id.nsa_second_anim, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.tv_title_1, 6);
        sViewsWithIds.put(R.id.tv_subtitle_1, 7);
        sViewsWithIds.put(R.id.tv_title_2, 8);
        sViewsWithIds.put(R.id.tv_subtitle_2, 9);
        sViewsWithIds.put(R.id.fl_progress, 10);
        sViewsWithIds.put(R.id.v_progress, 11);
        sViewsWithIds.put(R.id.iv_next, 12);
    }

    public ActivityNowSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and parameter order differ: fl_progress is slot 10, so bindings[10] is cast to
     * CardView and becomes flProgress; changing a slot in the table means changing the matching
     * cast here.
     */
    private ActivityNowSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.telnedex.evmerel.now.ui.nowSplash.NowSplashAnimation1) bindings[2]
            , (com.telnedex.evmerel.now.ui.nowSplash.NowSplashAnimation2) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Clears the layout tag the library used to find the root during mapping, then stores this
        // binding on the root so later bind or getBinding calls on that view return it.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single nonzero flag, which keeps
                // hasPendingBindings true until executeBindings runs.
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
        // This binding holds no variables, so any id and value are discarded, yet true is reported
        // for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
