/*
 * Shows an Attribute's valueText in the root text view. setAttribute stores the object, sets dirty
 * bit 0x1, notifies listeners and schedules a rebind; executeBindings then reads getValueText and
 * passes the result to TextViewBindingAdapter.setText. The dirty mask is guarded by
 * synchronized(this) and shared between setters and the binding pass. Only the replacement of the
 * reference is tracked: no local fields are registered and onFieldChange returns false, so a
 * change inside the same Attribute object triggers no pass.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.model.Attribute;

public class FastFilterItemBindingImpl extends FastFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FastFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map, so slot 0 is the root, which is the text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FastFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[0]
            );
        this.tvDisplayName.setTag(null);
        // Records this binding on the root so that bind can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 replaces the all-ones start value, so the first pass
                // sets the text even before setAttribute is called.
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
        // 7 is the variable id of "attribute"
        if (7 == variableId) {
            setAttribute((Attribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttribute(@Nullable Attribute Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // ORed to keep a pending full refresh; construction followed by setAttribute leaves
            // 0x3.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter racing the pass sets a new bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        Attribute attribute = mAttribute;
        String attributeValueText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null attribute, attributeValueText stays null and the text view is given
                // null instead of the pass failing.
                if (attribute != null) {
                    // read attribute.valueText
                    attributeValueText = attribute.getValueText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit of 0x3, so the first pass writes the text even when only the
            // full-refresh bit is set.
            TextViewBindingAdapter.setText(this.tvDisplayName, attributeValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attribute
        flag 1 (0x2L): null
    flag mapping end*/
}
