/*
 * Wraps an inflated info layout with a title, subtitle, icon, button and divider inside a
 * coordinator layout. It stores four variables for callers, but no view here displays them. The
 * constructor maps the root and seven id-found views into an eight-slot array and passes them to
 * the base class in slot order. It then tags the root and requests a first pass. setVariable
 * routes each variable id to its setter, and executeBindings only resets the dirty flags.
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
 * Binding for info_bsd: every view is found by its id; no view is bound to an expression.
 */
public class InfoBsdBindingImpl extends InfoBsdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the order of these puts, and the casts in the private constructor
        // rely on that same order; adding an id means renumbering both.
        sViewsWithIds.put(R.id.alert_layout, 1);
        sViewsWithIds.put(R.id.btn, 2);
        sViewsWithIds.put(R.id.iconIV, 3);
        sViewsWithIds.put(R.id.lineView, 4);
        sViewsWithIds.put(R.id.mainLayout, 5);
        sViewsWithIds.put(R.id.subtitleTV, 6);
        sViewsWithIds.put(R.id.titleTV, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InfoBsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InfoBsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout at that slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 is always the root, so it is read separately from the views passed to the base
        // class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero flag works here; hasPendingBindings only tests whether the value is
            // zero.
            mDirtyFlags = 0x10L;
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
        // Checks the four variable ids one after another; an id matching none returns false and
        // stores nothing.
        if (BR.btnText == variableId) {
            setBtnText((String) variable);
        }
        else if (BR.icon == variableId) {
            // Unboxing to int requires a non-null Integer; a null value throws here before the
            // setter runs.
            setIcon((int) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBtnText(@Nullable String BtnText) {
        // This setter and the three below only store the value; none sets a flag or requests a
        // rebind.
        this.mBtnText = BtnText;
    }

    @Override
    public void setIcon(@Nullable int Icon) {
        this.mIcon = Icon;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the stored variables, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
