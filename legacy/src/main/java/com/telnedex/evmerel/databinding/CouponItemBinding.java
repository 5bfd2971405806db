/*
 * Abstract binding for the coupon_item layout. It holds fifteen views as public final fields, plus
 * a CouponItem and an active flag as bindable variables whose setters a subclass implements. The
 * getters only return the stored values, and any view update belongs to the subclass setters and
 * its rebind. Instances are made by inflating R.layout.coupon_item or by binding a view already
 * inflated from it, with the shorter overloads filling in the default DataBindingUtil component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.CouponItem;

public abstract class CouponItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeText;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView circleIV;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final LinearLayout couponCodeLL;

  @NonNull
  public final TextView couponCodeTitle;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final AppCompatTextView discountTW;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView ivCopyCoupon;

  @NonNull
  public final ConstraintLayout rightCL;

  @NonNull
  public final RelativeLayout rlCouponCode;

  @NonNull
  public final AppCompatTextView tvCouponcode;

  @NonNull
  public final AppCompatTextView tvPassiveDisCountAmount;

  @NonNull
  public final TextView validityText;

  /**
   * Null until a setter stores a coupon; getCouponItem returns the stored reference itself.
   */
  @Bindable
  protected CouponItem mCouponItem;

  /**
   * A boxed Boolean, so it can be null as well as true or false; callers unboxing getActive() must
   * handle null.
   */
  @Bindable
  protected Boolean mActive;

  /**
   * The superclass constructor runs first, then each view goes into the field of the same name in
   * parameter order; a subclass must keep this exact order, since several parameters share the
   * type TextView or AppCompatTextView and a swap would still compile.
   */
  protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeText, AppCompatImageView appCompatImageView, AppCompatImageView circleIV,
      TextView couponCode, LinearLayout couponCodeLL, TextView couponCodeTitle, TextView couponTitle,
      AppCompatTextView discountTW, TextView infoText, ImageView ivCopyCoupon,
      ConstraintLayout rightCL, RelativeLayout rlCouponCode, AppCompatTextView tvCouponcode,
      AppCompatTextView tvPassiveDisCountAmount, TextView validityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeText = activeText;
    this.appCompatImageView = appCompatImageView;
    this.circleIV = circleIV;
    this.couponCode = couponCode;
    this.couponCodeLL = couponCodeLL;
    this.couponCodeTitle = couponCodeTitle;
    this.couponTitle = couponTitle;
    this.discountTW = discountTW;
    this.infoText = infoText;
    this.ivCopyCoupon = ivCopyCoupon;
    this.rightCL = rightCL;
    this.rlCouponCode = rlCouponCode;
    this.tvCouponcode = tvCouponcode;
    this.tvPassiveDisCountAmount = tvPassiveDisCountAmount;
    this.validityText = validityText;
  }

  public abstract void setCouponItem(@Nullable CouponItem couponItem);

  @Nullable
  public CouponItem getCouponItem() {
    return mCouponItem;
  }

  public abstract void setActive(@Nullable Boolean active);

  @Nullable
  public Boolean getActive() {
    return mActive;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated, and root with attachToRoot works as in
    // LayoutInflater.inflate: true adds the view to root, false only borrows its layout
    // parameters.
    return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent at hand; the default component is filled in and no root is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.coupon_item, null, false, component);
  }

  public static CouponItemBinding bind(@NonNull View view) {
    // Uses the default component and binds to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must be the root of a coupon_item
    // layout.
    return (CouponItemBinding)bind(component, view, R.layout.coupon_item);
  }
}
