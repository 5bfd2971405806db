/*
 * Decides whether the device's current local time falls inside a store's opening hours. execute
 * turns the "HH:mm" strings into HHmm integers and passes them to calculateBetweenTimes, which
 * reads the clock and compares.
 */
package com.evmerel.now.shared.domain.addresslist.usecase

import com.evmerel.now.core.ParamsUseCase
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.shared.domain.addresslist.model.DuringWorkingHoursUIModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class DuringWorkingHoursUseCase @Inject constructor() : ParamsUseCase<DuringWorkingHoursUseCase.Params, DuringWorkingHoursUIModel>() {

    data class Params(
        val openingTime: String?,
        val closingTime: String?,
        val deliveryTimeAsMinutes: String?
    )

    override fun execute(params: Params): DuringWorkingHoursUIModel {
        /**
         * Removing the colon turns "09:30" into 930; a string that is not all digits after that
         * makes toInt throw.
         */
        val min = params.openingTime?.replace(":", "")?.toInt().getSafe()
        val max = params.closingTime?.replace(":", "")?.toInt().getSafe()
        return DuringWorkingHoursUIModel(
                duringWorkingHours = calculateBetweenTimes(min, max)
        )
    }

    // Times are HHmm integers; a closing time earlier than the opening time spans midnight.
    private fun calculateBetweenTimes(from: Int, to: Int): Boolean {
        val now = Date()
        val calendar = Calendar.getInstance()
        calendar.time = now
        val currentTime = calendar[Calendar.HOUR_OF_DAY] * 100 + calendar[Calendar.MINUTE]
        // && binds tighter than ||, so this has two cases: a same-day range, or an overnight one
        // such as 2200 to 200, where 23:15 (2315) counts as open. Equal opening and closing times
        // match neither case and give false.
        return (to > from
                && currentTime >= from
                && currentTime <= to
                || to < from
                && (currentTime >= from
                || currentTime <= to)
                )
    }
}
