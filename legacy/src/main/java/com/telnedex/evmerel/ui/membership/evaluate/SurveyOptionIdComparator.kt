package com.telnedex.evmerel.ui.membership.evaluate

import com.telnedex.evmerel.model.response.CustomerAnswer
import java.util.Comparator
import kotlin.comparisons.compareValues

/**
 * Orders customer answers by survey option id, ascending; null ids come first.
 */
class SurveyOptionIdComparator : Comparator<CustomerAnswer> {
    /**
     * Equal ids compare as 0, so a stable sort keeps their incoming order.
     */
    override fun compare(a: CustomerAnswer, b: CustomerAnswer): Int = compareValues(a.surveyOptionId, b.surveyOptionId)
}
