/*
 * Holds typed references to the views of the dialog_login layout and offers static inflate and
 * bind helpers that produce them. It declares no view model or other variable. The forms without a
 * component take DataBindingUtil's default component and delegate to the forms that take one.
 * Those pass R.layout.dialog_login to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and
 * the object they return is a subclass that passes every view into the constructor here.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.telnedex.evmerel.R;

public abstract class DialogLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appVersionTV;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final AppCompatTextView btnLogin;
    @NonNull
    public final AppCompatTextView btnRegister;
    @NonNull
    public final View dividerAppVersion;
    @NonNull
    public final View dividerHelp;
    @NonNull
    public final AppCompatTextView headerTitle;
    @NonNull
    public final RelativeLayout infLY;
    @NonNull
    public final RelativeLayout rlHelp;
    /**
     * Typed as the RoundRectView from the shapeofview library rather than a platform widget, so
     * the layout must declare that same view class.
     */
    @NonNull
    public final RoundRectView topLine;
    @NonNull
    public final AppCompatTextView tvHelp;

    /**
     * Argument order must match whatever slot casts the subclass performs. Seven of the parameters
     * are AppCompatTextView and two are plain View, so a swap among them would compile yet wire
     * the wrong views.
     */
    protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView appVersionTV, LinearLayout bottomSheet, AppCompatTextView btnLogin,
            AppCompatTextView btnRegister, View dividerAppVersion, View dividerHelp,
            AppCompatTextView headerTitle, RelativeLayout infLY, RelativeLayout rlHelp,
            RoundRectView topLine, AppCompatTextView tvHelp) {
        // The parent must be built before the final fields are set; the assignments after it can
        // run in any order.
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersionTV = appVersionTV;
        this.bottomSheet = bottomSheet;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.dividerAppVersion = dividerAppVersion;
        this.dividerHelp = dividerHelp;
        this.headerTitle = headerTitle;
        this.infLY = infLY;
        this.rlHelp = rlHelp;
        this.topLine = topLine;
        this.tvHelp = tvHelp;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; a null root makes attachToRoot have no effect in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and receives no parent-derived
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoginBinding bind(@NonNull View view) {
        // Needs the root of a view already inflated from dialog_login so the child views can be
        // resolved.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here. The type argument depends on R.layout.dialog_login resolving
        // to a DialogLoginBinding subclass.
        return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
    }

    @Deprecated
    public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is correct only for a view from dialog_login, because the parent bind chooses
        // the binding by layout id.
        return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
    }
}
