/*
 * Binds the evaluate-product dialog layout to six variables: a product Item, an editable Data, and
 * Boolean switches for now-mode, edit mode, length/kg and survey. Each setter stores its value,
 * raises its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags and widens them with derived bits chosen by the Boolean values. It reads only the
 * model fields those bits select and writes only the views whose masks match. In edit mode the
 * name, brand, variant, image, rating and comment come from the editable Data. Otherwise the
 * header text comes from the Item and the rating and comment are cleared.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.databinding.ViewBindingAdapterKt;
import com.telnedex.evmerel.model.response.Data;
import com.telnedex.evmerel.model.response.Item;
import com.telnedex.evmerel.now.ui.BindingAdapterKt;

public class FragmentEvaluateProductDialogBindingImpl extends FragmentEvaluateProductDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 14 to 30 in the array that
        // mapBindings fills. Slots 0 to 13 hold the root and the views that executeBindings
        // writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.lineV, 15);
        sViewsWithIds.put(R.id.rateTheProductTV, 16);
        sViewsWithIds.put(R.id.line2V, 17);
        sViewsWithIds.put(R.id.addPhotoTV, 18);
        sViewsWithIds.put(R.id.addPhotoInfTV, 19);
        sViewsWithIds.put(R.id.addPhotoRV, 20);
        sViewsWithIds.put(R.id.line4V, 21);
        sViewsWithIds.put(R.id.writeCommentTitleTV, 22);
        sViewsWithIds.put(R.id.commentCriterTV, 23);
        sViewsWithIds.put(R.id.strikeBottomlineV, 24);
        sViewsWithIds.put(R.id.admitForNameShowingCB, 25);
        sViewsWithIds.put(R.id.admitForNameShowingTV, 26);
        sViewsWithIds.put(R.id.lengthET, 27);
        sViewsWithIds.put(R.id.kgET, 28);
        sViewsWithIds.put(R.id.infTV, 29);
        sViewsWithIds.put(R.id.progressBarContainerFL, 30);
    }

    public FragmentEvaluateProductDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length, one past the highest slot 30 used below; anything smaller would
        // make the casts in the next constructor index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluateProductDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle. Each cast fixes the view type of one slot, and the
        // arguments must follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[19]
            , (RecyclerView) bindings[20]
            , (AppCompatTextView) bindings[18]
            , (CheckBox) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (CheckBox) bindings[25]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[23]
            , (AppCompatEditText) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[29]
            , (AppCompatImageView) bindings[14]
            , (AppCompatEditText) bindings[28]
            , (AppCompatEditText) bindings[27]
            , (View) bindings[17]
            , (View) bindings[8]
            , (View) bindings[21]
            , (View) bindings[15]
            , (RelativeLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (FrameLayout) bindings[30]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (RatingBar) bindings[4]
            , (View) bindings[24]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[22]
            );
        // Each view found through its layout tag has that tag cleared once it is captured, and
        // setRootTag then ties the root view to this binding.
        this.admitForLengthKgCB.setTag(null);
        this.admitForLengthKgTV.setTag(null);
        this.characterCounterTV.setTag(null);
        this.commentET.setTag(null);
        this.evaluateInfTV.setTag(null);
        this.evaluateTV.setTag(null);
        this.line3V.setTag(null);
        this.mainLayoutRL.setTag(null);
        this.productIV.setTag(null);
        this.productNameTV.setTag(null);
        this.rateTheProductPropertiesTV.setTag(null);
        this.ratingBar.setTag(null);
        this.surveysRV.setTag(null);
        this.variantTV.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit, so the first executeBindings pass writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x40 is part of every write mask
                // below (0x40, 0x42, 0x44, 0x58, 0x59, 0x60). That one bit makes every branch run,
                // so any variable bits it overwrites are covered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the full-rebind bit left by
            // invalidateAll, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to its typed setter and returns false for ids this
        // layout does not declare. A value of the wrong type for a known id fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (90 == variableId) {
            setProduct((Item) variable);
        }
        else if (52 == variableId) {
            setIsNow((Boolean) variable);
        }
        else if (68 == variableId) {
            setIsThereLengthKg((Boolean) variable);
        }
        else if (22 == variableId) {
            setEditableProduct((Data) variable);
        }
        else if (46 == variableId) {
            setIsEditMode((Boolean) variable);
        }
        else if (69 == variableId) {
            setIsThereSurvey((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters share one pattern: store the field, set its bit under the lock (product 0x1, isNow
     * 0x2, isThereLengthKg 0x4, editableProduct 0x8, isEditMode 0x10, isThereSurvey 0x20), notify
     * the property id and request a rebind. Bits accumulate, so several calls before the rebind
     * merge into one pass. Bit 0x1 is only in mask 0x59, so a new product refreshes image, brand,
     * name and variant but leaves rating and comment untouched.
     */
    public void setProduct(@Nullable Item Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setIsNow(@Nullable Boolean IsNow) {
        this.mIsNow = IsNow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setIsThereLengthKg(@Nullable Boolean IsThereLengthKg) {
        this.mIsThereLengthKg = IsThereLengthKg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in both the 0x58 and 0x59 masks, so a new editable product refreshes the header
     * texts as well as the rating and the comment.
     */
    public void setEditableProduct(@Nullable Data EditableProduct) {
        this.mEditableProduct = EditableProduct;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x10 also lies in both 0x58 and 0x59, so toggling edit mode re-chooses the source of the
     * header and either restores or clears the rating and comment.
     */
    public void setIsEditMode(@Nullable Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setIsThereSurvey(@Nullable Boolean IsThereSurvey) {
        this.mIsThereSurvey = IsThereSurvey;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass marks a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass works from the values read here.
        Item product = mProduct;
        Boolean isNow = mIsNow;
        Boolean isEditMode = mIsEditMode;
        Boolean isThereLengthKg = mIsThereLengthKg;
        Data editableProduct = mEditableProduct;
        Boolean isThereSurvey = mIsThereSurvey;

        // These defaults are never written to a view. Each view write is guarded by the same mask
        // as the block that computes its value, and the 0x58 mask is a subset of the 0x59 mask
        // that reads isEditModeUnboxed.
        int evaluateTVBackgroundColor = 0;
        int evaluateTVTextColor = 0;
        int ratingBarTintColor = 0;
        int lengthKgVisibility = 0;
        boolean isEditModeUnboxed = false;
        int surveyVisibility = 0;
        String productProductName = null;
        String productBrand = null;
        String productColorAndSize = null;
        String productImageUrl = null;
        String productProductName2 = null;
        String productBrand2 = null;
        String productColorAndSize2 = null;
        String productImageUrl2 = null;
        int editableProductRating = 0;
        String editableProductColorAndSize = null;
        String editableProductBrand = null;
        String editableProductProductName = null;
        String editableProductImageUrl = null;
        String editableProductComment = null;
        int ratingBarRating = 0;
        String commentETText = null;

        // 0x42 is the full-rebind bit plus isNow. safeUnbox turns a null Boolean into false, so an
        // unset isNow gives the black background, white text and blue rating tint.
        if ((dirtyFlags & 0x42L) != 0) {
                // read isNow
                boolean isNowUnboxed = ViewDataBinding.safeUnbox(isNow);
                if((dirtyFlags & 0x42L) != 0) {
                    if(isNowUnboxed) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

            if(isNowUnboxed) {
                    evaluateTVBackgroundColor = ViewDataBinding.getColorFromResource(evaluateTV, R.color.dgNowMainColor);
                    evaluateTVTextColor = ViewDataBinding.getColorFromResource(evaluateTV, R.color.code_black);
                    ratingBarTintColor = ViewDataBinding.getColorFromResource(ratingBar, R.color.dgNowMainColor);
            }
            else {
                    evaluateTVBackgroundColor = ViewDataBinding.getColorFromResource(evaluateTV, R.color.code_black);
                    evaluateTVTextColor = ViewDataBinding.getColorFromResource(evaluateTV, R.color.white);
                    ratingBarTintColor = ViewDataBinding.getColorFromResource(ratingBar, R.color.blue);
            }
        }

        // With isThereLengthKg null or false, both the checkbox and its label get GONE; true shows
        // both.
        if ((dirtyFlags & 0x44L) != 0) {
                // read isThereLengthKg
                boolean isThereLengthKgUnboxed = ViewDataBinding.safeUnbox(isThereLengthKg);
            if((dirtyFlags & 0x44L) != 0) {
                if(isThereLengthKgUnboxed) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                lengthKgVisibility = isThereLengthKgUnboxed ? View.VISIBLE : View.GONE;
        }

        // 0x59 covers full rebind, product, editableProduct and isEditMode, since each affects
        // which header values are shown. The edit flag picks one bit family: 0x400, 0x400000,
        // 0x4000000 and 0x10000000 for the Data's brand, variant, image and name, or 0x200,
        // 0x200000, 0x2000000 and 0x8000000 for the Item's.
        if ((dirtyFlags & 0x59L) != 0) {
                // read isEditMode
                isEditModeUnboxed = ViewDataBinding.safeUnbox(isEditMode);
                if((dirtyFlags & 0x59L) != 0) {
                    if(isEditModeUnboxed) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // 0x58 leaves out the product bit, so the rating bit 0x10000 and comment bit
                // 0x40000 are set only when a full rebind, editableProduct or isEditMode is
                // pending, and only in edit mode.
                if ((dirtyFlags & 0x58L) != 0) {
                    if(isEditModeUnboxed) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
        }

        // A null or false isThereSurvey hides all four survey views together.
        if ((dirtyFlags & 0x60L) != 0) {
                // read isThereSurvey
                boolean isThereSurveyUnboxed = ViewDataBinding.safeUnbox(isThereSurvey);
                if((dirtyFlags & 0x60L) != 0) {
                    if(isThereSurveyUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                surveyVisibility = isThereSurveyUnboxed ? View.VISIBLE : View.GONE;
        }

        // values from product, used when not in edit mode
        if ((dirtyFlags & 0xa200200L) != 0) {
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (product != null) {
                        productProductName2 = product.getProductName();
                    }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (product != null) {
                        productBrand2 = product.getBrand();
                    }
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (product != null) {
                        productColorAndSize2 = product.getColorAndSize();
                    }
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (product != null) {
                        productImageUrl2 = product.getImageUrl();
                    }
                }
        }
        // values from editableProduct, used in edit mode
        if ((dirtyFlags & 0x14450400L) != 0) {
                if ((dirtyFlags & 0x10000L) != 0) {
                        if (editableProduct != null) {
                            editableProductRating = editableProduct.getRating();
                        }
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                        if (editableProduct != null) {
                            editableProductColorAndSize = editableProduct.getColorAndSize();
                        }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                        if (editableProduct != null) {
                            editableProductBrand = editableProduct.getBrand();
                        }
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                        if (editableProduct != null) {
                            editableProductProductName = editableProduct.getProductName();
                        }
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                        if (editableProduct != null) {
                            editableProductImageUrl = editableProduct.getProductImageUrl();
                        }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                        if (editableProduct != null) {
                            editableProductComment = editableProduct.getComment();
                        }
                }
        }
        // Example: with edit mode on, setting a new product raises 0x1, which hits 0x59. The edit
        // family is chosen again, so name, brand, variant and image still come from
        // editableProduct, and the new Item stays hidden until edit mode is turned off.
        if ((dirtyFlags & 0x59L) != 0) {

                    if(isEditModeUnboxed) {
                            productProductName = editableProductProductName;
                    }
                    else {
                            productProductName = productProductName2;
                    }
                    if(isEditModeUnboxed) {
                            productBrand = editableProductBrand;
                    }
                    else {
                            productBrand = productBrand2;
                    }
                    if(isEditModeUnboxed) {
                            productColorAndSize = editableProductColorAndSize;
                    }
                    else {
                            productColorAndSize = productColorAndSize2;
                    }
                    if(isEditModeUnboxed) {
                            productImageUrl = editableProductImageUrl;
                    }
                    else {
                            productImageUrl = productImageUrl2;
                    }
        }
        // Outside edit mode the rating is forced to 0 and the comment to null, wiping whatever an
        // earlier edit pass or the user had left in those views.
        if ((dirtyFlags & 0x58L) != 0) {

                    if(isEditModeUnboxed) {
                            ratingBarRating = editableProductRating;
                    }
                    else {
                            ratingBarRating = 0;
                    }
                    if(isEditModeUnboxed) {
                            commentETText = editableProductComment;
                    }
                    else {
                            commentETText = null;
                    }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.admitForLengthKgCB.setVisibility(lengthKgVisibility);
            this.admitForLengthKgTV.setVisibility(lengthKgVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the full-rebind bit triggers this, so the counter shows the fixed value 2000
            // after invalidateAll and is not rewritten by later variable changes.
            TextViewBindingAdapter.setText(this.characterCounterTV, String.valueOf(2000));
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.commentET, commentETText);
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingBarRating);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.evaluateInfTV.setVisibility(surveyVisibility);
            this.line3V.setVisibility(surveyVisibility);
            this.rateTheProductPropertiesTV.setVisibility(surveyVisibility);
            this.surveysRV.setVisibility(surveyVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingAdapter.setBackground(this.evaluateTV, Converters.convertColorToDrawable(evaluateTVBackgroundColor));
            this.evaluateTV.setTextColor(evaluateTVTextColor);
            // setProgressTintList exists only from API level 21. On older builds the rating bar
            // keeps its default tint while evaluateTV still changes colors.
            if(getBuildSdkInt() >= 21) {
                ratingBar.setProgressTintList(Converters.convertColorToColorStateList(ratingBarTintColor));
            }
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // All four header writes share mask 0x59 and refresh together. The brand reaches
            // productNameTV through withBoldStyleWords before the product name is set on that same
            // view.
            BindingAdapterKt.setLoadCustomPicassoUrl(this.productIV, productImageUrl);
            ViewBindingAdapterKt.withBoldStyleWords(this.productNameTV, productBrand);
            TextViewBindingAdapter.setText(this.productNameTV, productProductName);
            TextViewBindingAdapter.setText(this.variantTV, productColorAndSize);
        }
    }
    // dirty flag: bits 0-5 are the variables, bit 6 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
