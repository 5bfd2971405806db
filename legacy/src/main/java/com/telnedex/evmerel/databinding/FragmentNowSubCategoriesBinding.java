/*
 * Declares the typed handle for the fragment_now_sub_categories layout: one RecyclerView field,
 * plus static factories that either inflate the layout or bind a view already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil's default component. It then
 * forwards to the deprecated overload that takes one, which calls inflateInternal or bind with the
 * layout id and casts the result to this type.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

/**
 * Fragment binding inflation/lookup.
 */
public abstract class FragmentNowSubCategoriesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The implementing
     * class passes 0.
     */
    protected FragmentNowSubCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The result is cast to this type, so view must come from this layout.
     */
    public static FragmentNowSubCategoriesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowSubCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNowSubCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentNowSubCategoriesBinding)inflateInternal(inflater, R.layout.fragment_now_sub_categories, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentNowSubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNowSubCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentNowSubCategoriesBinding)inflateInternal(inflater, R.layout.fragment_now_sub_categories, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentNowSubCategoriesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the lookup check that the view belongs to this layout before the
        // cast.
        return (FragmentNowSubCategoriesBinding)bind(bindingComponent, view, R.layout.fragment_now_sub_categories);
    }
}
