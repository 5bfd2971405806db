/*
 * Abstract binding for the combine_item layout. It holds the eleven bound views as public final
 * fields and keeps the two bindable variables, leaving their setters to a subclass, which also
 * writes the views. Callers get an instance through inflate, which builds the view tree from
 * R.layout.combine_item, or through bind, which attaches to a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms that take the component as Object.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.Product;

public abstract class CombineItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actualPriceTV;

  @NonNull
  public final AppCompatTextView addToBasketTV;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailCampaignPriceBox;

  @NonNull
  public final AppCompatTextView brandTV;

  @NonNull
  public final TextView colorCount;

  @NonNull
  public final LottieAnimationView favIV;

  @NonNull
  public final LinearLayout linearLayoutProductDetailCampaignPriceBox;

  @NonNull
  public final View priceLine;

  @NonNull
  public final AppCompatImageView productIV;

  @NonNull
  public final AppCompatTextView productNameTV;

  @NonNull
  public final AppCompatTextView strikelPriceTV;

  /**
   * The subclass's executeBindings reads every price, brand, image and variant value it shows from
   * this product; getCombineItem returns the stored reference unchanged, null included.
   */
  @Bindable
  protected Product mCombineItem;

  /**
   * A boxed Boolean, so it can be null as well as true or false; a caller unboxing getActive()
   * must handle null.
   */
  @Bindable
  protected Boolean mActive;

  /**
   * Fields are assigned in parameter order, so a subclass must pass its views in exactly this
   * sequence, especially since many share the type AppCompatTextView; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected CombineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actualPriceTV, AppCompatTextView addToBasketTV,
      AppCompatTextView appCompatTextViewProductDetailCampaignPriceBox,
      AppCompatTextView brandTV, TextView colorCount, LottieAnimationView favIV,
      LinearLayout linearLayoutProductDetailCampaignPriceBox, View priceLine,
      AppCompatImageView productIV, AppCompatTextView productNameTV,
      AppCompatTextView strikelPriceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPriceTV = actualPriceTV;
    this.addToBasketTV = addToBasketTV;
    this.appCompatTextViewProductDetailCampaignPriceBox = appCompatTextViewProductDetailCampaignPriceBox;
    this.brandTV = brandTV;
    this.colorCount = colorCount;
    this.favIV = favIV;
    this.linearLayoutProductDetailCampaignPriceBox = linearLayoutProductDetailCampaignPriceBox;
    this.priceLine = priceLine;
    this.productIV = productIV;
    this.productNameTV = productNameTV;
    this.strikelPriceTV = strikelPriceTV;
  }

  public abstract void setCombineItem(@Nullable Product combineItem);

  @Nullable
  public Product getCombineItem() {
    return mCombineItem;
  }

  public abstract void setActive(@Nullable Boolean active);

  @Nullable
  public Boolean getActive() {
    return mActive;
  }

  @NonNull
  public static CombineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false with a non-null root lets the parent supply layout parameters without
    // adding the view to it, while true adds it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CombineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CombineItemBinding>inflateInternal(inflater, R.layout.combine_item, root, attachToRoot, component);
  }

  @NonNull
  public static CombineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CombineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<CombineItemBinding>inflateInternal(inflater, R.layout.combine_item, null, false, component);
  }

  public static CombineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CombineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a combine_item layout, because the layout id is
    // what tells ViewDataBinding which binding to create.
    return (CombineItemBinding)bind(component, view, R.layout.combine_item);
  }
}
