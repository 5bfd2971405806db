/*
 * Declares the guest checkout layout's views as public final fields: a user name input inside a
 * text input layout, a warning block made of a ConstraintLayout with an icon and a text, and a
 * continue button. Static factories inflate fragment_guest_checkout or wrap an existing view. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which calls inflateInternal or bind and casts the result. Subclasses fill the
 * fields through the constructor, in the order of its parameters.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuestCheckoutBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.Button btnContinueWithoutRegisteration;

	@NonNull
	public final android.widget.EditText etUserName;

	/**
	 * The text input layout that wraps etUserName.
	 */
	@NonNull
	public final com.telnedex.evmerel.utils.ui.AppTextInputLayout iLUserName;

	@NonNull
	public final android.widget.ImageView icMark;
	/**
	 * The container of icMark and of the warning text; it is exposed so that callers can act on
	 * the whole warning block at once.
	 */
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutCompleteRegisterActivityNameSurnameWarning;

	@NonNull
	public final android.widget.TextView tvCompleteRegisterActivityNameSurnameWarning;


	/**
	 * Receives views that have already been found and cast, and assigns each one exactly once to
	 * its final field.
	 */
	protected FragmentGuestCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.Button btnContinueWithoutRegisteration
		, android.widget.EditText etUserName
		, com.telnedex.evmerel.utils.ui.AppTextInputLayout iLUserName
		, android.widget.ImageView icMark
		, androidx.constraintlayout.widget.ConstraintLayout layoutCompleteRegisterActivityNameSurnameWarning
		, android.widget.TextView tvCompleteRegisterActivityNameSurnameWarning
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnContinueWithoutRegisteration = btnContinueWithoutRegisteration;
		this.etUserName = etUserName;
		this.iLUserName = iLUserName;
		this.icMark = icMark;
		this.layoutCompleteRegisterActivityNameSurnameWarning = layoutCompleteRegisterActivityNameSurnameWarning;
		this.tvCompleteRegisterActivityNameSurnameWarning = tvCompleteRegisterActivityNameSurnameWarning;
	}


	/**
	 * When attachToRoot is true, the inflated tree is added to root, as with LayoutInflater;
	 * otherwise root may still be passed, or it may be null.
	 */
	@NonNull
	public static FragmentGuestCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentGuestCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FragmentGuestCheckoutBinding)inflateInternal(inflater, com.telnedex.evmerel.R.layout.fragment_guest_checkout, root, attachToRoot, component);
	}
	@NonNull
	public static FragmentGuestCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentGuestCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		return (FragmentGuestCheckoutBinding)inflateInternal(inflater, com.telnedex.evmerel.R.layout.fragment_guest_checkout, null, false, component);
	}
	/**
	 * Wraps a view that is already inflated, using the default component, instead of inflating the
	 * layout again.
	 */
	public static FragmentGuestCheckoutBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentGuestCheckoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		return (FragmentGuestCheckoutBinding)bind(component, view, com.telnedex.evmerel.R.layout.fragment_guest_checkout);
	}
}
