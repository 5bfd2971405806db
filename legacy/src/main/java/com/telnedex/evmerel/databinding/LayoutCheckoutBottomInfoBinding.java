/*
 * Supplies the static entry points for binding the layout_checkout_bottom_info layout, which
 * exposes no views or variables of its own. Each factory ends in ViewDataBinding.bind or
 * inflateInternal with this layout id and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutCheckoutBottomInfoBinding extends ViewDataBinding {
    /**
     * i goes straight to the base as the count of observed fields; this type adds no state.
     */
    protected LayoutCheckoutBottomInfoBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static LayoutCheckoutBottomInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCheckoutBottomInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LayoutCheckoutBottomInfoBinding) ViewDataBinding.bind(obj, view, R.layout.layout_checkout_bottom_info);
    }

    @NonNull
    public static LayoutCheckoutBottomInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the (LayoutInflater, Object) overload, which inflates with a null parent
        // and does not attach.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCheckoutBottomInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the root is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCheckoutBottomInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The caller must add the returned root to a hierarchy itself.
        return (LayoutCheckoutBottomInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_checkout_bottom_info, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static LayoutCheckoutBottomInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LayoutCheckoutBottomInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_checkout_bottom_info, viewGroup, z, obj);
    }
}
