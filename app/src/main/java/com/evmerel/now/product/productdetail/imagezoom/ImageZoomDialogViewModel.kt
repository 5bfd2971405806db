/*
 * Turns the image-zoom dialog's navigation argument into screen state once, at construction: the
 * photo URL string from the saved state is URL-decoded as UTF-8, parsed by Gson as JSON into an
 * ImageZoomArgHolder and copied into the state.
 */
package com.evmerel.now.product.productdetail.imagezoom

import androidx.lifecycle.SavedStateHandle
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

@HiltViewModel
class ImageZoomDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<ImageZoomDialogScreenState, ImageZoomDialogScreenAction>(
    initialState = ImageZoomDialogScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {

    private val args = ImageZoomArgs(savedStateHandle)

    init {
        val photoUrl = args.photoUrl;

        // A missing argument leaves argHolder null instead of failing, but text that is not valid
        // JSON makes Gson throw here, while the view model is being built.
        setState {
            copy(
                argHolder = if (photoUrl != null) Gson().fromJson(
                    URLDecoder.decode(photoUrl, StandardCharsets.UTF_8.toString()),
                    ImageZoomArgHolder::class.java
                ) else null
            )
        }
    }


    override fun <T> handleSuccess(data: T
    ) {

    }

    override fun onTriggerAction(action: ImageZoomDialogScreenAction) {

    }


}
