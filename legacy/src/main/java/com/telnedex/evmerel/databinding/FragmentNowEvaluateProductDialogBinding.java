/*
 * Defines the binding base for the product evaluation dialog layout. It holds a final reference to
 * each mapped view and six bindable values: an editable Data, an Item product and four Boolean
 * switches. A subclass gets the views through the constructor and must implement the six abstract
 * setters. The getters only return the stored fields, so each one returns null until its setter
 * has run. The static inflate and bind factories each resolve to ViewDataBinding calls keyed on
 * fragment_now_evaluate_product_dialog. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.Data;
import com.telnedex.evmerel.model.response.Item;

public abstract class FragmentNowEvaluateProductDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addPhotoInfTV;

  @NonNull
  public final RecyclerView addPhotoRV;

  @NonNull
  public final AppCompatTextView addPhotoTV;

  @NonNull
  public final CheckBox admitForLengthKgCB;

  @NonNull
  public final AppCompatTextView admitForLengthKgTV;

  @NonNull
  public final CheckBox admitForNameShowingCB;

  @NonNull
  public final AppCompatTextView admitForNameShowingTV;

  @NonNull
  public final AppCompatTextView characterCounterTV;

  @NonNull
  public final AppCompatTextView commentCriterTV;

  @NonNull
  public final AppCompatEditText commentET;

  @NonNull
  public final AppCompatTextView evaluateInfTV;

  @NonNull
  public final AppCompatTextView evaluateTV;

  @NonNull
  public final AppCompatTextView infTV;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatEditText kgET;

  @NonNull
  public final AppCompatEditText lengthET;

  @NonNull
  public final View line2V;

  @NonNull
  public final View line3V;

  @NonNull
  public final View line4V;

  @NonNull
  public final View lineV;

  @NonNull
  public final RelativeLayout mainLayoutRL;

  @NonNull
  public final AppCompatImageView productIV;

  @NonNull
  public final AppCompatTextView productNameTV;

  @NonNull
  public final FrameLayout progressBarContainerFL;

  @NonNull
  public final AppCompatTextView rateTheProductPropertiesTV;

  @NonNull
  public final AppCompatTextView rateTheProductTV;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final View strikeBottomlineV;

  @NonNull
  public final RecyclerView surveysRV;

  @NonNull
  public final AppCompatTextView variantTV;

  @NonNull
  public final AppCompatTextView writeCommentTitleTV;

  /**
   * Holds the Data object that the layout binds while editing. It is separate from mProduct, which
   * is an Item, so the two can differ in content and in whether they are set.
   */
  @Bindable
  protected Data mEditableProduct;

  /**
   * Is a boxed Boolean, so it has three states: true, false, and null before setIsEditMode runs.
   * This field and the other three Boolean fields are read through their getters as is, with no
   * default applied.
   */
  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected Boolean mIsNow;

  @Bindable
  protected Boolean mIsThereLengthKg;

  @Bindable
  protected Boolean mIsThereSurvey;

  @Bindable
  protected Item mProduct;

  /**
   * Passes _localFieldCount up to ViewDataBinding, which sizes the observed-field storage with it.
   * Every view argument is assigned once to a final field, so the view references cannot be
   * replaced after construction.
   */
  protected FragmentNowEvaluateProductDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addPhotoInfTV, RecyclerView addPhotoRV,
      AppCompatTextView addPhotoTV, CheckBox admitForLengthKgCB, AppCompatTextView admitForLengthKgTV,
      CheckBox admitForNameShowingCB, AppCompatTextView admitForNameShowingTV,
      AppCompatTextView characterCounterTV, AppCompatTextView commentCriterTV,
      AppCompatEditText commentET, AppCompatTextView evaluateInfTV, AppCompatTextView evaluateTV,
      AppCompatTextView infTV, AppCompatImageView ivBack, AppCompatEditText kgET,
      AppCompatEditText lengthET, View line2V, View line3V, View line4V, View lineV,
      RelativeLayout mainLayoutRL, AppCompatImageView productIV, AppCompatTextView productNameTV,
      FrameLayout progressBarContainerFL, AppCompatTextView rateTheProductPropertiesTV,
      AppCompatTextView rateTheProductTV, RatingBar ratingBar, View strikeBottomlineV,
      RecyclerView surveysRV, AppCompatTextView variantTV, AppCompatTextView writeCommentTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoInfTV = addPhotoInfTV;
    this.addPhotoRV = addPhotoRV;
    this.addPhotoTV = addPhotoTV;
    this.admitForLengthKgCB = admitForLengthKgCB;
    this.admitForLengthKgTV = admitForLengthKgTV;
    this.admitForNameShowingCB = admitForNameShowingCB;
    this.admitForNameShowingTV = admitForNameShowingTV;
    this.characterCounterTV = characterCounterTV;
    this.commentCriterTV = commentCriterTV;
    this.commentET = commentET;
    this.evaluateInfTV = evaluateInfTV;
    this.evaluateTV = evaluateTV;
    this.infTV = infTV;
    this.ivBack = ivBack;
    this.kgET = kgET;
    this.lengthET = lengthET;
    this.line2V = line2V;
    this.line3V = line3V;
    this.line4V = line4V;
    this.lineV = lineV;
    this.mainLayoutRL = mainLayoutRL;
    this.productIV = productIV;
    this.productNameTV = productNameTV;
    this.progressBarContainerFL = progressBarContainerFL;
    this.rateTheProductPropertiesTV = rateTheProductPropertiesTV;
    this.rateTheProductTV = rateTheProductTV;
    this.ratingBar = ratingBar;
    this.strikeBottomlineV = strikeBottomlineV;
    this.surveysRV = surveysRV;
    this.variantTV = variantTV;
    this.writeCommentTitleTV = writeCommentTitleTV;
  }

  /**
   * Is abstract, so the subclass decides how storing mEditableProduct marks bindings dirty. The
   * getter below only reads back the stored value.
   */
  public abstract void setEditableProduct(@Nullable Data editableProduct);

  @Nullable
  public Data getEditableProduct() {
    return mEditableProduct;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setIsNow(@Nullable Boolean isNow);

  @Nullable
  public Boolean getIsNow() {
    return mIsNow;
  }

  public abstract void setIsThereLengthKg(@Nullable Boolean isThereLengthKg);

  @Nullable
  public Boolean getIsThereLengthKg() {
    return mIsThereLengthKg;
  }

  public abstract void setIsThereSurvey(@Nullable Boolean isThereSurvey);

  @Nullable
  public Boolean getIsThereSurvey() {
    return mIsThereSurvey;
  }

  public abstract void setProduct(@Nullable Item product);

  @Nullable
  public Item getProduct() {
    return mProduct;
  }

  /**
   * Passes the caller's parent and attach flag through, along with the default component, to the
   * four-argument overload that inflates the layout.
   */
  @NonNull
  public static FragmentNowEvaluateProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNowEvaluateProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated, using the default component, through the overload at
   * the end of the class.
   */
  @NonNull
  public static FragmentNowEvaluateProductDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowEvaluateProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Asks ViewDataBinding.inflateInternal to inflate the layout and return its binding, with root
    // and attachToRoot passed through as the caller gave them. The component may be null.
    return ViewDataBinding.<FragmentNowEvaluateProductDialogBinding>inflateInternal(inflater, R.layout.fragment_now_evaluate_product_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNowEvaluateProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the overload above but fixes the parent to null and attachToRoot to false, so the
    // caller has to add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentNowEvaluateProductDialogBinding>inflateInternal(inflater, R.layout.fragment_now_evaluate_product_dialog, null, false, component);
  }

  @Deprecated
  public static FragmentNowEvaluateProductDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout id to ViewDataBinding.bind. The cast assumes the view was
    // inflated from this layout.
    return (FragmentNowEvaluateProductDialogBinding)bind(component, view, R.layout.fragment_now_evaluate_product_dialog);
  }
}
