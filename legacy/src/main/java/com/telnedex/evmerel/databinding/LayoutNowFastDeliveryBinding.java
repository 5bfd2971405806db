/*
 * Abstract binding for the fast delivery block. It exposes its container, status icon, estimate
 * text and status text, and holds the SlotSelection being shown. The static bind and inflate
 * overloads pass the default component and this layout's id to ViewDataBinding. The selection is
 * supplied through setSelection, which a subclass implements.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection;

public abstract class LayoutNowFastDeliveryBinding extends ViewDataBinding {

   @Bindable
   protected SlotSelection mSelection;

   @NonNull
   public final ConstraintLayout constraintFastDelivery;

   @NonNull
   public final ImageView ivDeliveryStatusInfo;

   @NonNull
   public final TextView tvCheckoutEstimate;

   @NonNull
   public final TextView tvDeliveryStatus;

   /**
    * Views arrive in a fixed order: container, status icon, estimate text, status text. A subclass
    * must pass them in that order.
    */
   protected LayoutNowFastDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ConstraintLayout constraintFastDelivery, ImageView ivDeliveryStatusInfo,
       TextView tvCheckoutEstimate, TextView tvDeliveryStatus) {
      super(_bindingComponent, _root, _localFieldCount);
      this.constraintFastDelivery = constraintFastDelivery;
      this.ivDeliveryStatusInfo = ivDeliveryStatusInfo;
      this.tvCheckoutEstimate = tvCheckoutEstimate;
      this.tvDeliveryStatus = tvDeliveryStatus;
   }

   /**
    * Uses the default binding component. The view must come from layout_now_fast_delivery.
    */
   public static LayoutNowFastDeliveryBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static LayoutNowFastDeliveryBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LayoutNowFastDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
      // Creates the binding through ViewDataBinding for this layout id and casts it to this type.
      return (LayoutNowFastDeliveryBinding)ViewDataBinding.bind(component, view, R.layout.layout_now_fast_delivery);
   }

   @Deprecated
   @NonNull
   public static LayoutNowFastDeliveryBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot false, the inflated view is not added to root. root only provides layout
      // parameters.
      return (LayoutNowFastDeliveryBinding)ViewDataBinding.<LayoutNowFastDeliveryBinding>inflateInternal(inflater, R.layout.layout_now_fast_delivery, root, attachToRoot, component);
   }

   @NonNull
   public static LayoutNowFastDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static LayoutNowFastDeliveryBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      // Inflates with no parent, so the caller must attach the returned root itself.
      return (LayoutNowFastDeliveryBinding)ViewDataBinding.<LayoutNowFastDeliveryBinding>inflateInternal(inflater, R.layout.layout_now_fast_delivery, null, false, component);
   }

  @Nullable
  public SlotSelection getSelection() {
    // Returns null until a selection has been set.
    return mSelection;
  }

  /**
   * Implementations are expected to store the selection and refresh the views that depend on it.
   */
  public abstract void setSelection(@Nullable SlotSelection selection);
}
