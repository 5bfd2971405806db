/*
 * Declares the typed view holder for the fragment_now_easy_return_confirm layout: sixteen public
 * final references, fifteen views plus the included header binding, set once by the protected
 * constructor from a subclass. The static inflate and bind helpers pick the layout resource and,
 * when no component is given, the default DataBindingUtil component. They then delegate to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public abstract class FragmentNowEasyReturnConfirmBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityEasyReturnConfirm;
    @NonNull
    public final TextView addressInfo;
    @NonNull
    public final ImageView clockIcon;
    @NonNull
    public final TextView continueButton;
    @NonNull
    public final TextView editButton;
    /**
     * This holds the binding of the included header_now_profile layout rather than a view; its
     * title and buttons are set through that binding's own setters.
     */
    @NonNull
    public final HeaderNowProfileBinding header;
    @NonNull
    public final TextView infoMessage;
    @NonNull
    public final TextView infoMessage2;
    @NonNull
    public final ImageView infoMessageImage;
    /**
     * Guidelines are ConstraintLayout guides that draw nothing and only position other views.
     */
    @NonNull
    public final Guideline leftGuideline;
    /**
     * line and line2 are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final ImageView pinIcon;
    @NonNull
    public final RecyclerView productRV;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final TextView slotInfo;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the other arguments
     * are stored as given, so a subclass must pass views in exactly this parameter order.
     */
    protected FragmentNowEasyReturnConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activityEasyReturnConfirm, TextView addressInfo, ImageView clockIcon, TextView continueButton, TextView editButton, HeaderNowProfileBinding header, TextView infoMessage, TextView infoMessage2, ImageView infoMessageImage, Guideline leftGuideline, View line, View line2, ImageView pinIcon, RecyclerView productRV, Guideline rightGuideline, TextView slotInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityEasyReturnConfirm = activityEasyReturnConfirm;
        this.addressInfo = addressInfo;
        this.clockIcon = clockIcon;
        this.continueButton = continueButton;
        this.editButton = editButton;
        this.header = header;
        this.infoMessage = infoMessage;
        this.infoMessage2 = infoMessage2;
        this.infoMessageImage = infoMessageImage;
        this.leftGuideline = leftGuideline;
        this.line = line;
        this.line2 = line2;
        this.pinIcon = pinIcon;
        this.productRV = productRV;
        this.rightGuideline = rightGuideline;
        this.slotInfo = slotInfo;
    }

    @NonNull
    public static FragmentNowEasyReturnConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNowEasyReturnConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout parameters from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNowEasyReturnConfirmBinding bind(@NonNull View view) {
        // Expects a view whose tree was inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNowEasyReturnConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated but still reached from the three-argument overload above; attachToRoot
        // true adds the inflated view to root.
        return ViewDataBinding.<FragmentNowEasyReturnConfirmBinding>inflateInternal(inflater, R.layout.fragment_now_easy_return_confirm, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNowEasyReturnConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentNowEasyReturnConfirmBinding>inflateInternal(inflater, R.layout.fragment_now_easy_return_confirm, null, false, component);
    }

    @Deprecated
    public static FragmentNowEasyReturnConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding built for this view and layout is of this type.
        return (FragmentNowEasyReturnConfirmBinding)bind(component, view, R.layout.fragment_now_easy_return_confirm);
    }
}
