/*
 * Concrete binding for the notifications fragment layout, which has no binding expressions. The
 * constructor only collects the root and the five id-mapped views. The dirty-flag fields exist,
 * but no view update depends on them. The view model can be set through setViewModelNotifications
 * or setVariable, yet no view reads it, so a change to it rebinds nothing.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to slots 1 to 5, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.toolbarNotifications, 1);
        sViewsWithIds.put(R.id.relativeLayoutNotificationsToolbarBackground, 2);
        sViewsWithIds.put(R.id.imageViewNotificationsClose, 3);
        sViewsWithIds.put(R.id.appCompatTextViewToolbarNotificationsTitle, 4);
        sViewsWithIds.put(R.id.recyclerViewNotificationsPage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array holding the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to identify the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything bit from the flag mapping. The binding counts as pending
                // until executeBindings zeroes it.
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
        // 133 is the only accepted id, and it routes to setViewModelNotifications. Other ids
        // return false.
        if (133 == variableId) {
            setViewModelNotifications((com.telnedex.evmerel.ui.notificationsPage.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelNotifications(@Nullable com.telnedex.evmerel.ui.notificationsPage.NotificationsViewModel ViewModelNotifications) {
        // Stores the reference only, setting no dirty bit and requesting no rebind, since no
        // expression in this layout uses it.
        this.mViewModelNotifications = ViewModelNotifications;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the flags so that hasPendingBindings turns false. No view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelNotifications
        flag 1 (0x2L): null
    flag mapping end*/
}
