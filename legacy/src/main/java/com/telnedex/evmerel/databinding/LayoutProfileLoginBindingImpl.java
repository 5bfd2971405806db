/*
 * Builds the profile login binding by mapping each id-bearing view to a fixed slot and handing
 * slots 1 to 9 to the base constructor as typed fields, while slot 0 is kept as the root
 * LinearLayout. There are no variables and no observed fields, so the dirty flag only tracks
 * whether a scheduled pass has yet run, and that pass changes nothing in the views.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Binding for layout_profile_login: every view is found by its id; no view is bound to an expression.
 */
public class LayoutProfileLoginBindingImpl extends LayoutProfileLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. For example,
        // R.id.loginVersion goes to slot 6, which the constructor casts to TextView for the
        // loginVersion field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationGif, 1);
        sViewsWithIds.put(R.id.buttonLoginRegister, 2);
        sViewsWithIds.put(R.id.buttonShops, 3);
        sViewsWithIds.put(R.id.easyReturnBtn, 4);
        sViewsWithIds.put(R.id.ivLoginText, 5);
        sViewsWithIds.put(R.id.loginVersion, 6);
        sViewsWithIds.put(R.id.orderTrackBtn, 7);
        sViewsWithIds.put(R.id.registerTV, 8);
        sViewsWithIds.put(R.id.supportHelpBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutProfileLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutProfileLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view with that id, or construction throws
        // ClassCastException; the cast order must also match the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            );
        // The root has no entry in sViewsWithIds, so it reaches slot 0 only as the mapped root and
        // is kept in its own field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does here; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
