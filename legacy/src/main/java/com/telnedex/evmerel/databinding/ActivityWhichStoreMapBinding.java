/*
 * Declares the base binding for the activity_which_store_map layout. It holds one public final
 * field per id-mapped view, filled once by the constructor, plus a protected view-model slot. The
 * static inflate and bind methods all end in ViewDataBinding helpers keyed to that layout id,
 * which build the generated implementation. The abstract setter leaves storing the view model to
 * that subclass.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapViewModel;

@SuppressWarnings("UnsafeResultOfCallIgnored")
public abstract class ActivityWhichStoreMapBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read back by getViewModelWhichStoreMap; it stays null
     * until a view model is set.
     */
    @Bindable
    protected WhichStoreMapViewModel mViewModelWhichStoreMap;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextViewWhichStoreMapAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextViewWhichStoreMapStoreName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextViewWhichStoreMapTitle;
    @NonNull
    public final android.widget.ImageView icWorkingTime;
    @NonNull
    public final android.widget.ImageView iconLocation;
    @NonNull
    public final android.widget.ImageView imageViewWhichStoreMapClose;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayoutWhichStoreMap;
    @NonNull
    public final com.telnedex.evmerel.map.HuaweiGoogleMapView mapViewWhichStoreMap;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutWhichStoreDirectGoogleOrPetal;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutWhichStoreMapToolbarBackground;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarWhichStoreMap;
    @NonNull
    public final android.widget.TextView tvDistanceShop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWorkingTime;

    /**
     * Views arrive sorted by field name, not in tree order. The subclass must pass them in exactly
     * this order, because several share a type and a swap would still compile.
     */
    protected ActivityWhichStoreMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appCompatTextViewWhichStoreMapAddress
        , androidx.appcompat.widget.AppCompatTextView appCompatTextViewWhichStoreMapStoreName
        , androidx.appcompat.widget.AppCompatTextView appCompatTextViewWhichStoreMapTitle
        , android.widget.ImageView icWorkingTime
        , android.widget.ImageView iconLocation
        , android.widget.ImageView imageViewWhichStoreMapClose
        , androidx.constraintlayout.widget.ConstraintLayout linearLayoutWhichStoreMap
        , com.telnedex.evmerel.map.HuaweiGoogleMapView mapViewWhichStoreMap
        , android.widget.RelativeLayout relativeLayoutWhichStoreDirectGoogleOrPetal
        , android.widget.RelativeLayout relativeLayoutWhichStoreMapToolbarBackground
        , androidx.appcompat.widget.Toolbar toolbarWhichStoreMap
        , android.widget.TextView tvDistanceShop
        , androidx.appcompat.widget.AppCompatTextView tvWorkingTime
    ) {
        // The local field count sizes the base class's table of observed fields; the map
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextViewWhichStoreMapAddress = appCompatTextViewWhichStoreMapAddress;
        this.appCompatTextViewWhichStoreMapStoreName = appCompatTextViewWhichStoreMapStoreName;
        this.appCompatTextViewWhichStoreMapTitle = appCompatTextViewWhichStoreMapTitle;
        this.icWorkingTime = icWorkingTime;
        this.iconLocation = iconLocation;
        this.imageViewWhichStoreMapClose = imageViewWhichStoreMapClose;
        this.linearLayoutWhichStoreMap = linearLayoutWhichStoreMap;
        this.mapViewWhichStoreMap = mapViewWhichStoreMap;
        this.relativeLayoutWhichStoreDirectGoogleOrPetal = relativeLayoutWhichStoreDirectGoogleOrPetal;
        this.relativeLayoutWhichStoreMapToolbarBackground = relativeLayoutWhichStoreMapToolbarBackground;
        this.toolbarWhichStoreMap = toolbarWhichStoreMap;
        this.tvDistanceShop = tvDistanceShop;
        this.tvWorkingTime = tvWorkingTime;
    }

    /**
     * Implemented in the subclass, which decides whether setting the model triggers a rebind.
     */
    public abstract void setViewModelWhichStoreMap(@Nullable WhichStoreMapViewModel ViewModelWhichStoreMap);
    @Nullable
    public WhichStoreMapViewModel getViewModelWhichStoreMap() {
        return mViewModelWhichStoreMap;
    }
    /**
     * Uses the default component from DataBindingUtil. With attachToRoot false, the parent only
     * supplies layout params.
     */
    @NonNull
    public static ActivityWhichStoreMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWhichStoreMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root is detached and has no
     * parent layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityWhichStoreMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWhichStoreMapBinding>inflateInternal(inflater, R.layout.activity_which_store_map, null, false, component);
    }
    /**
     * Every other inflate overload reaches this general form; inflateInternal inflates the layout
     * and builds the binding for it.
     */
    @NonNull
    @Deprecated
    public static ActivityWhichStoreMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWhichStoreMapBinding>inflateInternal(inflater, R.layout.activity_which_store_map, root, attachToRoot, component);
    }
    /**
     * Binds a view inflated elsewhere using the default component; the view must come from
     * activity_which_store_map.
     */
    public static ActivityWhichStoreMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWhichStoreMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed to ViewDataBinding.bind picks the binding class, which is why the
        // cast to this type holds.
        return (ActivityWhichStoreMapBinding)bind(component, view, R.layout.activity_which_store_map);
    }
}
