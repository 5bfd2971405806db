/*
 * Keeps the password-change form's two requirement hints and its update button in step with four
 * Boolean LiveData values of a ChangePasswordViewModel. Setting the view model, calling
 * invalidateAll, or a change in any observed LiveData sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, reads only the values they call for,
 * and writes text colours, start drawables and the button background. While isRequiringErrorMsg is
 * true, both hints show code_black text and no icon; otherwise each hint shows a tick or error
 * icon with a matching colour. The button's look depends on isEvmerelNow alone.
 */
package com.telnedex.evmerel.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppInputView;
import com.telnedex.evmerel.ui.membership.userinfo.ChangePasswordViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 isCharacterRequiring, 0x2 isRequiringErrorMsg, 0x4 isSixDigits,
 * 0x8 isEvmerelNow, 0x10 view model replaced, 0x20 full invalidation. Higher bits are set only
 * inside executeBindings, to record which branch of a condition was taken.
 */
public class LayoutUpdatePasswordBindingImpl extends LayoutUpdatePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of the seven views that have no binding expressions to slots 4–10 of
        // the array that mapBindings fills. Slots 0–3 (root, the two hints and the button) are
        // found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlPresentPassword, 4);
        sViewsWithIds.put(R.id.presentPassword, 5);
        sViewsWithIds.put(R.id.chkHidePresentShowPassword, 6);
        sViewsWithIds.put(R.id.rlNewPassword, 7);
        sViewsWithIds.put(R.id.newPassword, 8);
        sViewsWithIds.put(R.id.chkHideNewShowPassword, 9);
        sViewsWithIds.put(R.id.lyPasswordRequring, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Hint driven by isSixDigits; slot 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Hint driven by isCharacterRequiring; slot 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * The constructor for Binding Impl
     */
    public LayoutUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count (indices 0–10), so the array covers every index used in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots that can be observed, matching localFieldId cases 0–3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[8]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The binding tags used to find these views are cleared once the references are held.
        this.btnPasswordUpdate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding, so a later binding lookup on the root returns this
        // object.
        setRootTag(root);
        // Runs last so the first pass sees every view in place; it replaces the -1 start value
        // with the single 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because observers and setters can set bits while executeBindings swaps the mask.
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies in every group mask (0x3f, 0x37, 0x38, 0x33,
                // 0x36), so it alone forces a full pass and pending smaller bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since both -1L and 0x20 are
            // nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 123 is accepted and routed through setViewModel; any other id returns false, so
        // the caller learns that the variable is not part of this layout.
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.membership.userinfo.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telnedex.evmerel.ui.membership.userinfo.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every group mask, so a new model, even null, refreshes all three views
            // and re-registers the LiveData slots against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // isCharacterRequiring, 1 isRequiringErrorMsg, 2 isSixDigits, 3 isEvmerelNow. Returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCharacterRequiring((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRequiringErrorMsg((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSixDigits((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEvmerelNow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a bit; any other id returns false and changes nothing.
     */
    private boolean onChangeViewModelIsCharacterRequiring(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCharacterRequiring, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * 0x2 lies in the masks of both hints, so a change here redraws each of them.
     */
    private boolean onChangeViewModelIsRequiringErrorMsg(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRequiringErrorMsg, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * 0x4 reaches only the six-digit hint, through mask 0x36.
     */
    private boolean onChangeViewModelIsSixDigits(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSixDigits, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * 0x8 reaches only the button, through mask 0x38.
     */
    private boolean onChangeViewModelIsEvmerelNow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEvmerelNow, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same model.
        com.telnedex.evmerel.ui.membership.userinfo.ChangePasswordViewModel viewModel = mViewModel;
        boolean viewModelIsRequiringErrorMsgValue;
        int btnPasswordUpdateTextColor;
        android.graphics.drawable.Drawable btnPasswordUpdateBackground;

        // 0x3f covers every input bit; when none is set, nothing is read and all locals take their
        // defaults.
        if ((dirtyFlags & 0x3fL) != 0) {
            // isRequiringErrorMsg is read whenever either hint may change (0x37 excludes only
            // isEvmerelNow). Its value decides which of the two other flags are needed at all.
            if ((dirtyFlags & 0x37L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRequiringErrorMsg;
                if (viewModel != null) {
                    // read viewModel.isRequiringErrorMsg
                    viewModelIsRequiringErrorMsg = viewModel.isRequiringErrorMsg();
                } else {
                    viewModelIsRequiringErrorMsg = null;
                }
                // Slot 1 observes this LiveData, so its later changes come back through
                // onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, viewModelIsRequiringErrorMsg);
                // read safeUnbox(viewModel.isRequiringErrorMsg.getValue())
                viewModelIsRequiringErrorMsgValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRequiringErrorMsg != null ? viewModelIsRequiringErrorMsg.getValue() : null);
                // For the character hint (mask 0x33), false marks 0x40 (colour) and 0x1000000
                // (icon), which send the isCharacterRequiring block below to work. Example: with
                // only 0x1 dirty and no error, both bits are set and the tick or error icon is
                // redrawn.
                if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModelIsRequiringErrorMsgValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // The same for the six-digit hint (mask 0x36): false marks 0x4000 (colour) and
                // 0x10000 (icon), which drive the isSixDigits block below.
                if ((dirtyFlags & 0x36L) != 0) {
                    if (viewModelIsRequiringErrorMsgValue) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                // Reached only when just 0x8 is dirty; the false value does no harm, because
                // neither hint's mask is dirty then and their writes are skipped.
                viewModelIsRequiringErrorMsgValue = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEvmerelNow;
                if (viewModel != null) {
                    // read viewModel.isEvmerelNow
                    viewModelIsEvmerelNow = viewModel.isEvmerelNow();
                } else {
                    viewModelIsEvmerelNow = null;
                }
                updateLiveDataRegistration(3, viewModelIsEvmerelNow);
                // read safeUnbox(viewModel.isEvmerelNow.getValue())
                boolean viewModelIsEvmerelNowValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEvmerelNow != null ? viewModelIsEvmerelNow.getValue() : null);
                if (viewModelIsEvmerelNowValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
                // The button is green with black text when isEvmerelNow is true, and black with
                // white text otherwise. A null view model or null value counts as false through
                // safeUnbox.
                btnPasswordUpdateTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(btnPasswordUpdate, viewModelIsEvmerelNowValue ? R.color.code_black : R.color.white);
                btnPasswordUpdateBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPasswordUpdate.getContext(), ((viewModelIsEvmerelNowValue) ? (R.drawable.bg_now_green_button) : (R.drawable.bg_black_button)));
            } else {
                // These defaults are never applied, because the write step tests the same 0x38
                // mask.
                btnPasswordUpdateBackground = null;
                btnPasswordUpdateTextColor = 0;
            }
        } else {
            btnPasswordUpdateBackground = null;
            viewModelIsRequiringErrorMsgValue = false;
            btnPasswordUpdateTextColor = 0;
        }

        int mboundView2TextColor;
        android.graphics.drawable.Drawable mboundView2DrawableStart;
        // Entered only when the character hint's colour or icon needs the isCharacterRequiring
        // value, which is when the error message is off.
        if ((dirtyFlags & 0x1000040L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCharacterRequiring;
            if (viewModel != null) {
                // read viewModel.isCharacterRequiring
                viewModelIsCharacterRequiring = viewModel.isCharacterRequiring();
            } else {
                viewModelIsCharacterRequiring = null;
            }
            updateLiveDataRegistration(0, viewModelIsCharacterRequiring);
            // read safeUnbox(viewModel.isCharacterRequiring.getValue())
            boolean viewModelIsCharacterRequiringValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCharacterRequiring != null ? viewModelIsCharacterRequiring.getValue() : null);
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= viewModelIsCharacterRequiringValue ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= viewModelIsCharacterRequiringValue ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // niagara when the requirement is met; cinnabar when it is false or null.
                mboundView2TextColor = ((viewModelIsCharacterRequiringValue) ? (getColorFromResource(mboundView2, R.color.niagara)) : (getColorFromResource(mboundView2, R.color.cinnabar)));
            } else {
                mboundView2TextColor = 0;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                mboundView2DrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), ((viewModelIsCharacterRequiringValue) ? (R.drawable.green_tick) : (R.drawable.ic_app_input_error)));
            } else {
                mboundView2DrawableStart = null;
            }
        }
        else {
            mboundView2DrawableStart = null;
            mboundView2TextColor = 0;
        }

        android.graphics.drawable.Drawable viewModelIsSixDigitsDrawable;
        int mboundView1TextColor;
        // Entered only when the six-digit hint's colour or icon needs isSixDigits, which is when
        // the error message is off.
        if ((dirtyFlags & 0x14000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSixDigits;
            if (viewModel != null) {
                // read viewModel.isSixDigits
                viewModelIsSixDigits = viewModel.isSixDigits();
            } else {
                viewModelIsSixDigits = null;
            }
            updateLiveDataRegistration(2, viewModelIsSixDigits);
            // read safeUnbox(viewModel.isSixDigits.getValue())
            boolean viewModelIsSixDigitsValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSixDigits != null ? viewModelIsSixDigits.getValue() : null);
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= viewModelIsSixDigitsValue ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= viewModelIsSixDigitsValue ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // Kept in its own local because the hint's final icon is chosen only after the
                // error check below.
                viewModelIsSixDigitsDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ((viewModelIsSixDigitsValue) ? (R.drawable.green_tick) : (R.drawable.ic_app_input_error)));
            } else {
                viewModelIsSixDigitsDrawable = null;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                mboundView1TextColor = ((viewModelIsSixDigitsValue) ? (getColorFromResource(mboundView1, R.color.niagara)) : (getColorFromResource(mboundView1, R.color.cinnabar)));
            } else {
                mboundView1TextColor = 0;
            }
        }
        else {
            viewModelIsSixDigitsDrawable = null;
            mboundView1TextColor = 0;
        }

        // while the error message is shown, the requirement hints drop their icon and use the plain text color
        if ((dirtyFlags & 0x33L) != 0) {
            // Overrides only in the true case; when it is false, the colour and icon worked out
            // from isCharacterRequiring stay.
            if (viewModelIsRequiringErrorMsgValue) {
                mboundView2TextColor = getColorFromResource(mboundView2, R.color.code_black);
                mboundView2DrawableStart = null;
            }
        } else {
            mboundView2DrawableStart = null;
            mboundView2TextColor = 0;
        }
        android.graphics.drawable.Drawable mboundView1DrawableStart;
        if ((dirtyFlags & 0x36L) != 0) {
            if (viewModelIsRequiringErrorMsgValue) {
                mboundView1TextColor = getColorFromResource(mboundView1, R.color.code_black);
            }
            // Example: with the error off and isSixDigits true, the hint gets green_tick and
            // niagara text; with the error on, it gets no icon and code_black text whatever
            // isSixDigits holds.
            mboundView1DrawableStart = viewModelIsRequiringErrorMsgValue ? null : viewModelIsSixDigitsDrawable;
        } else {
            mboundView1DrawableStart = null;
            mboundView1TextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPasswordUpdate, btnPasswordUpdateBackground);
            this.btnPasswordUpdate.setTextColor(btnPasswordUpdateTextColor);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, mboundView1DrawableStart);
            this.mboundView1.setTextColor(mboundView1TextColor);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView2, mboundView2DrawableStart);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
    }
}
