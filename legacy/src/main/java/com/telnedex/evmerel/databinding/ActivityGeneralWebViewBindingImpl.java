/*
 * Finds the three views of activity_general_web_view in one mapping pass, joins the included
 * toolbar as a child binding and keeps a dirty-flag word under the instance lock. Construction
 * invalidates everything and requests a rebind; executeBindings then clears the flags and pushes
 * the rebind down to the toolbar binding. Invalidation, pending-binding checks and lifecycle owner
 * changes are forwarded to the toolbar as well, so the two behave as one unit.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.utils.webViews.GeneralWebViewViewModel;

public class ActivityGeneralWebViewBindingImpl extends ActivityGeneralWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three slots match the bindings array: the toolbarbase layout included under slot 0
        // (the root) is bound into slot 1, and the WebView found by its id sits in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {1},
            new int[] {R.layout.toolbarbase});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wvGeneral, 2);
    }

    public ActivityGeneralWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGeneralWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding, which is the one case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (ToolbarbaseBinding) bindings[1]
            , (WebView) bindings[2]
            );
        // Clears the tag the root carried so mapBindings could find it.
        this.activityGeneralWebView.setTag(null);
        setContainedBinding(this.generalWVToolbar);
        setRootTag(root);
        // Runs last so every field above is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 4L;
        }
        generalWVToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (generalWVToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 123 is accepted; any other id changes nothing and returns false, so the
        // caller knows it was not applied.
        if (123 == variableId) {
            setViewModel((GeneralWebViewViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeneralWebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalWVToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralWVToolbar((ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralWVToolbar(ToolbarbaseBinding GeneralWVToolbar, int fieldId) {
        switch (fieldId) {
            // 0 is the "all fields" id
            case 0: {
                synchronized(this) {
                    // Only field id 0 from the toolbar marks this binding dirty and returns true;
                    // other ids fall through to false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(generalWVToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
