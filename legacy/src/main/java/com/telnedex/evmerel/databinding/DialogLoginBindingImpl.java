/*
 * Binds the login dialog layout's views to typed fields, with no data expressions to evaluate. The
 * static table gives each view that has an id a slot in the array that mapBindings fills. The
 * private constructor passes those slots to the parent in the parent's parameter order, keeps slot
 * 0 as the root ScrollView, and then calls invalidateAll. invalidateAll and executeBindings share
 * mDirtyFlags under the instance lock: the first sets the flag and schedules a rebind, and the
 * second only clears it. hasPendingBindings therefore reads true from construction until the first
 * executeBindings.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class DialogLoginBindingImpl extends DialogLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 index the array that reaches the private constructor, and the constructor
        // reads slot 0 as the root. That is why mapBindings is asked for 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 1);
        sViewsWithIds.put(R.id.topLine, 2);
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.btn_register, 5);
        sViewsWithIds.put(R.id.infLY, 6);
        sViewsWithIds.put(R.id.dividerHelp, 7);
        sViewsWithIds.put(R.id.rlHelp, 8);
        sViewsWithIds.put(R.id.tvHelp, 9);
        sViewsWithIds.put(R.id.dividerAppVersion, 10);
        sViewsWithIds.put(R.id.appVersionTV, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is one more than the highest slot in sViewsWithIds (11, appVersionTV). A
        // smaller count would make the casts below index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: the first is
        // slot 11 (appVersionTV), the second slot 1 (bottom_sheet), the third slot 4 (btn_login).
        // The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared first, and setRootTag then ties this binding to root. A later
        // lookup of the binding for that view then finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes last so that every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x1 is the only flag this
                // binding uses.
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
        boolean variableSet = true;
            // Every variable id is reported as set, and nothing is stored; this class has no
            // variable field to hold a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so this always returns false and no
        // change starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only clears the flags.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
