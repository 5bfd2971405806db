/*
 * Binds a product-evaluation dialog layout to six variables: a product, an editable product, and
 * Boolean flags for "now" styling, edit mode, length/weight consent and surveys. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * a snapshot of those bits and clears them, then adds branch bits from the flag values. It reads
 * only the getters those branches select and writes text, visibility, colors and images to the
 * views. In edit mode the shown name, brand, variant, image, rating and comment come from the
 * editable product; otherwise they come from the product, with rating 0 and no comment.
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

public class FragmentNowEvaluateProductDialogBindingImpl extends FragmentNowEvaluateProductDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have IDs but no expressions go into slots 14–30 of the bindings array. Slots
        // 0–13 are filled from the views tagged in the layout, whose tags the constructor clears.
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

    /**
     * Bit layout: 0x1 product, 0x2 isNow, 0x4 isThereLengthKg, 0x8 editableProduct, 0x10
     * isEditMode, 0x20 isThereSurvey and 0x40 for everything. The starting -1 is replaced by 0x40
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentNowEvaluateProductDialogBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into an array of 31 slots, one for each view this
        // binding tracks.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 31, sIncludes, sViewsWithIds));
    }

    private FragmentNowEvaluateProductDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // Each slot is cast and passed in the base class's field order. The local field count of 0
        // means no observable fields are tracked, which is why onFieldChange always returns false.
        super(
                bindingComponent,
                view,
                0,
                (AppCompatTextView) bindings[19],
                (RecyclerView) bindings[20],
                (AppCompatTextView) bindings[18],
                (CheckBox) bindings[11],
                (AppCompatTextView) bindings[12],
                (CheckBox) bindings[25],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[23],
                (AppCompatEditText) bindings[9],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[29],
                (AppCompatImageView) bindings[14],
                (AppCompatEditText) bindings[28],
                (AppCompatEditText) bindings[27],
                (View) bindings[17],
                (View) bindings[8],
                (View) bindings[21],
                (View) bindings[15],
                (RelativeLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (FrameLayout) bindings[30],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[16],
                (RatingBar) bindings[4],
                (View) bindings[24],
                (RecyclerView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[22]);
        // These tags were needed only so mapBindings could find the views. Clearing them gives the
        // views back a null tag.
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
        // Links this binding to the root view, so a later bind or lookup on that view can find it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every update block below also tests 0x40, so this
            // one bit forces a full pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id matches the one its setter notifies. An unknown id returns false, so the caller
        // can tell that the variable is not part of this layout.
        boolean variableSet = true;
        if (90 == variableId) {
            setProduct((Item) variable);
        } else if (52 == variableId) {
            setIsNow((java.lang.Boolean) variable);
        } else if (68 == variableId) {
            setIsThereLengthKg((java.lang.Boolean) variable);
        } else if (22 == variableId) {
            setEditableProduct((Data) variable);
        } else if (46 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        } else if (69 == variableId) {
            setIsThereSurvey((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable Item Product) {
        // Only the dirty bit is written under the lock. The field is written before it, so
        // executeBindings may read a newer value than the bit it handles.
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setIsNow(@Nullable java.lang.Boolean IsNow) {
        this.mIsNow = IsNow;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setIsThereLengthKg(@Nullable java.lang.Boolean IsThereLengthKg) {
        this.mIsThereLengthKg = IsThereLengthKg;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setEditableProduct(@Nullable Data EditableProduct) {
        this.mEditableProduct = EditableProduct;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setIsThereSurvey(@Nullable java.lang.Boolean IsThereSurvey) {
        this.mIsThereSurvey = IsThereSurvey;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a copy and clearing the flags under the lock means a setter called while
            // views are being written sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item product = mProduct;
        java.lang.Boolean isNow = mIsNow;
        java.lang.Boolean isThereLengthKg = mIsThereLengthKg;
        Data editableProduct = mEditableProduct;
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.Boolean isThereSurvey = mIsThereSurvey;

        // These defaults are never written to views by themselves: each write below uses the same
        // mask as the block that computes its value.
        int evaluateTVColorInt = 0;
        int evaluateBackgroundViewColorInt = 0;
        int ratingBarNEBackColorDrawable = 0;
        java.lang.String editableProductGetComment = null;
        int isThereSurveyVISIBLEInt = 0;
        java.lang.String editableProductGetColorAndSize = null;
        java.lang.String productGetBrand1 = null;
        java.lang.String productGetColorAndSize = null;
        java.lang.String productGetImageUrl1 = null;
        int editableProductGetRating = 0;
        int isThereLengthKgFULLYINT = 0;
        java.lang.String productGetProductName = null;
        java.lang.String editableProductGetProductImageUrl = null;
        java.lang.String editableProductGetProductName = null;
        java.lang.String productGetImageUrl = null;
        java.lang.String editableProductGetBrand = null;
        java.lang.String productGetBrand = null;
        boolean isEditModeBoolean = false;
        java.lang.String isEditModeProductName = null;
        java.lang.String isEditModeColorAndSize = null;
        java.lang.String isEditModeComment = null;
        int isEditModeRating = 0;

        // 0x42 means isNow changed or a full pass. safeUnbox turns null into false, so a null
        // isNow gets a black background, white text and a blue rating tint.
        if ((dirtyFlags & 0x42L) != 0) {

            if (((dirtyFlags & 0x42L) != 0)) {

                final boolean isNowBoolean = ViewDataBinding.safeUnbox(isNow);
                if (isNowBoolean) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }
                evaluateBackgroundViewColorInt = isNowBoolean ? getColorFromResource(evaluateTV, R.color.dgNowMainColor)
                        : getColorFromResource(evaluateTV, R.color.code_black);
                evaluateTVColorInt = isNowBoolean ? getColorFromResource(evaluateTV, R.color.code_black)
                        : getColorFromResource(evaluateTV, R.color.white);
                ratingBarNEBackColorDrawable = isNowBoolean ? getColorFromResource(ratingBar, R.color.dgNowMainColor)
                        : getColorFromResource(ratingBar, R.color.blue);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {


            if ((dirtyFlags & 0x44L) != 0) {
                // A null flag unboxes to false, so the consent checkbox and its label are GONE.
                if (ViewDataBinding.safeUnbox(isThereLengthKg)) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }


            isThereLengthKgFULLYINT = ViewDataBinding.safeUnbox(isThereLengthKg) ? View.VISIBLE : View.GONE;
        }
        // 0x59 covers product (0x1), editable product (0x8), edit mode (0x10) and a full pass.
        // Edit mode selects branch bits 0x400, 0x400000, 0x4000000 and 0x10000000 for the editable
        // brand, colorAndSize, image and name. Otherwise it selects 0x200, 0x200000, 0x2000000 and
        // 0x8000000 for the product's.
        if ((dirtyFlags & 0x59L) != 0) {

            // The block at 320 reuses this value. Its mask 0x58 is a subset of 0x59, so this line
            // has always run before that block does.
            isEditModeBoolean = ViewDataBinding.safeUnbox(isEditMode);
            if ((dirtyFlags & 0x59L) != 0) {
                if (isEditModeBoolean) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // The product bit is left out because rating and comment come only from the editable
        // product. Edit mode adds 0x10000 for rating and 0x40000 for comment.
        if ((dirtyFlags & 0x58L) != 0) {


            if ((dirtyFlags & 0x58L) != 0) {
                if (isEditModeBoolean) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {
                // Null counts as false, which hides every survey-related view.
                if (ViewDataBinding.safeUnbox(isThereSurvey)) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            isThereSurveyVISIBLEInt = ViewDataBinding.safeUnbox(isThereSurvey) ? View.VISIBLE : View.GONE;
        }

        // The mask is the union of the four product branch bits. For example, setProduct alone
        // gives 0x1; with edit mode false, this adds 0x200|0x200000|0x2000000|0x8000000, so all
        // four product getters run and no editable-product getter does.
        if ((dirtyFlags & 0xa200200L) != 0) {


            if ((dirtyFlags & 0x8000000L) != 0) {
                // A null product leaves the string as null, and the view is then cleared when it
                // is written.
                if (product != null) {
                    // read product.productName
                    productGetProductName = product.getProductName();
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (product != null) {
                    // read product.brand
                    productGetBrand1 = product.getBrand();
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (product != null) {
                    // read product.colorAndSize
                    productGetColorAndSize = product.getColorAndSize();
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (product != null) {
                    // read product.imageUrl
                    productGetImageUrl1 = product.getImageUrl();
                }
            }
        }
        // The mask is the union of the six editable-product branch bits, so this block is skipped
        // outside edit mode unless a later change sets those bits.
        if ((dirtyFlags & 0x14450400L) != 0) {


            if ((dirtyFlags & 0x10000L) != 0) {
                if (editableProduct != null) {
                    // read editableProduct.rating
                    editableProductGetRating = editableProduct.getRating();
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (editableProduct != null) {
                    // read editableProduct.colorAndSize
                    editableProductGetColorAndSize = editableProduct.getColorAndSize();
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (editableProduct != null) {
                    // read editableProduct.brand
                    editableProductGetBrand = editableProduct.getBrand();
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (editableProduct != null) {
                    // read editableProduct.productName
                    editableProductGetProductName = editableProduct.getProductName();
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (editableProduct != null) {
                    // read editableProduct.productImageUrl
                    editableProductGetProductImageUrl = editableProduct.getProductImageUrl();
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (editableProduct != null) {
                    // read editableProduct.comment
                    editableProductGetComment = editableProduct.getComment();
                }
            }
        }
        // In edit mode the editable product's values are shown instead of the product's
        if ((dirtyFlags & 0x59L) != 0) {
            // The selection happens whenever product, editable product, edit mode or a full pass
            // is dirty, so switching modes swaps every displayed field in one pass.
            productGetBrand = isEditModeBoolean ? editableProductGetBrand : productGetBrand1;
            isEditModeColorAndSize = isEditModeBoolean ? editableProductGetColorAndSize : productGetColorAndSize;
            productGetImageUrl = isEditModeBoolean ? editableProductGetProductImageUrl : productGetImageUrl1;
            isEditModeProductName = isEditModeBoolean ? editableProductGetProductName : productGetProductName;
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Outside edit mode the rating bar is reset to 0 and the comment field is set to null,
            // which clears any earlier edit-mode values.
            isEditModeRating = isEditModeBoolean ? editableProductGetRating : 0;
            isEditModeComment = isEditModeBoolean ? editableProductGetComment : null;
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.admitForLengthKgCB.setVisibility(isThereLengthKgFULLYINT);
            this.admitForLengthKgTV.setVisibility(isThereLengthKgFULLYINT);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The counter text depends on no variable, so it is written only on a full pass.
            TextViewBindingAdapter.setText(this.characterCounterTV, "2000");
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.commentET, isEditModeComment);
            RatingBarBindingAdapter.setRating(this.ratingBar, isEditModeRating);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.evaluateInfTV.setVisibility(isThereSurveyVISIBLEInt);
            this.line3V.setVisibility(isThereSurveyVISIBLEInt);
            this.rateTheProductPropertiesTV.setVisibility(isThereSurveyVISIBLEInt);
            this.surveysRV.setVisibility(isThereSurveyVISIBLEInt);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The color ints become a ColorDrawable background and a plain text color for the
            // evaluate button.
            ViewBindingAdapter.setBackground(this.evaluateTV, Converters.convertColorToDrawable(evaluateBackgroundViewColorInt));
            this.evaluateTV.setTextColor(evaluateTVColorInt);
            // setProgressTintList exists only from API 21, so older devices keep the rating bar's
            // default tint.
            if (getBuildSdkInt() >= 21) {

                this.ratingBar.setProgressTintList(Converters.convertColorToColorStateList(ratingBarNEBackColorDrawable));
            }
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // The image URL, brand and name here are the edit-mode selections made above. A null
            // URL or null text is still passed through.
            BindingAdapterKt.setLoadCustomPicassoUrl(this.productIV, productGetImageUrl);
            ViewBindingAdapterKt.withBoldStyleWords(this.productNameTV, productGetBrand);
            TextViewBindingAdapter.setText(this.productNameTV, isEditModeProductName);
            TextViewBindingAdapter.setText(this.variantTV, isEditModeColorAndSize);
        }
    }
}
