/*
 * Declares the binding for the info_bsd layout: seven view references and four bindable variables,
 * namely title, subtitle, button text and an int icon. The getters return the protected fields,
 * but the setters are abstract, so a subclass must both store each value and refresh the views.
 * Until a setter runs, the strings read null and the icon reads 0. Every bind and inflate overload
 * resolves to ViewDataBinding's bind or inflateInternal with the info_bsd layout id and casts the
 * result to this type.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class InfoBsdBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout alertLayout;
    @NonNull
    public final AppCompatTextView btn;
    @NonNull
    public final AppCompatImageView iconIV;
    @NonNull
    public final View lineView;
    @NonNull
    public final CoordinatorLayout mainLayout;
    @NonNull
    public final AppCompatTextView subtitleTV;
    @NonNull
    public final AppCompatTextView titleTV;
    /**
     * Button text, null until setBtnText stores a value.
     */
    @Bindable
    protected String mBtnText;
    /**
     * Icon as an int; it reads 0 until setIcon runs, because int fields default to zero.
     */
    @Bindable
    protected int mIcon;
    /**
     * Subtitle and title strings, each null until its own setter runs.
     */
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected String mTitle;

    /**
     * Stores the seven views supplied by the subclass. btn, subtitleTV and titleTV share a type,
     * so swapping those arguments would compile but wire the wrong views.
     */
    protected InfoBsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout alertLayout, AppCompatTextView btn, AppCompatImageView iconIV,
                             View lineView, CoordinatorLayout mainLayout, AppCompatTextView subtitleTV,
                             AppCompatTextView titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertLayout = alertLayout;
        this.btn = btn;
        this.iconIV = iconIV;
        this.lineView = lineView;
        this.mainLayout = mainLayout;
        this.subtitleTV = subtitleTV;
        this.titleTV = titleTV;
    }

    @Nullable
    public String getBtnText() {
        return mBtnText;
    }

    /**
     * A subclass must assign mBtnText here, otherwise getBtnText keeps returning the old value.
     */
    public abstract void setBtnText(@Nullable String btnText);

    public int getIcon() {
        return mIcon;
    }

    /**
     * The subclass stores mIcon; this declaration applies no range check to the int.
     */
    public abstract void setIcon(int icon);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Abstract like the other setters; getTitle reflects only what the subclass stores in mTitle.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Binds an existing view using the default component.
     */
    public static InfoBsdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from info_bsd.
     */
    @Deprecated
    public static InfoBsdBinding bind(@NonNull View view,
                                      @Nullable Object component) {
        return (InfoBsdBinding) bind(component, view, R.layout.info_bsd);
    }

    /**
     * Attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static InfoBsdBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent.
     */
    @NonNull
    public static InfoBsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate ends here; inflateInternal inflates info_bsd and returns its
     * binding.
     */
    @Deprecated
    @NonNull
    public static InfoBsdBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InfoBsdBinding) inflateInternal(inflater, R.layout.info_bsd, root, attachToRoot, component);
    }

    /**
     * Null root and no attaching, which is how the one-argument form inflates.
     */
    @Deprecated
    @NonNull
    public static InfoBsdBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
        return (InfoBsdBinding) inflateInternal(inflater, R.layout.info_bsd, null, false, component);
    }
}
