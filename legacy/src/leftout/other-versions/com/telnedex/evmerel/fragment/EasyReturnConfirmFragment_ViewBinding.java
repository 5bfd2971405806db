/*
 * Connects an EasyReturnConfirmFragment to the views under a given root view. The constructor
 * looks up seven views by id and writes them straight into the fragment's fields. It also attaches
 * debounced click listeners to three buttons, and those listeners call back into the fragment. The
 * button views are held in this object's own fields so that unbind can later detach their
 * listeners. unbind clears the fragment's fields and the listeners, and it may run only once,
 * because a second call throws.
 */
package com.telnedex.evmerel.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedex.evmerel.R;

public class EasyReturnConfirmFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private EasyReturnConfirmFragment target;

  /**
   * The button references below are kept only so unbind can remove their click listeners. The
   * fragment has no fields for them.
   */
  private View createReturnButton;

  private View createReturnBottomButton;

  private View editReturnButton;

  @UiThread
  public EasyReturnConfirmFragment_ViewBinding(final EasyReturnConfirmFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // class, so a layout that lacks any of these ids fails here at bind time instead of later.
    target.rvReturn = Utils.findRequiredViewAsType(source, R.id.rvReturn, "field 'rvReturn'", RecyclerView.class);
    target.llRefundPayAtDoor = Utils.findRequiredViewAsType(source, R.id.llRefundPayAtDoor, "field 'llRefundPayAtDoor'", LinearLayout.class);
    target.llReturnPaidCreditCard = Utils.findRequiredViewAsType(source, R.id.llReturnPaidCreditCard, "field 'llReturnPaidCreditCard'", LinearLayout.class);
    target.etRefundHolderFullName = Utils.findRequiredViewAsType(source, R.id.etRefundHolderFullName, "field 'etRefundHolderFullName'", EditText.class);
    target.etRefundHolderIBAN = Utils.findRequiredViewAsType(source, R.id.etRefundHolderIBAN, "field 'etRefundHolderIBAN'", EditText.class);
    target.tvCargoCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCargoCompanyName, "field 'tvCargoCompanyName'", TextView.class);
    target.ivCargoCompany = Utils.findRequiredViewAsType(source, R.id.ivCargoCompany, "field 'ivCargoCompany'", ImageView.class);
    // Both create buttons (this one and btnCreateReturnBottom) go to the same createReturnClicked,
    // and the clicked view is passed through.
    view = Utils.findRequiredView(source, R.id.btnCreateReturn, "method 'createReturnClicked'");
    createReturnButton = view;
    // The debouncing listener stops a quick double tap from calling createReturnClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createReturnClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCreateReturnBottom, "method 'createReturnClicked'");
    createReturnBottomButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createReturnClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditReturn, "method 'editClicked'");
    editReturnButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // editClicked takes no argument, so the clicked view is not passed on.
        target.editClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EasyReturnConfirmFragment target = this.target;
    // this.target is cleared before any field, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReturn = null;
    target.llRefundPayAtDoor = null;
    target.llReturnPaidCreditCard = null;
    target.etRefundHolderFullName = null;
    target.etRefundHolderIBAN = null;
    target.tvCargoCompanyName = null;
    target.ivCargoCompany = null;

    // Listeners are removed before the references are dropped so that the views no longer hold the
    // anonymous listeners, which capture target.
    createReturnButton.setOnClickListener(null);
    createReturnButton = null;
    createReturnBottomButton.setOnClickListener(null);
    createReturnBottomButton = null;
    editReturnButton.setOnClickListener(null);
    editReturnButton = null;
  }
}
