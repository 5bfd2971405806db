/*
 * Declares the typed binding for the fragment_now_categories layout, which exposes a tab strip and
 * a ViewPager2 as final fields. Its static factories either inflate that layout or attach to a
 * view that is already inflated. The short factories fetch the default binding component from
 * DataBindingUtil and pass it to the longer overloads. Those overloads call into ViewDataBinding,
 * and the concrete subclass then fills the fields.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class FragmentNowCategoriesBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Subclasses pass in the views they located, and the local field count goes to ViewDataBinding
     * unchanged. Both fields are assigned once here and never change afterwards.
     */
    protected FragmentNowCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentNowCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root, and root also supplies
        // layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from fragment_now_categories, because ViewDataBinding uses
     * that layout id to decide which binding to return.
     */
    public static FragmentNowCategoriesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNowCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentNowCategoriesBinding>inflateInternal(inflater, R.layout.fragment_now_categories, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentNowCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentNowCategoriesBinding>inflateInternal(inflater, R.layout.fragment_now_categories, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentNowCategoriesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentNowCategoriesBinding)bind(bindingComponent, view, R.layout.fragment_now_categories);
    }
}
