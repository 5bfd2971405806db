/*
 * Records which coupon ids have been shown in one ShowedFollowingCoupons object under a fixed
 * preferences key, with no login check. isShowed reads that object, and setShowed reads, merges
 * and writes it back.
 */
package com.evmerel.session.prefs.evmerel.followcoupon

import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase

import javax.inject.Inject
import javax.inject.Named

class ShowedFollowingCouponsSession @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<ShowedFollowingCouponsSession.Params, Boolean>() {

    override fun execute(params: Params): Boolean = true

    fun isShowed(couponId: String): Boolean {
        return sharedPreferences.getObject(
            "EVMEREL_SHOWED_FOLLOW_EARN_COUPONS", ShowedFollowingCoupons::class.java, null
        )?.let {
            it.showedCoupons.contains(couponId)
        } ?: false
    }

    fun setShowed(couponId: String) {
        val availableCoupons = sharedPreferences.getObject(
            "EVMEREL_SHOWED_FOLLOW_EARN_COUPONS", ShowedFollowingCoupons::class.java, null
        ).let {
            // The new id goes in first, then the stored ones, and the set drops a repeat: showing
            // "A" again on ["B","A"] stores ["A","B"].
            val couponsSet: MutableSet<String> = mutableSetOf()
            couponsSet.add(couponId)
            couponsSet.addAll(it?.showedCoupons ?: emptySet())
            ShowedFollowingCoupons(showedCoupons = couponsSet.toList())
        }
        sharedPreferences.putObject(
            "EVMEREL_SHOWED_FOLLOW_EARN_COUPONS", availableCoupons
        )
    }

    data class Params(val productId: Int)

}
