/*
 * Validates the refund name and IBAN for a cargo return paid at the door, and sends the return
 * request. checkInputValid posts a flag for each field for the form to observe and returns their
 * combined result. returnRequest runs the use case in viewModelScope and posts each result as an
 * Event to _returnResponse.
 */
package com.telnedex.evmerel.ui.order.returnorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.domain.DomainModelUtils.asEvent
import com.telnedex.evmerel.domain.user.CreateReturnRequestUseCase
import com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup
import com.telnedex.evmerel.model.uimodel.order.UIReturnSuccessModel
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ReturnWithCargoPayAtDoorViewModel @Inject constructor(private val createReturnRequestUseCase: CreateReturnRequestUseCase): ViewModel() {

    private val _returnResponse = MutableLiveData<Event<Resource<UIReturnSuccessModel?>>>()
    /**
     * Both flags start true, so no field error shows before the first check.
     */
    private val _isIBANValid = MutableLiveData(true)
    private val _isNameValid = MutableLiveData(true)

    /**
     * Posts both flags and returns whether both pass, since the posted values reach observers only
     * later.
     */
    fun checkInputValid(name: String, IBAN: String): Boolean {
        val isNameValid = checkName(name)
        // The check is exact and case-sensitive, with no trimming. "TR" followed by 24 characters
        // gives a length of 26 and passes, while an added space or a missing character fails.
        val isIBANValid = IBAN.startsWith("TR") && IBAN.length == 26
        _isNameValid.postValue(isNameValid)
        _isIBANValid.postValue(isIBANValid)
        return isNameValid && isIBANValid
    }

    private fun checkName(fullName: String): Boolean{
        // Only emptiness is checked, so a name made only of spaces passes.
        return fullName.isNotEmpty()
    }

    /**
     * Does not check its arguments itself; validation happens only through the separate
     * checkInputValid call.
     */
    fun returnRequest(uiOrderStatusGroup: UIOrderStatusGroup, isPreSaleDate: Boolean, returnReasonID: Int?, fullname: String, IBAN: String){

        viewModelScope.launch {
            // The fourth argument is fixed to false for this flow.
            createReturnRequestUseCase(uiOrderStatusGroup, isPreSaleDate,returnReasonID,false,fullname,IBAN).collect {
                _returnResponse.postValue(it.asEvent())
            }
        }
    }

    fun getReturnResponse(): LiveData<Event<Resource<UIReturnSuccessModel?>>> = _returnResponse
    fun isIBANValid(): LiveData<Boolean> = _isIBANValid
    fun isNameValid(): LiveData<Boolean> = _isNameValid
}
