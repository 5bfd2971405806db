/*
 * Binds fragment_homepage, which contains a nested layout_progress_bar binding. The static tables
 * give 12 child views their slots and reserve slot 9 for the include. mapBindings fills a 14-slot
 * array, the private constructor passes slots 1 to 13 to the base class, and the nested binding is
 * registered as contained. From then on, invalidation, pending checks, the lifecycle owner and
 * binding execution are each forwarded to the nested binding as well. The one variable,
 * isNowSwitchA, is stored when set but produces no view update.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.BR;
import com.telnedex.evmerel.R;

/**
 * Binding for fragment_homepage: every view is found by its id (included layouts by their tag); no view is bound to an expression.
 */
public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 14 matches the slot count used by mapBindings, which covers slots 0 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits directly under the view in slot 0, the root. It is matched by its tag
        // name in the tree, and its binding lands in slot 9, which is why the id table skips 9.
        sIncludes.setIncludes(0,
            new String[] {"layout_progress_bar"},
            new int[] {9},
            new int[] {R.layout.layout_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.btn_open_now, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.edtSearch, 4);
        sViewsWithIds.put(R.id.ivBarcodeIcon, 5);
        sViewsWithIds.put(R.id.ivNowSwitch, 6);
        sViewsWithIds.put(R.id.ivSearchIcon, 7);
        sViewsWithIds.put(R.id.lvBanner, 8);
        sViewsWithIds.put(R.id.titleSearchLL, 10);
        sViewsWithIds.put(R.id.toolbarEvmerel, 11);
        sViewsWithIds.put(R.id.toolbar_now_switch, 12);
        sViewsWithIds.put(R.id.toolbarbase, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 for the root, 1 to 8 and 10 to 13 for views found by id, and 9 for the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.telnedex.evmerel.databinding.LayoutProgressBarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the nested binding ties it to this one, so its rebinds run as part of this
        // binding's pass rather than on their own.
        setContainedBinding(this.progressBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This class uses bit 0x2 rather than 0x1. setIsNowSwitchA sets no bit, so apart from
            // the all-ones starting value, only invalidateAll marks this binding dirty.
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so both become dirty together.
        progressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding counts as well: if its views still wait for an update, this binding
        // reports pending even when its own flags are clear.
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only isNowSwitchA is accepted; the cast throws ClassCastException if the value is
        // neither a Boolean nor null.
        if (BR.isNowSwitchA == variableId) {
            setIsNowSwitchA((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsNowSwitchA(@Nullable Boolean IsNowSwitchA) {
        // Stores the value without touching mDirtyFlags or calling requestRebind, so setting it
        // schedules no update.
        this.mIsNowSwitchA = IsNowSwitchA;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same owner as this one.
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs the nested binding's pending update after clearing this binding's flags.
        executeBindingsOn(progressBarLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
