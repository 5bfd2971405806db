/*
 * Declares the typed handle for the order-tracking layout. It has public final fields for the
 * header, address block, map view, spacers, four status labels and four progress views, plus three
 * bindable variables. The variable setters are abstract so the implementing class can mark which
 * expressions must rerun; the getters here just return the stored fields. Static bind and inflate
 * overloads fetch the default component when none is given, then cast the result of
 * inflateInternal or bind for R.layout.fragment_now_track_order.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.map.HuaweiGoogleMapView;
import com.telnedex.evmerel.now.ui.profile.orderTrack.NowOrderTrackViewModel;
import com.telnedex.evmerel.now.ui.profile.orderTrack.TrackingIndicators;

public abstract class FragmentNowTrackOrderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerTitle;
    @NonNull
    public final android.widget.ImageView ivPin;
    @NonNull
    public final android.widget.FrameLayout llProgress;
    @NonNull
    public final Space spaceAddrBottom;
    @NonNull
    public final Space spaceEnd;
    @NonNull
    public final Space spaceEndPadded;
    @NonNull
    public final Space spaceStart;
    @NonNull
    public final Space spaceStartPadded;
    @NonNull
    public final android.widget.TextView textStatus1;
    @NonNull
    public final android.widget.TextView textStatus2;
    @NonNull
    public final android.widget.TextView textStatus3;
    @NonNull
    public final android.widget.TextView textStatus4;
    @NonNull
    public final android.view.View toolbarDivider;
    @NonNull
    public final HuaweiGoogleMapView trackMapView;
    @NonNull
    public final android.widget.TextView tvAddr1;
    @NonNull
    public final android.widget.TextView tvAddrTitle;
    @NonNull
    public final android.widget.TextView tvContactName;
    /**
     * vDelivered, vOnAddress, vOnWay and vPrep are the only views the implementing class resizes.
     * Each one takes its width and height from one Indicator's size.
     */
    @NonNull
    public final android.view.View vDelivered;
    @NonNull
    public final android.view.View vOnAddress;
    @NonNull
    public final android.view.View vOnWay;
    @NonNull
    public final android.view.View vPrep;
    /**
     * Protected so the implementing class reads it directly while binding. A null value means
     * every indicator size falls back to 0.
     */
    @androidx.databinding.Bindable
    protected TrackingIndicators mIndicators;
    /**
     * Boxed so it can be null. The implementing class unboxes it with safeUnbox, so null becomes
     * 0f, and applies it as the scaleX of the view in slot 1.
     */
    @androidx.databinding.Bindable
    protected Float mLineScale;
    /**
     * Kept for callers to read back. No binding expression reads it, so setting it never triggers
     * a rebind.
     */
    @androidx.databinding.Bindable
    protected NowOrderTrackViewModel mVm;

    /**
     * Parameters arrive in field order, not slot order. The implementing class casts each slot to
     * the type declared here, so reordering either side swaps views of the same type unnoticed, or
     * throws ClassCastException otherwise.
     */
    protected FragmentNowTrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeBtn
        , androidx.appcompat.widget.AppCompatTextView headerTitle
        , android.widget.ImageView ivPin
        , android.widget.FrameLayout llProgress
        , Space spaceAddrBottom
        , Space spaceEnd
        , Space spaceEndPadded
        , Space spaceStart
        , Space spaceStartPadded
        , android.widget.TextView textStatus1
        , android.widget.TextView textStatus2
        , android.widget.TextView textStatus3
        , android.widget.TextView textStatus4
        , android.view.View toolbarDivider
        , HuaweiGoogleMapView trackMapView
        , android.widget.TextView tvAddr1
        , android.widget.TextView tvAddrTitle
        , android.widget.TextView tvContactName
        , android.view.View vDelivered
        , android.view.View vOnAddress
        , android.view.View vOnWay
        , android.view.View vPrep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.headerTitle = headerTitle;
        this.ivPin = ivPin;
        this.llProgress = llProgress;
        this.spaceAddrBottom = spaceAddrBottom;
        this.spaceEnd = spaceEnd;
        this.spaceEndPadded = spaceEndPadded;
        this.spaceStart = spaceStart;
        this.spaceStartPadded = spaceStartPadded;
        this.textStatus1 = textStatus1;
        this.textStatus2 = textStatus2;
        this.textStatus3 = textStatus3;
        this.textStatus4 = textStatus4;
        this.toolbarDivider = toolbarDivider;
        this.trackMapView = trackMapView;
        this.tvAddr1 = tvAddr1;
        this.tvAddrTitle = tvAddrTitle;
        this.tvContactName = tvContactName;
        this.vDelivered = vDelivered;
        this.vOnAddress = vOnAddress;
        this.vOnWay = vOnWay;
        this.vPrep = vPrep;
    }
    /**
     * The implementation stores the value, sets dirty bit 0x2 and schedules a rebind.
     */
    public abstract void setIndicators(@Nullable TrackingIndicators Indicators);

    @Nullable
    public TrackingIndicators getIndicators() {
        return mIndicators;
    }

    /**
     * The implementation stores the value, sets dirty bit 0x4 and schedules a rebind.
     */
    public abstract void setLineScale(@Nullable Float LineScale);

    @Nullable
    public Float getLineScale() {
        return mLineScale;
    }

    /**
     * The implementation only stores the value.
     */
    public abstract void setVm(@Nullable NowOrderTrackViewModel Vm);

    @Nullable
    public NowOrderTrackViewModel getVm() {
        return mVm;
    }

    /**
     * The result is cast to this type, so view must have been inflated from
     * fragment_now_track_order.
     */
    public static FragmentNowTrackOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowTrackOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNowTrackOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentNowTrackOrderBinding)inflateInternal(inflater, R.layout.fragment_now_track_order, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentNowTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNowTrackOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentNowTrackOrderBinding)inflateInternal(inflater, R.layout.fragment_now_track_order, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentNowTrackOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentNowTrackOrderBinding)bind(bindingComponent, view, R.layout.fragment_now_track_order);
    }
}
