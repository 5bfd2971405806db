/*
 * Binds the easy-return success screen layout, whose root includes a profile header layout, and
 * holds no data variables of its own. Two static tables tell mapBindings which of the 29 array
 * slots each view fills, and the constructor passes those views up to the superclass. Two bits in
 * mDirtyFlags track pending work: bit 1 sets the header's fixed title and button visibility, and
 * bit 0 records a change to the header object. Each pass of executeBindings then drives the
 * header's own pending bindings.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

@SuppressWarnings("unchecked")
public class FragmentNowEasyReturnSuccessBindingImpl extends FragmentNowEasyReturnSuccessBinding  {

    /**
     * Says that the root view (index 0) includes the header_now_profile layout, and that its
     * binding goes into slot 1 of the 29-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"header_now_profile"},
            new int[] {1},
            new int[] {com.telnedex.evmerel.R.layout.header_now_profile});
        // Maps each plain view id to its slot. Slots 2 to 28 here, plus the root at 0 and the
        // header at 1, fill all 29 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.leftGuideline, 2);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rightGuideline, 3);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.successInfoIcon, 4);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.successInfo, 5);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.line, 6);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.line1, 7);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.returnTitle, 8);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.returnStatus, 9);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.line2, 10);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.packageInfoIcon, 11);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.packageInfo, 12);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.line3, 13);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.pinIcon, 14);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.addressInfo, 15);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.clockIcon, 16);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.slotInfo, 17);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.line4, 18);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.codesForYourReturn, 19);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.returnCodeLL, 20);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.returnCodeTitle, 21);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.returnCode, 22);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.line5, 23);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.productRV, 24);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.line6, 25);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.continueOrder, 26);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.line7, 27);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.continueButton, 28);
    }

    public FragmentNowEasyReturnSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 29-entry array using both tables. The
        // count must match the tables, or a slot would stay empty or be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentNowEasyReturnSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and that one field is the header, id 0 in
        // onFieldChange. The array entries are passed in the superclass's parameter order, not in
        // slot order: slot 15, mapped from addressInfo, fills the second view parameter.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (com.telnedex.evmerel.databinding.HeaderNowProfileBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag on the root LinearLayout once mapping has read it.
        this.activityEasyReturnConfirm.setTag(null);
        // Registers the included header binding as a child of this binding.
        setContainedBinding(this.header);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // Queues the first bind, which applies the header title and visibility flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 1 rather than ORing it in, so a pending bit 0 is dropped here. The header is
        // invalidated on its own on the next line.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when this binding has any dirty bit set or the header reports
        // pending bindings of its own.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding, the only field this binding observes. Any other id
        // changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telnedex.evmerel.databinding.HeaderNowProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telnedex.evmerel.databinding.HeaderNowProfileBinding Header, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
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
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x1, from a header change alone, this block is skipped and only the header's
        // pending bindings run. With flags 0x2 or 0x3, the title and flags are pushed again.
        if ((dirtyFlags & 0x2L) != 0) {
            // Reads the title from the root's resources on each pass that has bit 1 set.
            header.setHeaderTitle(getRoot().getResources().getString(R.string.title_text_now_easy_return_confirm));
            this.header.setIsBackVisible(java.lang.Boolean.TRUE);
            this.header.setIsDeleteVisible(java.lang.Boolean.FALSE);
        }
        // Runs after the header setters above, so the header applies the new title and flags in
        // this same pass.
        executeBindingsOn(header);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): null
    flag mapping end*/
}
