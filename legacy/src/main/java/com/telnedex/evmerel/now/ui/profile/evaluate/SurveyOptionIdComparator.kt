/*
 * Orders customer answers by surveyOptionId, smallest first, using compareValues on the two ids.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import com.telnedex.evmerel.model.response.CustomerAnswer

class SurveyOptionIdComparator : Comparator<CustomerAnswer>{
	override fun compare(o1: CustomerAnswer, o2: CustomerAnswer): Int {
		return compareValues(o1.surveyOptionId,o2.surveyOptionId)
	}
}
