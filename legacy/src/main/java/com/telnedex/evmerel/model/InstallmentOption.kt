/*
 * Describes one installment plan, which Gson fills from the JSON keys in the annotations and
 * @Parcelize makes Parcelable. The selected flag has no JSON key annotation and is an
 * ObservableField that data binding can watch. The getters build text ending in TL from the count
 * and amounts, and treat a missing count as 0, so any count below 2 takes the short branch.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InstallmentOption(@SerializedName("ID")
                             var id: Int? = 0,
                             @SerializedName("StoreID")
                             var StoreId: Int? = 0,
                             @SerializedName("BankID")
                             var BankID: Int? = 0,
                             @SerializedName("InstallmentCount")
                             var installmentCount: Int? = 0,        //taksit sayısı
                             @SerializedName("InstallmentDescription")
                             var installmentDescription: String? = null,
                             @SerializedName("DisplayText")
                             var displayText: String? = null,
                             @SerializedName("MonthlyAmount")
                             var monthlyAmount: Double? = null,        //taksit başına ödenecek meblağ 2 tl x 6 ay toplam tutar mesela
                             @SerializedName("TotalAmount")
                             var totalAmount: Double? = null,
                             @SerializedName("InstallmentFeeRate")
                             var installmentFeeRate: Double? = null,
                             @SerializedName("TotalInstallmentFee")
                             var totalInstallmentFee: Double? = null,
                             var selected: ObservableField<Boolean> = ObservableField(false)
) : Parcelable {


    /**
     * For a count of 6, displayText "6 Taksit" and monthlyAmount 2.0, this gives "6 Taksit x 2.0
     * TL". For counts of 0 or 1 it returns displayText alone, which may be null.
     */
    fun getCountWithMontlyAmount(): String? {
        return if ((this.installmentCount ?: 0) < 2) this.displayText else this.displayText + " x " + this.monthlyAmount + " TL"
    }

    /**
     * Amounts use Double's default toString with no rounding, so count 3 and 150.5 gives "3 x
     * 150.5 TL", and 100 shows as "100.0 TL".
     */
    fun getCountWithMonthlyAmountForList(): String? {
        return if ((this.installmentCount ?: 0) < 2) this.monthlyAmount.toString() + " TL" else this.installmentCount.toString() + " x " + this.monthlyAmount + " TL"
    }

    /**
     * A null totalAmount is concatenated as the text "null TL".
     */
    fun getTotalAmountWithTLForList(): String? {
        return this.totalAmount.toString() + " TL"
    }
}
