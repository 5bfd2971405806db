package com.evmerel.product.presentation.detail.productdetail.slidergallery

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.evmerel.now.product.productdetail.slidergallery.navigateToSliderGallery as navigateToGalleryDialog
import com.evmerel.now.product.productdetail.slidergallery.sliderGalleryDialog as galleryDialog
import com.evmerel.now.product.productdetail.SliderGalleryItem as GalleryItem

/** The product photos the gallery shows. */
data class SliderGalleryItem(
    val list: List<String> = listOf()
)

/** Opens the photo gallery (the app's slider gallery dialog) on the photo at [index]. */
fun NavController.navigateToSliderGallery(index: Int, item: SliderGalleryItem) {
    navigateToGalleryDialog(index, GalleryItem(item.list))
}

/** The photo gallery: tapping a photo opens it zoomed, the back button closes the gallery. */
fun NavGraphBuilder.sliderGalleryDialog(onImageZoom: (String) -> Unit, goBack: () -> Unit) {
    galleryDialog(onPhotoClick = onImageZoom, onBackClick = goBack)
}
