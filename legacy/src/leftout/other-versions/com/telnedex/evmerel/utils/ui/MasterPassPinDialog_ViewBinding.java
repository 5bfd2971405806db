/*
 * Looks up the views of a MasterPassPinDialog, stores them in the dialog's fields and sends clicks
 * on the resend text, send button and cancel button to the dialog's handler methods. All binding
 * happens in the constructor, and unbind reverses it by nulling those fields and removing the
 * three listeners. A lookup of an absent id throws, so the layout must hold every id used here.
 */
package com.telnedex.evmerel.utils.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.telnedex.evmerel.R;

/**
 * @noinspection ALL
 */
public final class MasterPassPinDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MasterPassPinDialog target;

  /**
   * Views that received click listeners are kept so unbind can detach them after the dialog fields
   * are cleared.
   */
  private View resendCodeView;

  private View sendPinView;

  private View cancelView;

  @UiThread
  public MasterPassPinDialog_ViewBinding(MasterPassPinDialog target) {
    // Searches the dialog's whole window hierarchy, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterPassPinDialog_ViewBinding(final MasterPassPinDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and goes into the exception message if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_resend_code, "field 'tvResend' and method 'btnResendClick$app_prodRelease'");
    target.tvResend = Utils.castView(view, R.id.tv_resend_code, "field 'tvResend'", TextView.class);
    resendCodeView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnResendClick$app_prodRelease();
      }
    });
    // Finds and casts in one step; a view of another class under this id throws instead of being
    // assigned.
    target.pinEditText = Utils.findRequiredViewAsType(source, R.id.masterPassSmsCode, "field 'pinEditText'", MasterPassEditText.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'timerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSendPin, "field 'btnSendPin' and method 'btnSendPinClick$app_prodRelease'");
    target.btnSendPin = Utils.castView(view, R.id.btnSendPin, "field 'btnSendPin'", Button.class);
    sendPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSendPinClick$app_prodRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'btnCancelClick$app_prodRelease'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelClick$app_prodRelease();
      }
    });
    target.tvPromptText = Utils.findRequiredViewAsType(source, R.id.tvConfirmationInfo, "field 'tvPromptText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbPinDialog, "field 'progressBar'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_pin, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MasterPassPinDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResend = null;
    target.pinEditText = null;
    target.timerText = null;
    target.btnSendPin = null;
    target.btnCancel = null;
    target.tvPromptText = null;
    target.progressBar = null;
    target.tvTitle = null;

    // Each anonymous listener holds the dialog, so removing them stops the views from keeping it
    // reachable.
    resendCodeView.setOnClickListener(null);
    resendCodeView = null;
    sendPinView.setOnClickListener(null);
    sendPinView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
