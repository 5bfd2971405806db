/*
 * Declares the typed view holder for the order tracking email bottom sheet, which exposes its
 * close icon and static factories for that one layout. The inflate overloads that take no
 * component fill in the default DataBindingComponent and pass on to the deprecated overloads.
 * Those overloads call inflateInternal with the layout id. The bind overloads wrap a view that is
 * already inflated. A concrete subclass supplies the close view through the protected constructor.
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

public abstract class BottomSheetOrderTrackingEmailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewOrderTrackingBottomSheetEmailClose;

    protected BottomSheetOrderTrackingEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   ImageView imageViewOrderTrackingBottomSheetEmailClose) {
        // _localFieldCount is the number of observed fields the subclass tracks; the
        // implementation in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewOrderTrackingBottomSheetEmailClose = imageViewOrderTrackingBottomSheetEmailClose;
    }

    @NonNull
    public static BottomSheetOrderTrackingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetOrderTrackingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetOrderTrackingEmailBinding>inflateInternal(inflater, R.layout.bottom_sheet_order_tracking_email, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetOrderTrackingEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetOrderTrackingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<BottomSheetOrderTrackingEmailBinding>inflateInternal(inflater, R.layout.bottom_sheet_order_tracking_email, null, false, component);
    }

    public static BottomSheetOrderTrackingEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetOrderTrackingEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from bottom_sheet_order_tracking_email, since
        // that layout id is what picks the binding class.
        return (BottomSheetOrderTrackingEmailBinding) bind(component, view, R.layout.bottom_sheet_order_tracking_email);
    }
}
