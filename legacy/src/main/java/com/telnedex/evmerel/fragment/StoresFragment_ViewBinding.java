/*
 * Binds StoresFragment's two spinners and its recycler view from the inflated layout and clears
 * them on unbind. Each lookup throws if the id is missing or the view has another type.
 */
package com.telnedex.evmerel.fragment;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnedex.evmerel.R;

public class StoresFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind call throws IllegalStateException.
   */
  private StoresFragment target;

  @UiThread
  public StoresFragment_ViewBinding(StoresFragment target, View source) {
    this.target = target;

    target.spCity = Utils.findRequiredViewAsType(source, R.id.spCity, "field 'spCity'", Spinner.class);
    target.spDistrict = Utils.findRequiredViewAsType(source, R.id.spDistrict, "field 'spDistrict'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvOfflineStores, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoresFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCity = null;
    target.spDistrict = null;
    target.recyclerView = null;
  }
}
