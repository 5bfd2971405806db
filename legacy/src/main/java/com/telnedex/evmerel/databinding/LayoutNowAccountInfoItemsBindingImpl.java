/*
 * Binds an account-info form to the LiveData of a NowAccountInfoViewModel. The form holds name,
 * email, phone and birthday fields, a gender spinner, three error labels and an update button.
 * Input arrives through setViewModel or through LiveData observers kept in nine numbered slots.
 * Each change sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the LiveData groups whose bits
 * are set, renews their observers and writes the results to the matching views. The update
 * button's look depends on two values at once, its status and isEvmerelNow, which are combined
 * through extra branch bits above 0x2000.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

/**
 * The view fields it writes (etBirthDay, tvUpdateBtn and the others) and the mViewModel and error
 * fields it assigns are not declared here, so they come from LayoutNowAccountInfoItemsBinding;
 * only the root layout and the dirty bits are held in this class.
 */
public class LayoutNowAccountInfoItemsBindingImpl extends LayoutNowAccountInfoItemsBinding {

    /**
     * A null value means the layout pulls in no included layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the four views that take no binding expression fixed slots 13 to 16 in the
        // bindings array, so mapBindings can find them by view id instead of by layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lySpinner, 13);
        sViewsWithIds.put(R.id.tvBirthDay, 14);
        sViewsWithIds.put(R.id.checkboxPermissionMsg, 15);
        sViewsWithIds.put(R.id.tvPermissionMessage, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view once and fills an array of 17 slots (0 to 16), one per view
     * the binding keeps. The private constructor then unpacks that array.
     */
    public LayoutNowAccountInfoItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutNowAccountInfoItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData observer slots (0 to 8) that executeBindings later fills
        // with updateLiveDataRegistration. Each cast fixes what kind of view a slot must hold, so
        // a layout whose view types differ fails here with a ClassCastException.
        super(bindingComponent, root, 9
            , (com.telnedex.evmerel.ui.utils.CustomEvmerelCheckbox) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[14]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.telnedex.evmerel.utils.ui.AppTextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Views located through layout tags get those tags cleared once they are mapped, so the
        // tags don't stay on the views after binding.
        this.etBirthDay.setTag(null);
        this.etEmail.setTag(null);
        this.etNameSurname.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerGender.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailError.setTag(null);
        this.tvNameSurname.setTag(null);
        this.tvNameSurnameError.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneError.setTag(null);
        this.tvUpdateBtn.setTag(null);
        // Attaches this binding to the root view, so the binding can be found again from the root
        // later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so that the first executeBindings pass
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the full-refresh bit. Every group mask in executeBindings (0x3001 to
                // 0x3100, and 0x31ff) includes it, so one pass re-reads all groups.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules executeBindings; no view changes until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are written from setters and LiveData callbacks, so they are read under the
        // same lock that guards each write.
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
        // Routes a variable id to its setter: 47, 51, 58 and 123 match the four setters below, and
        // any other id returns false so the caller knows the variable is not part of this layout.
        // A value of the wrong type fails at the cast.
        if (47 == variableId) {
            setIsEmailError((Boolean) variable);
        }
        else if (51 == variableId) {
            setIsNameError((Boolean) variable);
        }
        else if (58 == variableId) {
            setIsPhoneError((Boolean) variable);
        }
        else if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.now.ui.profile.userInfo.NowAccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmailError(@Nullable Boolean IsEmailError) {
        this.mIsEmailError = IsEmailError;
    }
    @Override
    public void setIsNameError(@Nullable Boolean IsNameError) {
        this.mIsNameError = IsNameError;
    }
    @Override
    public void setIsPhoneError(@Nullable Boolean IsPhoneError) {
        this.mIsPhoneError = IsPhoneError;
    }
    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.now.ui.profile.userInfo.NowAccountInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is the view-model bit. Every group mask contains it, so a new model makes the
            // next pass re-read each LiveData, move every observer slot to the new model's
            // LiveData and refresh all views. A null model is accepted and leaves each group with
            // its default values.
            mDirtyFlags |= 0x1000L;
        }
        // 123 is the same id that setVariable maps to setViewModel, so listeners on this binding
        // hear about the new model.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each case must stay paired with the slot used there. A true result means a dirty bit
        // was set and a rebind is due, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateButtonStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNameErrorTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPhoneError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGenderSpinnerPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneErrorTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserLiveData((androidx.lifecycle.LiveData<com.telnedex.evmerel.model.User>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEvmerelNow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEmailError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsNameError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUpdateButtonStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUpdateButtonStatus, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData observer reports, marks the slot
        // dirty. Any other field id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Dirty bits for the LiveData slots are 0x1 update status, 0x2 name error
                        // text, 0x4 phone error, 0x8 gender position, 0x10 phone error text, 0x20
                        // user, 0x40 isEvmerelNow, 0x80 email error and 0x100 name error.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNameErrorTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelNameErrorTextLiveData, int fieldId) {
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
    private boolean onChangeViewModelIsPhoneError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPhoneError, int fieldId) {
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
    private boolean onChangeViewModelGenderSpinnerPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGenderSpinnerPosition, int fieldId) {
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
    private boolean onChangeViewModelPhoneErrorTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneErrorTextLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * One bit covers the whole User object, so any change refreshes all four text fields together,
     * even if only one of them differs.
     */
    private boolean onChangeViewModelUserLiveData(androidx.lifecycle.LiveData<com.telnedex.evmerel.model.User> ViewModelUserLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsEvmerelNow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEvmerelNow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsNameError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNameError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. A group that is skipped keeps these defaults,
        // but its views are guarded by the same mask further down and are left untouched.
        java.lang.String viewModelNameErrorTextLiveDataGetValue = null;
        java.lang.String userFullName = null;
        java.lang.Boolean viewModelUpdateButtonStatusGetValue = null;
        java.lang.String userEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUpdateButtonStatus = null;
        boolean isEmailErrorGetValue = false;
        androidx.lifecycle.LiveData<com.telnedex.evmerel.model.User> viewModelUserLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNameError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailError = null;
        boolean isNameErrorGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNameErrorTextLiveData = null;
        java.lang.String viewModelPhoneErrorTextLiveDataGetValue = null;
        int tvPhoneHintColor = 0;
        int tvEmailHintColor = 0;
        int tvNameSurnameHintColor = 0;
        int viewModelGenderSpinnerPositionGetValueUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEvmerelNow = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneErrorTextLiveData = null;
        boolean viewModelUpdateButtonStatusGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGenderSpinnerPosition = null;
        android.graphics.drawable.Drawable tvPhoneBackground = null;
        android.graphics.drawable.Drawable tvEmailBackground = null;
        android.graphics.drawable.Drawable tvNameSurnameBackground = null;
        int tvUpdateBtnTextColor = 0;
        boolean isPhoneErrorGetValue = false;
        android.graphics.drawable.Drawable tvUpdateBtnEvmerelNowBackground = null;
        android.graphics.drawable.Drawable tvUpdateBtnDefaultBackground = null;
        android.graphics.drawable.Drawable tvUpdateBtnBackground = null;
        java.lang.String userCellPhone = null;
        java.lang.Integer viewModelGenderSpinnerPositionGetValue = null;
        java.lang.Boolean viewModelIsPhoneErrorGetValue = null;
        java.lang.Boolean viewModelIsEmailErrorGetValue = null;
        java.lang.Boolean viewModelIsNameErrorGetValue = null;
        java.lang.Boolean viewModelIsEvmerelNowGetValue = null;
        java.lang.String userBirthDay = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPhoneError = null;
        boolean viewModelIsEvmerelNowGetValueUnboxed = false;
        // The model is read once, so the whole pass works on one instance. If it is null, every
        // LiveData below stays null, its observer slot is cleared and every value falls back to
        // null, false or 0.
        com.telnedex.evmerel.now.ui.profile.userInfo.NowAccountInfoViewModel viewModel = mViewModel;
        com.telnedex.evmerel.model.User viewModelUserLiveDataGetValue = null;

        // 0x31ff covers the nine LiveData bits (0x1 to 0x100), the view-model bit and the
        // full-refresh bit. For example, when the phone-error LiveData posts a value,
        // onChangeViewModelIsPhoneError sets 0x4, so dirtyFlags is 0x4 here. Only the 0x3004 group
        // runs, and only the phone views are written at the end.
        if ((dirtyFlags & 0x31ffL) != 0) {


            // The button group answers to status (0x1) and isEvmerelNow (0x40) together, because
            // both decide the background and the text color. A change to either one re-reads both.
            if ((dirtyFlags & 0x3041L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUpdateButtonStatus()
                    viewModelUpdateButtonStatus = viewModel.getUpdateButtonStatus();
                    // read viewModel.isEvmerelNow()
                    viewModelIsEvmerelNow = viewModel.isEvmerelNow();
                }
                // Registering moves the observer in the slot to the current LiveData and drops any
                // earlier one. A null LiveData just clears the slot, so an old model's LiveData
                // stops marking this binding dirty.
                updateLiveDataRegistration(0, viewModelUpdateButtonStatus);
                updateLiveDataRegistration(6, viewModelIsEvmerelNow);


                if (viewModelUpdateButtonStatus != null) {
                    // read viewModel.getUpdateButtonStatus().getValue()
                    viewModelUpdateButtonStatusGetValue = viewModelUpdateButtonStatus.getValue();
                }
                if (viewModelIsEvmerelNow != null) {
                    // read viewModel.isEvmerelNow().getValue()
                    viewModelIsEvmerelNowGetValue = viewModelIsEvmerelNow.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a status with no value yet shows
                // the button as disabled and a missing isEvmerelNow picks the default style.
                viewModelUpdateButtonStatusGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateButtonStatusGetValue);
                viewModelIsEvmerelNowGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEvmerelNowGetValue);



                if((dirtyFlags & 0x800000L) != 0) {
                    if(viewModelUpdateButtonStatusGetValueUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x400000L) != 0) {
                    if(viewModelUpdateButtonStatusGetValueUnboxed) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // A true status sets 0x20000000, which later loads the enabled text color. A false
                // status sets 0x10000000 instead; then no enabled color is loaded, and the gray
                // color applied at the end is used.
                if((dirtyFlags & 0x3041L) != 0) {
                    if(viewModelUpdateButtonStatusGetValueUnboxed) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(viewModelIsEvmerelNowGetValueUnboxed) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Exactly one of 0x800000 (isEvmerelNow) or 0x400000 (default) is set, so only the
                // background for the active style is loaded.
                if((dirtyFlags & 0x3041L) != 0) {
                    if(viewModelIsEvmerelNowGetValueUnboxed) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // The name error text has its own group (0x2), so a text change rewrites only
            // tvNameSurnameError and leaves the name field's error styling alone.
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getNameErrorTextLiveData()
                    viewModelNameErrorTextLiveData = viewModel.getNameErrorTextLiveData();
                }
                // Slot 1 must match case 1 in onFieldChange, which sets the same 0x2 bit this
                // group tests.
                updateLiveDataRegistration(1, viewModelNameErrorTextLiveData);


                if (viewModelNameErrorTextLiveData != null) {
                    // read ViewModel.nameErrorTextLiveData.getValue()
                    viewModelNameErrorTextLiveDataGetValue = viewModelNameErrorTextLiveData.getValue();
                }
            }
            // Phone error flag group (0x4). A null or missing value unboxes to false, which gives
            // the normal color and background and passes false to show for tvPhoneError.
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isPhoneError()
                    viewModelIsPhoneError = viewModel.isPhoneError();
                }
                updateLiveDataRegistration(2, viewModelIsPhoneError);


                if (viewModelIsPhoneError != null) {
                    // read ViewModel.isPhoneError().getValue()
                    viewModelIsPhoneErrorGetValue = viewModelIsPhoneError.getValue();
                }


                // The unboxed flag drives three outputs: the error-label call, the hint color and
                // the field background, all computed inside this group.
                isPhoneErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhoneErrorGetValue);

                if((dirtyFlags & 0x3004L) != 0) {
                    if(isPhoneErrorGetValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read ViewModel.isPhoneError.getValue() ? getColorFromResource(tvPhone, R.color.dgCinnabar) : getColorFromResource(tvPhone, R.color.mine_shaft)
                    tvPhoneHintColor = ((isPhoneErrorGetValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvPhone, R.color.dgCinnabar)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvPhone, R.color.mine_shaft)));
                    // read ViewModel.isPhoneError.getValue() ? R.drawable.red_background_bordered_state_error : R.drawable.focus_bg_input
                    tvPhoneBackground = ((isPhoneErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPhone.getContext(), R.drawable.red_background_bordered_state_error)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPhone.getContext(), R.drawable.focus_bg_input)));

            }
            // Spinner position group (0x8). A null position unboxes to 0, so the first spinner
            // item is selected.
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getGenderSpinnerPosition()
                    viewModelGenderSpinnerPosition = viewModel.getGenderSpinnerPosition();
                }
                updateLiveDataRegistration(3, viewModelGenderSpinnerPosition);


                if (viewModelGenderSpinnerPosition != null) {
                    // read ViewModel.genderSpinnerPosition.getValue()
                    viewModelGenderSpinnerPositionGetValue = viewModelGenderSpinnerPosition.getValue();
                }


                // read safeUnbox(ViewModel.genderSpinnerPosition.getValue())
                viewModelGenderSpinnerPositionGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGenderSpinnerPositionGetValue);
            }
            // The phone error text is kept apart from the phone error flag (0x4), so the message
            // and its visibility can change on their own.
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getPhoneErrorTextLiveData()
                    viewModelPhoneErrorTextLiveData = viewModel.getPhoneErrorTextLiveData();
                }
                updateLiveDataRegistration(4, viewModelPhoneErrorTextLiveData);


                if (viewModelPhoneErrorTextLiveData != null) {
                    // read ViewModel.phoneErrorTextLiveData.getValue()
                    viewModelPhoneErrorTextLiveDataGetValue = viewModelPhoneErrorTextLiveData.getValue();
                }
            }
            // User group (0x20). All four form texts come from one User value read here.
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getUserLiveData()
                    viewModelUserLiveData = viewModel.getUserLiveData();
                }
                updateLiveDataRegistration(5, viewModelUserLiveData);


                if (viewModelUserLiveData != null) {
                    // read ViewModel.userLiveData.getValue()
                    viewModelUserLiveDataGetValue = viewModelUserLiveData.getValue();
                }


                if ((dirtyFlags & 0x3020L) != 0) {
                    // With no User, all four strings stay null, and the text fields are set from
                    // null at the end.
                    if(viewModelUserLiveDataGetValue != null) {
                        // read ViewModel.userLiveData.getValue().fullName()
                        userFullName = viewModelUserLiveDataGetValue.getFullName();
                        // read ViewModel.userLiveData.getValue().email
                        userEmail = viewModelUserLiveDataGetValue.getEmail();
                        // read ViewModel.userLiveData.getValue().formattedBirthDay()
                        userBirthDay = viewModelUserLiveDataGetValue.formattedBirthDay();
                        // read ViewModel.userLiveData.getValue().cellPhone
                        userCellPhone = viewModelUserLiveDataGetValue.getCellPhone();
                    }
                }
            }
            // Email error group (0x80). It works like the phone group, but the normal background
            // is focus_bg_input_bg_color instead of focus_bg_input.
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isEmailError()
                    viewModelIsEmailError = viewModel.isEmailError();
                }
                updateLiveDataRegistration(7, viewModelIsEmailError);


                if (viewModelIsEmailError != null) {
                    // read ViewModel.isEmailError().getValue()
                    viewModelIsEmailErrorGetValue = viewModelIsEmailError.getValue();
                }


                // safeUnbox turns a null flag into false, so the email field shows its normal
                // color and background until the model sets a value.
                isEmailErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmailErrorGetValue);

                if((dirtyFlags & 0x3080L) != 0) {
                    if(isEmailErrorGetValue) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read ViewModel.isEmailError.getValue() ? getColorFromResource(tvEmail, R.color.dgCinnabar) : getColorFromResource(tvEmail, R.color.mine_shaft)
                    tvEmailHintColor = ((isEmailErrorGetValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvEmail, R.color.dgCinnabar)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvEmail, R.color.mine_shaft)));
                    // read ViewModel.isEmailError.getValue() ? R.drawable.red_background_bordered_state_error : R.drawable.focus_bg_input_bg_color
                    tvEmailBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvEmail.getContext(), (isEmailErrorGetValue) ? R.drawable.red_background_bordered_state_error : R.drawable.focus_bg_input_bg_color);

            }
            // Name error group (0x100). The flag picks the background and hint color for
            // tvNameSurname and is passed to show for the name error label.
            if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isNameError()
                    viewModelIsNameError = viewModel.isNameError();
                }
                updateLiveDataRegistration(8, viewModelIsNameError);


                if (viewModelIsNameError != null) {
                    // read ViewModel.isNameError().getValue()
                    viewModelIsNameErrorGetValue = viewModelIsNameError.getValue();
                }


                // A null flag unboxes to false, which selects focus_bg_input and mine_shaft for
                // the name field.
                isNameErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNameErrorGetValue);

                if((dirtyFlags & 0x3100L) != 0) {
                    if(isNameErrorGetValue) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read ViewModel.isNameError.getValue() ? R.drawable.red_background_bordered_state_error : R.drawable.focus_bg_input
                    tvNameSurnameBackground = ((isNameErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNameSurname.getContext(), R.drawable.red_background_bordered_state_error)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNameSurname.getContext(), R.drawable.focus_bg_input)));
                    // read ViewModel.isNameError.getValue() ? getColorFromResource(tvNameSurname, R.color.dgCinnabar) : getColorFromResource(tvNameSurname, R.color.mine_shaft)
                    tvNameSurnameHintColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvNameSurname, (isNameErrorGetValue) ? R.color.dgCinnabar : R.color.mine_shaft);

            }
        }

        // This runs only when isEvmerelNow is true (0x800000). A true status gives
        // bg_now_green_button and a false status gives bg_passive_btn.
        if ((dirtyFlags & 0x800000L) != 0) {
            // read viewModel.updateButtonStatus.getValue() ? R.drawable.bg_now_green_button : R.drawable.bg_passive_btn
            tvUpdateBtnEvmerelNowBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUpdateBtn.getContext(), (viewModelUpdateButtonStatusGetValueUnboxed) ? R.drawable.bg_now_green_button : R.drawable.bg_passive_btn);
        }
        // This runs only when the status is true (0x20000000). In that case isEvmerelNow picks
        // code_black or white as the text color.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read viewModel.isEvmerelNow.getValue() ? R.color.code_black : R.color.white
            tvUpdateBtnTextColor = ((viewModelIsEvmerelNowGetValueUnboxed) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvUpdateBtn, R.color.code_black)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvUpdateBtn, R.color.white)));
        }
        // This runs only when isEvmerelNow is false (0x400000). A true status gives
        // bg_black_button and a false status gives bg_passive_btn.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read viewModel.updateButtonStatus.getValue() ? R.drawable.bg_black_button : R.drawable.bg_passive_btn
            tvUpdateBtnDefaultBackground = ((viewModelUpdateButtonStatusGetValueUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUpdateBtn.getContext(), R.drawable.bg_black_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUpdateBtn.getContext(), R.drawable.bg_passive_btn)));
        }
        // Example: with status true and isEvmerelNow false, the bits 0x20000000 and 0x400000 are
        // set, so the text color is white and the background is bg_black_button. With status false
        // and isEvmerelNow true, the background is bg_passive_btn, and the text color, never
        // loaded above, becomes dgDustyGray.
        if ((dirtyFlags & 0x3041L) != 0) {
            // Only the drawable for the current isEvmerelNow value was loaded, and the ternary
            // picks exactly that one. The other stays null but is never chosen.
            tvUpdateBtnBackground = ((viewModelIsEvmerelNowGetValueUnboxed) ? (tvUpdateBtnEvmerelNowBackground) : (tvUpdateBtnDefaultBackground));
            // a disabled button is always shown in gray
            if (!viewModelUpdateButtonStatusGetValueUnboxed) {
                tvUpdateBtnTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvUpdateBtn, R.color.dgDustyGray);
            }
        }

        // Enabled state depends only on the update-status bit. A change to isEvmerelNow alone does
        // not touch it.
        if ((dirtyFlags & 0x3001L) != 0) {

            // A null or false status disables the button, matching the passive background chosen
            // above.
            this.tvUpdateBtn.setEnabled(viewModelUpdateButtonStatusGetValueUnboxed);
        }
        // Text color and background are written together, under the same mask that computed them,
        // so they never come from different passes.
        if ((dirtyFlags & 0x3041L) != 0) {

            this.tvUpdateBtn.setTextColor(tvUpdateBtnTextColor);
            // View.setBackground exists from API 16, so on older builds the button keeps the
            // background it already had.
            if (getBuildSdkInt() >= 16) {

                    this.tvUpdateBtn.setBackground(tvUpdateBtnBackground);
            }
        }
        // All three name outputs come from one flag read in the same pass, so the label,
        // background and hint color always agree.
        if ((dirtyFlags & 0x3100L) != 0) {

            // The name error flag is passed to ViewExtKt.show for the error label, and the same
            // flag picks the background and hint color below.
            ViewExtKt.show(this.tvNameSurnameError, isNameErrorGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNameSurname, tvNameSurnameBackground);
            this.tvNameSurname.setHintTextColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvNameSurnameHintColor));
        }
        // The email background, error label and hint color are written only when the email flag,
        // the model or a full refresh marked them.
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvEmail, tvEmailBackground);

            ViewExtKt.show(this.tvEmailError, isEmailErrorGetValue);
            this.tvEmail.setHintTextColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvEmailHintColor));

        }
        // A null message is passed straight to setText for tvPhoneError.
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneError, viewModelPhoneErrorTextLiveDataGetValue);
        }
        // The phone label, background and hint color follow one flag, in step like the name and
        // email groups.
        if ((dirtyFlags & 0x3004L) != 0) {

            ViewExtKt.show(this.tvPhoneError, isPhoneErrorGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPhone, tvPhoneBackground);
            this.tvPhone.setHintTextColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvPhoneHintColor));

        }
        // The position is passed without a range check; a missing value becomes 0.
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerGender, viewModelGenderSpinnerPositionGetValueUnboxed);
        }
        // All four fields are rewritten together whenever the User bit is set, so any text typed
        // into them is replaced with the User's values.
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthDay, userBirthDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNameSurname, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, userCellPhone);
        }
        // The name error message is written on its own bit, apart from the name error flag.
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSurnameError, viewModelNameErrorTextLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
