/*
 * Declares the binding for the layout_cargo_tracking_status_item layout: two public text views and
 * one bindable CargoStatusesUI value called status. Instances come from the static inflate and
 * bind methods, which go through ViewDataBinding with this layout id and cast the result to this
 * type. The short overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones that take a component explicitly. setStatus is abstract, so the concrete
 * subclass decides how a new status marks the views for refresh.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.CargoStatusesUI;

public abstract class LayoutCargoTrackingStatusItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView7;
    @NonNull
    public final AppCompatTextView appCompatTextView8;
    /**
     * Read by the subclass when it binds; getStatus returns it as stored and it stays null until
     * setStatus is called.
     */
    @Bindable
    protected CargoStatusesUI mStatus;

    /**
     * i is passed straight to the base as the count of locally observed fields; the two text views
     * are stored once and never reassigned.
     */
    protected LayoutCargoTrackingStatusItemBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8) {
        super(obj, view, i);
        this.appCompatTextView7 = appCompatTextView7;
        this.appCompatTextView8 = appCompatTextView8;
    }

    @NonNull
    public static LayoutCargoTrackingStatusItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCargoTrackingStatusItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LayoutCargoTrackingStatusItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_cargo_tracking_status_item, viewGroup, z, obj);
    }

    @NonNull
    public static LayoutCargoTrackingStatusItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards to the (LayoutInflater, Object) overload, which inflates with no parent and
        // does not attach.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CargoStatusesUI getStatus() {
        return this.mStatus;
    }

    /**
     * The subclass stores the value and requests a rebind.
     */
    public abstract void setStatus(@Nullable CargoStatusesUI cargoStatusesUI);

    public static LayoutCargoTrackingStatusItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCargoTrackingStatusItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (LayoutCargoTrackingStatusItemBinding) ViewDataBinding.bind(obj, view, R.layout.layout_cargo_tracking_status_item);
    }

    @Deprecated
    @NonNull
    public static LayoutCargoTrackingStatusItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes null as parent and false for attach, so the caller must add the root to a
        // hierarchy itself.
        return (LayoutCargoTrackingStatusItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_cargo_tracking_status_item, null, false, obj);
    }
}
