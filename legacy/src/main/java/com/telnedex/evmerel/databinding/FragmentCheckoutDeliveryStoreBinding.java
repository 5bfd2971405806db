/*
 * Abstract binding for the store-pickup checkout layout. It exposes nineteen views as final fields
 * and holds the CheckoutStoreViewModel that the generated subclass sets. The constructor takes the
 * views positionally and assigns each one to its field. Every inflate and bind overload routes to
 * fragment_checkout_delivery_store, using DataBindingUtil's default component when none is given.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppInputView;
import com.telnedex.evmerel.common.view.AppRecyclerView;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutStoreViewModel;

public abstract class FragmentCheckoutDeliveryStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView btnChange;

  @NonNull
  public final TextView btnContinous;

  @NonNull
  public final TextView btnNearbyStore;

  @NonNull
  public final AppTextView btnShowOnMap;

  @NonNull
  public final CheckBox cbSelected;

  /**
   * The implementation toggles this icon's visibility together with tvSelectedStoreDeliveryTime,
   * based on whether the selected store has a working time.
   */
  @NonNull
  public final ImageView iconDeliveryTime;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final AppInputView ivNameSurname;

  @NonNull
  public final AppInputView ivPhone;

  @NonNull
  public final LinearLayout parentDeliveryPersonInfo;

  /**
   * parentDeliveryStore and parentStores are separate containers in the layout; the binding only
   * exposes them and sets no property on either.
   */
  @NonNull
  public final ConstraintLayout parentDeliveryStore;

  @NonNull
  public final LinearLayout parentStores;

  @NonNull
  public final AppRecyclerView rvStoreList;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * Exposed for callers; the implementation writes nothing to it.
   */
  @NonNull
  public final AppCompatTextView spinnerErrorStore;

  @NonNull
  public final AppTextView tvDeliveryStore;

  /**
   * The address, delivery-time and name views are the only text views the implementation fills
   * from the view model.
   */
  @NonNull
  public final AppTextView tvSelectedStoreAddress;

  @NonNull
  public final AppTextView tvSelectedStoreDeliveryTime;

  @NonNull
  public final AppTextView tvSelectedStoreName;

  /**
   * Set through the subclass's setViewModel, which also marks the bindings dirty and notifies
   * property id 123.
   */
  @Bindable
  protected CheckoutStoreViewModel mViewModel;

  /**
   * The parameter order must match the order of the subclass's super call, which passes views by
   * slot index. Swapping two parameters of the same type, for example two AppTextViews, still
   * compiles but binds the wrong views.
   */
  protected FragmentCheckoutDeliveryStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView btnChange, TextView btnContinous, TextView btnNearbyStore,
      AppTextView btnShowOnMap, CheckBox cbSelected, ImageView iconDeliveryTime,
      ImageView iconLocation, AppInputView ivNameSurname, AppInputView ivPhone,
      LinearLayout parentDeliveryPersonInfo, ConstraintLayout parentDeliveryStore,
      LinearLayout parentStores, AppRecyclerView rvStoreList, AppCompatEditText searchView,
      AppCompatTextView spinnerErrorStore, AppTextView tvDeliveryStore,
      AppTextView tvSelectedStoreAddress, AppTextView tvSelectedStoreDeliveryTime,
      AppTextView tvSelectedStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnContinous = btnContinous;
    this.btnNearbyStore = btnNearbyStore;
    this.btnShowOnMap = btnShowOnMap;
    this.cbSelected = cbSelected;
    this.iconDeliveryTime = iconDeliveryTime;
    this.iconLocation = iconLocation;
    this.ivNameSurname = ivNameSurname;
    this.ivPhone = ivPhone;
    this.parentDeliveryPersonInfo = parentDeliveryPersonInfo;
    this.parentDeliveryStore = parentDeliveryStore;
    this.parentStores = parentStores;
    this.rvStoreList = rvStoreList;
    this.searchView = searchView;
    this.spinnerErrorStore = spinnerErrorStore;
    this.tvDeliveryStore = tvDeliveryStore;
    this.tvSelectedStoreAddress = tvSelectedStoreAddress;
    this.tvSelectedStoreDeliveryTime = tvSelectedStoreDeliveryTime;
    this.tvSelectedStoreName = tvSelectedStoreName;
  }

  public abstract void setViewModel(@Nullable CheckoutStoreViewModel viewModel);

  @Nullable
  public CheckoutStoreViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckoutDeliveryStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutDeliveryStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root element receives no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutDeliveryStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutDeliveryStoreBinding>inflateInternal(inflater, R.layout.fragment_checkout_delivery_store, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutDeliveryStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is non-null and attachToRoot is true, the inflated view is added
    // to it.
    return ViewDataBinding.<FragmentCheckoutDeliveryStoreBinding>inflateInternal(inflater, R.layout.fragment_checkout_delivery_store, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCheckoutDeliveryStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_checkout_delivery_store.
    return (FragmentCheckoutDeliveryStoreBinding)bind(component, view, R.layout.fragment_checkout_delivery_store);
  }

  public static FragmentCheckoutDeliveryStoreBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
