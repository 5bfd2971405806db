/*
 * Connects a return-package model to a return order detail layout, filling three text views from
 * it. The constructor resolves 26 view slots from the root, hands them to the superclass and marks
 * everything dirty. setReturnPackage stores the model and sets flag 0x1. executeBindings later
 * takes a snapshot of the flags, reads the address and the nested packet's date range and easy
 * return code, and writes them to the texts. mDirtyFlags is the shared state between setters and
 * binding passes and is always read or written under synchronized(this).
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class ItemNowReturnOrderDetailBindingImpl extends ItemNowReturnOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 4 to 25 are found by id,
        // while slots 0 to 3 are left for the root and the views located through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 4);
        sViewsWithIds.put(R.id.rightGuideline, 5);
        sViewsWithIds.put(R.id.successInfoIcon, 6);
        sViewsWithIds.put(R.id.successInfo, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.returnTitle, 10);
        sViewsWithIds.put(R.id.returnStatus, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.packageInfoIcon, 13);
        sViewsWithIds.put(R.id.packageInfo, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.pinIcon, 16);
        sViewsWithIds.put(R.id.clockIcon, 17);
        sViewsWithIds.put(R.id.line4, 18);
        sViewsWithIds.put(R.id.codesForYourReturn, 19);
        sViewsWithIds.put(R.id.returnCodeLL, 20);
        sViewsWithIds.put(R.id.returnCodeTitle, 21);
        sViewsWithIds.put(R.id.productRV, 22);
        sViewsWithIds.put(R.id.continueOrder, 23);
        sViewsWithIds.put(R.id.line7, 24);
        sViewsWithIds.put(R.id.continueButton, 25);
    }

    public ItemNowReturnOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 26 is the highest mapped index, 25, plus one, so every index used in the
        // cast list below fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemNowReturnOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not index order, and the 0 means no
        // observable local fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Tags on the four data-bound views are cleared once the views have been looked up in the
        // array.
        this.activityEasyReturnConfirm.setTag(null);
        this.addressInfo.setTag(null);
        this.returnCode.setTag(null);
        this.slotInfo.setTag(null);
        setRootTag(root);
        // Forces the first binding pass so the texts are written even if no return package is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 1 (0x2); since it lies inside the 0x3 mask, the
                // next executeBindings rewrites all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 101 is accepted, the same id announced in setReturnPackage; any other
        // id returns false so the caller knows the variable is not part of this layout, and a
        // value of the wrong type fails the cast.
        if (101 == variableId) {
            setReturnPackage((com.telnedex.evmerel.now.ui.profile.orderDetail.model.NowReturnPacket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReturnPackage(@Nullable com.telnedex.evmerel.now.ui.profile.orderDetail.model.NowReturnPacket ReturnPackage) {
        // The field is written outside the lock; only the flag update is guarded.
        this.mReturnPackage = ReturnPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about id 101 before the rebind is requested.
        notifyPropertyChanged(101);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.now.ui.profile.orderDetail.model.NowReturnPacket returnPackage = mReturnPackage;
        java.lang.String returnPacketScheduledDateTimeRange = null;
        java.lang.String returnPacketEasyReturnCode = null;
        java.lang.String returnPackageAddress = null;
        com.telnedex.evmerel.model.ReturnPackage returnPackageReturnPacket = null;

        // Either flag triggers the reads: after invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null package, all three strings stay null and null is what gets passed to
                // the text adapter.
                if (returnPackage != null) {
                    // read returnPackage.returnPacket
                    returnPackageReturnPacket = returnPackage.getReturnPacket();
                    // read returnPackage.address
                    returnPackageAddress = returnPackage.getAddress();
                }


                // A package whose return packet is null still supplies its address, while the date
                // range and code stay null.
                if (returnPackageReturnPacket != null) {
                    // read returnPackage.returnPacket.scheduledDateTimeRange
                    returnPacketScheduledDateTimeRange = returnPackageReturnPacket.getScheduledDateTimeRange();
                    // read returnPackage.returnPacket.easyReturnCode
                    returnPacketEasyReturnCode = returnPackageReturnPacket.getEasyReturnCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInfo, returnPackageAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnCode, returnPacketEasyReturnCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slotInfo, returnPacketScheduledDateTimeRange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): returnPackage
        flag 1 (0x2L): null
    flag mapping end*/
}
