/*
 * Drives an address form: three lookups fill city, district and town picker lists, one call
 * inserts or updates an address, and another deletes one. Each request is a flow collected in
 * viewModelScope. Its Loading, Success and Error states become Event-wrapped Resource values on
 * LiveData, alongside one progress flag shared by all requests. Picker data lives in
 * ObservableField pairs the view binds to: a full list and a filtered copy. The user's guid and
 * email come from the application's client preferences, and server field errors are spread over
 * seven boolean LiveData flags.
 */
package com.telnedex.evmerel.ui.membership.userinfo.addesses

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.common.view.AppPicker.IPicker
import com.telnedex.evmerel.domain.DomainModelUtils.asEvent
import com.telnedex.evmerel.domain.user.AddressEditUseCases
import com.telnedex.evmerel.domain.user.RemoveAddressUseCase
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.model.toLocationModel
import com.telnedex.evmerel.model.uimodel.UIAddressModel
import com.telnedex.evmerel.model.uimodel.UILocationModel
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.now.utils.Status.LOADING
import com.telnedex.evmerel.now.utils.Status.SUCCESS
import com.telnedex.evmerel.utils.ResourceState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map

/**
 * Hilt supplies the application Context and the two use-case holders. The Context is used only to
 * read string resources in removeAddress.
 */
