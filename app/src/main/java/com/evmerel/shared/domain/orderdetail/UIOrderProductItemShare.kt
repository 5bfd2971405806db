/*
 * Writes an ordered product into a Parcel and rebuilds it. writeToParcel puts all 32 fields
 * through writeValue in declaration order, and the CREATOR companion reads them back in that same
 * order, casting each one to its declared type. Android finds the companion as a static field
 * because it is named CREATOR. Nothing checks at compile time that the two lists match, so a field
 * added, removed or moved on one side only breaks every read after it.
 */
package com.evmerel.shared.domain.orderdetail

import android.os.Parcel
import android.os.Parcelable

/**
 * One ordered product in the form an order detail is shared in (between screens, through a
 * Parcel): the product, its prices, and its return, rating and gift-package state.
 */
data class UIOrderProductItemShare(
    val id: Long?,
    val imgUrl: String?,
    val brand: String?,
    val desc: String?,
    val size: String?,
    val barcode: String?,
    val color: String?,
    val salePrice: Double?,
    val storePrice: Double?,
    val strikePrice: Double?,
    val actualPrice: Double?,
    val productId: Int?,
    val orderId: Long?,
    val orderItemId: Long?,
    val productName: String?,
    val sellerName: String?,
    val isReturnable: Boolean?,
    val isNotReturnableText: String?,
    val isCheck: Boolean?,
    val selectedReturnReason: String?,
    val returnReasonDescription: String?,
    val shipmentId: String?,
    val isOpinionActive: Boolean?,
    val isRateAble: Boolean?,
    val isAddressChangeable: Boolean?,
    val returnShipmentId: String?,
    val merchantId: Int?,
    val isGvpProduct: Boolean?,
    val parentOrderItemId: Long?,
    val isGvpReturnRequired: Boolean?,
    val isGvpClickable: Boolean?,
    val isGiftPackage: Boolean? = null,
) : Parcelable {

    // Every value goes through writeValue, which records its own null marker, in field order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is a Long, so the read at this position must cast to Long?; a null is written as the
        // null marker and casts back to null.
        parcel.writeValue(id)
        parcel.writeValue(imgUrl)
        parcel.writeValue(brand)
        parcel.writeValue(desc)
        parcel.writeValue(size)
        parcel.writeValue(barcode)
        parcel.writeValue(color)
        parcel.writeValue(salePrice)
        parcel.writeValue(storePrice)
        parcel.writeValue(strikePrice)
        parcel.writeValue(actualPrice)
        // productId is an Int placed between Long fields, so its read casts to Int?. An Integer
        // cast to Long? would throw ClassCastException.
        parcel.writeValue(productId)
        parcel.writeValue(orderId)
        parcel.writeValue(orderItemId)
        parcel.writeValue(productName)
        parcel.writeValue(sellerName)
        parcel.writeValue(isReturnable)
        parcel.writeValue(isNotReturnableText)
        parcel.writeValue(isCheck)
        parcel.writeValue(selectedReturnReason)
        parcel.writeValue(returnReasonDescription)
        parcel.writeValue(shipmentId)
        parcel.writeValue(isOpinionActive)
        parcel.writeValue(isRateAble)
        parcel.writeValue(isAddressChangeable)
        parcel.writeValue(returnShipmentId)
        parcel.writeValue(merchantId)
        parcel.writeValue(isGvpProduct)
        parcel.writeValue(parentOrderItemId)
        parcel.writeValue(isGvpReturnRequired)
        parcel.writeValue(isGvpClickable)
        // isGiftPackage has a constructor default of null but is still written, so the reader's
        // final cast always has a value to take.
        parcel.writeValue(isGiftPackage)
    }

    /**
     * 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /** Reads must follow the write order in writeToParcel. */
    companion object CREATOR : Parcelable.Creator<UIOrderProductItemShare> {
        /**
         * Builds the object from positional constructor arguments, one readValue per field.
         */
        override fun createFromParcel(parcel: Parcel): UIOrderProductItemShare {
            // The class's own loader is passed to each readValue; the boxed numbers, Booleans and
            // Strings read here do not need it.
            val loader = UIOrderProductItemShare::class.java.classLoader
            // The arguments are positional. If two neighbours of the same type, such as brand and
            // desc, were read in swapped order, their values would land in each other's fields
            // with no error. A type mismatch fails at the cast instead.
            return UIOrderProductItemShare(
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
            )
        }

        /**
         * Fills a typed array with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<UIOrderProductItemShare?> = arrayOfNulls(size)
    }
}
