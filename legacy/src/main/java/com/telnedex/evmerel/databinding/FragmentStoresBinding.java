/*
 * Declares the stores fragment binding as an abstract base holding three views, a list and two
 * spinners, which the subclass constructor sets once. The static inflate and bind methods that
 * take no component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads do the work through ViewDataBinding with the fragment_stores layout and cast the
 * result to this type.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStoresBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvOfflineStores;

    @NonNull
    public final AppCompatSpinner spCity;

    @NonNull
    public final AppCompatSpinner spDistrict;

protected FragmentStoresBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOfflineStores, AppCompatSpinner spCity, AppCompatSpinner spDistrict) {
        // The local field count tells the base class how many observable fields the subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOfflineStores = rvOfflineStores;
        this.spCity = spCity;
        this.spDistrict = spDistrict;
        }

    @NonNull
    public static FragmentStoresBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoresBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent given, the layout is inflated unattached, with null passed as the parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStoresBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStoresBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentStoresBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telnedex.evmerel.R.layout.fragment_stores, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentStoresBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStoresBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telnedex.evmerel.R.layout.fragment_stores, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentStoresBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view tree against the fragment_stores layout instead of
        // inflating a new one.
        return (FragmentStoresBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.telnedex.evmerel.R.layout.fragment_stores);
    }
}
