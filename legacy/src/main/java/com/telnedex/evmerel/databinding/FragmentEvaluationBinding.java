/*
 * Declares the typed binding for the fragment_evaluation layout. It holds final references to that
 * layout's views, including the nested binding of an included no-evaluation layout, and five
 * bindable variables with getters whose setters a subclass must supply. The static inflate and
 * bind methods pass the layout resource to ViewDataBinding and return the result as this type. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.OpinionsResponse;

public abstract class FragmentEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout evaluationCL;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat lyNoEvaluationCL;

  @NonNull
  public final View myEvaulationLine;

  @NonNull
  public final AppCompatTextView myEvaulationsTV;

  /**
   * A nested binding object rather than a view, so its own views and variables are reached through
   * it.
   */
  @NonNull
  public final NoEvaluationLayoutBinding noEvaluationCL;

  @NonNull
  public final RecyclerView opinionRV;

  @NonNull
  public final View pastLine;

  @NonNull
  public final AppCompatTextView pastTV;

  @NonNull
  public final RelativeLayout rlToolBarBackground;

  @NonNull
  public final Toolbar toolbarbase;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The bindable variables are protected so a subclass can assign them in its setters. The ints
   * start at 0, and the Boolean and OpinionsResponse fields start at null until set.
   */
  @Bindable
  protected int mEvaluationCount;

  @Bindable
  protected Boolean mIsBoyNow;

  @Bindable
  protected Boolean mIsThereEvaulation;

  @Bindable
  protected OpinionsResponse mOpinion;

  @Bindable
  protected int mPastCount;

  /**
   * Each view argument is stored in its same-named field without checks, and _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected FragmentEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout evaluationCL, ImageView ivBack,
      LinearLayoutCompat lyNoEvaluationCL, View myEvaulationLine, AppCompatTextView myEvaulationsTV,
      NoEvaluationLayoutBinding noEvaluationCL, RecyclerView opinionRV, View pastLine,
      AppCompatTextView pastTV, RelativeLayout rlToolBarBackground, Toolbar toolbarbase,
      AppCompatTextView tvPageTitle, View viewBottomLine, View viewLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.evaluationCL = evaluationCL;
    this.ivBack = ivBack;
    this.lyNoEvaluationCL = lyNoEvaluationCL;
    this.myEvaulationLine = myEvaulationLine;
    this.myEvaulationsTV = myEvaulationsTV;
    this.noEvaluationCL = noEvaluationCL;
    this.opinionRV = opinionRV;
    this.pastLine = pastLine;
    this.pastTV = pastTV;
    this.rlToolBarBackground = rlToolBarBackground;
    this.toolbarbase = toolbarbase;
    this.tvPageTitle = tvPageTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  /**
   * Getters only return the protected fields, so they show a new value only if the subclass setter
   * assigns the matching field.
   */
  public abstract void setEvaluationCount(int evaluationCount);

  public int getEvaluationCount() {
    return mEvaluationCount;
  }

  public abstract void setIsBoyNow(@Nullable Boolean isBoyNow);

  @Nullable
  public Boolean getIsBoyNow() {
    return mIsBoyNow;
  }

  public abstract void setIsThereEvaulation(@Nullable Boolean isThereEvaulation);

  @Nullable
  public Boolean getIsThereEvaulation() {
    return mIsThereEvaulation;
  }

  public abstract void setOpinion(@Nullable OpinionsResponse opinion);

  @Nullable
  public OpinionsResponse getOpinion() {
    return mOpinion;
  }

  public abstract void setPastCount(int pastCount);

  public int getPastCount() {
    return mPastCount;
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through: when true the inflated layout is added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed fragment_evaluation layout, so the generic
    // type only names the expected binding class.
    return ViewDataBinding.<FragmentEvaluationBinding>inflateInternal(inflater, R.layout.fragment_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentEvaluationBinding>inflateInternal(inflater, R.layout.fragment_evaluation, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static FragmentEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against fragment_evaluation, and the resulting binding is cast to this
    // type.
    return (FragmentEvaluationBinding)bind(component, view, R.layout.fragment_evaluation);
  }
}
