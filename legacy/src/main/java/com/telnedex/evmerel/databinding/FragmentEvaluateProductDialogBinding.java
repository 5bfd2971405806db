/*
 * Base binding for the product evaluation dialog layout, holding non-null references to its views,
 * including rating, comment, photo and survey lists and checkboxes, plus six bindable values. The
 * static bind and inflate methods load fragment_evaluate_product_dialog or attach to an existing
 * view, and return the result cast to this type. The view fields are filled once through the
 * constructor. The bindable values are read through getters here, while their setters are abstract
 * and left to a concrete subclass.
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

public abstract class FragmentEvaluateProductDialogBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned exactly once in the constructor and never reassigned, so
   * callers can hold on to these references for the life of the binding.
   */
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
   * The bindable values are protected so the subclass setters can write them; each stays null
   * until its setter is called.
   */
  @Bindable
  protected Data mEditableProduct;

  /**
   * Boolean wrappers rather than primitives, so each flag can be null as well as true or false.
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
   * The view arguments follow the field names in alphabetical order, and a subclass must pass them
   * in exactly this order, because adjacent parameters share types and a swap would still compile.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentEvaluateProductDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addPhotoInfTV, RecyclerView addPhotoRV,
      AppCompatTextView addPhotoTV, CheckBox admitForLengthKgCB,
      AppCompatTextView admitForLengthKgTV, CheckBox admitForNameShowingCB,
      AppCompatTextView admitForNameShowingTV, AppCompatTextView characterCounterTV,
      AppCompatTextView commentCriterTV, AppCompatEditText commentET,
      AppCompatTextView evaluateInfTV, AppCompatTextView evaluateTV, AppCompatTextView infTV,
      AppCompatImageView ivBack, AppCompatEditText kgET, AppCompatEditText lengthET, View line2V,
      View line3V, View line4V, View lineV, RelativeLayout mainLayoutRL,
      AppCompatImageView productIV, AppCompatTextView productNameTV,
      FrameLayout progressBarContainerFL, AppCompatTextView rateTheProductPropertiesTV,
      AppCompatTextView rateTheProductTV, RatingBar ratingBar, View strikeBottomlineV,
      RecyclerView surveysRV, AppCompatTextView variantTV, AppCompatTextView writeCommentTitleTV) {
    // The superclass must be built first; the field assignments below only copy references.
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
   * Uses the app-wide default DataBindingComponent; view must be the root of an inflated
   * fragment_evaluate_product_dialog layout.
   */
  public static FragmentEvaluateProductDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEvaluateProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated view; when attachToRoot is true the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluateProductDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout resource resolves to a subclass of this type.
    return (FragmentEvaluateProductDialogBinding)bind(component, view, R.layout.fragment_evaluate_product_dialog);
  }

  @Deprecated
  @NonNull
  public static FragmentEvaluateProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding in one step, so the views and
    // the binding are always paired.
    return (FragmentEvaluateProductDialogBinding)inflateInternal(inflater, R.layout.fragment_evaluate_product_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvaluateProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: a null root and attachToRoot false, as the overload below passes,
    // so the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEvaluateProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout parameters are applied to the root view.
    return (FragmentEvaluateProductDialogBinding)inflateInternal(inflater, R.layout.fragment_evaluate_product_dialog, null, false, component);
  }

  @Nullable
  public Data getEditableProduct() {
    // Returns whatever the last setEditableProduct call stored, or null if none has run.
    return mEditableProduct;
  }

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  @Nullable
  public Boolean getIsNow() {
    return mIsNow;
  }

  @Nullable
  public Boolean getIsThereLengthKg() {
    return mIsThereLengthKg;
  }

  @Nullable
  public Boolean getIsThereSurvey() {
    return mIsThereSurvey;
  }

  @Nullable
  public Item getProduct() {
    return mProduct;
  }

  /**
   * The concrete subclass decides how each new value is stored and reaches the views; these
   * setters are the only way to change the bindable values from outside.
   */
  public abstract void setEditableProduct(@Nullable Data editableProduct);

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  public abstract void setIsNow(@Nullable Boolean isNow);

  public abstract void setIsThereLengthKg(@Nullable Boolean isThereLengthKg);

  public abstract void setIsThereSurvey(@Nullable Boolean isThereSurvey);

  public abstract void setProduct(@Nullable Item product);
}
