/*
 * Binds a ConstraintLayout root that holds three included item_one_of_triple layouts, reached
 * through the inherited itemFirst, itemSecond and itemThird bindings. The constructor maps the
 * inflated views and registers the three child bindings as contained ones. It then calls
 * invalidateAll, which marks this binding dirty, invalidates each child and requests a rebind. A
 * change reported by a child through onFieldChange sets one bit of mDirtyFlags, and
 * executeBindings clears the bits and rebinds each child in turn. A lifecycle owner set here is
 * passed on to all three children, so they follow the same owner as the parent.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.BR;
import com.telnedex.evmerel.R;

public class HomeWidgetTripleBannerBindingImpl extends HomeWidgetTripleBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 is the root and slots 1 to 3 receive the three includes,
        // matching the count of 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // All three includes sit under the view in slot 0 and use the same layout, so their slots
        // differ while the layout ids are identical.
        sIncludes.setIncludes(0, 
            new String[] {"item_one_of_triple", "item_one_of_triple", "item_one_of_triple"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_one_of_triple,
                R.layout.item_one_of_triple,
                R.layout.item_one_of_triple});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeWidgetTripleBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of four entries according to
        // sIncludes; the private constructor then reads the entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeWidgetTripleBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per child binding watched for changes, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.telnedex.evmerel.databinding.ItemOneOfTripleBinding) bindings[1]
            , (com.telnedex.evmerel.databinding.ItemOneOfTripleBinding) bindings[2]
            , (com.telnedex.evmerel.databinding.ItemOneOfTripleBinding) bindings[3]
            );
        // Each child is linked to this binding as a contained binding before the first rebind is
        // requested below.
        setContainedBinding(this.itemFirst);
        setContainedBinding(this.itemSecond);
        setContainedBinding(this.itemThird);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the child bindings and mboundView0 are already assigned when a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 3, which no child maps to;
                // any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated outside the lock, so their own locking does not nest inside
        // this one.
        itemFirst.invalidateAll();
        itemSecond.invalidateAll();
        itemThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; if they are clear, the children are
            // asked in first, second, third order, and the check stops at the first one with work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemFirst.hasPendingBindings()) {
            return true;
        }
        if (itemSecond.hasPendingBindings()) {
            return true;
        }
        if (itemThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemFirst.setLifecycleOwner(lifecycleOwner);
        itemSecond.setLifecycleOwner(lifecycleOwner);
        itemThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 goes to itemThird, 1 to itemFirst and 2 to itemSecond,
        // as the flag mapping below lists. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemThird((com.telnedex.evmerel.databinding.ItemOneOfTripleBinding) object, fieldId);
            case 1 :
                return onChangeItemFirst((com.telnedex.evmerel.databinding.ItemOneOfTripleBinding) object, fieldId);
            case 2 :
                return onChangeItemSecond((com.telnedex.evmerel.databinding.ItemOneOfTripleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemThird(com.telnedex.evmerel.databinding.ItemOneOfTripleBinding ItemThird, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; other field ids set no
        // bit and return false. For example, itemFirst reporting BR._all turns flags 0x8 into 0x8
        // | 0x2 = 0xA.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFirst(com.telnedex.evmerel.databinding.ItemOneOfTripleBinding ItemFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecond(com.telnedex.evmerel.databinding.ItemOneOfTripleBinding ItemSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change reported while
            // they run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Rebinding is handed to each child in first, second, third order; this binding updates
        // none of its own views here.
        executeBindingsOn(itemFirst);
        executeBindingsOn(itemSecond);
        executeBindingsOn(itemThird);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemThird
        flag 1 (0x2L): itemFirst
        flag 2 (0x4L): itemSecond
        flag 3 (0x8L): null
    flag mapping end*/
}
