/*
 * Holds typed references to the five views of the coupons empty-state layout and offers static
 * factories that inflate or bind that layout. Each non-deprecated factory delegates to its
 * deprecated overload, passing DataBindingUtil's default component. That overload asks
 * ViewDataBinding for the binding tied to R.layout.empty_state_view_coupons and casts the result
 * to this type. The concrete subclass supplies the views through the constructor, and the fields
 * are final, so they stay fixed for the binding's life.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class EmptyStateViewCouponsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final AppCompatImageView circleIV;
    @NonNull
    public final TextView contentTV;
    @NonNull
    public final TextView info;
    @NonNull
    public final AppCompatTextView startShoppingTV;
    protected EmptyStateViewCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView
        , AppCompatImageView circleIV
        , TextView contentTV
        , TextView info
        , AppCompatTextView startShoppingTV
    ) {
        // _localFieldCount is the number of observed fields; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.circleIV = circleIV;
        this.contentTV = contentTV;
        this.info = info;
        this.startShoppingTV = startShoppingTV;
    }

    @NonNull
    public static EmptyStateViewCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyStateViewCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EmptyStateViewCouponsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_state_view_coupons, root, attachToRoot, component);
    }
    @NonNull
    public static EmptyStateViewCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyStateViewCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EmptyStateViewCouponsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_state_view_coupons, null, false, component);
    }
    public static EmptyStateViewCouponsBinding bind(@NonNull View view) {
        // For a view that was already inflated from the coupons empty-state layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmptyStateViewCouponsBinding bind(@NonNull View view, @Nullable Object component) {
        return (EmptyStateViewCouponsBinding)bind(component, view, R.layout.empty_state_view_coupons);
    }
}
