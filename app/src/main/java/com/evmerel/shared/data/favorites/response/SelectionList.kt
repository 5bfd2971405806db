package com.evmerel.shared.data.favorites.response

import com.google.gson.annotations.SerializedName

/** A variant group of a favourite product (e.g. codeName "size") with its options. */
data class SelectionList(
	@field:SerializedName("CodeName")
	val codeName: String?,

	@field:SerializedName("OptionList")
	val optionList: List<OptionList>?,
)

/** One option of a variant group, with its stock and delivery state. */
data class OptionList(
	@field:SerializedName("VariantID")
	val variantID: Int?,

	@field:SerializedName("ValueText")
	val valueText: String?,

	@field:SerializedName("CriticalStock")
	val criticalStock: Int?,

	@field:SerializedName("NoStock")
	val noStock: Boolean?,

	@field:SerializedName("IsFastDelivery")
	val isFastDelivery: Boolean?,

	@field:SerializedName("DeliveryDateInfoText")
	val deliveryDateInfoText: String?,

	@field:SerializedName("Barcode")
	val barcode: String?,

	@field:SerializedName("LetMeKnow")
	val letMeKnow: Boolean?,
)
