package com.evmerel.components.uioptions

import androidx.annotation.DrawableRes
import com.evmerel.components.R

/** Brand logos of payment methods and partners; id is the drawable. */
enum class EvmerelLogos(@DrawableRes val id: Int) {
    AMEX_SMALL(R.drawable.logo_amex_small),
    MASTERPASS_SMALL(R.drawable.logo_masterpass_small),
    TROY_SMALL(R.drawable.logo_troy_small),
    VISA_SMALL(R.drawable.logo_visa_small),
    HOPI_SMALL(R.drawable.logo_hopi_small),
    GARANTI_NORMAL_CLOVER(R.drawable.ic_garanti_pay_logo_clover),
    GARANTI_NORMAL(R.drawable.logo_garanti_pay_normal),
}
