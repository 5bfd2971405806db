/*
 * Declares the forgot-password success screen's six views as public final fields and offers static
 * factories that either inflate the layout or wrap an already inflated view. Each overload without
 * a component argument forwards to its deprecated twin and passes DataBindingUtil's default
 * component. That twin calls inflateInternal or bind with the fragment_forgot_password_success
 * layout and casts the result to this type. A subclass must supply the views through the
 * constructor in the declared parameter order.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentForgotPasswordSuccessBinding extends ViewDataBinding {

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView btnBack;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivBack;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView ivInf;

	@NonNull
	public final android.widget.TextView tvForgotPassword;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvInfText;

	@NonNull
	public final com.telnedex.evmerel.utils.ui.ApTextView tvSuccessMessage;

	/**
	 * The views arrive already found and cast, and each one is assigned exactly once, since every
	 * field is final.
	 */
	protected FragmentForgotPasswordSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatTextView btnBack, androidx.appcompat.widget.AppCompatImageView ivBack
		, androidx.appcompat.widget.AppCompatImageView ivInf
		, android.widget.TextView tvForgotPassword
		, androidx.appcompat.widget.AppCompatTextView tvInfText
		, com.telnedex.evmerel.utils.ui.ApTextView tvSuccessMessage
	) {
		// The local field count tells the base binding how many observable fields it must track
		// for this layout.
		super(_bindingComponent, _root, _localFieldCount);
		this.btnBack = btnBack;
		this.ivBack = ivBack;
		this.ivInf = ivInf;
		this.tvForgotPassword = tvForgotPassword;
		this.tvInfText = tvInfText;
		this.tvSuccessMessage = tvSuccessMessage;
	}


	/**
	 * The root and attachToRoot arguments follow LayoutInflater: when attachToRoot is true, the
	 * inflated tree is added to root, and root may be null.
	 */
	@NonNull
	public static FragmentForgotPasswordSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentForgotPasswordSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FragmentForgotPasswordSuccessBinding)inflateInternal(inflater, com.telnedex.evmerel.R.layout.fragment_forgot_password_success, root, attachToRoot, component);
	}
	@NonNull
	public static FragmentForgotPasswordSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentForgotPasswordSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		return (FragmentForgotPasswordSuccessBinding)inflateInternal(inflater, com.telnedex.evmerel.R.layout.fragment_forgot_password_success, null, false, component);
	}
	/**
	 * Use this when the view tree was inflated elsewhere, so the binding wraps the existing views
	 * instead of inflating new ones.
	 */
	public static FragmentForgotPasswordSuccessBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentForgotPasswordSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		return (FragmentForgotPasswordSuccessBinding)bind(component, view, com.telnedex.evmerel.R.layout.fragment_forgot_password_success);
	}
}
