/*
 * Connects the order-tracking data to views. The constructor pulls 24 views from slots filled by
 * binding tags and by ids. Of the three setters, two raise dirty bits and request a rebind.
 * executeBindings snapshots and clears those bits, reads the four Indicator sizes when indicators
 * changed, and unboxes the line scale when it changed. It applies the sizes as the width and
 * height of four progress views through NowOrderTrackFragment helpers, and the scale as scaleX of
 * the slot 1 view. Bit 0x8 from invalidateAll covers every expression, so the first pass applies
 * all values.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.map.HuaweiGoogleMapView;
import com.telnedex.evmerel.now.ui.profile.orderTrack.NowOrderTrackFragment;
import com.telnedex.evmerel.now.ui.profile.orderTrack.NowOrderTrackViewModel;
import com.telnedex.evmerel.now.ui.profile.orderTrack.TrackingIndicators;

public class FragmentNowTrackOrderBindingImpl extends FragmentNowTrackOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 6 through 23. Slots 0 to 5 hold the root and views found through binding
        // tags, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 6);
        sViewsWithIds.put(R.id.headerTitle, 7);
        sViewsWithIds.put(R.id.toolbarDivider, 8);
        sViewsWithIds.put(R.id.iv_pin, 9);
        sViewsWithIds.put(R.id.tv_addr_title, 10);
        sViewsWithIds.put(R.id.tv_contact_name, 11);
        sViewsWithIds.put(R.id.tv_addr_1, 12);
        sViewsWithIds.put(R.id.space_addr_bottom, 13);
        sViewsWithIds.put(R.id.trackMapView, 14);
        sViewsWithIds.put(R.id.ll_progress, 15);
        sViewsWithIds.put(R.id.space_start, 16);
        sViewsWithIds.put(R.id.space_start_padded, 17);
        sViewsWithIds.put(R.id.space_end, 18);
        sViewsWithIds.put(R.id.space_end_padded, 19);
        sViewsWithIds.put(R.id.text_status_1, 20);
        sViewsWithIds.put(R.id.text_status_2, 21);
        sViewsWithIds.put(R.id.text_status_3, 22);
        sViewsWithIds.put(R.id.text_status_4, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNowTrackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one past the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentNowTrackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 become vPrep, vOnWay, vOnAddress and vDelivered in that order, and slot 1
        // becomes mboundView1 below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[15]
            , (Space) bindings[13]
            , (Space) bindings[18]
            , (Space) bindings[19]
            , (Space) bindings[16]
            , (Space) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[8]
            , (HuaweiGoogleMapView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Once these tagged views are held in fields, their layout tags are cleared.
        this.vDelivered.setTag(null);
        this.vOnAddress.setTag(null);
        this.vOnWay.setTag(null);
        this.vPrep.setTag(null);
        setRootTag(root);
        // The first pass runs before any setter, so with null indicators and line scale every
        // progress view gets size 0 and mboundView1 gets scaleX 0f.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any 0x2 or 0x4 bits, but 0x8 alone already
                // selects both blocks in executeBindings.
                mDirtyFlags = 0x8L;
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
        // The ids matched are the same ones setIndicators and setLineScale pass to
        // notifyPropertyChanged. An unmatched id returns false and changes nothing.
        if (141 == variableId) {
            // A value of the wrong type throws ClassCastException at these casts, before any field
            // changes.
            setVm((NowOrderTrackViewModel) variable);
        }
        else if (34 == variableId) {
            setIndicators((TrackingIndicators) variable);
        }
        else if (73 == variableId) {
            setLineScale((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telnedex.evmerel.now.ui.profile.orderTrack.NowOrderTrackViewModel Vm) {
        // Only stored: executeBindings never reads mVm, so no dirty bit or rebind is needed.
        this.mVm = Vm;
    }
    @Override
    public void setIndicators(@Nullable com.telnedex.evmerel.now.ui.profile.orderTrack.TrackingIndicators Indicators) {
        this.mIndicators = Indicators;
        synchronized(this) {
            // Bit 0x2 selects only the indicator size block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear the change first, then requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setLineScale(@Nullable Float LineScale) {
        this.mLineScale = LineScale;
        synchronized(this) {
            // Bit 0x4 selects only the line scale block in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.now.ui.profile.orderTrack.TrackingIndicators mIndicators = this.mIndicators;
        com.telnedex.evmerel.now.ui.profile.orderTrack.Indicator mIndicatorsOnAddress = null;
        int mIndicatorsDeliveredSize = 0;
        com.telnedex.evmerel.now.ui.profile.orderTrack.Indicator mIndicatorsOnTheWay = null;
        com.telnedex.evmerel.now.ui.profile.orderTrack.Indicator mIndicatorsPreparing = null;
        com.telnedex.evmerel.now.ui.profile.orderTrack.Indicator mIndicatorsDelivered = null;
        int mIndicatorsOnTheWaySize = 0;
        int mIndicatorsOnAddressSize = 0;
        int mIndicatorsPreparingSize = 0;
        java.lang.Float mLineScale = this.mLineScale;
        float mLineScaleUnbox = 0f;

        // 0xa is 0x2 (indicators set) or 0x8 (invalidateAll). For example, after only
        // setLineScale, dirtyFlags is 0x4, and 0x4 & 0xa is 0, so the sizes are neither read nor
        // reapplied.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null indicators object, or a null Indicator inside it, leaves that size at 0.
                if (mIndicators != null) {
                    // read indicators.onTheWay
                    mIndicatorsOnTheWay = mIndicators.getOnTheWay();
                    // read indicators.onAddress
                    mIndicatorsOnAddress = mIndicators.getOnAddress();
                    // read indicators.preparing
                    mIndicatorsPreparing = mIndicators.getPreparing();
                    // read indicators.delivered
                    mIndicatorsDelivered = mIndicators.getDelivered();
                }

                if (mIndicatorsOnTheWay != null) {
                    // read indicators.onTheWay.size
                    mIndicatorsOnTheWaySize = mIndicatorsOnTheWay.getSize();
                }
                if (mIndicatorsOnAddress != null) {
                    // read indicators.onAddress.size
                    mIndicatorsOnAddressSize = mIndicatorsOnAddress.getSize();
                }
                if (mIndicatorsPreparing != null) {
                    // read indicators.preparing.size
                    mIndicatorsPreparingSize = mIndicatorsPreparing.getSize();
                }
                if (mIndicatorsDelivered != null) {
                    // read indicators.delivered.size
                    mIndicatorsDeliveredSize = mIndicatorsDelivered.getSize();
                }
        }

        // 0xc is 0x4 (line scale set) or 0x8 (invalidateAll). For example, after
        // setLineScale(null), safeUnbox yields 0f.
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(lineScale)
                mLineScaleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mLineScale);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setScaleX exists from API 11, so older devices skip it.
            if (getBuildSdkInt() >= 11) {

                this.mboundView1.setScaleX(mLineScaleUnbox);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Each view gets its Indicator size as both width and height. The helpers decide how
            // that number becomes layout dimensions.
            NowOrderTrackFragment.setLayoutWidth(this.vDelivered, mIndicatorsDeliveredSize);
            NowOrderTrackFragment.setLayoutHeight(this.vDelivered, mIndicatorsDeliveredSize);
            NowOrderTrackFragment.setLayoutWidth(this.vOnAddress, mIndicatorsOnAddressSize);
            NowOrderTrackFragment.setLayoutHeight(this.vOnAddress, mIndicatorsOnAddressSize);
            NowOrderTrackFragment.setLayoutWidth(this.vOnWay, mIndicatorsOnTheWaySize);
            NowOrderTrackFragment.setLayoutHeight(this.vOnWay, mIndicatorsOnTheWaySize);
            NowOrderTrackFragment.setLayoutWidth(this.vPrep, mIndicatorsPreparingSize);
            NowOrderTrackFragment.setLayoutHeight(this.vPrep, mIndicatorsPreparingSize);
        }
    }
}
