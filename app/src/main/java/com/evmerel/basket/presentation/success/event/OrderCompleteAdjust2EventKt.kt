/*
 * Builds the Adjust parameter map for a completed order. Every product in every product group adds
 * one entry to each per-field list, so after the comma join the n-th part of each string describes
 * the same product; for ids 5 and 9 the product id value is "5,9". User hashes and token, the
 * order code, two revenue figures and an AdjustData with EUR revenue sit beside them.
 */
package com.evmerel.basket.presentation.success.event

import com.evmerel.analytics.base.dispatchers.adjust.AdjustData
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.basket.presentation.success.event.eventUtil.getRawOrderRevenue
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getDoublePriceTotalAmount
import com.evmerel.core.ext.getSafeOne
import com.evmerel.core.ext.safeGet2Digit
import com.evmerel.session.prefs.usecase.UserSession

private fun getAdjustParameters(
	userSession: UserSession?,
	response: OrderReceivedUIModel,
	customerType: String?,
): Map<AnalyticsKey, Any?> {
	val params = mutableMapOf<AnalyticsKey, Any>()
	val productList = mutableListOf<String?>()
	val quantityList = mutableListOf<Int>()
	val productPriceList = mutableListOf<String?>()
	val productNameList = mutableListOf<String?>()
	val productCategoryList = mutableListOf<String?>()
	val productBrandList = mutableListOf<String?>()
	val productMerchantList = mutableListOf<String?>()
	val productSeasonList = mutableListOf<String?>()
	val itemVendorList = mutableListOf<String?>()
	val itemVendorIdList = mutableListOf<String?>()

	// A null productGroups or products list skips its items, and the list keys are still put with
	// whatever entries were collected.
	response.productGroups?.forEach {
		it.products?.forEach { item ->
			productList.add(("${item.id}").safeGet())
			// The sale price becomes text through a string template, so a null price is written as
			// "null". The id above is formatted the same way, so safeGet receives a non-null
			// string there.
			productPriceList.add("${item.salePrice}")
			productNameList.add(item.displayName.safeGet())
			productSeasonList.add(item.productGtm?.productSeason.safeGet())
			productBrandList.add(item.brandName.safeGet())
			quantityList.add(item.itemCount.getSafeOne())
			itemVendorList.add(item.merchantName.safeGet())
			itemVendorIdList.add(item.merchantId.safeGet())
			// The merchant name fills both this list and the vendor list, so ITEM_VENDOR and
			// PRODUCT_MERCHANT get the same string.
			productMerchantList.add(item.merchantName.safeGet())
			productCategoryList.add(item.productGtm?.category.safeGet())
		}
	}
	params.put(AdjustKeys.SHA_MAIL, userSession?.hashEmailSha256.safeGet())
	params.put(AdjustKeys.SHA_PHONE, userSession?.hashPhoneSha256.safeGet())
	params.put(AdjustKeys.USER_ID, userSession?.userToken.safeGet())
	// CUSTOMER_TYPE is left out of the map when no customer type was given.
	customerType?.let { params.put(AdjustKeys.CUSTOMER_TYPE, it) }
	params.put(AdjustKeys.ITEM_VENDOR, itemVendorList.joinToString(","))
	params.put(AdjustKeys.ITEM_VENDOR_ID, itemVendorIdList.joinToString(","))
	params.put(AdjustKeys.PRODUCT_ID, productList.joinToString(","))
	params.put(AdjustKeys.PRODUCT_PRICE, productPriceList.joinToString(","))
	params.put(AdjustKeys.PRODUCT_NAME, productNameList.joinToString(","))
	params.put(
		AdjustKeys.PRODUCT_CATEGORY,
		productCategoryList.joinToString(",")
	)
	params.put(
		AdjustKeys.PRODUCT_BRAND,
		productBrandList.joinToString(",")
	)
	params.put(
		AdjustKeys.PRODUCT_MERCHANT,
		productMerchantList.joinToString(",")
	)
	params.put(AdjustKeys.PRODUCT_SEASON, productSeasonList.joinToString(","))
	params.put(AdjustKeys.QUANTITY, quantityList.joinToString(","))
	params.put(AdjustKeys.TRANSACTION_ID, response.orderCode.safeGet())
	// TOTAL_ORDER_REVENUE is the parsed amount after safeGet2Digit, while the revenue Pair in
	// AdjustData keeps the parsed value without that step.
	params.put(
		AdjustKeys.TOTAL_ORDER_REVENUE, response.totalAmountToBePaidString.getDoublePriceTotalAmount().safeGet2Digit()
	)
	params.put(
		AdjustKeys.RAW_ORDER_REVENUE,	response.getRawOrderRevenue()
	)
	params.put(
		AdjustKeys.ADJUST_CUSTOM,
		AdjustData(
			revenue = Pair(
				response.totalAmountToBePaidString.getDoublePriceTotalAmount(),
				"EUR"
			),
			userToken = userSession?.userToken.safeGet()
		)
	)
	return params
}
