/*
 * Concrete binding for fragment_otp that shows or hides the OTP reference code. setOtp stores the
 * OtpResult, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then snapshots and clears mDirtyFlags under the lock and, if either bit was set,
 * reads refCode and updates refText and tvOtpCode. The constructor collects 27 view slots through
 * mapBindings and forwards them to FragmentOtpBinding in its parameter order.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class FragmentOtpBindingImpl extends FragmentOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists slots 3 to 26; slot 0 is the root. Slots 1 and 2, refText and tvOtpCode, are
        // absent because mapBindings finds them by their view tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 3);
        sViewsWithIds.put(R.id.rightGuideline, 4);
        sViewsWithIds.put(R.id.closed, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.otpView, 7);
        sViewsWithIds.put(R.id.leftGuideline2, 8);
        sViewsWithIds.put(R.id.rightGuideline2, 9);
        sViewsWithIds.put(R.id.smsImage, 10);
        sViewsWithIds.put(R.id.pageTitle, 11);
        sViewsWithIds.put(R.id.phoneInfo, 12);
        sViewsWithIds.put(R.id.phoneChangedText, 13);
        sViewsWithIds.put(R.id.warningView, 14);
        sViewsWithIds.put(R.id.infoImage, 15);
        sViewsWithIds.put(R.id.closeIV, 16);
        sViewsWithIds.put(R.id.error, 17);
        sViewsWithIds.put(R.id.codeTitle, 18);
        sViewsWithIds.put(R.id.inputCode, 19);
        sViewsWithIds.put(R.id.continueButton, 20);
        sViewsWithIds.put(R.id.questionCode, 21);
        sViewsWithIds.put(R.id.resendCode, 22);
        sViewsWithIds.put(R.id.timerBottomLine, 23);
        sViewsWithIds.put(R.id.infoText, 24);
        sViewsWithIds.put(R.id.changePhoneErrorLL, 25);
        sViewsWithIds.put(R.id.changePhoneError, 26);
    }
    /**
     * Bit 0x1 means otp changed and 0x2 means invalidate all; the initial -1 marks everything
     * dirty until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0, the two tagged views at 1 and 2, and the 24 ids at 3 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (com.telnedex.evmerel.utils.ui.otp.SquarePinField) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings relied on for the root and the two tagged views; setRootTag
        // then stores this binding on root.
        this.rootLayout.setTag(null);
        this.refText.setTag(null);
        this.tvOtpCode.setTag(null);
        setRootTag(root);
        // Starts a first pass with flags 0x2, so even if setOtp is never called, refCode is null
        // and refText and tvOtpCode become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 84 is recognised; a non-OtpResult value under that id fails the cast with
        // ClassCastException.
        if (84 == variableId) {
            setOtp((com.telnedex.evmerel.model.response.OtpResult) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtp(@Nullable com.telnedex.evmerel.model.response.OtpResult Otp) {
        this.mOtp = Otp;
        synchronized(this) {
            // ORs in 0x1 instead of overwriting, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 84 that setVariable accepts, so listeners for that property hear of the
        // change before the rebind.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setOtp arriving during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String otpRefCode = null;
        int otpRefCodeVisibility = 0;
        com.telnedex.evmerel.model.response.OtpResult otp = mOtp;
        boolean otpRefCodeIsNull = false;

        // Mask 0x3 covers both the otp bit and the invalidate-all bit; either forces a refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null otp leaves otpRefCode null, so it is handled exactly like a missing code.
                if (otp != null) {
                    // read otp.refCode
                    otpRefCode = otp.getRefCode();
                }


                otpRefCodeIsNull = otpRefCode == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(otpRefCodeIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // hide the reference code views when there is no code
            otpRefCodeVisibility = ((otpRefCodeIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setOtp with refCode "AB12" leaves flags 0x1, so both views become VISIBLE and
        // tvOtpCode shows AB12; a later setOtp(null) hides both and passes null text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.refText.setVisibility(otpRefCodeVisibility);
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpCode, otpRefCode);
            this.tvOtpCode.setVisibility(otpRefCodeVisibility);
        }
    }
}
