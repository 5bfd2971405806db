/*
 * Binds the ten view fields of UserOrderProductAdapter.ViewHolder to views found by id in the row
 * view, and unbind sets every one of them back to null. Each lookup goes through Butterknife's
 * findRequiredViewAsType, which fails with a message naming the field when the id is absent or the
 * view has another type.
 */
package com.telnedex.evmerel.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnedex.evmerel.R;

public class UserOrderProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserOrderProductAdapter.ViewHolder target;

  /**
   * The target's fields are usable only after this constructor returns, so the holder must create
   * the binding before it reads any of them.
   */
  @UiThread
  public UserOrderProductAdapter$ViewHolder_ViewBinding(UserOrderProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llTopView = Utils.findRequiredViewAsType(source, R.id.llOrderItem, "field 'llTopView'", LinearLayout.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.btnTrackCargo = Utils.findRequiredViewAsType(source, R.id.btnTrackCargo, "field 'btnTrackCargo'", Button.class);
    target.tvStrikethroughPrice = Utils.findRequiredViewAsType(source, R.id.tvStrikethroughPrice, "field 'tvStrikethroughPrice'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserOrderProductAdapter.ViewHolder target = this.target;
    // The target is cleared right after this check, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopView = null;
    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvQuantity = null;
    target.tvColor = null;
    target.tvSize = null;
    target.tvStatus = null;
    target.btnTrackCargo = null;
    target.tvStrikethroughPrice = null;
  }
}
