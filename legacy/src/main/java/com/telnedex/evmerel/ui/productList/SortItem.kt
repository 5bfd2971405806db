package com.telnedex.evmerel.ui.productList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One sort option of the listing's sort sheet. */
@Parcelize
data class SortItem(var title: String?, var value: String?, var selected: Boolean? = false) : Parcelable
