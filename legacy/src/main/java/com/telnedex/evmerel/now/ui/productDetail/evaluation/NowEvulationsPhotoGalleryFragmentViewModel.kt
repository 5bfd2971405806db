/*
 * Loads a product's evaluations for the photo gallery. getComment launches a collection of
 * GetCommentUseCase's flow in viewModelScope and hands every state to
 * EvaluationsWithPhotoCollector. The collector posts into the internal LiveData fields below, and
 * the fragment observes their read-only views.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnedex.evmerel.domain.product.GetCommentUseCase
import com.telnedex.evmerel.model.response.OpinionsForDetailEvaluate

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class NowEvulationsPhotoGalleryFragmentViewModel @Inject constructor(
    private val getCommentUseCase: GetCommentUseCase
) : ViewModel() {


    /**
     * Internal so the collector in this module can post to it; it gets a value only when some
     * evaluation has images.
     */
    internal val _allEvaluationsWithPhoto = MutableLiveData<OpinionsForDetailEvaluate?>()
    val allEvaluationsWithPhoto: LiveData<OpinionsForDetailEvaluate?> get() = _allEvaluationsWithPhoto


    internal val _isShowProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    internal val _errMsg: MutableLiveData<String> = MutableLiveData("")

    fun getComment(productMasterID: Long) {
        viewModelScope.launch {
            try {
                // Each call starts a separate collection, and earlier ones keep running;
                // exceptions are logged and change no LiveData.
                getCommentUseCase.invoke(productMasterID).collect(EvaluationsWithPhotoCollector(this@NowEvulationsPhotoGalleryFragmentViewModel))
            } catch (e: Exception) {
                Log.e(TAG, "getComment: ", e)
            }
        }
    }

    val isShowProgress
   : LiveData<Boolean> get() = _isShowProgress

    val errMsg
        : LiveData<String> get() = _errMsg

    val TAG = "EvulationsPhotoGalleryFragmentViewModel"
}
