package com.telnedex.evmerel.model.uimodel.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property to the parcel, so UIOrderProductItem must be
 * Parcelable too. The nullable flags such as canBeReturn default to false but can still hold null,
 * so readers must treat null separately from false.
 */
@Parcelize
data class UIOrderStatusGroup(
    var orderId: Int,
    var orderNo: String, // Sipariş numarası
    var shipmentKey: String, // Kargon statusü
    var itemStatusKey: String, // Ürünlerin statüsü
    var statusText: String, // Müşteriye gösterilecek Kargo statüsü
    var statusTextInfo: String, // Müşteriye gösterilecek bilgi
    var statusDesc: String, // Müşteriye gösterilecek başlık statüsü
    var cargoImgUrl: String? = null, // Kargo görseli
    var returnCode: String? = "", // İade kodu
    var uiOrderProductItems: ArrayList<UIOrderProductItem> = arrayListOf(), // Siparişteki ürünlerin listesi
    var isValidWhereIsCargo: Boolean = false,
    var isValidInvoice: Boolean = false,
    var isValidReturnRequest: Boolean = false,
    var isValidProductCancelable: Boolean = false,
    var isValidAddressChangeable: Boolean = false,
    var isValidCancelReturnRequest: Boolean = false,
    var isValidReturnStatus: Boolean = false,
    var cargoCompanyName: String, // Kargo Firması
    var cargoCompanyLogoUrl: String, // Kargo Firması Logo Url'i
    var canBeReturn: Boolean? = false, // Ürün iade edilebilir mi?
    var hasReturnDemand: Boolean? = false, // Siparişteki objenin iade talebi var mı ?
    var isPayAtDoor: Boolean = false,
    var isShipmentStarted: Boolean? = false,
    var isShowOrderTracking: Boolean? = false
) : Parcelable
