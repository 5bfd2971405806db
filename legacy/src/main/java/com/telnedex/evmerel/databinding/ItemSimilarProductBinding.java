/*
 * Holds typed references to ten views of item_similar_product: several AppCompatTextViews, a
 * TextView, a LinearLayout with its own text view, a LottieAnimationView, a plain View and an
 * AppCompatImageView. It also declares two bindable variables, a Product named combineItem and a
 * Boolean named active. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the overloads that take a component, which hand the layout id to ViewDataBinding.
 * Both variables are set through abstract setters, so a subclass decides how storing a value
 * triggers a rebind; the getters only return the stored fields.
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

@SuppressWarnings("unused")
public abstract class ItemSimilarProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actualPriceTV;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailCampaignPriceBox;

  @NonNull
  public final AppCompatTextView brandTV;

  @NonNull
  public final TextView colorCount;

  /**
   * Holds a LottieAnimationView, so callers use that library's animation methods through this
   * field.
   */
  @NonNull
  public final LottieAnimationView favIV;

  @NonNull
  public final LinearLayout linearLayoutProductDetailCampaignPriceBox;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View priceLine;

  @NonNull
  public final AppCompatImageView productIV;

  @NonNull
  public final AppCompatTextView productNameTV;

  @NonNull
  public final AppCompatTextView strikelPriceTV;

  /**
   * Null until setCombineItem is called; protected so the subclass's setter and bindings can read
   * it directly.
   */
  @Bindable
  protected Product mCombineItem;

  /**
   * A boxed Boolean, so besides true and false it can be null, which it is until setActive runs.
   * Unboxing a null value throws NullPointerException.
   */
  @Bindable
  protected Boolean mActive;

  /**
   * The views are passed in the same order as the fields below, so a subclass must supply them in
   * that order.
   */
  protected ItemSimilarProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actualPriceTV, AppCompatTextView appCompatTextViewProductDetailCampaignPriceBox,
      AppCompatTextView brandTV, TextView colorCount, LottieAnimationView favIV,
      LinearLayout linearLayoutProductDetailCampaignPriceBox, View priceLine,
      AppCompatImageView productIV, AppCompatTextView productNameTV,
      AppCompatTextView strikelPriceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPriceTV = actualPriceTV;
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

  @Nullable
  public Product getCombineItem() {
    return mCombineItem;
  }

  /**
   * Abstract so the subclass can mark the variable dirty and schedule a rebind, not just store the
   * value.
   */
  public abstract void setCombineItem(@Nullable Product combineItem);

  @Nullable
  public Boolean getActive() {
    return mActive;
  }

  /**
   * Accepts null as well, since the value is a boxed Boolean.
   */
  public abstract void setActive(@Nullable Boolean active);

  @NonNull
  public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding uses the item_similar_product layout id to create the matching concrete
    // binding.
    return ViewDataBinding.<ItemSimilarProductBinding>inflateInternal(inflater, R.layout.item_similar_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ItemSimilarProductBinding>inflateInternal(inflater, R.layout.item_similar_product, null, false, component);
  }

  public static ItemSimilarProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimilarProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_similar_product.
    return (ItemSimilarProductBinding)bind(component, view, R.layout.item_similar_product);
  }
}
