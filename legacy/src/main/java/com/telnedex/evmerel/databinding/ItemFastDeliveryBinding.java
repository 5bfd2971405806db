/*
 * Declares the checkbox, its container layout and the text view of the item_fast_delivery layout
 * together with a bindable Filter item, and provides static inflate and bind factories for that
 * layout. The plain factories delegate to the deprecated overloads that take a component. Those
 * pass the layout resource to the base class and cast the result. A subclass supplies setItem.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class ItemFastDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbQuickCargo;
    @NonNull
    public final android.widget.RelativeLayout layoutQuickCargo;
    @NonNull
    public final android.widget.TextView tvQuickCargo;
    /**
     * getItem returns whatever the subclass's setItem last stored here, or null before any call.
     */
    @Bindable
    protected com.telnedex.evmerel.model.Filter mItem;

    protected ItemFastDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbQuickCargo
        , android.widget.RelativeLayout layoutQuickCargo
        , android.widget.TextView tvQuickCargo
    ) {
        // The base class gets the count of observable local fields. The three views are then kept
        // as final references.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbQuickCargo = cbQuickCargo;
        this.layoutQuickCargo = layoutQuickCargo;
        this.tvQuickCargo = tvQuickCargo;
    }
    public abstract void setItem(@Nullable com.telnedex.evmerel.model.Filter Item);
    @Nullable
    public com.telnedex.evmerel.model.Filter getItem() {
        return mItem;
    }
    @NonNull
    public static ItemFastDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component means the overloads differ only in their parent arguments.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFastDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFastDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back unattached, and no parent
        // generates its layout params.
        return (ItemFastDeliveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_delivery, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemFastDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFastDeliveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_delivery, root, attachToRoot, component);
    }
    public static ItemFastDeliveryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFastDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the base class builds for an existing view of item_fast_delivery.
        return (ItemFastDeliveryBinding)bind(component, view, R.layout.item_fast_delivery);
    }
}
