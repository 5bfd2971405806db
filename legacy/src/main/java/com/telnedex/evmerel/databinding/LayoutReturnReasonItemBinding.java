/*
 * Declares the reason text view and the title variable for the return reason item layout, and
 * offers static factories that inflate that layout or bind an existing view. The no-component
 * inflate and bind overloads pass DataBindingUtil's default component to their deprecated
 * counterparts. Those call ViewDataBinding's inflateInternal or bind with
 * layout_return_reason_item and cast the result. A subclass supplies setTitle and the rebinding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutReturnReasonItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView tvReturnReason;
    // variables
    @Bindable
    protected String mTitle;

    /**
     * The text view arrives already located by the subclass; _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected LayoutReturnReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvReturnReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReturnReason = tvReturnReason;
    }
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        // Returns the last value given to setTitle, or null before any.
        return mTitle;
    }

    @NonNull
    public static LayoutReturnReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReturnReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutReturnReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy itself.
        return (LayoutReturnReasonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_return_reason_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutReturnReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root.
        return (LayoutReturnReasonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_return_reason_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutReturnReasonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutReturnReasonItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_return_reason_item, the id the base
        // bind uses to pick the binding class.
        return (LayoutReturnReasonItemBinding)bind(bindingComponent, view, R.layout.layout_return_reason_item);
    }
}
