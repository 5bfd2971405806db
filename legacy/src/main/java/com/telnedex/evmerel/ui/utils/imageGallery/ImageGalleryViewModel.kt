/*
 * An empty Hilt-injectable ViewModel with no state or members; the gallery screens keep their
 * state themselves.
 */
package com.telnedex.evmerel.ui.utils.imageGallery

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@HiltViewModel
class ImageGalleryViewModel @Inject constructor() : ViewModel() {
}
