/*
 * Fills in the layout handle: it locates each view, turns the three inputs into visibility, text
 * and rating values, and pushes them to the views. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, recomputes
 * only the affected groups, and then runs the included no-evaluation binding. That included
 * binding is registered as the single observed local field, so changes to it also mark this
 * binding dirty. Invalidation, pending-state checks and the lifecycle owner are forwarded to it.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;

public class FragmentProductDetailEvaluationBindingImpl extends FragmentProductDetailEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 28 slots, 0 to 27. Slot 6, the noCommentLY container, includes
        // no_evaluation_layout, whose binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(6, 
            new String[] {"no_evaluation_layout"},
            new int[] {7},
            new int[] {com.telnedex.evmerel.R.layout.no_evaluation_layout});
        // The views in slots 8 to 27 are found by resource id. Slots 0 to 6 are located through
        // tags and are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlToolBarBackground, 8);
        sViewsWithIds.put(R.id.tvPageTitle, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.viewBottomLine, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.lySearch, 13);
        sViewsWithIds.put(R.id.tvSearch, 14);
        sViewsWithIds.put(R.id.lyAverage, 15);
        sViewsWithIds.put(R.id.lyMajorityOpinion, 16);
        sViewsWithIds.put(R.id.tvMajorityOpinion, 17);
        sViewsWithIds.put(R.id.allPhotosRV, 18);
        sViewsWithIds.put(R.id.lyFilterByAbout, 19);
        sViewsWithIds.put(R.id.tvFilterByAbout, 20);
        sViewsWithIds.put(R.id.rvFilterByAbout, 21);
        sViewsWithIds.put(R.id.lyFilterByRating, 22);
        sViewsWithIds.put(R.id.tvFilterByRating, 23);
        sViewsWithIds.put(R.id.rvFilterByRating, 24);
        sViewsWithIds.put(R.id.viewLine, 25);
        sViewsWithIds.put(R.id.tvSuggestedSorting, 26);
        sViewsWithIds.put(R.id.commentsRV, 27);
    }
    /**
     * Slot 0 is the layout root. It is kept only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProductDetailEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 28-entry array using the slot tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers noComment, which is observed as local field id 0 in
        // onFieldChange. The casts must match the view types declared in the layout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]

            , (androidx.recyclerview.widget.RecyclerView) bindings[18]

            , (androidx.recyclerview.widget.RecyclerView) bindings[27]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]

            , (android.widget.ImageView) bindings[10]

            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]

            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]

            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]

            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]

            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]

            , (androidx.core.widget.NestedScrollView) bindings[12]

            , (com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]

            , (android.widget.RatingBar) bindings[2]

            , (android.widget.RelativeLayout) bindings[8]

            , (androidx.recyclerview.widget.RecyclerView) bindings[21]

            , (androidx.recyclerview.widget.RecyclerView) bindings[24]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]

            , (android.view.View) bindings[11]

            , (android.view.View) bindings[25]
            );
        // Clears the tags that were used to locate these views, so the views no longer carry
        // binding markers.
        this.allPhotosLY.setTag(null);
        this.commentsWithPhotoTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange.
        setContainedBinding(this.noComment);
        this.noCommentLY.setTag(null);
        this.ratingBar.setTag(null);
        this.tvAverage.setTag(null);
        this.tvEvaluationInf.setTag(null);
        setRootTag(root);
        // Schedules an initial pass that computes every group from the default inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "everything" bit. Each group mask in executeBindings (0x12, 0x14,
                // 0x18) contains it, so all three groups run.
                mDirtyFlags = 0x10L;
        }
        noComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included layout counts as pending here too.
        if (noComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setIsThereEvaluate((Boolean) variable);
        }
        else if (16 == variableId) {
            setCommentRating((com.telnedex.evmerel.model.CommentRating) variable);
        }
        else if (5 == variableId) {
            setAllPhotoCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsThereEvaluate(@Nullable Boolean IsThereEvaluate) {
        this.mIsThereEvaluate = IsThereEvaluate;
        synchronized(this) {
            // Bit 0x2 selects the visibility group in executeBindings. The comment rating setter
            // uses 0x4 and the photo count setter uses 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setCommentRating(@Nullable com.telnedex.evmerel.model.CommentRating CommentRating) {
        this.mCommentRating = CommentRating;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAllPhotoCount(int AllPhotoCount) {
        this.mAllPhotoCount = AllPhotoCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included layout follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only field this binding tracks, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoComment((com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty, and it sets bit 0x1. No group mask tests that bit,
     * so the effect is a rebind that runs executeBindingsOn(noComment).
     */
    private boolean onChangeNoComment(com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding NoComment, int fieldId) {
        // field id 0 stands for "all properties changed"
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
        // The flags are copied and zeroed inside one lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isThereEvaluate = mIsThereEvaluate;
        com.telnedex.evmerel.model.CommentRating commentRating = mCommentRating;
        int allPhotoCount = mAllPhotoCount;
        java.lang.String commentsWithPhotoText = null;
        java.lang.String evaluationInfText = null;
        java.lang.String averageRatingText = null;
        int noCommentVisibility = 0;
        float averageRatingValue = 0f;
        int allPhotosVisibility = 0;
        java.lang.Integer commentRatingTotalRating = null;
        java.lang.Integer commentRatingTotalComments = null;
        java.lang.Double commentRatingAverageRating = null;

        if ((dirtyFlags & 0x12L) != 0) {
            // With null or false, noCommentLY is VISIBLE. With true, it is GONE.
            boolean isThereEvaluateBoolean = ViewDataBinding.safeUnbox(isThereEvaluate);
            if((dirtyFlags & 0x12L) != 0) {
                if(isThereEvaluateBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // hide the "no comment" layout when there are evaluations
            noCommentVisibility = isThereEvaluateBoolean ? View.GONE : View.VISIBLE;
        }
        // Example: total rating 12, total comments 5 and average 4.5 give the texts "12 " plus
        // txt_evaluation, then ", 5 " plus txt_comment, and "4.5" for tvAverage. A null
        // commentRating produces "null" in place of the totals and "0.0" for the average.
        if ((dirtyFlags & 0x14L) != 0) {
                if (commentRating != null) {
                    commentRatingTotalRating = commentRating.getTotalRating();
                    commentRatingTotalComments = commentRating.getTotalComments();
                    commentRatingAverageRating = commentRating.getAverageRating();
                }

                java.lang.String evaluationPart = (commentRatingTotalRating + " ") + tvEvaluationInf.getResources().getString(R.string.txt_evaluation);
                // The double is first turned into text, for example 4.0 becomes "4.0".
                // Float.valueOf then parses that same text, so the rating bar and tvAverage always
                // show the same value.
                averageRatingText = String.valueOf(ViewDataBinding.safeUnbox(commentRatingAverageRating));
                averageRatingValue = ViewDataBinding.safeUnbox(Float.valueOf(averageRatingText));
                evaluationInfText = evaluationPart + ", " + commentRatingTotalComments + " " + tvEvaluationInf.getResources().getString(R.string.txt_comment);
        }

        if ((dirtyFlags & 0x18L) != 0) {
                // Only a count above 0 shows the photo section. A count of 0 or less hides it.
                boolean allPhotoCountGt0 = (allPhotoCount) > (0);
                java.lang.String allPhotoCountText = String.valueOf(allPhotoCount);
                if((dirtyFlags & 0x18L) != 0) {
                    if(allPhotoCountGt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                allPhotosVisibility = allPhotoCountGt0 ? View.VISIBLE : View.GONE;
                // Example: a count of 3 gives the evaluate_with_photo string followed by "(3)",
                // with no space between them.
                commentsWithPhotoText = commentsWithPhotoTV.getResources().getString(R.string.evaluate_with_photo) + "(" + allPhotoCountText + ")";
        }
        // The views are written only after every value is computed. Each write uses the same mask
        // as its computation, so the views in an untouched group keep their current state.
        if ((dirtyFlags & 0x18L) != 0) {
            this.allPhotosLY.setVisibility(allPhotosVisibility);
            TextViewBindingAdapter.setText(this.commentsWithPhotoTV, commentsWithPhotoText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.noCommentLY.setVisibility(noCommentVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, averageRatingValue);
            TextViewBindingAdapter.setText(this.tvAverage, averageRatingText);
            TextViewBindingAdapter.setText(this.tvEvaluationInf, evaluationInfText);
        }
        // Runs on every pass, so the included layout applies its own pending bindings after this
        // one's.
        executeBindingsOn(noComment);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10. Reads
     * and writes of this field happen under the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
