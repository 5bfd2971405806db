/*
 * Keeps a password-change form in step with NowChangePasswordViewModel. Eight LiveData values
 * drive the tick icons and colours of two requirement rows, which view of each condition/approve
 * pair is visible, the error backgrounds and hint colours of both password inputs, the
 * present-password error text, and the update button's background and text colour. Setting a new
 * view model (setViewModel) or a LiveData change (onFieldChange) sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, re-reads and re-observes
 * each affected LiveData, derives branch bits, and writes only the views whose masks are hit.
 * mDirtyFlags is only written or read under the instance lock.
 */
package com.telnedex.evmerel.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.now.ui.profile.userInfo.NowChangePasswordViewModel;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

/**
 * Tracks which parts of one inflated layout are stale and rebinds them. The view references it
 * writes to belong to the superclass, which receives them from the bindings array.
 */
public class LayoutNowUpdatePasswordBindingImpl extends LayoutNowUpdatePasswordBinding  {

    /**
     * Null, so mapBindings maps no included layouts for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 11 to 16 of the bindings array to views found by id. Slots 0 to 10 are not
        // listed here; mapBindings finds those views by their tags, and the two sets together fill
        // the 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlPresentPassword, 11);
        sViewsWithIds.put(R.id.chkHidePresentShowPassword, 12);
        sViewsWithIds.put(R.id.rlNewPassword, 13);
        sViewsWithIds.put(R.id.chkHideNewShowPassword, 14);
        sViewsWithIds.put(R.id.tvErrorNewPassword, 15);
        sViewsWithIds.put(R.id.lyPasswordRequring, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNowUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 17 views, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutNowUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching LiveData registrations 0 to 7 in
        // executeBindings. Each cast must match the view type in its slot; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[4]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Only views in slots 0 to 10 have their tag cleared after mapping. The id-mapped views in
        // slots 11 to 16 are passed to the superclass and left as they are.
        this.btnPasswordUpdate.setTag(null);
        this.etNewPassword.setTag(null);
        this.etPresentPassword.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is held in this class instead of being
        // passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassword.setTag(null);
        this.presentPassword.setTag(null);
        this.tvErrorPresentPassword.setTag(null);
        this.tvPasswordCondition.setTag(null);
        this.tvPasswordCondition2.setTag(null);
        this.tvSixCharacterApprove.setTag(null);
        this.tvSpecialApprove.setTag(null);
        // setRootTag links root back to this binding. invalidateAll must follow so the first pass
        // writes every view even before a view model is set, using false, null and 0 as defaults.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 9 and replaces any pending bits. Every group mask in
                // executeBindings includes 0x200, so this one bit makes every block recompute.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed. The read is locked because setViewModel and the
            // change handlers write the same field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 123. Any other id leaves the binding untouched and
        // returns false, so the caller knows the value was not taken. A value of the wrong type
        // for 123 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 123 is the generated id of the viewModel variable
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.now.ui.profile.userInfo.NowChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.now.ui.profile.userInfo.NowChangePasswordViewModel ViewModel) {
        // The reference is stored outside the lock; only the dirty bit is written under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every group mask, so a new or null model forces all eight LiveData
            // values to be read and registered again. With a null model each registration is given
            // null and each value unboxes to false or stays null.
            mDirtyFlags |= 0x100L;
        }
        // Tells anything observing this binding that the viewModel variable, id 123, changed.
        notifyPropertyChanged(123);
        // Only schedules a pass; no view is written here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots given to updateLiveDataRegistration: 0 characterOk, 1
        // isSixDigits, 2 isSuccessChangePassword, 3 isCharacterRequiring, 4 oldPasswordErrorMsg, 5
        // isRequiringErrorMsg, 6 isSixOk, 7 isEvmerelNow. Slot n sets dirty bit 1<<n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCharacterOk((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSixDigits((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSuccessChangePassword((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCharacterRequiring((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOldPasswordErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRequiringErrorMsg((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSixOk((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEvmerelNow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so the base class requests no rebind.
        return false;
    }
    /**
     * All eight handlers follow one rule. A fieldId of 0 is the whole-value change a LiveData
     * reports: it sets the slot's bit, 1 << slot, and returns true so a rebind is scheduled. Any
     * other fieldId is ignored with false. Here bit 0x1 reaches only the 0x301 group, the
     * special-character tick row.
     */
    private boolean onChangeViewModelCharacterOk(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCharacterOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the 0x302 group, so a change re-evaluates the two six-digit views and
     * nothing else.
     */
    private boolean onChangeViewModelIsSixDigits(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSixDigits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches the 0x394, 0x3a4 and 0x384 masks: both hint colours and both input text
     * colours can change when success changes.
     */
    private boolean onChangeViewModelIsSuccessChangePassword(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSuccessChangePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the 0x308 group, the tvPasswordCondition2 / tvSpecialApprove pair.
     */
    private boolean onChangeViewModelIsCharacterRequiring(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCharacterRequiring, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches 0x310 and 0x394: the present-password background, the error text and the
     * present-password hint.
     */
    private boolean onChangeViewModelOldPasswordErrorMsg(androidx.lifecycle.LiveData<java.lang.String> ViewModelOldPasswordErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches 0x320 and 0x3a4: the new-password background and its hint colour.
     */
    private boolean onChangeViewModelIsRequiringErrorMsg(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRequiringErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches only the 0x340 group, the six-character tick row.
     */
    private boolean onChangeViewModelIsSixOk(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSixOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in 0x380, 0x384, 0x394 and 0x3a4, so isEvmerelNow affects the button, both text
     * colours and both hints.
     */
    private boolean onChangeViewModelIsEvmerelNow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEvmerelNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit and leads to another pass instead of being lost. Bits above 9 live
        // only in this local copy; they record which branch a value took, and later steps test
        // them to decide what else must be read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read in this pass uses this one reference. A null model leaves every LiveData
        // null.
        NowChangePasswordViewModel viewModel = mViewModel;
        // These defaults are the null-model outcome: values unbox to false, drawables stay null
        // and colours stay 0.
        Boolean viewModelIsSuccessChangePasswordGetValue = null;
        LiveData<Boolean> viewModelIsSuccessChangePassword = null;
        boolean viewModelIsSuccessChangePasswordBoolean = false;
        LiveData<Boolean> viewModelIsEvmerelNow = null;
        Boolean viewModelIsEvmerelNowGetValue = null;
        boolean viewModelIsEvmerelNowBoolean = false;
        Drawable viewModelIsEvmerelNowBtnPasswordUpdateDrawable = null;
        int viewModelIsEvmerelNowBtnPasswordUpdateColorInt = 0;
        Drawable viewModelCharacterOkTvSpecialApproveDrawable = null;
        int viewModelCharacterOkTvSpecialApproveColorInt = 0;
        Drawable viewModelIsSixOkTvSixCharacterApproveDrawable = null;
        int viewModelIsSixOkTvSixCharacterApproveColorInt = 0;
        String viewModelOldPasswordErrorMsgGetValue = null;
        boolean viewModelOldPasswordErrorMsgIsNotEmpty = false;
        Drawable viewModelOldPasswordErrorMsgPresentPasswordDrawable = null;
        boolean viewModelIsRequiringErrorMsgBoolean = false;
        Drawable viewModelIsRequiringErrorMsgNewPasswordDrawable = null;
        int viewModelIsSixDigitsVisibility = 0;
        int viewModelIsSixDigitsInverseVisibility = 0;
        int viewModelIsCharacterRequiringVisibility = 0;
        int viewModelIsCharacterRequiringInverseVisibility = 0;
        int presentPasswordHintColorInt = 0;
        int newPasswordHintColorInt = 0;
        int etPresentPasswordTextColorInt = 0;
        int etNewPasswordTextColorInt = 0;

        // 0x3ff covers bits 0 to 9, so this outer block runs whenever any source bit is set. The
        // blocks after it are keyed on derived branch bits instead.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    LiveData<Boolean> viewModelCharacterOk = null;

                    if (viewModel != null) {
                        // read viewModel.characterOk
                        viewModelCharacterOk = viewModel.getCharacterOk();
                    }
                    // Observes this LiveData in slot 0 in place of whatever was observed there
                    // before; passing null drops the observer.
                    updateLiveDataRegistration(0, viewModelCharacterOk);

                    // safeUnbox turns a null LiveData or a null value into false, so a missing
                    // model reads as the not-met state.
                    boolean viewModelCharacterOkBoolean = ViewDataBinding.safeUnbox(viewModelCharacterOk != null ? viewModelCharacterOk.getValue() : null);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelCharacterOkBoolean) {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                    // Example: characterOk true gives niagara text with the green_tick start
                    // drawable. False gives mine_shaft text and a null drawable, which clears the
                    // icon when it is applied at the end.
                    viewModelCharacterOkTvSpecialApproveColorInt = ViewDataBinding.getColorFromResource(tvSpecialApprove, viewModelCharacterOkBoolean ? R.color.niagara : R.color.mine_shaft);
                    viewModelCharacterOkTvSpecialApproveDrawable = viewModelCharacterOkBoolean ? AppCompatResources.getDrawable(tvSpecialApprove.getContext(), R.drawable.green_tick) : null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    LiveData<Boolean> viewModelIsSixDigits = null;

                    if (viewModel != null) {
                        // read viewModel.isSixDigits
                        viewModelIsSixDigits = viewModel.isSixDigits();
                    }
                    // Slot 1 must match the case in onFieldChange that sets bit 0x2, or changes
                    // would re-run the wrong group.
                    updateLiveDataRegistration(1, viewModelIsSixDigits);

                    boolean viewModelIsSixDigitsBoolean = ViewDataBinding.safeUnbox(viewModelIsSixDigits != null ? viewModelIsSixDigits.getValue() : null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsSixDigitsBoolean) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                    boolean viewModelIsSixDigitsBooleanInverse = !viewModelIsSixDigitsBoolean;
                    // Exactly one view of the pair is VISIBLE. True shows tvSixCharacterApprove
                    // and sets tvPasswordCondition to GONE; false does the reverse.
                    viewModelIsSixDigitsVisibility = viewModelIsSixDigitsBoolean ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsSixDigitsBooleanInverse) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    viewModelIsSixDigitsInverseVisibility = viewModelIsSixDigitsBooleanInverse ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    LiveData<Boolean> viewModelIsCharacterRequiring = null;

                    if (viewModel != null) {
                        // read viewModel.isCharacterRequiring
                        viewModelIsCharacterRequiring = viewModel.isCharacterRequiring();
                    }
                    // Slot 3 pairs with bit 0x8, the only bit besides 8 and 9 in the 0x308 mask.
                    updateLiveDataRegistration(3, viewModelIsCharacterRequiring);

                    boolean viewModelIsCharacterRequiringBoolean = ViewDataBinding.safeUnbox(viewModelIsCharacterRequiring != null ? viewModelIsCharacterRequiring.getValue() : null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIsCharacterRequiringBoolean) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    boolean viewModelIsCharacterRequiringBooleanInverse = !viewModelIsCharacterRequiringBoolean;
                    // Same pairing as the six-digit rows: true shows tvSpecialApprove and hides
                    // tvPasswordCondition2 with GONE, false the reverse.
                    viewModelIsCharacterRequiringVisibility = viewModelIsCharacterRequiringBoolean ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIsCharacterRequiringBooleanInverse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    viewModelIsCharacterRequiringInverseVisibility = viewModelIsCharacterRequiringBooleanInverse ? View.VISIBLE : View.GONE;
            }
            // 0x394 adds isSuccessChangePassword (0x4) and isEvmerelNow (0x80) to this field's own
            // bit 0x10. The present-password hint colour computed later depends on all three.
            if ((dirtyFlags & 0x394L) != 0) {
                    LiveData<String> viewModelOldPasswordErrorMsg = null;

                    if (viewModel != null) {
                        // read viewModel.oldPasswordErrorMsg
                        viewModelOldPasswordErrorMsg = viewModel.getOldPasswordErrorMsg();
                    }
                    // Slot 4 holds the only String LiveData; the other seven slots carry Boolean
                    // values.
                    updateLiveDataRegistration(4, viewModelOldPasswordErrorMsg);

                    if (viewModelOldPasswordErrorMsg != null) {
                        // read viewModel.oldPasswordErrorMsg.getValue()
                        viewModelOldPasswordErrorMsgGetValue = viewModelOldPasswordErrorMsg.getValue();
                    }

                    // TextUtils.isEmpty treats null and zero-length text alike, so a missing
                    // model, a null value and an empty message all count as no error.
                    viewModelOldPasswordErrorMsgIsNotEmpty = !TextUtils.isEmpty(viewModelOldPasswordErrorMsgGetValue);

                if((dirtyFlags & 0x394L) != 0) {
                    // Bit 11 marks a message and bit 10 its absence. Bit 10 is what later lets the
                    // success value be read for the present-password hint.
                    if(viewModelOldPasswordErrorMsgIsNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelOldPasswordErrorMsgIsNotEmpty) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }

                if((dirtyFlags & 0x310L) != 0) {
                        // Only under 0x310, the message's own bit plus the model and all bits. A
                        // change in success or isEvmerelNow alone leaves this background as it is.
                        viewModelOldPasswordErrorMsgPresentPasswordDrawable = AppCompatResources.getDrawable(presentPassword.getContext(), viewModelOldPasswordErrorMsgIsNotEmpty ? R.drawable.red_background_bordered_state_error : R.drawable.focus_bg_input);
                }
            }
            // 0x3a4 is 0x200 | 0x100 | 0x80 | 0x20 | 0x4. The new-password hint depends on this
            // flag, success and isEvmerelNow. The background uses only 0x320.
            if ((dirtyFlags & 0x3a4L) != 0) {
                    LiveData<Boolean> viewModelIsRequiringErrorMsg = null;

                    if (viewModel != null) {
                        // read viewModel.isRequiringErrorMsg
                        viewModelIsRequiringErrorMsg = viewModel.isRequiringErrorMsg();
                    }
                    updateLiveDataRegistration(5, viewModelIsRequiringErrorMsg);

                    // Declared outside this block because the hint steps near the end read it
                    // again.
                    viewModelIsRequiringErrorMsgBoolean = ViewDataBinding.safeUnbox(viewModelIsRequiringErrorMsg != null ? viewModelIsRequiringErrorMsg.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsRequiringErrorMsgBoolean) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x3a4L) != 0) {
                    // Bit 34 (0x400000000) is set when there is no requirement error. It is one of
                    // the two bits that cause isSuccessChangePassword to be read below.
                    if(viewModelIsRequiringErrorMsgBoolean) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x320L) != 0) {
                        // A requirement error gives red_background_bordered_state_error, otherwise
                        // focus_bg_input, the same pair the present-password field uses.
                        viewModelIsRequiringErrorMsgNewPasswordDrawable = AppCompatResources.getDrawable(newPassword.getContext(), viewModelIsRequiringErrorMsgBoolean ? R.drawable.red_background_bordered_state_error : R.drawable.focus_bg_input);
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    LiveData<Boolean> viewModelIsSixOk = null;

                    if (viewModel != null) {
                        // read viewModel.isSixOk
                        viewModelIsSixOk = viewModel.isSixOk();
                    }
                    // Slot 6 pairs with bit 0x40 and drives only tvSixCharacterApprove.
                    updateLiveDataRegistration(6, viewModelIsSixOk);

                    boolean viewModelIsSixOkBoolean = ViewDataBinding.safeUnbox(viewModelIsSixOk != null ? viewModelIsSixOk.getValue() : null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelIsSixOkBoolean) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // Same rule as the special-character row: isSixOk true gives niagara text and
                    // green_tick, false gives mine_shaft and no icon.
                    viewModelIsSixOkTvSixCharacterApproveColorInt = ViewDataBinding.getColorFromResource(tvSixCharacterApprove, viewModelIsSixOkBoolean ? R.color.niagara : R.color.mine_shaft);
                    viewModelIsSixOkTvSixCharacterApproveDrawable = viewModelIsSixOkBoolean ? AppCompatResources.getDrawable(tvSixCharacterApprove.getContext(), R.drawable.green_tick) : null;
            }
            // 0x384 covers isEvmerelNow, success and the model/all bits. Bits 25 and 29, set below
            // when isEvmerelNow is true, are what later decide whether success is read for the text
            // colours.
            if ((dirtyFlags & 0x384L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEvmerelNow
                        viewModelIsEvmerelNow = viewModel.isEvmerelNow();
                    }
                    updateLiveDataRegistration(7, viewModelIsEvmerelNow);

                    if (viewModelIsEvmerelNow != null) {
                        // read viewModel.isEvmerelNow.getValue()
                        viewModelIsEvmerelNowGetValue = viewModelIsEvmerelNow.getValue();
                    }
                    // A null LiveData or null value reads as false, which selects the black button
                    // and leaves the inputs' text in dgCodGray.
                    viewModelIsEvmerelNowBoolean = ViewDataBinding.safeUnbox(viewModelIsEvmerelNowGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelIsEvmerelNowBoolean) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                if((dirtyFlags & 0x200000000000L) != 0) {
                    if(viewModelIsEvmerelNowBoolean) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Example: with isEvmerelNow true, 0x2000000 (bit 25) and 0x20000000 (bit 29) are
                // set, so the 0x22000000 block below runs.
                if((dirtyFlags & 0x384L) != 0) {
                    // Bits 25 and 29 are set here only when the value is true; false sets bits 24
                    // and 28 instead.
                    if(viewModelIsEvmerelNowBoolean) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x200000L) != 0) {
                    if(viewModelIsEvmerelNowBoolean) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }

                // Computed only under 0x380, so a change in success alone does not recompute the
                // button.
                if((dirtyFlags & 0x380L) != 0) {
                        viewModelIsEvmerelNowBtnPasswordUpdateColorInt = ViewDataBinding.getColorFromResource(btnPasswordUpdate, viewModelIsEvmerelNowBoolean ? R.color.code_black : R.color.white);
                        viewModelIsEvmerelNowBtnPasswordUpdateDrawable = viewModelIsEvmerelNowBoolean ? AppCompatResources.getDrawable(btnPasswordUpdate.getContext(), R.drawable.bg_now_green_button) : AppCompatResources.getDrawable(btnPasswordUpdate.getContext(), R.drawable.bg_black_button);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400000400L) != 0) {

                // Entered through bit 10 (no old-password message) or bit 34 (no requirement
                // error), so success is read only when at least one hint is not showing an error.
                // Example: a non-empty message together with a requirement error leaves both bits
                // clear, and success is neither read nor registered by this block.
                if (viewModel != null) {
                    // read viewModel.isSuccessChangePassword
                    viewModelIsSuccessChangePassword = viewModel.isSuccessChangePassword();
                }
                // Slot 2 pairs with bit 0x4, which feeds the hint and text-colour masks.
                updateLiveDataRegistration(2, viewModelIsSuccessChangePassword);

                if (viewModelIsSuccessChangePassword != null) {
                    // read viewModel.isSuccessChangePassword.getValue()
                    viewModelIsSuccessChangePasswordGetValue = viewModelIsSuccessChangePassword.getValue();
                }
                // A null value or a missing LiveData counts as not successful.
                viewModelIsSuccessChangePasswordBoolean = ViewDataBinding.safeUnbox(viewModelIsSuccessChangePasswordGetValue);
            // Bit 21 (0x200000) marks "no requirement error and success". Only then does the
            // new-password hint need isEvmerelNow. Bit 45 (0x200000000000), set below, does the
            // same for the present-password hint.
            if((dirtyFlags & 0x400000000L) != 0) {
                if(viewModelIsSuccessChangePasswordBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // With isEvmerelNow true (bit 25), success picks bit 27 or 26. The bit 29 check that
            // follows does the same for the present-password field with bits 37 and 36.
            if((dirtyFlags & 0x2000000L) != 0) {
                if(viewModelIsSuccessChangePasswordBoolean) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x20000000L) != 0) {
                if(viewModelIsSuccessChangePasswordBoolean) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelIsSuccessChangePasswordBoolean) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
        }
        // 0x200000200000 is bit 45 | bit 21, so isEvmerelNow is read here only for a hint that is
        // in its success branch.
        if ((dirtyFlags & 0x200000200000L) != 0) {

                // With a null model this falls back to the LiveData from the earlier isEvmerelNow
                // read, which is then null as well.
                LiveData<Boolean> viewModelIsEvmerelNowLiveData = viewModel != null ? viewModel.isEvmerelNow() : viewModelIsEvmerelNow;
                updateLiveDataRegistration(7, viewModelIsEvmerelNowLiveData);

                // If the LiveData is null the earlier getValue result is used, which is also null
                // in that case, so the outcome is false.
                viewModelIsEvmerelNowBoolean = ViewDataBinding.safeUnbox(viewModelIsEvmerelNowLiveData != null ? viewModelIsEvmerelNowLiveData.getValue() : viewModelIsEvmerelNowGetValue);
            if((dirtyFlags & 0x380L) != 0) {
                if(viewModelIsEvmerelNowBoolean) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if((dirtyFlags & 0x200000000000L) != 0) {
                if(viewModelIsEvmerelNowBoolean) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x384L) != 0) {
                if(viewModelIsEvmerelNowBoolean) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(viewModelIsEvmerelNowBoolean) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }

            if((dirtyFlags & 0x200000000000L) != 0) {
                    // Present-password hint rule: message non-empty gives dgCinnabar; otherwise
                    // success gives bn_green when isEvmerelNow, else code_black; otherwise
                    // mine_shaft.
                    presentPasswordHintColorInt = ViewDataBinding.getColorFromResource(presentPassword, viewModelIsEvmerelNowBoolean ? R.color.bn_green : R.color.code_black);
            }
            if((dirtyFlags & 0x200000L) != 0) {
                    // The same rule for the new-password hint, reached through bit 21: no
                    // requirement error and success. Example: isEvmerelNow false here gives
                    // code_black.
                    newPasswordHintColorInt = ViewDataBinding.getColorFromResource(newPassword, viewModelIsEvmerelNowBoolean ? R.color.bn_green : R.color.code_black);
            }
        }
        // 0x22000000 is bit 25 | bit 29. Both are set only when isEvmerelNow is true, so success is
        // read here only for the text colours.
        if ((dirtyFlags & 0x22000000L) != 0) {

                // Same null-model fallback as for isEvmerelNow: the earlier success LiveData, then
                // its earlier value.
                LiveData<Boolean> viewModelIsSuccessChangePasswordLiveData = viewModel != null ? viewModel.isSuccessChangePassword() : viewModelIsSuccessChangePassword;
                updateLiveDataRegistration(2, viewModelIsSuccessChangePasswordLiveData);

                // Success is read again here because this block can run even when the block gated
                // by 0x400000400 did not.
                viewModelIsSuccessChangePasswordBoolean = ViewDataBinding.safeUnbox(viewModelIsSuccessChangePasswordLiveData != null ? viewModelIsSuccessChangePasswordLiveData.getValue() : viewModelIsSuccessChangePasswordGetValue);
            if((dirtyFlags & 0x400000000L) != 0) {
                if(viewModelIsSuccessChangePasswordBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(viewModelIsSuccessChangePasswordBoolean) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x20000000L) != 0) {
                if(viewModelIsSuccessChangePasswordBoolean) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelIsSuccessChangePasswordBoolean) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }

            // Password text turns bn_green only when isEvmerelNow and success are both true. Every
            // other combination gives dgCodGray.
            if((dirtyFlags & 0x2000000L) != 0) {
                    etNewPasswordTextColorInt = ViewDataBinding.getColorFromResource(etNewPassword, viewModelIsSuccessChangePasswordBoolean ? R.color.bn_green : R.color.dgCodGray);
            }
            if((dirtyFlags & 0x20000000L) != 0) {
                    // Reached only through bit 29, which needs isEvmerelNow true, so success alone
                    // chooses between bn_green and dgCodGray here.
                    etPresentPasswordTextColorInt = ViewDataBinding.getColorFromResource(etPresentPassword, viewModelIsSuccessChangePasswordBoolean ? R.color.bn_green : R.color.dgCodGray);
            }
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            // Bit 34 with success false is the remaining new-hint case: no error and no success
            // gives mine_shaft. With success true, the colour set in the bit 21 block stays.
            if(!viewModelIsSuccessChangePasswordBoolean) {
                    newPasswordHintColorInt = ViewDataBinding.getColorFromResource(newPassword, R.color.mine_shaft);
            }
        }
        else {
            // Bit 34 clear means a requirement error or an unread group. The colour is reset to 0,
            // and the cinnabar step below replaces it when there is an error.
            newPasswordHintColorInt = 0;
        }
        // The isEvmerelNow false branch of the text colour. Zero is left when 0x384 is clear, and
        // the text colour is not applied in that case.
        if ((dirtyFlags & 0x384L) != 0) {
            // Applies whatever the success value is, because the success-based green is only
            // computed when isEvmerelNow is true.
            if(!viewModelIsEvmerelNowBoolean) {
                    etNewPasswordTextColorInt = ViewDataBinding.getColorFromResource(etNewPassword, R.color.dgCodGray);
            }
            if(!viewModelIsEvmerelNowBoolean) {
                    etPresentPasswordTextColorInt = ViewDataBinding.getColorFromResource(etPresentPassword, R.color.dgCodGray);
            }
        }
        else {
            etNewPasswordTextColorInt = 0;
            etPresentPasswordTextColorInt = 0;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Present-hint counterpart: no message (bit 10) and no success gives mine_shaft. With
            // success, the colour from the bit 45 block stays.
            if(!viewModelIsSuccessChangePasswordBoolean) {
                    presentPasswordHintColorInt = ViewDataBinding.getColorFromResource(presentPassword, R.color.mine_shaft);
            }
        }
        else {
            // A non-empty message clears bit 10, so the value is reset here and replaced with
            // dgCinnabar by the next step.
            presentPasswordHintColorInt = 0;
        }
        // Cinnabar for a non-empty message comes after the other present-hint assignments. The
        // branches are exclusive, and this one needs no read of success or isEvmerelNow.
        if ((dirtyFlags & 0x394L) != 0) {
            if(viewModelOldPasswordErrorMsgIsNotEmpty) {
                    presentPasswordHintColorInt = ViewDataBinding.getColorFromResource(presentPassword, R.color.dgCinnabar);
            }
        }
        else {
            presentPasswordHintColorInt = 0;
        }
        if ((dirtyFlags & 0x3a4L) != 0) {
            // Worked case: a requirement error clears bit 34, so the earlier step set 0 and this
            // step sets dgCinnabar. The hint then shows cinnabar regardless of success or
            // isEvmerelNow.
            if(viewModelIsRequiringErrorMsgBoolean) {
                    newPasswordHintColorInt = ViewDataBinding.getColorFromResource(newPassword, R.color.dgCinnabar);
            }
        }
        else {
            // 0 is only a placeholder; the hint is not written when 0x3a4 is clear.
            newPasswordHintColorInt = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {
                // isEvmerelNow true gives bg_now_green_button with code_black text; false gives
                // bg_black_button with white text.
                ViewBindingAdapter.setBackground(btnPasswordUpdate, viewModelIsEvmerelNowBtnPasswordUpdateDrawable);
                btnPasswordUpdate.setTextColor(viewModelIsEvmerelNowBtnPasswordUpdateColorInt);
        }
        if ((dirtyFlags & 0x384L) != 0) {
                // Both inputs are written together, so any change in success or isEvmerelNow
                // repaints both text colours.
                etNewPassword.setTextColor(etNewPasswordTextColorInt);
                etPresentPassword.setTextColor(etPresentPasswordTextColorInt);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                // The background follows the requirement-error flag alone, which is why it has the
                // narrower 0x320 mask.
                ViewBindingAdapter.setBackground(newPassword, viewModelIsRequiringErrorMsgNewPasswordDrawable);
        }
        if ((dirtyFlags & 0x3a4L) != 0) {
                // The single colour int becomes a ColorStateList with that colour for every state.
                newPassword.setHintTextColor(Converters.convertColorToColorStateList(newPasswordHintColorInt));
        }
        if ((dirtyFlags & 0x310L) != 0) {
                ViewBindingAdapter.setBackground(presentPassword, viewModelOldPasswordErrorMsgPresentPasswordDrawable);
                // The raw message, null included, goes to the error TextView, and the non-empty
                // flag is passed to ViewExtKt.show.
                TextViewBindingAdapter.setText(tvErrorPresentPassword, viewModelOldPasswordErrorMsgGetValue);
                ViewExtKt.show(tvErrorPresentPassword, viewModelOldPasswordErrorMsgIsNotEmpty);
        }
        if ((dirtyFlags & 0x394L) != 0) {
                // Written under the wider 0x394 mask because the present hint depends on the
                // message, success and isEvmerelNow.
                presentPassword.setHintTextColor(Converters.convertColorToColorStateList(presentPasswordHintColorInt));
        }
        if ((dirtyFlags & 0x302L) != 0) {
                // The two views get opposite values computed in the same block, so they switch
                // together in one pass.
                tvPasswordCondition.setVisibility(viewModelIsSixDigitsInverseVisibility);
                tvSixCharacterApprove.setVisibility(viewModelIsSixDigitsVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                // Same opposite pairing for the character-requirement row.
                tvPasswordCondition2.setVisibility(viewModelIsCharacterRequiringInverseVisibility);
                tvSpecialApprove.setVisibility(viewModelIsCharacterRequiringVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                // A null drawable clears the start icon when isSixOk is false.
                TextViewBindingAdapter.setDrawableStart(tvSixCharacterApprove, viewModelIsSixOkTvSixCharacterApproveDrawable);
                tvSixCharacterApprove.setTextColor(viewModelIsSixOkTvSixCharacterApproveColorInt);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                // The start icon and text colour are written together so the tick and the niagara
                // colour always match.
                TextViewBindingAdapter.setDrawableStart(tvSpecialApprove, viewModelCharacterOkTvSpecialApproveDrawable);
                tvSpecialApprove.setTextColor(viewModelCharacterOkTvSpecialApproveColorInt);
        }
    }
    // dirty flag: bits 0-7 track the view model's LiveData fields, bit 8 the view model, bit 9 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
