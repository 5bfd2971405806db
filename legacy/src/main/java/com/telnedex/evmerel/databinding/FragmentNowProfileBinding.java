/*
 * Declares the abstract binding for the fragment_now_profile layout. It holds a public final
 * reference to each view in the layout and to two nested bindings, header and progressBarLayout,
 * all received through the constructor, plus the bindable NowProfileViewModel. The static inflate
 * and bind methods all end in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_now_profile. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to a subclass, which fills
 * mViewModel for getViewModel to return.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.now.ui.profile.NowProfileViewModel;

public abstract class FragmentNowProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView boboInfoTxt;

  @NonNull
  public final ImageView boboLogoIv;

  @NonNull
  public final ImageView boboLogoTxt;

  @NonNull
  public final AppCompatButton buttonAccountInfo;

  @NonNull
  public final AppCompatButton buttonAddresses;

  @NonNull
  public final AppCompatButton buttonCallCenterSupport;

  @NonNull
  public final AppCompatButton buttonEmailSupport;

  @NonNull
  public final AppCompatButton buttonLoginRegister;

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
  public final CardView cvChatBotBobo;

  /**
   * A nested binding for an included layout, so its views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final HeaderNowProfileBinding header;

  @NonNull
  public final ImageView imgHolderIcon;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final LinearLayout llNewVersionContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView orderDateTxt;

  @NonNull
  public final AppCompatTextView orderIdTxt;

  @NonNull
  public final AppCompatTextView orderProductCountTxt;

  @NonNull
  public final AppCompatTextView priceTxt;

  @NonNull
  public final ImageView productImg;

  /**
   * Another nested binding, with its own views and lifecycle, which this binding only holds a
   * reference to.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final AppCompatButton sssBtn;

  @NonNull
  public final AppCompatTextView trackOrderBtn;

  @NonNull
  public final TextView tvAppVersionName;

  @NonNull
  public final TextView tvUpdateAppVersion;

  @NonNull
  public final AppCompatTextView txtAccountTitle;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final AppCompatTextView txtLastOrderTitle;

  @NonNull
  public final TextView txtLoginInfo;

  @NonNull
  public final AppCompatTextView txtProfileMail;

  @NonNull
  public final AppCompatTextView txtProfileName;

  @NonNull
  public final View viewSeperator1;

  @Bindable
  protected NowProfileViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. Subclasses must pass the
   * views in exactly this parameter order, since each argument is assigned to the field of the
   * same name.
   */
  protected FragmentNowProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView boboInfoTxt, ImageView boboLogoIv, ImageView boboLogoTxt,
      AppCompatButton buttonAccountInfo, AppCompatButton buttonAddresses,
      AppCompatButton buttonCallCenterSupport, AppCompatButton buttonEmailSupport,
      AppCompatButton buttonLoginRegister, AppCompatButton buttonLogout, AppCompatButton buttonOrders,
      AppCompatButton buttonPasswordChange, AppCompatButton buttonShops, CardView cardViewAccount,
      CardView cardViewApplication, CardView cardViewHelp, CardView cardViewLastOrder,
      CardView cardViewLogin, CardView cardViewLogout, CardView cardViewWelcome, CardView cvChatBotBobo,
      HeaderNowProfileBinding header, ImageView imgHolderIcon, LinearLayout llContentContainer,
      LinearLayout llNewVersionContainer, NestedScrollView nestedScrollView,
      AppCompatTextView orderDateTxt, AppCompatTextView orderIdTxt,
      AppCompatTextView orderProductCountTxt, AppCompatTextView priceTxt, ImageView productImg,
      LayoutProgressBarBinding progressBarLayout, AppCompatButton sssBtn,
      AppCompatTextView trackOrderBtn, TextView tvAppVersionName, TextView tvUpdateAppVersion,
      AppCompatTextView txtAccountTitle, TextView txtAppVersion, AppCompatTextView txtLastOrderTitle,
      TextView txtLoginInfo, AppCompatTextView txtProfileMail, AppCompatTextView txtProfileName,
      View viewSeperator1) {
    // The base constructor must run first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.boboInfoTxt = boboInfoTxt;
    this.boboLogoIv = boboLogoIv;
    this.boboLogoTxt = boboLogoTxt;
    this.buttonAccountInfo = buttonAccountInfo;
    this.buttonAddresses = buttonAddresses;
    this.buttonCallCenterSupport = buttonCallCenterSupport;
    this.buttonEmailSupport = buttonEmailSupport;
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
    this.cvChatBotBobo = cvChatBotBobo;
    this.header = header;
    this.imgHolderIcon = imgHolderIcon;
    this.llContentContainer = llContentContainer;
    this.llNewVersionContainer = llNewVersionContainer;
    this.nestedScrollView = nestedScrollView;
    this.orderDateTxt = orderDateTxt;
    this.orderIdTxt = orderIdTxt;
    this.orderProductCountTxt = orderProductCountTxt;
    this.priceTxt = priceTxt;
    this.productImg = productImg;
    this.progressBarLayout = progressBarLayout;
    this.sssBtn = sssBtn;
    this.trackOrderBtn = trackOrderBtn;
    this.tvAppVersionName = tvAppVersionName;
    this.tvUpdateAppVersion = tvUpdateAppVersion;
    this.txtAccountTitle = txtAccountTitle;
    this.txtAppVersion = txtAppVersion;
    this.txtLastOrderTitle = txtLastOrderTitle;
    this.txtLoginInfo = txtLoginInfo;
    this.txtProfileMail = txtProfileMail;
    this.txtProfileName = txtProfileName;
    this.viewSeperator1 = viewSeperator1;
  }

  /**
   * Each implementation decides how storing the view model affects rebinding.
   */
  public abstract void setViewModel(@Nullable NowProfileViewModel viewModel);

  @Nullable
  public NowProfileViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentNowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root, when non-null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout parameters are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated; the view must be the root of fragment_now_profile
   * for the base bind to produce this type.
   */
  public static FragmentNowProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id explicitly, so this type always inflates fragment_now_profile, whatever
    // component is supplied.
    return ViewDataBinding.<FragmentNowProfileBinding>inflateInternal(inflater, R.layout.fragment_now_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentNowProfileBinding>inflateInternal(inflater, R.layout.fragment_now_profile, null, false, component);
  }

  @Deprecated
  public static FragmentNowProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast to this type; the cast relies on view
    // being a root of this layout.
    return (FragmentNowProfileBinding)bind(component, view, R.layout.fragment_now_profile);
  }
}
