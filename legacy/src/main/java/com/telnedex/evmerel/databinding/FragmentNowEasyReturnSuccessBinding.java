/*
 * Declares the typed view holder for the fragment_now_easy_return_success layout: twenty-nine
 * public final references, twenty-eight views plus the included header binding. A protected
 * constructor, which a subclass calls with the resolved views, assigns them once. Static inflate
 * and bind helpers pick the layout resource and, when none is given, the default DataBindingUtil
 * component, then delegate to ViewDataBinding and cast the result to this type. No method here
 * reads or changes the views after construction.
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

public abstract class FragmentNowEasyReturnSuccessBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityEasyReturnConfirm;
    @NonNull
    public final TextView addressInfo;
    @NonNull
    public final ImageView clockIcon;
    @NonNull
    public final TextView codesForYourReturn;
    @NonNull
    public final TextView continueButton;
    @NonNull
    public final TextView continueOrder;
    /**
     * This holds the included header's binding, not a view; its title and visibility are set
     * through that binding's setters, as the confirm binding does.
     */
    @NonNull
    public final HeaderNowProfileBinding header;
    /**
     * leftGuideline and rightGuideline are ConstraintLayout guides that draw nothing and only
     * position other views.
     */
    @NonNull
    public final Guideline leftGuideline;
    /**
     * line through line7 are plain View references, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    @NonNull
    public final View line6;
    @NonNull
    public final View line7;
    @NonNull
    public final TextView packageInfo;
    @NonNull
    public final ImageView packageInfoIcon;
    @NonNull
    public final ImageView pinIcon;
    /**
     * A RecyclerView shows nothing until an adapter and layout manager are attached, and this
     * class sets neither.
     */
    @NonNull
    public final RecyclerView productRV;
    @NonNull
    public final TextView returnCode;
    /**
     * The LinearLayout is a separate reference from the returnCode text view, so hiding or showing
     * it and setting the code's text are separate calls.
     */
    @NonNull
    public final LinearLayout returnCodeLL;
    @NonNull
    public final TextView returnCodeTitle;
    @NonNull
    public final TextView returnStatus;
    @NonNull
    public final TextView returnTitle;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final TextView slotInfo;
    @NonNull
    public final TextView successInfo;
    @NonNull
    public final ImageView successInfoIcon;

    /**
     * Arguments are stored in parameter order with no checks; many share a type, so a swapped
     * argument would compile yet point a field at the wrong view.
     */
    protected FragmentNowEasyReturnSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activityEasyReturnConfirm, TextView addressInfo, ImageView clockIcon, TextView codesForYourReturn, TextView continueButton, TextView continueOrder, HeaderNowProfileBinding header, Guideline leftGuideline, View line, View line1, View line2, View line3, View line4, View line5, View line6, View line7, TextView packageInfo, ImageView packageInfoIcon, ImageView pinIcon, RecyclerView productRV, TextView returnCode, LinearLayout returnCodeLL, TextView returnCodeTitle, TextView returnStatus, TextView returnTitle, Guideline rightGuideline, TextView slotInfo, TextView successInfo, ImageView successInfoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityEasyReturnConfirm = activityEasyReturnConfirm;
        this.addressInfo = addressInfo;
        this.clockIcon = clockIcon;
        this.codesForYourReturn = codesForYourReturn;
        this.continueButton = continueButton;
        this.continueOrder = continueOrder;
        this.header = header;
        this.leftGuideline = leftGuideline;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.packageInfo = packageInfo;
        this.packageInfoIcon = packageInfoIcon;
        this.pinIcon = pinIcon;
        this.productRV = productRV;
        this.returnCode = returnCode;
        this.returnCodeLL = returnCodeLL;
        this.returnCodeTitle = returnCodeTitle;
        this.returnStatus = returnStatus;
        this.returnTitle = returnTitle;
        this.rightGuideline = rightGuideline;
        this.slotInfo = slotInfo;
        this.successInfo = successInfo;
        this.successInfoIcon = successInfoIcon;
    }

    @NonNull
    public static FragmentNowEasyReturnSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingUtil component and reaches the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNowEasyReturnSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and gets no layout parameters from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNowEasyReturnSuccessBinding bind(@NonNull View view) {
        // Expects a view whose tree was inflated from fragment_now_easy_return_success.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNowEasyReturnSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentNowEasyReturnSuccessBinding>inflateInternal(inflater, R.layout.fragment_now_easy_return_success, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNowEasyReturnSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<FragmentNowEasyReturnSuccessBinding>inflateInternal(inflater, R.layout.fragment_now_easy_return_success, null, false, component);
    }

    @Deprecated
    public static FragmentNowEasyReturnSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding built for this view and layout is of this type.
        return (FragmentNowEasyReturnSuccessBinding)bind(component, view, R.layout.fragment_now_easy_return_success);
    }
}
