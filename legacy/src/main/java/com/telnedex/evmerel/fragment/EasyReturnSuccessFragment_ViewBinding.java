/*
 * Connects EasyReturnSuccessFragment to its views. returnInfoView is looked up by id and stored on
 * the fragment. btnTurnShopping gets a debounced listener that calls turnShoppingClicked. The
 * button reference stays here only so unbind can remove that listener, and unbind works only once.
 */
package com.telnedex.evmerel.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ui.ReturnInfoView;

public class EasyReturnSuccessFragment_ViewBinding implements Unbinder {
  private EasyReturnSuccessFragment target;

  private View turnShoppingButton;

  @UiThread
  public EasyReturnSuccessFragment_ViewBinding(final EasyReturnSuccessFragment target, View source) {
    this.target = target;

    View view;
    // The field returnInfoView maps to the id retrunInfoView. The id must match the layout exactly
    // as spelled.
    target.returnInfoView = Utils.findRequiredViewAsType(source, R.id.retrunInfoView, "field 'returnInfoView'", ReturnInfoView.class);
    view = Utils.findRequiredView(source, R.id.btnTurnShopping, "method 'turnShoppingClicked'");
    turnShoppingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.turnShoppingClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EasyReturnSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnInfoView = null;

    // The fragment never holds this button, so this binding is the only place its listener is
    // detached.
    turnShoppingButton.setOnClickListener(null);
    turnShoppingButton = null;
  }
}
