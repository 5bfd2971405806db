/*
 * Concrete binding for activity_new_addresses. It resolves the inflated view tree into a 16-slot
 * array and passes the slots to the parent's fields. Slot 0 is the root LinearLayout, slots 1 and
 * 2 are the included toolbar and progress-bar bindings, and slots 3 to 15 are views found by id. A
 * long of dirty bits records pending work: 0x1 and 0x2 are set when the included bindings report
 * changes, and 0x8 is set by invalidateAll. executeBindings sets no view properties itself; it
 * clears the bits and runs the two included bindings. Every read and write of the bits
 * synchronizes on the binding.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ActivityNewAddressesBindingImpl extends ActivityNewAddressesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 slots. setIncludes declares that the view in slot 0 contains the
        // toolbarbase and layout_progress_bar layouts, whose bindings go into slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase", "layout_progress_bar"},
            new int[] {1, 2},
            new int[] {R.layout.toolbarbase,
                R.layout.layout_progress_bar});
        // Maps each view id to its slot. These slot numbers must match the indexes cast in the
        // private constructor, or a field receives the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputName, 3);
        sViewsWithIds.put(R.id.etNameSurname, 4);
        sViewsWithIds.put(R.id.textInputPhone, 5);
        sViewsWithIds.put(R.id.etPhone, 6);
        sViewsWithIds.put(R.id.textInputAddressTitle, 7);
        sViewsWithIds.put(R.id.etAddressTitle, 8);
        sViewsWithIds.put(R.id.spCity, 9);
        sViewsWithIds.put(R.id.spDistrict, 10);
        sViewsWithIds.put(R.id.spTown, 11);
        sViewsWithIds.put(R.id.textInputAddress, 12);
        sViewsWithIds.put(R.id.etAddress, 13);
        sViewsWithIds.put(R.id.btnSaveAddress, 14);
        sViewsWithIds.put(R.id.btnRemoveAddress, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the filled array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local observable field count: index 0 is addressToolbar and index 1 is
        // progressBarLayout, the two ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.telnedex.evmerel.databinding.ToolbarbaseBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.telnedex.evmerel.databinding.LayoutProgressBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Registers the included binding as a child, so it is rebound along with this one.
        setContainedBinding(this.addressToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag now that the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressBarLayout);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // Starts fully dirty, so the first pass binds both included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending 0x1 or 0x2 change bits with
                // the single full-rebind bit 0x8.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep separate flags, so each one is invalidated on its own.
        addressToolbar.invalidateAll();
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
        // Checked outside the lock because each included binding guards its own flags.
        if (addressToolbar.hasPendingBindings()) {
            return true;
        }
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and stores nothing, so a caller setting variables by id can
        // tell that this layout lacks that variable.
        boolean variableSet = true;
        // 123 is the id of the viewModel variable
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.membership.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.membership.AddressViewModel ViewModel) {
        // Only stores the reference that getViewModel reads; no dirty bit is raised, so no rebind
        // is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: if the toolbar binding reports fieldId 0, case 0 sets bit 0x1 and returns true,
        // and hasPendingBindings then returns true until executeBindings clears the bits. Any
        // other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressToolbar((com.telnedex.evmerel.databinding.ToolbarbaseBinding) object, fieldId);
            case 1 :
                return onChangeProgressBarLayout((com.telnedex.evmerel.databinding.LayoutProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressToolbar(com.telnedex.evmerel.databinding.ToolbarbaseBinding AddressToolbar, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other ids from the toolbar leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBarLayout(com.telnedex.evmerel.databinding.LayoutProgressBarBinding ProgressBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings have their own owner, so the owner is pushed down to both.
        super.setLifecycleOwner(lifecycleOwner);
        addressToolbar.setLifecycleOwner(lifecycleOwner);
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the included layouts run, so a change reported while
            // they execute raises a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(addressToolbar);
        executeBindingsOn(progressBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
