/*
 * Holds the photo-gallery state for a product's evaluations. getComment launches a coroutine that
 * collects the comment use case's flow into a CommentCollector, which writes the internal LiveData
 * fields here while the fragment observes their read-only views. Exceptions thrown from the flow
 * are logged, and nothing is posted for them.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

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
class EvulationsPhotoGalleryFragmentViewModel @Inject constructor(
    private val getCommentUseCase: GetCommentUseCase
) : ViewModel(){

    /**
     * Internal rather than private because CommentCollector posts to it from outside this class.
     */
    internal val _allEvaluationsWithPhoto = MutableLiveData<OpinionsForDetailEvaluate>()
    val TAG = "EvulationsPhotoGalleryFragmentViewModel"

    fun getComment(c: Long) {
        viewModelScope.launch {
            try {
                getCommentUseCase.invoke(c).collect(CommentCollector(this@EvulationsPhotoGalleryFragmentViewModel))
            } catch (e: Exception) {
                Log.e(TAG, "getComment: ", e)
            }
        }
    }

    val allEvaluationsWithPhoto: LiveData<OpinionsForDetailEvaluate>
        get() = _allEvaluationsWithPhoto
    internal val _isShowProgress = MutableLiveData(false)

    internal val _errMsg = MutableLiveData("")

    val errMsg: LiveData<String>
        get() = _errMsg

    val isShowProgress: LiveData<Boolean>
        get() = _isShowProgress
}
