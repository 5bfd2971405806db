/*
 * Bundles everything the product detail screen shows into one immutable value extending
 * EvmerelModel, so the screen's state can be replaced whole.
 */
package com.evmerel.now.product.domain.productdetail

import com.evmerel.now.core.EvmerelModel

/**
 * As a data class it compares by value and can be changed with copy(isSizeSelected = true);
 * description, colors and the two flags are the only fields that can never be null.
 */
data class ProductDetailUiModel(
  val sliderImageList: List<String?>?,
  val title: String?,
  val displayName: String?,
  val description: String,
  val price: DetailPrice?,
  val categoryId: Int?,
  val colors: ProductColors,
  val sizes: List<Size>?,
  val isTryAnotherSizeVisible: Boolean,
  val isSingleChoice: Boolean,
  val fastDelivery: FastDelivery?,
  val productEventInfo: ProductEventInfo?,
  val campaigns: CampaignListModel?,
  val stockWarningText: String?,
  /** Set once the user has picked a size on the detail screen. */
  val isSizeSelected: Boolean = false,
) : EvmerelModel()
