/*
 * Declares typed references to the eight views of no_available_evmerel_now_scope_layout and static
 * ways to create or attach the binding. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or the base bind with this layout's id and cast the result. The
 * constructor only stores views that a subclass has already found and cast.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.telnedex.evmerel.R;

/**
 * Typed references to the views of no_available_evmerel_now_scope_layout. topLine comes from the
 * shapeofview library, not from the platform.
 */
public abstract class NoAvailableEvmerelNowScopeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View bottomLine;
    @NonNull
    public final ConstraintLayout bottomSheet;
    @NonNull
    public final AppCompatTextView descTV;
    @NonNull
    public final AppCompatImageView noAvailableIcon;
    @NonNull
    public final AppCompatTextView nowInfoBtn;
    @NonNull
    public final AppCompatTextView switchToEvmerelApp;
    @NonNull
    public final RoundRectView topLine;
    @NonNull
    public final AppCompatTextView tvNowHomeNoAvailableTownName;

    /**
     * Views must arrive in parameter order, which is alphabetical by name; bottomLine is typed as
     * a plain View, so that slot accepts any view type.
     */
    protected NoAvailableEvmerelNowScopeLayoutBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, View bottomLine, ConstraintLayout bottomSheet,
                                                      AppCompatTextView descTV, AppCompatImageView noAvailableIcon,
                                                      AppCompatTextView nowInfoBtn, AppCompatTextView switchToEvmerelApp,
                                                      RoundRectView topLine, AppCompatTextView tvNowHomeNoAvailableTownName) {
        // _localFieldCount is the number of observed objects that the concrete subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.bottomSheet = bottomSheet;
        this.descTV = descTV;
        this.noAvailableIcon = noAvailableIcon;
        this.nowInfoBtn = nowInfoBtn;
        this.switchToEvmerelApp = switchToEvmerelApp;
        this.topLine = topLine;
        this.tvNowHomeNoAvailableTownName = tvNowHomeNoAvailableTownName;
    }

    @NonNull
    public static NoAvailableEvmerelNowScopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is not null it supplies layout params to the new root even if attachToRoot is
        // false; the new root is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoAvailableEvmerelNowScopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root gets no layout params from one and must be added to a
        // view tree by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NoAvailableEvmerelNowScopeLayoutBinding bind(@NonNull View view) {
        // The view must be the root of no_available_evmerel_now_scope_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoAvailableEvmerelNowScopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is of this type.
        return (NoAvailableEvmerelNowScopeLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.no_available_evmerel_now_scope_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NoAvailableEvmerelNowScopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent) {
        // Follows the same path as the overload above, with a null parent and no attachment.
        return (NoAvailableEvmerelNowScopeLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.no_available_evmerel_now_scope_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static NoAvailableEvmerelNowScopeLayoutBinding bind(@NonNull View view,
                                                              @Nullable Object bindingComponent) {
        // Finds or creates the binding for the given view under this layout's id.
        return (NoAvailableEvmerelNowScopeLayoutBinding) bind(bindingComponent, view,
                R.layout.no_available_evmerel_now_scope_layout);
    }
}
