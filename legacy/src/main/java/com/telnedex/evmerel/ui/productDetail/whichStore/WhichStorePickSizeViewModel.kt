/*
 * Loads product details by id and exposes each loading, success or error state as a one-shot
 * `Event` on LiveData. The use case's flow is collected on the IO dispatcher, and every emission
 * is mapped to a `Resource` and sent with `postValue`, since this runs off the main thread. The
 * job lives in `viewModelScope`, so it is cancelled when the ViewModel is cleared.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnedex.evmerel.R
import com.telnedex.evmerel.domain.product.GetProductDetailUseCase
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.utils.ResourceState

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class WhichStorePickSizeViewModel @Inject constructor(@ApplicationContext val context: Context, private val getProductDetailUseCase: GetProductDetailUseCase) : ViewModel() {
    private val _productDetailResult: MutableLiveData<Event<Resource<ProductDetailResult>>> = MutableLiveData()
    val productDetailResult: LiveData<Event<Resource<ProductDetailResult>>> = _productDetailResult

    /**
     * Each call starts a new collection, and earlier ones are not cancelled, so their emissions
     * may interleave on the same LiveData.
     */
    fun getProductDetail(c: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            getProductDetailUseCase.invoke(c).collect {
                when (it) {
                    is ResourceState.Loading -> {
                        _productDetailResult.postValue(Event(Resource.loading()))
                    }

                    is ResourceState.Success -> {
                        // Only the nested `result` is published, and it may be null.
                        _productDetailResult.postValue(Event(Resource.success(it.data?.result)))
                    }

                    is ResourceState.Error -> {
                        // Falls back to the generic error string when the error carries no
                        // message.
                        _productDetailResult.postValue(Event(Resource.error(it.message?: context.getString(R.string.error_message_generic))))
                    }
                }
            }
        }
    }
}
