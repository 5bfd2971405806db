/*
 * Keeps the account-info form's views in step with an AccountInfoViewModel. Its LiveData values
 * fill the name, email, phone and birthday fields, pick the gender spinner item, style the name,
 * email and phone labels, set their error text and style the update button. Each LiveData is
 * registered in one of nine slots (0–8). A change in slot n sets bit 1<<n of mDirtyFlags through
 * onFieldChange; setViewModel sets 0x1000 and invalidateAll sets 0x2000. A scheduled
 * executeBindings then takes and clears those bits under the object lock, re-reads only the
 * LiveData whose masks match, and writes only to the views tied to them. With a null view model,
 * every value read stays false, 0 or null.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

/**
 * Adds the root ConstraintLayout, the variable setters and the dirty-flag rebinding on top of
 * LayoutAccountInfoItemsBinding, whose constructor receives the sixteen typed views.
 */
public class LayoutAccountInfoItemsBindingImpl extends LayoutAccountInfoItemsBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can find them by id; the four views here take slots 13 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lySpinner, 13);
        sViewsWithIds.put(R.id.tvBirthDay, 14);
        sViewsWithIds.put(R.id.checkboxPermissionMsg, 15);
        sViewsWithIds.put(R.id.tvPermissionMessage, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAccountInfoItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array size, slots 0 to 16. Slot 0 is the root, 1 to 12 are views
        // found by their layout tags and 13 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutAccountInfoItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, meaning the LiveData slots 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type at its
        // index, or construction throws ClassCastException.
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
        // Clears the tags that mapBindings used to locate the views in slots 0 to 12.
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
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 is part of every section mask in
                // executeBindings, so this bit alone makes every section run; for example, 0x3004
                // & 0x2000 is nonzero, so the phone styling is rebuilt.
                mDirtyFlags = 0x2000L;
        }
        // Schedules a binding pass rather than writing to the views at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings, which clears all of them
        // at its start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an id this layout does not
     * declare. The value is cast unchecked, so a wrong type for a known id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // 123 is also the id that setViewModel passes to notifyPropertyChanged.
            setViewModel((com.telnedex.evmerel.ui.membership.userinfo.AccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field only; no dirty bit is set and no rebind is requested.
     */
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

    /**
     * After storing the model, sets bit 0x1000, which every section mask includes. The next pass
     * therefore re-reads every LiveData from the new model and moves all nine registrations to it.
     */
    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.membership.userinfo.AccountInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that the view-model variable changed.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so each case
        // handles one LiveData. A slot outside 0 to 8 returns false and causes no rebind.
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
    /**
     * fieldId 0 is the whole-value change a LiveData reports. Setting bit 0x1 and returning true
     * lets the base class schedule a rebind that restyles the update button; any other fieldId is
     * ignored.
     */
    private boolean onChangeViewModelUpdateButtonStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUpdateButtonStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which reruns only the name error text section.
     */
    private boolean onChangeViewModelNameErrorTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelNameErrorTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which reruns the phone background, hint color and error label.
     */
    private boolean onChangeViewModelIsPhoneError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which reruns the gender spinner selection.
     */
    private boolean onChangeViewModelGenderSpinnerPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGenderSpinnerPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which reruns the phone error text.
     */
    private boolean onChangeViewModelPhoneErrorTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneErrorTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which rewrites all four user text fields from the new user.
     */
    private boolean onChangeViewModelUserLiveData(androidx.lifecycle.LiveData<com.telnedex.evmerel.model.User> ViewModelUserLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which, being in mask 0x3041, rebuilds the whole update button style.
     */
    private boolean onChangeViewModelIsEvmerelNow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEvmerelNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which reruns the email styling and error label.
     */
    private boolean onChangeViewModelIsEmailError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which reruns the name styling and error label.
     */
    private boolean onChangeViewModelIsNameError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass: it first reads the values of the sections that match
     * the dirty bits, then writes them to the views. The update button's color and background each
     * need two LiveData values, so both are read before any button write.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so this pass works against a single model even if setViewModel
        // runs meanwhile.
        com.telnedex.evmerel.ui.membership.userinfo.AccountInfoViewModel viewModel = mViewModel;
        // These defaults stay in place when a section does not run or a LiveData or its value is
        // null: null references, false, 0 and null text.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUpdateButtonStatus = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEvmerelNow = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNameErrorTextLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPhoneError = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGenderSpinnerPosition = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneErrorTextLiveData = null;
        androidx.lifecycle.LiveData<com.telnedex.evmerel.model.User> viewModelUserLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNameError = null;
        java.lang.Boolean boxViewModelUpdateButtonStatusGetValue = null;
        java.lang.Boolean boxViewModelIsEvmerelNowGetValue = null;
        java.lang.Boolean boxViewModelIsPhoneErrorGetValue = null;
        java.lang.Integer boxViewModelGenderSpinnerPositionGetValue = null;
        java.lang.Boolean boxViewModelIsEmailErrorGetValue = null;
        java.lang.Boolean boxViewModelIsNameErrorGetValue = null;
        com.telnedex.evmerel.model.User viewModelUserLiveDataGetValue = null;
        boolean viewModelUpdateButtonStatusGetValue = false;
        boolean viewModelIsEvmerelNowGetValue = false;
        boolean viewModelIsPhoneErrorGetValue = false;
        boolean viewModelIsEmailErrorGetValue = false;
        boolean viewModelIsNameErrorGetValue = false;
        int viewModelGenderSpinnerPositionGetValue = 0;
        java.lang.String viewModelNameErrorTextLiveDataGetValue = null;
        java.lang.String viewModelPhoneErrorTextLiveDataGetValue = null;
        java.lang.String userFullName = null;
        java.lang.String userEmail = null;
        java.lang.String userFormattedBirthDay = null;
        java.lang.String userCellPhone = null;
        android.graphics.drawable.Drawable phoneBackground = null;
        int phoneHintColor = 0;
        android.graphics.drawable.Drawable emailBackground = null;
        int emailHintColor = 0;
        android.graphics.drawable.Drawable nameBackground = null;
        int nameHintColor = 0;
        android.graphics.drawable.Drawable updateBtnNowBackground = null;
        android.graphics.drawable.Drawable updateBtnDefaultBackground = null;
        int updateBtnEnabledTextColor = 0;
        int updateBtnTextColor = 0;
        android.graphics.drawable.Drawable updateBtnBackground = null;

        // 0x31ff is bits 0 to 8 plus 12 and 13, so this block runs when any value, the view model
        // or a full invalidation is pending. The branch bits from 0x4000 upward are set only in
        // the local copy below.
        if ((dirtyFlags & 0x31ffL) != 0) {


            // 0x3041 is flags 0, 6, 12 and 13. The update button depends on both
            // updateButtonStatus and isEvmerelNow, so either change recomputes both.
            if ((dirtyFlags & 0x3041L) != 0) {

                    // With a null view model both LiveData stay null, and registering null below
                    // drops the slot's previous subscription.
                    if (viewModel != null) {
                        // read ViewModel.updateButtonStatus
                        viewModelUpdateButtonStatus = viewModel.getUpdateButtonStatus();
                        // read ViewModel.isEvmerelNow
                        viewModelIsEvmerelNow = viewModel.isEvmerelNow();
                    }
                    // Registering on each pass keeps slots 0 and 6 observing the current model's
                    // LiveData and replaces those of an earlier model; onFieldChange maps their
                    // changes to bits 0x1 and 0x40.
                    updateLiveDataRegistration(0, viewModelUpdateButtonStatus);
                    updateLiveDataRegistration(6, viewModelIsEvmerelNow);


                    if (viewModelUpdateButtonStatus != null) {
                        // read ViewModel.updateButtonStatus.getValue()
                        boxViewModelUpdateButtonStatusGetValue = viewModelUpdateButtonStatus.getValue();
                    }
                    if (viewModelIsEvmerelNow != null) {
                        // read ViewModel.isEvmerelNow.getValue()
                        boxViewModelIsEvmerelNowGetValue = viewModelIsEvmerelNow.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset status leaves the
                    // button disabled with white text on bg_passive_btn.
                    viewModelUpdateButtonStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(boxViewModelUpdateButtonStatusGetValue);
                    viewModelIsEvmerelNowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(boxViewModelIsEvmerelNowGetValue);
                if((dirtyFlags & 0x2000000L) != 0) {
                    if(viewModelUpdateButtonStatusGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Records which branch of updateButtonStatus applies. 0x200000 (true) causes the
                // isEvmerelNow-dependent text color to be loaded below; 0x100000 (false) leaves
                // white to be loaded inline later.
                if((dirtyFlags & 0x3041L) != 0) {
                    if(viewModelUpdateButtonStatusGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(viewModelUpdateButtonStatusGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x200000L) != 0) {
                    if(viewModelIsEvmerelNowGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // 0x2000000 (isEvmerelNow true) selects loading the green-or-passive background
                // and 0x1000000 (false) the black-or-passive one, so only the drawable that will
                // be used is loaded.
                if((dirtyFlags & 0x3041L) != 0) {
                    if(viewModelIsEvmerelNowGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }

            // 0x3002 means name error text, view model or full invalidation; a null LiveData or
            // value leaves the text null.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nameErrorTextLiveData
                        viewModelNameErrorTextLiveData = viewModel.getNameErrorTextLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelNameErrorTextLiveData);


                    if (viewModelNameErrorTextLiveData != null) {
                        // read ViewModel.nameErrorTextLiveData.getValue()
                        viewModelNameErrorTextLiveDataGetValue = viewModelNameErrorTextLiveData.getValue();
                    }
            }

            // 0x3004 means phone error flag, view model or full invalidation; a null flag counts
            // as no error.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isPhoneError
                        viewModelIsPhoneError = viewModel.isPhoneError();
                    }
                    updateLiveDataRegistration(2, viewModelIsPhoneError);


                    if (viewModelIsPhoneError != null) {
                        // read ViewModel.isPhoneError.getValue()
                        boxViewModelIsPhoneErrorGetValue = viewModelIsPhoneError.getValue();
                    }


                    viewModelIsPhoneErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(boxViewModelIsPhoneErrorGetValue);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelIsPhoneErrorGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelIsPhoneErrorGetValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read ViewModel.isPhoneError.getValue() ? @drawable/red_background_bordered_state_error : @drawable/focus_bg_input
                    phoneBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvPhone.getContext(), viewModelIsPhoneErrorGetValue ? R.drawable.red_background_bordered_state_error : R.drawable.focus_bg_input);
                    // read ViewModel.isPhoneError.getValue() ? @color/dgCinnabar : @color/code_black
                    phoneHintColor = viewModelIsPhoneErrorGetValue ? getColorFromResource(this.tvPhone, R.color.dgCinnabar) : getColorFromResource(this.tvPhone, R.color.code_black);
            }

            // A null position unboxes to 0, so the spinner falls back to its first item.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.genderSpinnerPosition
                        viewModelGenderSpinnerPosition = viewModel.getGenderSpinnerPosition();
                    }
                    updateLiveDataRegistration(3, viewModelGenderSpinnerPosition);


                    if (viewModelGenderSpinnerPosition != null) {
                        // read ViewModel.genderSpinnerPosition.getValue()
                        boxViewModelGenderSpinnerPositionGetValue = viewModelGenderSpinnerPosition.getValue();
                    }


                    viewModelGenderSpinnerPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(boxViewModelGenderSpinnerPositionGetValue);
            }

            // 0x3010 means phone error text, view model or full invalidation.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.phoneErrorTextLiveData
                        viewModelPhoneErrorTextLiveData = viewModel.getPhoneErrorTextLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelPhoneErrorTextLiveData);


                    if (viewModelPhoneErrorTextLiveData != null) {
                        // read ViewModel.phoneErrorTextLiveData.getValue()
                        viewModelPhoneErrorTextLiveDataGetValue = viewModelPhoneErrorTextLiveData.getValue();
                    }
            }

            // 0x3020 means user, view model or full invalidation. With no user, all four strings
            // stay null and the four fields are set to null text.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userLiveData
                        viewModelUserLiveData = viewModel.getUserLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelUserLiveData);


                    if (viewModelUserLiveData != null) {
                        // read ViewModel.userLiveData.getValue()
                        viewModelUserLiveDataGetValue = viewModelUserLiveData.getValue();
                    }


                    if (viewModelUserLiveDataGetValue != null) {
                        userFullName = viewModelUserLiveDataGetValue.getFullName();
                        userEmail = viewModelUserLiveDataGetValue.getEmail();
                        userFormattedBirthDay = viewModelUserLiveDataGetValue.formattedBirthDay();
                        userCellPhone = viewModelUserLiveDataGetValue.getCellPhone();
                    }
            }

            // 0x3080 means email error flag, view model or full invalidation; a null flag counts
            // as no error.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEmailError
                        viewModelIsEmailError = viewModel.isEmailError();
                    }
                    updateLiveDataRegistration(7, viewModelIsEmailError);


                    if (viewModelIsEmailError != null) {
                        // read ViewModel.isEmailError.getValue()
                        boxViewModelIsEmailErrorGetValue = viewModelIsEmailError.getValue();
                    }


                    viewModelIsEmailErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(boxViewModelIsEmailErrorGetValue);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelIsEmailErrorGetValue) {
                            dirtyFlags |= 0x800000L | 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L | 0x400000000L;
                    }
                }


                    // read ViewModel.isEmailError.getValue() ? @color/dgCinnabar : @color/code_black
                    emailHintColor = viewModelIsEmailErrorGetValue ? getColorFromResource(this.tvEmail, R.color.dgCinnabar) : getColorFromResource(this.tvEmail, R.color.code_black);
                    // read ViewModel.isEmailError.getValue() ? @drawable/red_background_bordered_state_error : @drawable/focus_bg_input_bg_color
                    emailBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvEmail.getContext(), viewModelIsEmailErrorGetValue ? R.drawable.red_background_bordered_state_error : R.drawable.focus_bg_input_bg_color);
            }

            // 0x3100 means name error flag, view model or full invalidation; a null flag counts as
            // no error.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isNameError
                        viewModelIsNameError = viewModel.isNameError();
                    }
                    updateLiveDataRegistration(8, viewModelIsNameError);


                    if (viewModelIsNameError != null) {
                        // read ViewModel.isNameError.getValue()
                        boxViewModelIsNameErrorGetValue = viewModelIsNameError.getValue();
                    }


                    viewModelIsNameErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(boxViewModelIsNameErrorGetValue);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelIsNameErrorGetValue) {
                            dirtyFlags |= 0x8000000L | 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L | 0x100000000L;
                    }
                }


                    // read ViewModel.isNameError.getValue() ? @color/dgCinnabar : @color/code_black
                    nameHintColor = viewModelIsNameErrorGetValue ? getColorFromResource(this.tvNameSurname, R.color.dgCinnabar) : getColorFromResource(this.tvNameSurname, R.color.code_black);
                    // read ViewModel.isNameError.getValue() ? @drawable/red_background_bordered_state_error : @drawable/focus_bg_input
                    nameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvNameSurname.getContext(), viewModelIsNameErrorGetValue ? R.drawable.red_background_bordered_state_error : R.drawable.focus_bg_input);
            }
        }

        // The bit is set above only when isEvmerelNow read true in this pass.
        if ((dirtyFlags & 0x2000000L) != 0) {

                // read ViewModel.updateButtonStatus.getValue() ? @drawable/bg_now_green_button : @drawable/bg_passive_btn
                updateBtnNowBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvUpdateBtn.getContext(), viewModelUpdateButtonStatusGetValue ? R.drawable.bg_now_green_button : R.drawable.bg_passive_btn);
        }
        // The bit is set only when updateButtonStatus is true, the one case where the text color
        // depends on isEvmerelNow.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read ViewModel.isEvmerelNow.getValue() ? @color/code_black : @color/white
                updateBtnEnabledTextColor = viewModelIsEvmerelNowGetValue ? getColorFromResource(this.tvUpdateBtn, R.color.code_black) : getColorFromResource(this.tvUpdateBtn, R.color.white);
        }
        // The bit is set above only when isEvmerelNow read false in this pass.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read ViewModel.updateButtonStatus.getValue() ? @drawable/bg_black_button : @drawable/bg_passive_btn
                updateBtnDefaultBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvUpdateBtn.getContext(), viewModelUpdateButtonStatusGetValue ? R.drawable.bg_black_button : R.drawable.bg_passive_btn);
        }

        // Example: with status true and isEvmerelNow true, the button gets code_black text on
        // bg_now_green_button. With status true and isEvmerelNow false, it gets white text on
        // bg_black_button. With status false, the text is white and the background is
        // bg_passive_btn.
        if ((dirtyFlags & 0x3041L) != 0) {

                // read ViewModel.updateButtonStatus.getValue() ? (ViewModel.isEvmerelNow.getValue() ? @color/code_black : @color/white) : @color/white
                updateBtnTextColor = viewModelUpdateButtonStatusGetValue ? updateBtnEnabledTextColor : getColorFromResource(this.tvUpdateBtn, R.color.white);
                // read ViewModel.isEvmerelNow.getValue() ? green/passive background : black/passive background
                updateBtnBackground = viewModelIsEvmerelNowGetValue ? updateBtnNowBackground : updateBtnDefaultBackground;
        }

        // View writes start here. Each uses the same mask as the read section that filled its
        // locals (0x3001 lies inside 0x3041), so a view is never written from the defaults of a
        // section that did not run.
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerGender, viewModelGenderSpinnerPositionGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind does not reset a field the user is editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthDay, userFormattedBirthDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNameSurname, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, userCellPhone);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvEmail, emailBackground);
            // The hint color becomes a single-color ColorStateList, so it is the same in every
            // view state.
            this.tvEmail.setHintTextColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(emailHintColor));
            // Passes the email error flag, false when it was null, to ViewExtKt.show for the error
            // label.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvEmailError, viewModelIsEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNameSurname, nameBackground);
            this.tvNameSurname.setHintTextColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(nameHintColor));
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvNameSurnameError, viewModelIsNameErrorGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // A null error text leaves the label empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSurnameError, viewModelNameErrorTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPhone, phoneBackground);
            this.tvPhone.setHintTextColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(phoneHintColor));
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvPhoneError, viewModelIsPhoneErrorGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneError, viewModelPhoneErrorTextLiveDataGetValue);
        }
        // Enabled state depends on updateButtonStatus alone. isEvmerelNow affects only color and
        // background.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.tvUpdateBtn.setEnabled(viewModelUpdateButtonStatusGetValue);
        }
        if ((dirtyFlags & 0x3041L) != 0) {

            // Uses the color chosen through the updateButtonStatus and isEvmerelNow branches
            // above.
            this.tvUpdateBtn.setTextColor(updateBtnTextColor);
            // View.setBackground exists only from API 16, so on older builds the button keeps its
            // current background.
            if (getBuildSdkInt() >= 16) {
                this.tvUpdateBtn.setBackground(updateBtnBackground);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateButtonStatus
        flag 1 (0x2L): viewModel.nameErrorTextLiveData
        flag 2 (0x4L): viewModel.isPhoneError
        flag 3 (0x8L): viewModel.genderSpinnerPosition
        flag 4 (0x10L): viewModel.phoneErrorTextLiveData
        flag 5 (0x20L): viewModel.userLiveData
        flag 6 (0x40L): viewModel.isEvmerelNow
        flag 7 (0x80L): viewModel.isEmailError
        flag 8 (0x100L): viewModel.isNameError
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
