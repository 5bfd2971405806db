/*
 * Moves one shipment group of an order's detail (status texts, cargo company data, product items
 * and action flags) between Android components through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay mirror images: each field is written and read at the same
 * position, because a Parcel has no field names. Nullable numbers and flags go out as a presence
 * int (0 for null, 1 for present), followed by the value only when present. The product list is
 * written as presence, size, then each item's own parcel form.
 */
package com.evmerel.shared.domain.orderdetail

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults on isValidReturnStatus, forReturnOnStore and invoiceId apply only when the class is
 * built directly, because createFromParcel passes every argument explicitly.
 */
data class UIOrderStatusGroupShare(
    val orderId: Long?,
    val orderNo: String?,
    val shipmentKey: String?,
    val itemStatusKey: String?,
    val statusText: String?,
    val statusTextInfo: String?,
    val statusDesc: String?,
    val cargoImgUrl: String?,
    val returnCode: String?,
    val uiOrderProductItems: List<UIOrderProductItemShare>?,
    val isValidWhereIsCargo: Boolean?, // Canlı Kargo Takibi
    val isValidInvoice: Boolean?, // Fatura
    val isValidReturnRequest: Boolean?, // İade Talebi
    val isValidProductCancelable: Boolean?, // Ürünü iptal et
    val isValidCancelReturnRequest: Boolean?, // İptal iade talebi
    val isValidReturnStatus: Boolean = false,// İade durumu
    val cargoCompanyName: String?,
    val cargoCompanyLogoUrl: String?,
    val canBeReturn: Boolean?,
    val canBeReturnStore: Boolean?,
    val hasReturnDemand: Boolean?,
    val isPayAtDoor: Boolean?,
    val isShipmentStarted: Boolean?,
    val isShowOrderTracking: Boolean?,
    val forReturnOnStore: Boolean? = null,
    val invoiceId: Long? = null,
    val isDigitalProduct: Boolean?,
    val isItemsReturnForbidden: Boolean?,
    val returnForbiddenText: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UIOrderStatusGroupShare> {
            override fun createFromParcel(parcel: Parcel): UIOrderStatusGroupShare {
                // Reads the presence marker first and the long only if the marker is non-zero. For
                // example, 42 arrives as [1, 42L], while null arrives as [0] and uses up nothing
                // more.
                val orderId = if (parcel.readInt() == 0) null else parcel.readLong()
                // Kotlin evaluates named arguments in the order they are written here, and that
                // order is what keeps each read in wire order. Moving an argument line changes
                // which value that field receives.
                return UIOrderStatusGroupShare(
                    orderId = orderId,
                    orderNo = parcel.readString(),
                    shipmentKey = parcel.readString(),
                    itemStatusKey = parcel.readString(),
                    statusText = parcel.readString(),
                    statusTextInfo = parcel.readString(),
                    statusDesc = parcel.readString(),
                    cargoImgUrl = parcel.readString(),
                    returnCode = parcel.readString(),
                    uiOrderProductItems = parcel.let {
                        // A zero marker gives a null list, which is kept apart from an empty one.
                        // An empty list arrives as [1, 0] and reads back as an empty ArrayList.
                        if (it.readInt() != 0) {
                            val size = it.readInt()
                            // The size read from the parcel is used as the initial capacity.
                            ArrayList<UIOrderProductItemShare>(size).apply {
                                for (i in 0 until size) {
                                    // Each item's creator must read exactly what the item's
                                    // writeToParcel wrote, or every field after the list shifts.
                                    add(UIOrderProductItemShare.CREATOR.createFromParcel(it))
                                }
                            }
                        } else {
                            null
                        }
                    },
                    isValidWhereIsCargo = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isValidInvoice = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isValidReturnRequest = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isValidProductCancelable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isValidCancelReturnRequest = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isValidReturnStatus = parcel.readInt() != 0,
                    cargoCompanyName = parcel.readString(),
                    cargoCompanyLogoUrl = parcel.readString(),
                    canBeReturn = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    canBeReturnStore = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    hasReturnDemand = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isPayAtDoor = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isShipmentStarted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isShowOrderTracking = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    forReturnOnStore = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    invoiceId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    isDigitalProduct = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isItemsReturnForbidden = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    returnForbiddenText = parcel.readString()
                )
            }

            // The framework calls this to allocate typed arrays when it unparcels arrays of this
            // class.
            override fun newArray(size: Int): Array<UIOrderStatusGroupShare?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The flags are passed on unchanged to each product item.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The marker is written before the value, so the reader can decide whether to read a long
        // at all.
        if (orderId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(orderId)
        }
        dest.writeString(orderNo)
        dest.writeString(shipmentKey)
        dest.writeString(itemStatusKey)
        dest.writeString(statusText)
        dest.writeString(statusTextInfo)
        dest.writeString(statusDesc)
        dest.writeString(cargoImgUrl)
        dest.writeString(returnCode)
        // For example, a list of two items is written as [1, 2, first item's fields, second item's
        // fields].
        if (uiOrderProductItems == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(uiOrderProductItems.size)
            uiOrderProductItems.forEach { it.writeToParcel(dest, flags) }
        }
        // Each nullable flag takes one of three shapes: null gives [0], true gives [1, 1] and
        // false gives [1, 0]. The reader checks the first int before it reads the second.
        if (isValidWhereIsCargo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isValidWhereIsCargo) 1 else 0)
        }
        if (isValidInvoice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isValidInvoice) 1 else 0)
        }
        if (isValidReturnRequest == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isValidReturnRequest) 1 else 0)
        }
        if (isValidProductCancelable == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isValidProductCancelable) 1 else 0)
        }
        if (isValidCancelReturnRequest == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isValidCancelReturnRequest) 1 else 0)
        }
        // This flag is non-null, so it is a single int with no presence marker, which matches its
        // one read in createFromParcel.
        dest.writeInt(if (isValidReturnStatus) 1 else 0)
        // Strings carry no presence marker here, because writeString and readString store null
        // themselves.
        dest.writeString(cargoCompanyName)
        dest.writeString(cargoCompanyLogoUrl)
        if (canBeReturn == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (canBeReturn) 1 else 0)
        }
        if (canBeReturnStore == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (canBeReturnStore) 1 else 0)
        }
        if (hasReturnDemand == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (hasReturnDemand) 1 else 0)
        }
        if (isPayAtDoor == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isPayAtDoor) 1 else 0)
        }
        if (isShipmentStarted == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isShipmentStarted) 1 else 0)
        }
        if (isShowOrderTracking == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isShowOrderTracking) 1 else 0)
        }
        if (forReturnOnStore == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (forReturnOnStore) 1 else 0)
        }
        // invoiceId follows the same marker pattern as orderId but sits near the end. Its read
        // must stay between forReturnOnStore and isDigitalProduct.
        if (invoiceId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(invoiceId)
        }
        if (isDigitalProduct == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isDigitalProduct) 1 else 0)
        }
        if (isItemsReturnForbidden == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isItemsReturnForbidden) 1 else 0)
        }
        // This is the last value written, so it must also be the last value read.
        dest.writeString(returnForbiddenText)
    }

    /**
     * Zero means the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
