/*
 * Exposes, as read-only LiveData, whether the client preferences mark the user as fraud. The value
 * starts false and is set once on creation via postValue, so it is delivered asynchronously.
 */
package com.telnedex.evmerel.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.EvmerelApplication
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FragmentHomePageViewModel @Inject constructor() : ViewModel() {

    private var _isUserFraud: MutableLiveData<Boolean> = MutableLiveData(false)
    val isUserFraud: LiveData<Boolean>
        get() = _isUserFraud

    init {
        checkIsUserFraud()
    }

    private fun checkIsUserFraud() {
        _isUserFraud.postValue(EvmerelApplication.getClientPreferences().isUserFraud())
    }
}
