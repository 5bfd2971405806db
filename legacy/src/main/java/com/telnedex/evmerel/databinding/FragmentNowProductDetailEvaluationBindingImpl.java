/*
 * Connects the evaluation screen's views to the three bound values and pushes changes into them on
 * each binding pass. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object's lock, recomputes
 * only the texts and visibilities whose inputs changed, writes them to the views, and finally runs
 * the nested no-evaluation binding. Bit 0x10, set by invalidateAll, is part of every mask, so a
 * full refresh recomputes everything. mDirtyFlags is the state shared between the setters and the
 * binding pass, which is why each read and write of it is synchronized.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class FragmentNowProductDetailEvaluationBindingImpl extends FragmentNowProductDetailEvaluationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table for the view tree has 29 slots. Slot 6 is the container that holds the
        // nested no_evaluation_layout, and slot 7 receives that layout's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(6, 
            new String[] {"no_evaluation_layout"},
            new int[] {7},
            new int[] {R.layout.no_evaluation_layout});
        // Maps view IDs to slots 8 to 28 so that mapBindings can place views it finds by ID. Slots
        // 0 to 5 are filled from tagged views, and slots 6 and 7 are filled by the include entry
        // above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbarbase, 9);
        sViewsWithIds.put(R.id.rlToolBarBackground, 10);
        sViewsWithIds.put(R.id.tvPageTitle, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.viewBottomLine, 13);
        sViewsWithIds.put(R.id.lySearch, 14);
        sViewsWithIds.put(R.id.tvSearch, 15);
        sViewsWithIds.put(R.id.lyAverage, 16);
        sViewsWithIds.put(R.id.lyMajorityOpinion, 17);
        sViewsWithIds.put(R.id.tvMajorityOpinion, 18);
        sViewsWithIds.put(R.id.allPhotosRV, 19);
        sViewsWithIds.put(R.id.lyFilterByAbout, 20);
        sViewsWithIds.put(R.id.tvFilterByAbout, 21);
        sViewsWithIds.put(R.id.rvFilterByAbout, 22);
        sViewsWithIds.put(R.id.lyFilterByRating, 23);
        sViewsWithIds.put(R.id.tvFilterByRating, 24);
        sViewsWithIds.put(R.id.rvFilterByRating, 25);
        sViewsWithIds.put(R.id.viewLine, 26);
        sViewsWithIds.put(R.id.tvSuggestedSorting, 27);
        sViewsWithIds.put(R.id.commentsRV, 28);
    }
    /**
     * This is the root ConstraintLayout from slot 0; it is held so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree once through mapBindings, sized to the same 29 slots, and hands the
     * resulting array to the private constructor.
     */
    public FragmentNowProductDetailEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentNowProductDetailEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. Each view is cast from the slot that the tables above
        // assign to its ID or tag, so any change to a slot number there must be matched in this
        // argument list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[26]
            );
        // Clears the binding tags on the views that were located by tag, now that each is held in
        // a field.
        this.commentsWithPhotoTV.setTag(null);
        this.lyAllPhotos.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one as its container, so a rebind request from the
        // nested binding is routed through this binding.
        setContainedBinding(this.noComment);
        this.noCommentLY.setTag(null);
        this.ratingBar.setTag(null);
        this.tvAverage.setTag(null);
        this.tvEvaluationInf.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds this instance.
        setRootTag(root);
        // Starts with a full refresh, so the first pass fills every view even if no setter has
        // run. With the defaults (null flag, null rating, count 0), noCommentLY is visible,
        // lyAllPhotos is gone, and both average views show 0.0.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 alone, which every mask in executeBindings includes, then
     * cascades the refresh into the nested binding before scheduling a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        noComment.invalidateAll();
        requestRebind();
    }

    /**
     * Reports outstanding work if any bit is set here or if the nested binding has pending work of
     * its own. The lock covers only the read of mDirtyFlags, so the nested call is made outside
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by numeric id to its setter; each id matches the one that setter
     * passes to notifyPropertyChanged. An unknown id returns false and changes nothing. The int
     * case unboxes an Integer, so a null or non-Integer argument throws.
     */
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
            setAllPhotoCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before flagging bit 0x2, so the pass scheduled by requestRebind reads the
     * new value. Several calls before that pass only OR in the same bit, which gives a single
     * recomputation.
     */
    @Override
    public void setIsThereEvaluate(@Nullable Boolean IsThereEvaluate) {
        this.mIsThereEvaluate = IsThereEvaluate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the rating bar and both rating texts.
     */
    @Override
    public void setCommentRating(@Nullable com.telnedex.evmerel.model.CommentRating CommentRating) {
        this.mCommentRating = CommentRating;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the photo-count label and the visibility of lyAllPhotos.
     */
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
     * Passes the same lifecycle owner down, so the nested binding follows it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noComment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the nested binding, is handled here; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoComment((com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoComment(com.telnedex.evmerel.databinding.NoEvaluationLayoutBinding NoComment, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            // Records the change in bit 0x1 and returns true, so the base class treats it as a
            // change that needs a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes mDirtyFlags in one locked step, so a setter that runs during the pass
     * sets its bit for the next pass instead of losing it. All values are computed first and the
     * views written after, with each group guarded by the same mask in both phases.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isThereEvaluate = mIsThereEvaluate;
        java.lang.String averageRatingText = null;
        java.lang.String commentsWithPhotoText = null;
        float averageRatingFloat = 0.0f;
        java.lang.String evaluationInfText = null;
        com.telnedex.evmerel.model.CommentRating commentRating = mCommentRating;
        java.lang.Integer commentRatingTotalRating = null;
        java.lang.Double commentRatingAverageRating = null;
        java.lang.Integer commentRatingTotalComments = null;
        int allPhotoCount = mAllPhotoCount;
        int noCommentLYAndBooleanGetIsThereEvaluateViewGONEViewVISIBLE = 0;
        boolean booleanGetIsThereEvaluate = false;
        int lyAllPhotosVisibility = 0;

        // Mask 0x12 matches the flag bit or the full-refresh bit. safeUnbox turns a null flag into
        // false, so null is treated like false here.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read isThereEvaluate
                    booleanGetIsThereEvaluate = androidx.databinding.ViewDataBinding.safeUnbox(isThereEvaluate);
                if((dirtyFlags & 0x12L) != 0) {
                    if(booleanGetIsThereEvaluate) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read isThereEvaluate ? View.GONE : View.VISIBLE
                    noCommentLYAndBooleanGetIsThereEvaluateViewGONEViewVISIBLE = ((booleanGetIsThereEvaluate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x14 matches the commentRating bit or the full-refresh bit. When commentRating is
        // null, all three reads are skipped and the average falls back to 0.0. An average of 4.5
        // becomes the text "4.5", and the rating bar gets 4.5f parsed back from that same text.
        if ((dirtyFlags & 0x14L) != 0) {

                if (commentRating != null) {
                    // read commentRating.totalRating
                    commentRatingTotalRating = commentRating.getTotalRating();
                    // read commentRating.averageRating
                    commentRatingAverageRating = commentRating.getAverageRating();
                    // read commentRating.totalComments
                    commentRatingTotalComments = commentRating.getTotalComments();
                }

                // read commentRating.averageRating != null ? commentRating.averageRating : 0.0
                double averageRatingValue = ((commentRatingAverageRating != null) ? (commentRatingAverageRating) : (0.0));

                // read String.valueOf(averageRating)
                averageRatingText = java.lang.String.valueOf(averageRatingValue);
                // read Float.valueOf(String.valueOf(averageRating))
                averageRatingFloat = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Float.valueOf(averageRatingText));

                // read totalRating + " " + txt_evaluation + ", " + totalComments + " " + txt_comment
                java.lang.String tvEvaluationInfAndroidStringTxtEvaluation = tvEvaluationInf.getResources().getString(R.string.txt_evaluation);
                java.lang.String tvEvaluationInfAndroidStringTxtComment = tvEvaluationInf.getResources().getString(R.string.txt_comment);
                // Joins the two counts with words taken from resources. For example, totalRating
                // 12 and totalComments 3 give "12 <txt_evaluation>, 3 <txt_comment>".
                evaluationInfText = commentRatingTotalRating + " " + tvEvaluationInfAndroidStringTxtEvaluation + ", "
                        + commentRatingTotalComments + " " + tvEvaluationInfAndroidStringTxtComment;
        }

        // Mask 0x18 matches the photo-count bit or the full-refresh bit. A count of 0 or less
        // hides lyAllPhotos. A count of 7 shows it, and the label becomes the evaluate_with_photo
        // text followed by "(7)".
        if ((dirtyFlags & 0x18L) != 0) {

                    // read String.valueOf(allPhotoCount)
                    java.lang.String allPhotoCountString = java.lang.String.valueOf(allPhotoCount);
                if((dirtyFlags & 0x18L) != 0) {
                    if(allPhotoCount > 0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read (allPhotoCount) > (0) ? View.VISIBLE : View.GONE
                lyAllPhotosVisibility = ((allPhotoCount > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read evaluate_with_photo + "(" + String.valueOf(allPhotoCount) + ")"
                commentsWithPhotoText = commentsWithPhotoTV.getResources().getString(R.string.evaluate_with_photo) + "(" + allPhotoCountString + ")";
        }
        // Views are written only for groups whose mask matched, so a pass triggered by one setter
        // leaves the other groups' views untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsWithPhotoTV, commentsWithPhotoText);
            this.lyAllPhotos.setVisibility(lyAllPhotosVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.noCommentLY.setVisibility(noCommentLYAndBooleanGetIsThereEvaluateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, averageRatingFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverage, averageRatingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluationInf, evaluationInfText);
        }
        // The nested binding's pass is invoked last, on every pass, whichever bits were set.
        executeBindingsOn(noComment);
    }
    // dirty bits: 0x1 noComment, 0x2 isThereEvaluate, 0x4 commentRating, 0x8 allPhotoCount, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
