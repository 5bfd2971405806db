/*
 * Binds the evaluation screen's layout to variables that are set through setVariable or the typed
 * setters. Two Boolean flags switch the app bar and the evaluation container between VISIBLE and
 * GONE. Two counts set the text of two tab labels and the visibility of the opinion list. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose masks match.
 * An included no-evaluation layout is registered as a child binding, and invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to it.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

    /**
     * Dirty bits 0x4, 0x8, 0x10 and 0x20 belong to the IsThereEvaulation, IsBoyNow,
     * EvaluationCount and PastCount setters. 0x1 marks a change in the included binding and 0x40
     * marks a full invalidation. Bits from 0x80 upward are set only on a local copy inside
     * executeBindings, to record which branch each value took.
     */
    public class FragmentNowEvaluationBindingImpl extends FragmentNowEvaluationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // There are 16 binding slots in all. The view in slot 6 hosts the no_evaluation_layout
        // include, and that include's binding lands in slot 7.
        sIncludes.setIncludes(6, 
            new String[] {"no_evaluation_layout"},
            new int[] {7},
            new int[] {com.telnedex.evmerel.R.layout.no_evaluation_layout});
        // These views have ids but no binding expressions. Each id gets a fixed slot from 8 to 15,
        // so mapBindings can place the view where the constructor casts it from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.toolbarbase, 8);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rlToolBarBackground, 9);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvPageTitle, 10);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivBack, 11);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.viewBottomLine, 12);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.myEvaulationLine, 13);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.pastLine, 14);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.viewPager, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNowEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 16-slot array, by tag for bound views and
        // by sViewsWithIds for id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNowEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and slot 0 is the included binding that onFieldChange
        // handles. Each cast index must match the slots used in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Only views that carry bindings (slots 0 to 6) had lookup tags, so those tags are cleared
        // once the views are mapped.
        this.appBarLayout.setTag(null);
        this.evaluationCL.setTag(null);
        this.lyNoEvaluationCL.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myEvaulationsTV.setTag(null);
        // Registers the included binding as a child, so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.noEvaluationCL);
        this.opinionRV.setTag(null);
        this.pastTV.setTag(null);
        setRootTag(root);
        // Must run last, because it touches noEvaluationCL and schedules the first full binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x44, 0x48, 0x50 and
                // 0x60), so the next pass recomputes every view.
                mDirtyFlags = 0x40L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        noEvaluationCL.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one the setters use when they write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noEvaluationCL.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each numeric id selects one typed setter, which later passes the same id to
        // notifyPropertyChanged. An unknown id changes nothing and returns false.
        boolean variableSet = true;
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
            // The Integer is unboxed into the setter's int parameter, so this id needs a non-null
            // value.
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
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mOpinion = Opinion;
    }
    @Override
    public void setIsThereEvaulation(@Nullable java.lang.Boolean IsThereEvaulation) {
        this.mIsThereEvaulation = IsThereEvaulation;
        synchronized(this) {
            // The bit is ORed in before requestRebind so the scheduled pass sees this change. The
            // lock keeps the OR from interleaving with executeBindings clearing the field.
            mDirtyFlags |= 0x4L;
        }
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
        noEvaluationCL.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id is reported as no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoEvaluationCL((com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoEvaluationCL(com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding NoEvaluationCL, int fieldId) {
        // Marks 0x1, which matches none of the view masks. Returning true still lets the base
        // class schedule a rebind, which runs the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together, so a setter that runs during this pass marks bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isThereEvaulation = mIsThereEvaulation;
        java.lang.Boolean isBoyNow = mIsBoyNow;
        int evaluationCount = mEvaluationCount;
        int pastCount = mPastCount;
        java.lang.String pastTintCount = null;
        java.lang.String myEvaluationCount = null;
        int isThereEvaulationViewGONEVISIBLE = 0;
        boolean pastCountInt0 = false;
        boolean pastCountEquals0 = false;
        boolean evaluationCountInt0 = false;
        boolean isBoyNowBoolean = false;
        boolean isThereEvaulationBoolean = false;
        java.lang.String pastTintCountDescription = null;
        int isBoyNowViewGONEVISIBLE = 0;
        java.lang.String my_evaluationDescription = null;
        int pastCountViewGONEVISIBLE = 0;

        // safeUnbox turns a null Boolean into false, so an unset flag hides the view. Example:
        // setIsThereEvaulation(true) sets 0x4, mask 0x44 matches, and evaluationCL becomes
        // VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {
            // read isThereEvaulation
            isThereEvaulationBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isThereEvaulation);
            if((dirtyFlags & 0x44L) != 0) {
                if(isThereEvaulationBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            isThereEvaulationViewGONEVISIBLE = ((isThereEvaulationBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read isBoyNow
            isBoyNowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBoyNow);
            if((dirtyFlags & 0x48L) != 0) {
                if(isBoyNowBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            isBoyNowViewGONEVISIBLE = ((isBoyNowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: evaluationCount 2 is greater than zero, so local bit 0x10000 is set and the
        // label becomes the base text followed by " (2)". A count of zero or less sets 0x8000 and
        // keeps the plain text.
        if ((dirtyFlags & 0x50L) != 0) {
            // read evaluationCount > 0
            evaluationCountInt0 = (evaluationCount) > (0);
            if((dirtyFlags & 0x50L) != 0) {
                if(evaluationCountInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Two separate tests, because a negative count is neither greater than nor equal to zero:
        // with -1 the label stays plain but the list stays VISIBLE. With 3 the label gets " (3)"
        // and the list is VISIBLE. With 0 the label is plain and the list is GONE.
        if ((dirtyFlags & 0x60L) != 0) {
            // read pastCount > 0
            pastCountInt0 = (pastCount) > (0);
            // read pastCount == 0
            pastCountEquals0 = (pastCount) == (0);
            if((dirtyFlags & 0x60L) != 0) {
                if(pastCountInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(pastCountEquals0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            pastCountViewGONEVISIBLE = ((pastCountEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The counted text is built only when the branch above set 0x1000.
        if ((dirtyFlags & 0x1000L) != 0) {
            pastTintCountDescription = ("Ge\u00e7mi\u015f (" + java.lang.String.valueOf(pastCount)) + ")";
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            my_evaluationDescription = ("De\u011ferlendir (" + java.lang.String.valueOf(evaluationCount)) + ")";
        }
        if ((dirtyFlags & 0x60L) != 0) {
            pastTintCount = ((pastCountInt0) ? (pastTintCountDescription) : ("Ge\u00e7mi\u015f"));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            myEvaluationCount = ((evaluationCountInt0) ? (my_evaluationDescription) : ("De\u011ferlendir"));
        }

        // Views are written only after every value is computed. Each write uses the same mask as
        // its inputs, so untouched views are not rewritten.
        if ((dirtyFlags & 0x48L) != 0) {
            this.appBarLayout.setVisibility((int) isBoyNowViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.evaluationCL.setVisibility((int) isThereEvaulationViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myEvaulationsTV, myEvaluationCount);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.opinionRV.setVisibility((int) pastCountViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastTV, pastTintCount);
        }
        // Runs the included binding's pending work on every pass, after this layout's own views.
        executeBindingsOn(noEvaluationCL);
    }
}
