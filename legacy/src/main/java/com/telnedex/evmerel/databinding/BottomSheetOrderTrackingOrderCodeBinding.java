/*
 * Declares the typed view holder for the order tracking order code bottom sheet, with its close
 * icon exposed as a public final field. The static factories create or wrap views for
 * bottom_sheet_order_tracking_order_code. The overloads that take no component add the default
 * DataBindingComponent and pass on to the deprecated variants that take one. The subclass must
 * pass the close icon to the protected constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class BottomSheetOrderTrackingOrderCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewOrderTrackingBottomSheetOrderCodeClose;

    protected BottomSheetOrderTrackingOrderCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       ImageView imageViewOrderTrackingBottomSheetOrderCodeClose) {
        // The field count tells the parent how many observed fields to track; the implementation
        // in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewOrderTrackingBottomSheetOrderCodeClose = imageViewOrderTrackingBottomSheetOrderCodeClose;
    }

    @NonNull
    public static BottomSheetOrderTrackingOrderCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetOrderTrackingOrderCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root; otherwise root is used
        // only for layout parameters.
        return ViewDataBinding.<BottomSheetOrderTrackingOrderCodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_order_tracking_order_code, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetOrderTrackingOrderCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetOrderTrackingOrderCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the returned root is left for the caller to
        // place.
        return ViewDataBinding.<BottomSheetOrderTrackingOrderCodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_order_tracking_order_code, null, false, component);
    }

    public static BottomSheetOrderTrackingOrderCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetOrderTrackingOrderCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the order code layout that is
        // named here.
        return (BottomSheetOrderTrackingOrderCodeBinding) bind(component, view, R.layout.bottom_sheet_order_tracking_order_code);
    }
}
