/*
 * Binds the evaluation screen's state to its views: a boolean for whether evaluations exist, a
 * boolean for the toolbar mode, and two counts that become tab titles. Each setter stores its
 * value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, computes only the values whose bits are set, and pushes them
 * to the views. The included no_evaluation_layout binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds its view references in the superclass and keeps its own bit set of changed inputs; any
 * thread may call the setters, because every flag read or write takes the lock on this object.
 */
public class FragmentEvaluationBindingImpl extends FragmentEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 17 binding slots; slot 7 (the LinearLayoutCompat) hosts the included
        // no_evaluation_layout, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(7, 
            new String[] {"no_evaluation_layout"},
            new int[] {8},
            new int[] {com.telnedex.evmerel.R.layout.no_evaluation_layout});
        // Maps views that are only looked up by id to the slots after the bound ones, 9 to 16, so
        // mapBindings can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.toolbarbase, 9);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rlToolBarBackground, 10);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvPageTitle, 11);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivBack, 12);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.viewBottomLine, 13);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.myEvaulationLine, 14);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.pastLine, 15);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.viewPager, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-element array by slot, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included binding, which is observed as local field 0
        // (see onFieldChange); each cast takes a fixed slot, so a layout edit that moves a slot
        // has to be matched here.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the tag does not stay
        // on the view after binding.
        this.appBarLayout.setTag(null);
        this.evaluationCL.setTag(null);
        this.lyNoEvaluationCL.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myEvaulationsTV.setTag(null);
        // Registers the included binding as a child so that it rebinds and reports changes through
        // this binding.
        setContainedBinding(this.noEvaluationCL);
        this.opinionRV.setTag(null);
        this.pastTV.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets every view, even before any setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the "all" bit; every mask in executeBindings includes it, so a full
                // invalidation recomputes each expression.
                mDirtyFlags = 0x40L;
        }
        noEvaluationCL.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so callers waiting for a settled view
        // see both bindings.
        if (noEvaluationCL.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id; ids 23 and 86 are unboxed to int, so a null
        // Integer for either fails before the setter runs, and unknown ids return false without
        // changing anything.
        if (79 == variableId) {
            setOpinion((com.telnedex.evmerel.model.response.OpinionsResponse) variable);
        }
        else if (67 == variableId) {
            setIsThereEvaulation((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setIsBoyNow((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setEvaluationCount((java.lang.Integer) variable);
        }
        else if (86 == variableId) {
            setPastCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpinion(@Nullable com.telnedex.evmerel.model.response.OpinionsResponse Opinion) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mOpinion = Opinion;
    }
    @Override
    public void setIsThereEvaulation(@Nullable java.lang.Boolean IsThereEvaulation) {
        this.mIsThereEvaulation = IsThereEvaulation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the property id (the same id setVariable dispatches on) before
        // scheduling the rebind.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setIsBoyNow(@Nullable java.lang.Boolean IsBoyNow) {
        this.mIsBoyNow = IsBoyNow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setEvaluationCount(int EvaluationCount) {
        this.mEvaluationCount = EvaluationCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPastCount(int PastCount) {
        this.mPastCount = PastCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle.
        noEvaluationCL.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoEvaluationCL((com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoEvaluationCL(com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding NoEvaluationCL, int fieldId) {
        synchronized(this) {
            switch (fieldId) {
                case 0: {
                    // Bit 0x1 marks a change in the included binding; returning true tells the
                    // caller the change was taken.
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter called while views are
            // being updated sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isThereEvaulation = mIsThereEvaulation;
        java.lang.Boolean isBoyNow = mIsBoyNow;
        int evaluationCount = mEvaluationCount;
        int pastCount = mPastCount;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsThereEvaulation = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBoyNow = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotIsBoyNow = false;
        boolean EVALUATIONCOUNTGreaterThan0 = false;
        boolean PASTCOUNTGreaterThan0 = false;
        boolean PASTCOUNT0 = false;
        java.lang.String pastCountTitle = null;
        java.lang.String evaluationCountTitle = null;
        java.lang.String pastTitle = null;
        java.lang.String evaluationTitle = null;

        if ((dirtyFlags & 0x44L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isThereEvaulation)
            androidxDatabindingViewDataBindingSafeUnboxIsThereEvaulation = androidx.databinding.ViewDataBinding.safeUnbox(isThereEvaulation);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isBoyNow)
            androidxDatabindingViewDataBindingSafeUnboxIsBoyNow = androidx.databinding.ViewDataBinding.safeUnbox(isBoyNow);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isBoyNow)
            androidxDatabindingViewDataBindingSafeUnboxNotIsBoyNow = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxIsBoyNow));
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read evaluationCount > 0
                EVALUATIONCOUNTGreaterThan0 = (evaluationCount) > (0);
            if ((dirtyFlags & 0x50L) != 0) {
                if(EVALUATIONCOUNTGreaterThan0) {
                        // Records the branch taken: 0x400 means the counted title is needed, 0x200
                        // the plain one; only 0x400 is read, to build the counted string.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // read pastCount > 0
                PASTCOUNTGreaterThan0 = (pastCount) > (0);
                // read pastCount != 0
                PASTCOUNT0 = (pastCount) != (0);
            if ((dirtyFlags & 0x60L) != 0) {
                if(PASTCOUNTGreaterThan0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read "Geçmiş (" + pastCount + ")"
                pastCountTitle = "Ge\u00e7mi\u015f (" + java.lang.String.valueOf(pastCount) + ")";
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read "Değerlendir (" + evaluationCount + ")"
                evaluationCountTitle = "De\u011ferlendir (" + java.lang.String.valueOf(evaluationCount) + ")";
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // read pastCount > 0 ? "Geçmiş (" + pastCount + ")" : "Geçmiş"
                pastTitle = ((PASTCOUNTGreaterThan0) ? (pastCountTitle) : ("Ge\u00e7mi\u015f"));
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read evaluationCount > 0 ? "Değerlendir (" + evaluationCount + ")" : "Değerlendir"
                evaluationTitle = ((EVALUATIONCOUNTGreaterThan0) ? (evaluationCountTitle) : ("De\u011ferlendir"));
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {
            // The show extension receives the unboxed flags; its effect on visibility is defined
            // in ViewExtKt.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.appBarLayout, androidxDatabindingViewDataBindingSafeUnboxIsBoyNow);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.viewLine, androidxDatabindingViewDataBindingSafeUnboxNotIsBoyNow);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.evaluationCL, androidxDatabindingViewDataBindingSafeUnboxIsThereEvaulation);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myEvaulationsTV, evaluationTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // opinionRV gets a non-zero past count, so a count of 0 passes false while the tab
            // text still reads the bare title.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.opinionRV, PASTCOUNT0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastTV, pastTitle);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(noEvaluationCL);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
