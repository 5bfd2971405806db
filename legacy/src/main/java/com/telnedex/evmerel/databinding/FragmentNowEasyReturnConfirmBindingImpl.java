/*
 * Connects the easy-return confirm layout to its superclass fields and drives the included profile
 * header. mapBindings fills a 16-slot array from the id table and the include entry, and the
 * constructor casts each slot, links the header as a contained binding and invalidates. Two dirty
 * bits coordinate work: 0x2 asks executeBindings to set the header's fixed title and button
 * visibility, and 0x1 records a change reported by the header. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach into the header, so parent and child stay in step.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class FragmentNowEasyReturnConfirmBindingImpl extends FragmentNowEasyReturnConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 16 matches the slot count passed to mapBindings; the include entry says the view at slot
        // 0, the root, holds header_now_profile, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"header_now_profile"}, new int[] {1}, new int[] {R.layout.header_now_profile});
        // Ids map to slots 2–15, because slots 0 and 1 are taken by the root and the header.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 2);
        sViewsWithIds.put(R.id.rightGuideline, 3);
        sViewsWithIds.put(R.id.infoMessage, 4);
        sViewsWithIds.put(R.id.infoMessageImage, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.pinIcon, 7);
        sViewsWithIds.put(R.id.addressInfo, 8);
        sViewsWithIds.put(R.id.clockIcon, 9);
        sViewsWithIds.put(R.id.slotInfo, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.productRV, 12);
        sViewsWithIds.put(R.id.infoMessage2, 13);
        sViewsWithIds.put(R.id.editButton, 14);
        sViewsWithIds.put(R.id.continueButton, 15);
    }

    public FragmentNowEasyReturnConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNowEasyReturnConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the header, at local id 0, whose changes arrive through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (HeaderNowProfileBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[10]
        );
        this.activityEasyReturnConfirm.setTag(null);
        // Links the header to this binding as its container before invalidateAll reaches into it.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending 0x1, for example 0x1 becomes
                // 0x2, which loses nothing because executeBindingsOn(header) runs on every pass.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its own views rebind on the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, and the header is asked only when they are
        // zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the header so both bindings observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderNowProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderNowProfileBinding Header, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only a whole-object change sets bit 0x1; other field ids return false, so no rebind
            // is requested from here.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change flagged while binding runs
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x2, so the title and visibility are set;
        // a later header change sets only 0x1, which skips this block and runs only the header's
        // bindings.
        if ((dirtyFlags & 0x2L) != 0) {
                this.header.setHeaderTitle(getRoot().getResources().getString(R.string.title_text_now_easy_return_confirm));
                this.header.setIsBackVisible(true);
                this.header.setIsDeleteVisible(false);
        }
        // Runs the header's own pending bindings after its values were set above, so they take
        // effect in the same pass.
        executeBindingsOn(header);
    }
    // bit 0: header changed, bit 1: static header values need binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
