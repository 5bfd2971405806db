/*
 * Carries an order's details across an Android Parcel, writing the fields in a fixed order and
 * rebuilding them in the same order in createFromParcel. Nullable numbers and nested objects each
 * get an int flag first, and lists also get their element count. Nested objects write themselves
 * inline through their own writeToParcel and are read back through their CREATOR, so both methods
 * must change together whenever a field is added, removed or reordered.
 */
package com.evmerel.shared.domain.orderdetail

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailShare(
    val correlationId: String?,
    val gstok: String?,
    val orderID: Long?,
    val orderNo: String?,
    val orderDate: String?,
    val userMail: String?,
    val orderAddress: UIOrderAddressShare?,
    val orderDeliveryInfo: String,
    val orderTotal: Double?,
    val orderStatusGroups: List<UIOrderStatusGroupShare>?,
    val uiOrderSummary: UIOrderSummaryShare?,
    val paymentInfoList: List<UIPaymentInfoShare>?,
    val giftPackageInfo: GiftPackageInfoShare?
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings take no flag because writeString records null itself and readString returns it.
        parcel.writeString(correlationId)
        parcel.writeString(gstok)
        if (orderID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(orderID)
        }
        parcel.writeString(orderNo)
        parcel.writeString(orderDate)
        parcel.writeString(userMail)
        if (orderAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields follow with no length marker, so createFromParcel must call the
            // matching CREATOR at exactly this point.
            orderAddress.writeToParcel(parcel, flags)
        }
        // This property is non-nullable, so it gets no flag.
        parcel.writeString(orderDeliveryInfo)
        if (orderTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(orderTotal)
        }
        if (orderStatusGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two groups write 1, 2, then each group's fields back to back. An empty
            // list writes 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(orderStatusGroups.size)
            for (group in orderStatusGroups) {
                group.writeToParcel(parcel, flags)
            }
        }
        if (uiOrderSummary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            uiOrderSummary.writeToParcel(parcel, flags)
        }
        if (paymentInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentInfoList.size)
            for (paymentInfo in paymentInfoList) {
                paymentInfo.writeToParcel(parcel, flags)
            }
        }
        if (giftPackageInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            giftPackageInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static Parcelable.Creator it needs when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetailShare> {
        override fun createFromParcel(parcel: Parcel): OrderDetailShare {
            val correlationId = parcel.readString()
            val gstok = parcel.readString()
            // Each flag is read before its value, mirroring writeToParcel. Skipping a flag would
            // shift every later read.
            val orderID = if (parcel.readInt() == 0) null else parcel.readLong()
            val orderNo = parcel.readString()
            val orderDate = parcel.readString()
            val userMail = parcel.readString()
            val orderAddress =
                if (parcel.readInt() == 0) null else UIOrderAddressShare.CREATOR.createFromParcel(parcel)
            // Throws if the string read back is null, which keeps the non-nullable property valid.
            val orderDeliveryInfo = parcel.readString()!!
            val orderTotal = if (parcel.readInt() == 0) null else parcel.readDouble()
            val orderStatusGroups = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<UIOrderStatusGroupShare>(size)
                // Each nested CREATOR consumes only its own fields, which leaves the parcel at the
                // next flag.
                repeat(size) { list.add(UIOrderStatusGroupShare.CREATOR.createFromParcel(parcel)) }
                list
            }
            val uiOrderSummary =
                if (parcel.readInt() == 0) null else UIOrderSummaryShare.CREATOR.createFromParcel(parcel)
            val paymentInfoList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<UIPaymentInfoShare>(size)
                repeat(size) { list.add(UIPaymentInfoShare.CREATOR.createFromParcel(parcel)) }
                list
            }
            val giftPackageInfo =
                if (parcel.readInt() == 0) null else GiftPackageInfoShare.CREATOR.createFromParcel(parcel)
            return OrderDetailShare(
                correlationId,
                gstok,
                orderID,
                orderNo,
                orderDate,
                userMail,
                orderAddress,
                orderDeliveryInfo,
                orderTotal,
                orderStatusGroups,
                uiOrderSummary,
                paymentInfoList,
                giftPackageInfo
            )
        }

        override fun newArray(size: Int): Array<OrderDetailShare?> {
            return arrayOfNulls(size)
        }
    }
}
