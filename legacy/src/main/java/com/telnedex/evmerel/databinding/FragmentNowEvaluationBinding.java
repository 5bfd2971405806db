/*
 * Declares the binding base for the evaluation screen layout. It holds final references to the
 * layout's views, including the binding of the nested no-evaluation layout, and the bindable
 * variables that a concrete subclass's setters fill. The static inflate and bind methods go
 * through DataBindingUtil for the fragment_now_evaluation layout. They return that subclass typed
 * as this class, so callers set variables through the abstract setters.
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

public abstract class FragmentNowEvaluationBinding extends ViewDataBinding {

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
     * This is the binding of an included layout rather than a plain view, so its views and
     * variables are reached through this object.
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
	public final ViewPager2 viewPager;
	/**
	 * The int counts read as 0 until set. The Boolean variables stay null until set, so callers
	 * should not unbox the getters' results without a check.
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
	 * The subclass passes each view in this order. _localFieldCount is the number of observable
	 * fields the base class tracks for change callbacks.
	 */
	protected FragmentNowEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
		AppBarLayout appBarLayout, ConstraintLayout evaluationCL,
		ImageView ivBack, LinearLayoutCompat lyNoEvaluationCL, View myEvaulationLine,
		AppCompatTextView myEvaulationsTV, NoEvaluationLayoutBinding noEvaluationCL,
		RecyclerView opinionRV, View pastLine, AppCompatTextView pastTV,
		RelativeLayout rlToolBarBackground, Toolbar toolbarbase, AppCompatTextView tvPageTitle,
		View viewBottomLine, ViewPager2 viewPager) {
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
		this.viewPager = viewPager;
	}

	/**
	 * The getters below return the protected fields directly, so they show whatever the subclass's
	 * setter last stored.
	 */
	public abstract void setEvaluationCount(int EvaluationCount);

    public int getEvaluationCount() {
        return mEvaluationCount;
    }

	public abstract void setIsBoyNow(@Nullable Boolean IsBoyNow);

    @Nullable
    public Boolean getIsBoyNow() {
        return mIsBoyNow;
    }

	public abstract void setIsThereEvaulation(@Nullable Boolean IsThereEvaulation);

    @Nullable
    public Boolean getIsThereEvaulation() {
        return mIsThereEvaulation;
    }

	public abstract void setOpinion(@Nullable OpinionsResponse Opinion);

    @Nullable
    public OpinionsResponse getOpinion() {
        return mOpinion;
    }

	public abstract void setPastCount(int PastCount);

    public int getPastCount() {
        return mPastCount;
    }

    @NonNull
    public static FragmentNowEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. attachToRoot decides whether the
        // inflated root is added to root or only uses its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNowEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding registered for
        // fragment_now_evaluation, whose type extends this class.
        return (FragmentNowEvaluationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_now_evaluation, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentNowEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNowEvaluationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_now_evaluation, root, attachToRoot, component);
    }
    public static FragmentNowEvaluationBinding bind(@NonNull View view) {
        // The view must be the root of a hierarchy already inflated from fragment_now_evaluation;
        // no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNowEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNowEvaluationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_now_evaluation);
    }
}
