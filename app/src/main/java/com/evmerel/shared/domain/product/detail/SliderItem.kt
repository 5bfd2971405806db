/*
 * A closed set of slider media, video or image, each exposing its URL as url.
 */
package com.evmerel.shared.domain.product.detail

sealed class SliderItem(
  val url: String
) {
  data class SliderVideoItem(
    val videoUrl: String
  ): SliderItem(videoUrl)

  data class SliderImageItem(
    val imageUrl: String
  ): SliderItem(imageUrl)

}
