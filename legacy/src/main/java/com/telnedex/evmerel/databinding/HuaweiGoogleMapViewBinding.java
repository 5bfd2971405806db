/*
 * Declares the binding for a layout whose only referenced view is the root RelativeLayout; it has
 * no bindable variables. The static bind and inflate overloads route through ViewDataBinding's
 * bind or inflateInternal with the layout's fixed resource id and cast the result to this type.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class HuaweiGoogleMapViewBinding extends ViewDataBinding {
    /**
     * The root RelativeLayout, which the subclass takes from binding slot 0; it is the same view
     * as the binding root.
     */
    @NonNull
    public final RelativeLayout rlRootHuaweiGoogleMapView;

    /**
     * Passes _localFieldCount straight to ViewDataBinding; the subclass passes 0.
     */
    protected HuaweiGoogleMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RelativeLayout rlRootHuaweiGoogleMapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRootHuaweiGoogleMapView = rlRootHuaweiGoogleMapView;
    }

    /**
     * Binds an existing view with the default component from DataBindingUtil.
     */
    public static HuaweiGoogleMapViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from this binding's layout resource.
     */
    @Deprecated
    public static HuaweiGoogleMapViewBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        return (HuaweiGoogleMapViewBinding) bind(component, view, R.layout.huawei_google_map_view);
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true.
     */
    @NonNull
    public static HuaweiGoogleMapViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static HuaweiGoogleMapViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate ends here; inflateInternal inflates the fixed layout and returns
     * its binding.
     */
    @Deprecated
    @NonNull
    public static HuaweiGoogleMapViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HuaweiGoogleMapViewBinding) inflateInternal(inflater, R.layout.huawei_google_map_view, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static HuaweiGoogleMapViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return (HuaweiGoogleMapViewBinding) inflateInternal(inflater, R.layout.huawei_google_map_view, null, false, component);
    }
}
