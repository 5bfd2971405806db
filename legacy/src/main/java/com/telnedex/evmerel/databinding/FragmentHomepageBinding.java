/*
 * Declares the homepage layout's views as public final fields, among them a toolbar with search
 * and switch icons, a banner RecyclerView and the binding of an included progress bar layout. It
 * also holds one bindable value, isNowSwitchA: the getter here returns the stored value, and the
 * setter is left abstract for a subclass. Static factories inflate fragment_homepage or wrap an
 * existing view. Overloads without a component argument pass DataBindingUtil's default component
 * to their deprecated twins, which call inflateInternal or bind and cast the result.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomepageBinding extends ViewDataBinding {

	@NonNull
	public final com.google.android.material.appbar.AppBarLayout appbar;
	@NonNull
	public final android.widget.ImageView btnOpenNow;
	@NonNull
	public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
	@NonNull
	public final android.widget.EditText edtSearch;
	@NonNull
	public final android.widget.ImageView ivBarcodeIcon;
	@NonNull
	public final android.widget.ImageView ivNowSwitch;
	@NonNull
	public final android.widget.ImageView ivSearchIcon;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView lvBanner;

	/**
	 * This field holds the nested binding of an included layout rather than a plain view, so the
	 * progress bar's own views are reached through it.
	 */
	@NonNull
	public final com.telnedex.evmerel.databinding.LayoutProgressBarBinding progressBarLayout;
	@NonNull
	public final android.widget.LinearLayout titleSearchLL;
	@NonNull
	public final android.widget.ImageView toolbarEvmerel;
	@NonNull
	public final android.widget.LinearLayout toolbarNowSwitch;
	@NonNull
	public final androidx.appcompat.widget.Toolbar toolbarbase;
	/**
	 * A boxed and nullable value, so null, meaning never set, is a different state from false.
	 * Because the setter is abstract, the subclass decides how a change marks the bindings dirty.
	 */
	@Bindable
	protected Boolean mIsNowSwitchA;

	/**
	 * Receives the found and cast views together with the included binding, and assigns each one
	 * once, in parameter order, to its final field.
	 */
	protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.google.android.material.appbar.AppBarLayout appbar
		, android.widget.ImageView btnOpenNow
		, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
		, android.widget.EditText edtSearch
		, android.widget.ImageView ivBarcodeIcon
		, android.widget.ImageView ivNowSwitch
		, android.widget.ImageView ivSearchIcon
		, androidx.recyclerview.widget.RecyclerView lvBanner
		, com.telnedex.evmerel.databinding.LayoutProgressBarBinding progressBarLayout
		, android.widget.LinearLayout titleSearchLL
		, android.widget.ImageView toolbarEvmerel
		, android.widget.LinearLayout toolbarNowSwitch
		, androidx.appcompat.widget.Toolbar toolbarbase
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appbar = appbar;
		this.btnOpenNow = btnOpenNow;
		this.coordinator = coordinator;
		this.edtSearch = edtSearch;
		this.ivBarcodeIcon = ivBarcodeIcon;
		this.ivNowSwitch = ivNowSwitch;
		this.ivSearchIcon = ivSearchIcon;
		this.lvBanner = lvBanner;
		this.progressBarLayout = progressBarLayout;
		this.titleSearchLL = titleSearchLL;
		this.toolbarEvmerel = toolbarEvmerel;
		this.toolbarNowSwitch = toolbarNowSwitch;
		this.toolbarbase = toolbarbase;
	}

	@Nullable
	public Boolean getIsNowSwitchA() {
		return mIsNowSwitchA;
	}

	/**
	 * Subclasses must store the value in mIsNowSwitchA so that getIsNowSwitchA returns it, and
	 * must schedule any bindings that depend on it.
	 */
	public abstract void setIsNowSwitchA(@Nullable Boolean IsNowSwitchA);


	@NonNull
	public static FragmentHomepageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentHomepageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FragmentHomepageBinding)inflateInternal(inflater, com.telnedex.evmerel.R.layout.fragment_homepage, root, attachToRoot, component);
	}
	@NonNull
	public static FragmentHomepageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentHomepageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		return (FragmentHomepageBinding)inflateInternal(inflater, com.telnedex.evmerel.R.layout.fragment_homepage, null, false, component);
	}
	/**
	 * Wraps a view tree that was already inflated from fragment_homepage, using the default
	 * component, instead of inflating it again.
	 */
	public static FragmentHomepageBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentHomepageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		return (FragmentHomepageBinding)bind(component, view, com.telnedex.evmerel.R.layout.fragment_homepage);
	}
}
