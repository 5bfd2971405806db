/*
 * Shows one selected filter in one of two states, a removable name chip or a clear-filters button,
 * chosen by the bound Attribute. setAttribute stores the value, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings acts whenever either bit is present. The
 * three child views are located by tag into slots 1 to 3, and the root into slot 0.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.model.Attribute;

public class SelectedFastFilterItemBindingImpl extends SelectedFastFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SelectedFastFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectedFastFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the display name, slot 2 the remove icon and slot 3 the clear-filters text;
        // the argument order here follows the base constructor's parameters.
        super(bindingComponent, root,         0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
        );
        this.ivRemoveFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClearFilters.setTag(null);
        this.tvDisplayName.setTag(null);
        setRootTag(root);
        // Forces a first pass so the chip gets its visibility and text even before an Attribute is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 7 is accepted and any other id returns false. A value that is not an Attribute
        // throws ClassCastException at the cast.
        if (7 == variableId) {
            setAttribute((Attribute) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttribute(@Nullable Attribute Attribute) {
        this.mAttribute = Attribute;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Reads and clears the flags under the lock, so a concurrent setAttribute sets a bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.Attribute attribute = mAttribute;
        java.lang.Boolean attributeIsClearFilterButton = null;
        java.lang.String attributeValueText = null;
        boolean attributeIsClearFilterButtonAttributeBooleanValueFalse = false;
        boolean attributeIsClearFilterButtonAttributeBooleanValueFalseJavaLangObjectZero = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null attribute leaves both values null. The flag then unboxes to false, which
                // gives the name-chip state with null text.
                if (attribute != null) {
                    // read attribute.valueText
                    attributeValueText = attribute.getValueText();
                    // read attribute.isClearFilterButton
                    attributeIsClearFilterButton = attribute.isClearFilterButton();
                }
                // read attribute.isClearFilterButton.booleanValue()
                attributeIsClearFilterButtonAttributeBooleanValueFalse = androidx.databinding.ViewDataBinding.safeUnbox(attributeIsClearFilterButton);
            // read !attribute.isClearFilterButton.booleanValue()
            attributeIsClearFilterButtonAttributeBooleanValueFalseJavaLangObjectZero = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!attributeIsClearFilterButtonAttributeBooleanValueFalse));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.ivRemoveFilter, attributeIsClearFilterButtonAttributeBooleanValueFalseJavaLangObjectZero);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvClearFilters, attributeIsClearFilterButtonAttributeBooleanValueFalse);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvDisplayName, attributeIsClearFilterButtonAttributeBooleanValueFalseJavaLangObjectZero);
            // The name text is written even when the chip is in the clear-button state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayName, attributeValueText);
        }
    }
}
