package com.evmerel.now.shared.domain.addresslist.model

/** Whether the current time lies within the store's working hours. */
data class DuringWorkingHoursUIModel(val duringWorkingHours: Boolean) {
    val isDuringWorkingHours: Boolean
        get() = duringWorkingHours
}
