/*
 * Shows one address in a list row: the checkbox carries the title and the checked state, a text
 * view shows the full address, and an included layout provides the edit link. setModel stores the
 * address, sets bit 0 and requests a rebind. executeBindings takes a snapshot of the flags, copies
 * the three model values into the views when a relevant bit is set, and then runs the included
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the
 * included binding, so parent and child stay in step.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telnedex.evmerel.BR;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Address;

/**
 * Binding for item_address: the checkbox shows the address title and whether it is the chosen one,
 * the text below shows the address text, and the included tvEdit opens the edit screen.
 */
public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the checkbox, 2 the address text and 3 the included edit link.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // For the root's include, the child binding goes into slot 3, so bindings[3] is a
        // TextLayoutBoldUnderlineBinding rather than a view.
        sIncludes.setIncludes(0,
            new String[] {"text_layout_bold_underline"},
            new int[] {3},
            new int[] {R.layout.text_layout_bold_underline});
        // With no id table, the checkbox and the address text are found through the tags the
        // layout puts on bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, checkbox, address text and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextLayoutBoldUnderlineBinding) bindings[3]
            );
        // Clearing the tags left by the layout frees them for other code; the root and text view
        // get the same treatment below.
        this.cbAddress.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the container of tvEdit, so a rebind the child requests is scheduled
        // through this binding.
        setContainedBinding(this.tvEdit);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is also invalidated, so a full rebind redraws the edit link as well.
        tvEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here too.
        return tvEdit.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((Address) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable Address Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 is ORed in, so a full-rebind bit that is already set is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model property changed; this is separate from
        // updating the views.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so any LiveData it observes follows
        // the same lifecycle as this row.
        tvEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under the lock means a setModel arriving during the
            // pass sets bit 0 again, and that change is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address model = mModel;
        String modelAddressDescription = null;
        String modelAddressText = null;
        Boolean modelChecked = null;
        boolean modelChecked1 = false;

        // The mask 0x3 covers both bits: after setModel the flags are 0x1 and after invalidateAll
        // they are 0x2, and either one gives a nonzero result, so the views are updated.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelAddressDescription = model.getAddressDescription();
                    modelAddressText = model.getAddressText();
                    modelChecked = model.isChecked();
                }
                // A null isChecked() counts as unchecked.
                modelChecked1 = safeUnbox(modelChecked);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, the checkbox ends up unchecked and both texts are set to null.
            CompoundButtonBindingAdapter.setChecked(this.cbAddress, modelChecked1);
            TextViewBindingAdapter.setText(this.cbAddress, modelAddressDescription);
            TextViewBindingAdapter.setText(this.mboundView2, modelAddressText);
        }
        // Runs the included binding's pending work on every pass, even when this row's own flags
        // were zero.
        executeBindingsOn(tvEdit);
    }
    // dirty flag
    // bit 0: model changed, bit 1: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
