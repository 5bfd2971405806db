/*
 * Binds ProfileFragment's view fields to the views in an inflated layout, wires one click handler,
 * and releases them all again. The constructor looks up each id in source, casts the view to the
 * field's type and assigns it to the fragment's package-visible field. Each lookup throws if the
 * id is missing or the view has another type, and the quoted field text names the failing binding.
 * unbind() may run once: it nulls every field the constructor set and detaches the click listener,
 * and a second call throws IllegalStateException.
 */
package com.telnedex.evmerel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedex.evmerel.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is nulled by unbind, so a null value also marks the
   * bindings as already cleared.
   */
  private ProfileFragment target;

  /**
   * Kept separately so unbind can still reach the button and remove its listener after target's
   * field has been nulled.
   */
  private View loginRegisterView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // These two are bound as plain View, so no type check is made on them.
    target.progressBarLayout = Utils.findRequiredView(source, R.id.progressBarLayout, "field 'progressBarLayout'");
    target.contentContainer = Utils.findRequiredView(source, R.id.llContentContainer, "field 'contentContainer'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtProfileName, "field 'txtName'", TextView.class);
    target.txtMail = Utils.findRequiredViewAsType(source, R.id.txtProfileMail, "field 'txtMail'", TextView.class);
    target.cardViewWelcome = Utils.findRequiredViewAsType(source, R.id.cardViewWelcome, "field 'cardViewWelcome'", CardView.class);
    target.cardViewLogin = Utils.findRequiredViewAsType(source, R.id.cardViewLogin, "field 'cardViewLogin'", CardView.class);
    // Looked up once as a plain View because it serves both the field and the click handler; the
    // description names both, so a missing id reports both bindings.
    view = Utils.findRequiredView(source, R.id.buttonLoginRegister, "field 'buttonLoginRegister' and method 'loginRegisterClicked'");
    // castView throws if the view found for buttonLoginRegister is not an AppCompatButton.
    target.buttonLoginRegister = Utils.castView(view, R.id.buttonLoginRegister, "field 'buttonLoginRegister'", AppCompatButton.class);
    loginRegisterView = view;
    // ButterKnife's debouncing listener ignores a click that comes before it has been re-enabled
    // on the main thread, so a quick double tap calls loginRegisterClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's final parameter, not the field; unbind removes this listener, so
        // it cannot fire once the bindings are cleared.
        target.loginRegisterClicked();
      }
    });
    target.txtLastOrderTitle = Utils.findRequiredViewAsType(source, R.id.txtLastOrderTitle, "field 'txtLastOrderTitle'", TextView.class);
    target.cardViewLastOrder = Utils.findRequiredViewAsType(source, R.id.cardViewLastOrder, "field 'cardViewLastOrder'", CardView.class);
    target.imgLastOrderProduct = Utils.findRequiredViewAsType(source, R.id.imgLastOrderProduct, "field 'imgLastOrderProduct'", ImageView.class);
    target.txtOrderID = Utils.findRequiredViewAsType(source, R.id.txtOrderID, "field 'txtOrderID'", TextView.class);
    target.txtOrderDate = Utils.findRequiredViewAsType(source, R.id.txtOrderDate, "field 'txtOrderDate'", TextView.class);
    target.txtOrderAmount = Utils.findRequiredViewAsType(source, R.id.txtOrderAmount, "field 'txtOrderAmount'", TextView.class);
    target.txtLastOrderProductCount = Utils.findRequiredViewAsType(source, R.id.txtLastOrderProductCount, "field 'txtLastOrderProductCount'", TextView.class);
    target.txtAccountTitle = Utils.findRequiredViewAsType(source, R.id.txtAccountTitle, "field 'txtAccountTitle'", TextView.class);
    target.cardViewAccount = Utils.findRequiredViewAsType(source, R.id.cardViewAccount, "field 'cardViewAccount'", CardView.class);
    // These account buttons are only bound; buttonLoginRegister is the one view that gets a
    // listener in this class.
    target.buttonOrders = Utils.findRequiredViewAsType(source, R.id.buttonOrders, "field 'buttonOrders'", AppCompatButton.class);
    target.buttonAccountInfo = Utils.findRequiredViewAsType(source, R.id.buttonAccountInfo, "field 'buttonAccountInfo'", AppCompatButton.class);
    target.buttonAdresses = Utils.findRequiredViewAsType(source, R.id.buttonAdresses, "field 'buttonAdresses'", AppCompatButton.class);
    target.buttonPasswordChange = Utils.findRequiredViewAsType(source, R.id.buttonPasswordChange, "field 'buttonPasswordChange'", AppCompatButton.class);
    target.buttonShops = Utils.findRequiredViewAsType(source, R.id.buttonShops, "field 'buttonShops'", AppCompatButton.class);
    target.buttonEmailSupport = Utils.findRequiredViewAsType(source, R.id.buttonEmailSupport, "field 'buttonEmailSupport'", AppCompatButton.class);
    target.buttonCallCenterSupport = Utils.findRequiredViewAsType(source, R.id.buttonCallCenterSupport, "field 'buttonCallCenterSupport'", AppCompatButton.class);
    target.buttonLogout = Utils.findRequiredViewAsType(source, R.id.buttonLogout, "field 'buttonLogout'", AppCompatButton.class);
    target.cardViewLogout = Utils.findRequiredViewAsType(source, R.id.cardViewLogout, "field 'cardViewLogout'", CardView.class);
    target.txtAppVersion = Utils.findRequiredViewAsType(source, R.id.txtAppVersion, "field 'txtAppVersion'", TextView.class);
    target.cvGuestOrderTracking = Utils.findRequiredViewAsType(source, R.id.cvGuestOrderTracking, "field 'cvGuestOrderTracking'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // The check on the local copy makes a second unbind fail at once rather than writing nulls
    // into a fragment already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarLayout = null;
    target.contentContainer = null;
    target.nestedScrollView = null;
    target.txtName = null;
    target.txtMail = null;
    target.cardViewWelcome = null;
    target.cardViewLogin = null;
    target.buttonLoginRegister = null;
    target.txtLastOrderTitle = null;
    target.cardViewLastOrder = null;
    target.imgLastOrderProduct = null;
    target.txtOrderID = null;
    target.txtOrderDate = null;
    target.txtOrderAmount = null;
    target.txtLastOrderProductCount = null;
    target.txtAccountTitle = null;
    target.cardViewAccount = null;
    target.buttonOrders = null;
    target.buttonAccountInfo = null;
    target.buttonAdresses = null;
    target.buttonPasswordChange = null;
    target.buttonShops = null;
    target.buttonEmailSupport = null;
    target.buttonCallCenterSupport = null;
    target.buttonLogout = null;
    target.cardViewLogout = null;
    target.txtAppVersion = null;
    target.cvGuestOrderTracking = null;

    // Goes through the kept reference because target.buttonLoginRegister was nulled just above.
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
  }
}
