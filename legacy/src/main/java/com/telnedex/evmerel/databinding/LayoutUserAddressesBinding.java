/*
 * Holds the view references and the view model slot for the layout_user_addresses layout. Static
 * inflate and bind factories return a typed binding for that layout. A subclass supplies
 * setViewModel, and getViewModel reads the stored model back. Callers inflate or bind first, then
 * set the model.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.membership.userinfo.addesses.AddressListViewModel;

public abstract class LayoutUserAddressesBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout addNewAddressBtn;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Included layouts are exposed as their own binding objects rather than as plain views, as is
     * toolbarUserAddresses.
     */
    @NonNull
    public final LayoutEmptyAddressListBinding lyEmptyList;
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final RecyclerView rvAddressList;
    @NonNull
    public final ToolbarbaseBinding toolbarUserAddresses;
    @NonNull
    public final AppCompatTextView tvAddNewAddressBtn;
    @Bindable
    protected AddressListViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observer slots; the views arrive
     * already located and are stored unchanged.
     */
    protected LayoutUserAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout addNewAddressBtn,
                                         FrameLayout frameLayout, LayoutEmptyAddressListBinding lyEmptyList,
                                         ProgressBar progressBar3, RecyclerView rvAddressList, ToolbarbaseBinding toolbarUserAddresses,
                                         AppCompatTextView tvAddNewAddressBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewAddressBtn = addNewAddressBtn;
        this.frameLayout = frameLayout;
        this.lyEmptyList = lyEmptyList;
        this.progressBar3 = progressBar3;
        this.rvAddressList = rvAddressList;
        this.toolbarUserAddresses = toolbarUserAddresses;
        this.tvAddNewAddressBtn = tvAddNewAddressBtn;
    }

    @NonNull
    public static LayoutUserAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutUserAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.layout_user_addresses.
        return (LayoutUserAddressesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_addresses, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutUserAddressesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout parameters are not resolved against a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutUserAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutUserAddressesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_addresses, null, false, component);
    }

    /**
     * For a view already inflated from this layout without data binding.
     */
    public static LayoutUserAddressesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUserAddressesBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutUserAddressesBinding) ViewDataBinding.bind(component, view, R.layout.layout_user_addresses);
    }

    /**
     * getViewModel returns mViewModel, so it stays null until an implementation of this method
     * stores a model.
     */
    public abstract void setViewModel(@Nullable AddressListViewModel viewModel);

    @Nullable
    public AddressListViewModel getViewModel() {
        return mViewModel;
    }

}
