/*
 * Concrete binding for the OTP phone-number screen. The constructor collects the inflated tree
 * into an array indexed as in sViewsWithIds, with slots 0 and 1 for the root and the continue
 * button. It passes the views to the superclass and then marks everything dirty. Setters record
 * changes in mDirtyFlags and request a rebind; executeBindings later snapshots and clears those
 * bits under the object lock and applies only the affected updates. The only view state it writes
 * is the continue button's background and enabled state, both driven by the phone-number flag.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class FragmentOtpPhoneNumberBindingImpl extends FragmentOtpPhoneNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the root and the continue button
        // are not listed because they are found through binding tags, which the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 2);
        sViewsWithIds.put(R.id.rightGuideline, 3);
        sViewsWithIds.put(R.id.closed, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.info_text, 6);
        sViewsWithIds.put(R.id.phoneLL, 7);
        sViewsWithIds.put(R.id.phoneETLayout, 8);
        sViewsWithIds.put(R.id.phoneET, 9);
        sViewsWithIds.put(R.id.phoneWarning, 10);
        sViewsWithIds.put(R.id.etkLL, 11);
        sViewsWithIds.put(R.id.etk_checkbox, 12);
        sViewsWithIds.put(R.id.etk_text, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOtpPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array length, slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOtpPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Removes the binding tag used during mapping from the continue button.
        this.continueButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be looked up again from the root view.
        setRootTag(root);
        // Forces a first full pass, so before anything is set the button already shows the
        // inactive drawable and is disabled: null unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit; 0x4 & 0x6 is nonzero, so a full invalidate re-evaluates the
                // button even when the flag never changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed dirty bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell that the variable does not belong to this
        // layout.
        if (84 == variableId) {
            setOtp((com.telnedex.evmerel.model.response.OtpResult) variable);
        }
        else if (59 == variableId) {
            setIsPhoneNumberOk((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtp(@Nullable com.telnedex.evmerel.model.response.OtpResult Otp) {
        this.mOtp = Otp;
    }
    public void setIsPhoneNumberOk(@Nullable java.lang.Boolean IsPhoneNumberOk) {
        this.mIsPhoneNumberOk = IsPhoneNumberOk;
        synchronized(this) {
            // Bit 0x2 marks the flag as changed and falls inside the 0x6 mask that drives the
            // button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        // Schedules executeBindings instead of running it inline, so several setter calls before
        // the next pass collapse into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the bits under the same lock the setters use, so a setter that runs
        // during this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPhoneNumberOk = mIsPhoneNumberOk;
        android.graphics.drawable.Drawable continueButtonAndroidEvmerelUtilsExtContinueButtonViewDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPhoneNumberOk = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(isPhoneNumberOk)
                androidxDatabindingViewDataBindingSafeUnboxIsPhoneNumberOk = ViewDataBinding.safeUnbox(isPhoneNumberOk);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPhoneNumberOk) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isPhoneNumberOk) ? @drawable/button_rounded : @drawable/button_rounded_inactive
                continueButtonAndroidEvmerelUtilsExtContinueButtonViewDrawable = AppCompatResources.getDrawable(continueButton.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsPhoneNumberOk ? R.drawable.button_rounded : R.drawable.button_rounded_inactive);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(continueButton, continueButtonAndroidEvmerelUtilsExtContinueButtonViewDrawable);
            // Enabled state follows the same boolean as the drawable: true gives button_rounded
            // and enabled, while false or null gives button_rounded_inactive and disabled.
            this.continueButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsPhoneNumberOk);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
