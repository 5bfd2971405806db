/*
 * Assigns the list view and the empty-text view of AddressesFragment from the given root view,
 * with no click handlers. unbind sets them back to null and throws if called a second time.
 */
package com.telnedex.evmerel.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnedex.evmerel.R;

public class AddressesFragment_ViewBinding implements Unbinder {
  private AddressesFragment target;

  @UiThread
  public AddressesFragment_ViewBinding(AddressesFragment target, View source) {
    this.target = target;

    // The field is spelled lvAdresses but is bound to the id lvAddresses. Renaming either one must
    // keep this pairing.
    target.lvAdresses = Utils.findRequiredViewAsType(source, R.id.lvAddresses, "field 'lvAdresses'", ListView.class);
    target.txtNoAddress = Utils.findRequiredViewAsType(source, R.id.txtNoAddress, "field 'txtNoAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAdresses = null;
    target.txtNoAddress = null;
  }
}
