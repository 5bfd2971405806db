/*
 * Declares typed public references to the views of the new_fragment_profile layout and to the
 * binding of its included progress bar, together with static ways to get such a binding. The
 * inflate methods create the layout through ViewDataBinding.inflateInternal, and the bind methods
 * wrap a view that has already been inflated. The shorter overloads pass DataBindingUtil's default
 * component to the longer deprecated ones. The constructor only stores what it is handed: finding
 * the views in the tree and casting them is the concrete subclass's job, and the subclass must
 * pass them in parameter order.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class NewFragmentProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView animationGif;
    @NonNull
    public final AppCompatButton buttonAccountInfo;
    @NonNull
    public final AppCompatButton buttonAddresses;
    @NonNull
    public final AppCompatButton buttonCouponList;
    @NonNull
    public final Button buttonLoginRegister;
    @NonNull
    public final AppCompatButton buttonLogout;
    @NonNull
    public final AppCompatButton buttonOrders;
    @NonNull
    public final AppCompatButton buttonPasswordChange;
    @NonNull
    public final AppCompatButton buttonShops;
    @NonNull
    public final CardView cardViewAccount;
    @NonNull
    public final CardView cardViewApplication;
    @NonNull
    public final CardView cardViewHelp;
    @NonNull
    public final CardView cardViewLastOrder;
    @NonNull
    public final CardView cardViewLogin;
    @NonNull
    public final CardView cardViewLogout;
    @NonNull
    public final CardView cardViewWelcome;
    @NonNull
    public final CardView cvGuestOrderTracking;
    @NonNull
    public final AppCompatButton easyReturnBtn;
    @NonNull
    public final ImageView imgLastOrderProduct;
    @NonNull
    public final LinearLayout llContentContainer;
    @NonNull
    public final LinearLayout llNewVersionContainer;
    @NonNull
    public final RelativeLayout loginRegRL;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final AppCompatButton orderTrackBtn;
    /**
     * This holds the binding of the included progress bar layout rather than a view; the progress
     * bar's own views are reached through it.
     */
    @NonNull
    public final LayoutProgressBarBinding progressBarLayout;
    @NonNull
    public final TextView registerTV;
    @NonNull
    public final AppCompatButton supportHelpBtn;
    @NonNull
    public final TextView tvAppVersionName;
    @NonNull
    public final TextView tvUpdateAppVersion;
    @NonNull
    public final AppCompatTextView txtAccountTitle;
    @NonNull
    public final TextView txtAppVersion;
    @NonNull
    public final AppCompatTextView txtLastOrderProductCount;
    @NonNull
    public final AppCompatTextView txtLastOrderTitle;
    @NonNull
    public final TextView txtOrderAmount;
    @NonNull
    public final TextView txtOrderDate;
    @NonNull
    public final TextView txtOrderID;
    @NonNull
    public final AppCompatTextView txtProfileMail;
    @NonNull
    public final AppCompatTextView txtProfileName;

    /**
     * Parameters follow the field order, which is alphabetical by name; a subclass that passes
     * views in a different order puts a view into the wrong field.
     */
    protected NewFragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView animationGif, AppCompatButton buttonAccountInfo, AppCompatButton buttonAddresses,
                                        AppCompatButton buttonCouponList, Button buttonLoginRegister, AppCompatButton buttonLogout,
                                        AppCompatButton buttonOrders, AppCompatButton buttonPasswordChange, AppCompatButton buttonShops,
                                        CardView cardViewAccount, CardView cardViewApplication, CardView cardViewHelp, CardView cardViewLastOrder,
                                        CardView cardViewLogin, CardView cardViewLogout, CardView cardViewWelcome, CardView cvGuestOrderTracking,
                                        AppCompatButton easyReturnBtn, ImageView imgLastOrderProduct, LinearLayout llContentContainer,
                                        LinearLayout llNewVersionContainer, RelativeLayout loginRegRL, NestedScrollView nestedScrollView,
                                        AppCompatButton orderTrackBtn, LayoutProgressBarBinding progressBarLayout, TextView registerTV,
                                        AppCompatButton supportHelpBtn, TextView tvAppVersionName, TextView tvUpdateAppVersion,
                                        AppCompatTextView txtAccountTitle, TextView txtAppVersion, AppCompatTextView txtLastOrderProductCount,
                                        AppCompatTextView txtLastOrderTitle, TextView txtOrderAmount, TextView txtOrderDate,
                                        TextView txtOrderID, AppCompatTextView txtProfileMail, AppCompatTextView txtProfileName) {
        // _localFieldCount tells the base class how many observed objects this binding tracks;
        // NewFragmentProfileBindingImpl passes 1 for the progress bar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationGif = animationGif;
        this.buttonAccountInfo = buttonAccountInfo;
        this.buttonAddresses = buttonAddresses;
        this.buttonCouponList = buttonCouponList;
        this.buttonLoginRegister = buttonLoginRegister;
        this.buttonLogout = buttonLogout;
        this.buttonOrders = buttonOrders;
        this.buttonPasswordChange = buttonPasswordChange;
        this.buttonShops = buttonShops;
        this.cardViewAccount = cardViewAccount;
        this.cardViewApplication = cardViewApplication;
        this.cardViewHelp = cardViewHelp;
        this.cardViewLastOrder = cardViewLastOrder;
        this.cardViewLogin = cardViewLogin;
        this.cardViewLogout = cardViewLogout;
        this.cardViewWelcome = cardViewWelcome;
        this.cvGuestOrderTracking = cvGuestOrderTracking;
        this.easyReturnBtn = easyReturnBtn;
        this.imgLastOrderProduct = imgLastOrderProduct;
        this.llContentContainer = llContentContainer;
        this.llNewVersionContainer = llNewVersionContainer;
        this.loginRegRL = loginRegRL;
        this.nestedScrollView = nestedScrollView;
        this.orderTrackBtn = orderTrackBtn;
        this.progressBarLayout = progressBarLayout;
        this.registerTV = registerTV;
        this.supportHelpBtn = supportHelpBtn;
        this.tvAppVersionName = tvAppVersionName;
        this.tvUpdateAppVersion = tvUpdateAppVersion;
        this.txtAccountTitle = txtAccountTitle;
        this.txtAppVersion = txtAppVersion;
        this.txtLastOrderProductCount = txtLastOrderProductCount;
        this.txtLastOrderTitle = txtLastOrderTitle;
        this.txtOrderAmount = txtOrderAmount;
        this.txtOrderDate = txtOrderDate;
        this.txtOrderID = txtOrderID;
        this.txtProfileMail = txtProfileMail;
        this.txtProfileName = txtProfileName;
    }

    @NonNull
    public static NewFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // The new root is inflated against the given parent and is attached to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NewFragmentProfileBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one; the view must be the root of
        // new_fragment_profile.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.new_fragment_profile and returns the binding created
        // for that layout, and the cast assumes that binding is of this type.
        return (NewFragmentProfileBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.new_fragment_profile, root,
                        attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NewFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // Follows the same path as the overload above, with a null parent and attachToRoot set to
        // false.
        return (NewFragmentProfileBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.new_fragment_profile, null, false,
                        bindingComponent);
    }

    @Deprecated
    public static NewFragmentProfileBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // The base bind finds or creates the binding for this layout id on the given view, and the
        // cast assumes it is of this type.
        return (NewFragmentProfileBinding) bind(bindingComponent, view, R.layout.new_fragment_profile);
    }
}
