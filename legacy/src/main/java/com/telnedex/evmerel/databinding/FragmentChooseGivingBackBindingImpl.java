/*
 * Concrete binding for the choose-giving-back layout. It has no variables and observes no fields,
 * so a binding pass only clears its dirty state. A static table maps eleven view ids to slots 1 to
 * 11 of the array that mapBindings fills; slot 0 is the root ConstraintLayout, which becomes
 * alertLayout. The private constructor hands the slots to the base constructor in the order it
 * expects, tags the root with this binding, and marks everything dirty so a first pass is
 * scheduled.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class FragmentChooseGivingBackBindingImpl extends FragmentChooseGivingBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index read in the private constructor. For example,
        // R.id.continueTV goes to slot 11, which is cast to AppCompatTextView and stored as
        // continueTV.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.receiveCheck, 4);
        sViewsWithIds.put(R.id.receiveTV, 5);
        sViewsWithIds.put(R.id.receiveSubTV, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.givingbackFromEvmerelStoreV, 8);
        sViewsWithIds.put(R.id.pinEvmerelIV, 9);
        sViewsWithIds.put(R.id.ifYouWantTV, 10);
        sViewsWithIds.put(R.id.continueTV, 11);
    }

    public FragmentChooseGivingBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChooseGivingBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[11]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[3]
            , (View) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.alertLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets; while mDirtyFlags is non-zero,
                // hasPendingBindings reports true.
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
        // Every variableId is reported as set and the value is discarded, since this layout has
        // nothing to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to the views, so the pass only resets the flags,
            // and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set so a binding is pending from construction; invalidateAll in the
     * constructor then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