@HiltViewModel
class AddressEditViewModel @Inject constructor(
    @ApplicationContext val context: Context, private val addressEditUseCases: AddressEditUseCases,
    private val removeAddressUseCase: RemoveAddressUseCase
) : ViewModel() {
    /**
     * Read once, when the view model is built, and used by insertAddress. updateAddress and
     * removeAddress read the guid again on each call, so a later user change reaches only those
     * two.
     */
    private val token: String = EvmerelApplication.getClientPreferences().user?.guid.orEmpty()

    /**
     * Per-field error flags, all false at start. setInputAddressError overwrites all seven
     * together, and the view observes only the read-only LiveData views.
     */
    private val _isNameError = MutableLiveData(false)
    val isNameError: LiveData<Boolean> = _isNameError
    private val _isPhoneError = MutableLiveData(false)
    val isPhoneError: LiveData<Boolean> = _isPhoneError
    private val _isCityError = MutableLiveData(false)
    val isCityError: LiveData<Boolean> = _isCityError
    private val _isDistrictError = MutableLiveData(false)
    val isDistrictError: LiveData<Boolean> = _isDistrictError
    private val _isTownError = MutableLiveData(false)
    val isTownError: LiveData<Boolean> = _isTownError
    private val _isAddressDescError = MutableLiveData(false)
    val isAddressDescError: LiveData<Boolean> = _isAddressDescError
    private val _isAddressTitleError = MutableLiveData(false)
    val isAddressTitleError: LiveData<Boolean> = _isAddressTitleError
    /**
     * Each lookup state is posted as an Event around a Resource, so Loading, Success and Error all
     * reach the observer. On success the list is also copied into the ObservableFields below.
     */
    private val _cities: MutableLiveData<Event<Resource<List<UILocationModel>>?>> = MutableLiveData<Event<Resource<List<UILocationModel>>?>>()

    private val _districts: MutableLiveData<Event<Resource<List<UILocationModel>>?>> = MutableLiveData<Event<Resource<List<UILocationModel>>?>>()

    private val _towns: MutableLiveData<Event<Resource<List<UILocationModel>>?>> = MutableLiveData<Event<Resource<List<UILocationModel>>?>>()

    private val _addressEditAndSaveResult: MutableLiveData<Event<Resource<String>?>> = MutableLiveData<Event<Resource<String>?>>()

    var selectedCity: LocationModel? = null
    var selectedDistrict: LocationModel? = null
    var selectedTown: LocationModel? = null


    /**
     * Full picker lists, replaced on each successful lookup.
     */
    var cityList: ObservableField<MutableList<IPicker>> = ObservableField()
    var districtList: ObservableField<MutableList<IPicker>> = ObservableField()
    var townList: ObservableField<MutableList<IPicker>> = ObservableField()

    /**
     * These are list instances separate from the full lists, so narrowing one leaves the other
     * intact. The LocationModel items are shared by both lists, so an isSelected flag shows in
     * either.
     */
    var cityListFiltered: ObservableField<MutableList<IPicker>> = ObservableField()
    var districtListFiltered: ObservableField<MutableList<IPicker>> = ObservableField()
    var townListFiltered: ObservableField<MutableList<IPicker>> = ObservableField()

    private val _addressDeleteMsg: MutableLiveData<Event<Resource<String>?>> = MutableLiveData<Event<Resource<String>?>>()

    val addressDeleteMsg: LiveData<Event<Resource<String>?>>
        get() = _addressDeleteMsg

    val addressEditAndSaveResult: LiveData<Event<Resource<String>?>>
        get() = _addressEditAndSaveResult
    val cities: LiveData<Event<Resource<List<UILocationModel>>?>>
        get() = _cities

    val districts: LiveData<Event<Resource<List<UILocationModel>>?>>
        get() = _districts

    val towns: LiveData<Event<Resource<List<UILocationModel>>?>>
        get() = _towns

    /**
     * Shared by every request in this class; whichever request posts last sets what the view sees.
     */
    private val _isShowProgress = MutableLiveData(false)

    val isShowProgress: LiveData<Boolean> = _isShowProgress

    /**
     * Starts all three lookups at once. District and town get -1 because nothing is picked yet;
     * getDistrict and getTown also send -1 for a null id.
     */
    init {
        getCities()
        getDistrict(-1)
        getTown(-1)
    }

    /**
     * True sends the model's addressID to the update call; false creates a new address. Both paths
     * report on addressEditAndSaveResult.
     */
    fun saveOrUpdateAddress(uiAddressModel: UIAddressModel, isFromEditBoolean:Boolean) {
        if (isFromEditBoolean) {
            updateAddress(uiAddressModel)
        } else {
            insertAddress(uiAddressModel)
        }
    }

    private fun insertAddress(uiAddressModel: UIAddressModel){
        // The email comes from the stored user, not from the form.
        val email = EvmerelApplication.getClientPreferences().user?.email.orEmpty()
            viewModelScope.launch {
                // Null form strings become empty, and null ids become -1, before the call. The
                // fixed "1" and the trailing null are passed as they stand, the same as in
                // updateAddress.
                addressEditUseCases.insertUpdateAddressUseCase.insertAddress(token,uiAddressModel.title.orEmpty(),
                    uiAddressModel.userName.orEmpty(),uiAddressModel.desc.orEmpty(),email,uiAddressModel.phone.orEmpty(),"1",uiAddressModel.cityID?:-1,uiAddressModel.districtID?:-1,uiAddressModel.homeTownCode?:-1,null).collect {
                        when (it) {
                            is ResourceState.Loading -> {
                                // Loading turns on the shared progress flag and also posts a
                                // loading Resource, so the form can react to it.
                                _isShowProgress.postValue(true)
                                _addressEditAndSaveResult.postValue(Event(Resource.loading()))
                            }

                            is ResourceState.Success -> {
                                _isShowProgress.postValue(false)
                                // When data is null the success Resource carries a null message.
                                _addressEditAndSaveResult.postValue(Event(Resource.success(it.data?.successMsg)))
                            }

                            is ResourceState.Error -> {
                                _isShowProgress.postValue(false)
                                // An Error without data only hides the progress. With data,
                                // handleAddressErrorResponse decides between field flags and a
                                // general message.
                                it.data?.let { it1 ->
                                    handleAddressErrorResponse(
                                        it1, it.message.orEmpty()
                                    )
                                }
                            }
                        }
                   }
                }
    }


    /**
     * Chooses how a failed save is shown. For example, isSuccessful false with a uiAddressError
     * marking only the phone posts its seven flags as the error object gives them, and no
     * Resource.error. If isSuccessful is true or uiAddressError is null, the message passed in
     * goes out as Resource.error on addressEditAndSaveResult instead.
     */
    internal fun handleAddressErrorResponse(uiAddressModel:UIAddressModel,
        unexpectedErrorMsg: String
    ) {
        val addressError = uiAddressModel.uiAddressError
        if (!uiAddressModel.isSuccessful && addressError != null) {
            setInputAddressError(
                addressError.isUserNameError,
                addressError.isPhoneError,
                addressError.isCityError,
                addressError.isDistrictError,
                addressError.isHomeTownError,
                addressError.isDescError,
                addressError.isTitleError
            )
        } else _addressEditAndSaveResult.postValue(
            Event(Resource.error(unexpectedErrorMsg))
        )
    }


    /**
     * Posts all seven flags on every call, so any field not named falls back to false and earlier
     * errors clear. A call with no arguments resets the form, and a null argument is posted as
     * null. postValue lets this run from any thread; LiveData may merge rapid posts into the last
     * value.
     */
    fun setInputAddressError(
        isNameError: Boolean? = false,
        isPhoneError: Boolean? = false,
        isCityError: Boolean? = false,
        isDistrictError: Boolean? = false,
        isTownError: Boolean? = false,
        isAddressDescError: Boolean? = false,
        isAddressTitleError: Boolean? = false
    ) {
        _isNameError.postValue(isNameError)
        _isPhoneError.postValue(isPhoneError)
        _isCityError.postValue(isCityError)
        _isDistrictError.postValue(isDistrictError)
        _isTownError.postValue(isTownError)
        _isAddressDescError.postValue(isAddressDescError)
        _isAddressTitleError.postValue(isAddressTitleError)
    }

    private fun updateAddress(uiAddressModel: UIAddressModel) {
        // Reads guid and email afresh from client preferences on each call.
        val guid = EvmerelApplication.getClientPreferences().user?.guid.orEmpty()
        val email = EvmerelApplication.getClientPreferences().user?.email.orEmpty()

        viewModelScope.launch {
            // Takes the same arguments as insertAddress plus the address id as text, with the same
            // null-to-empty and null-to--1 rules.
            addressEditUseCases.insertUpdateAddressUseCase.updateAddress(guid, uiAddressModel.addressID.toString(),uiAddressModel.title.orEmpty(),
                uiAddressModel.userName.orEmpty(),uiAddressModel.desc.orEmpty(),email,uiAddressModel.phone.orEmpty(),"1",uiAddressModel.cityID?:-1,uiAddressModel.districtID?:-1,uiAddressModel.homeTownCode?:-1,null).collect {
                // Handled the same way as in insertAddress, so both paths feed the same LiveData
                // and progress flag.
                when (it) {
                    is ResourceState.Loading -> {
                        _isShowProgress.postValue(true)
                        _addressEditAndSaveResult.postValue(Event(Resource.loading()))
                    }

                    is ResourceState.Success -> {
                        _isShowProgress.postValue(false)
                        _addressEditAndSaveResult.postValue(Event(Resource.success(it.data?.successMsg)))
                    }

                    is ResourceState.Error -> {
                        _isShowProgress.postValue(false)
                        it.data?.let { it1 ->
                            handleAddressErrorResponse(
                                it1, it.message.orEmpty()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The cities request on its way. A later request cancels it: the edit sheet asks again with the
     * saved city right after [init]'s request, and the earlier answer, landing last, replaced the list
     * that marks the saved city before the picker read it, so the city stood unpicked.
     */
    private var citiesJob: Job? = null

    /** The districts and towns requests on their way, cancelled by a later one as [citiesJob] (a district or town picked again meanwhile). */
    private var districtsJob: Job? = null
    private var townsJob: Job? = null

    /**
     * selectedCityId is compared with each model's string id. The match is flagged isSelected so
     * the picker can show it as chosen.
     */
    fun getCities( selectedCityId: String? = null) {
        citiesJob?.cancel()
        citiesJob = viewModelScope.launch {
            addressEditUseCases.getCitiesUseCase.invoke("1")
                .map { it.asEvent() }
                .collect { it ->
                    it.getContentIfNotHandled()?.let { event ->
                        when (event.status) {
                            // Only a SUCCESS whose content was not yet consumed rebuilds the
                            // lists. Other statuses pass through unchanged to the LiveData post
                            // below.
                            SUCCESS -> {
                                // Entries whose value is null or empty are dropped before marking.
                                // For example, ids "6", "34" and "35" with values set and
                                // selectedCityId "34" give three entries with only "34" flagged.
                                // An entry with an empty value would be missing from both lists.
                                val cities = event.data?.map { taxOfficeResponseCity -> taxOfficeResponseCity.toLocationModel() }
                                    ?.filter { eachMapLocationModel ->
                                        eachMapLocationModel.value.isNullOrEmpty().not()
                                    }?.also { temp ->
                                        temp.map { eachMapLocationModel ->
                                            if (selectedCityId != null && eachMapLocationModel.id == selectedCityId) {
                                                // map is called here only for this side effect; its
                                                // result is discarded.
                                                eachMapLocationModel.isSelected = true
                                            }
                                        }
                                    }
                                // A null data list sets both fields to null.
                                cityList.set(cities?.toMutableList())
                                cityListFiltered.set(cities?.toMutableList())
                            }

                            else -> {
                            }
                        }

                    }
                    // The same Event whose content was read above is posted after the lists are
                    // set, so an observer sees them already filled.
                    _cities.postValue(it)
                    // Progress follows this stream's status, read through peekContent.
                    _isShowProgress.postValue(it.peekContent().status == LOADING)
                }
        }
    }

    /**
     * A null cityID is sent as -1, the value init uses before any city is chosen.
     * selectedDistrictId is compared after toString: 12 matches id "12".
     */
    fun getDistrict( cityID: Int?, selectedDistrictId: Int? = null) {
        districtsJob?.cancel()
        districtsJob = viewModelScope.launch {
            addressEditUseCases.getDistrictUseCase.invoke(cityID ?: -1)
                .map { it.asEvent() }
                .collect { it ->
                    it.getContentIfNotHandled()?.let { event ->
                        when (event.status) {
                            SUCCESS -> {
                                val cities = event.data?.map { taxOfficeResponseCity -> taxOfficeResponseCity.toLocationModel() }
                                    ?.filter { eachMapLocationModel ->
                                        eachMapLocationModel.value.isNullOrEmpty().not()
                                    }
                                    ?.also { temp ->
                                        temp.map { eachMapLocationModel ->
                                            if (selectedDistrictId != null && eachMapLocationModel.id == selectedDistrictId.toString()) {
                                                eachMapLocationModel.isSelected = true
                                            }
                                        }
                                    }
                                // Only the district fields are replaced here; the town lists stay
                                // as they were until getTown is called.
                                districtList.set(cities?.toMutableList())
                                districtListFiltered.set(cities?.toMutableList())
                            }

                            else -> {
                            }
                        }

                    }
                    _districts.postValue(it)
                    _isShowProgress.postValue(it.peekContent().status == LOADING)

                }
        }
    }

    /**
     * A null districtID is sent as -1. selectedTownId 7 marks the town whose id is "7".
     */
    fun getTown( districtID: Int?, selectedTownId: Int? = null) {
        townsJob?.cancel()
        townsJob = viewModelScope.launch {
            addressEditUseCases.getTownsUseCase.invoke(districtID ?: -1)
                .map { it.asEvent() }
                .collect { it ->
                    it.getContentIfNotHandled()?.let { event ->
                        when (event.status) {
                            SUCCESS -> {
                                val cities = event.data?.map { taxOfficeResponseCity -> taxOfficeResponseCity.toLocationModel() }
                                    ?.filter { eachMapLocationModel ->
                                        eachMapLocationModel.value.isNullOrEmpty().not()
                                    }
                                    ?.also { temp ->
                                        temp.map { eachMapLocationModel ->
                                            if (selectedTownId != null && eachMapLocationModel.id == selectedTownId.toString()) {
                                                eachMapLocationModel.isSelected = true
                                            }
                                        }
                                    }
                                // Replaces both town fields, full and filtered, with separate
                                // copies of the same filtered result.
                                townList.set(cities?.toMutableList())
                                townListFiltered.set(cities?.toMutableList())
                            }

                            else -> {
                            }
                        }

                    }
                    // Posted after the ObservableFields are set, so an observer of towns sees the
                    // lists already filled.
                    _towns.postValue(it)
                    _isShowProgress.postValue(it.peekContent().status == LOADING)


                }
        }
    }

    /**
     * Collects on Dispatchers.IO. postValue is what carries each event from there to main-thread
     * observers.
     */
    fun removeAddress(addressID: Int) {
        val guid = EvmerelApplication.getClientPreferences().user?.guid.orEmpty()

        viewModelScope.launch(Dispatchers.IO) {
            removeAddressUseCase.invoke(guid, addressID).collect {

                val event = when (it) {

                    is ResourceState.Loading -> {
                        Event(Resource.loading())
                    }

                    is ResourceState.Success -> {
                        // The success text comes from resources, not from the response.
                        Event(Resource.success(context.getString(R.string.text_address_delete_msg)))
                    }

                    is ResourceState.Error -> {
                        // When the message is null, the generic resource text is used instead.
                        Event(
                            Resource.error(
                                it.message ?: context.getString(R.string.error_message_generic)
                              )
                        )
                    }
                }

                // Every state, loading included, is posted to addressDeleteMsg. Unlike saves and
                // lookups, deletion never changes isShowProgress.
                _addressDeleteMsg.postValue(event)

            }
        }
    }
}

private const val TAG = "AddressEditViewModel"
