package com.evmerel.components.items.timeline

import androidx.compose.runtime.Composable

/** One step of a timeline: its name (the title), its status text (the description), whether done. */
data class TimeLineStep(
    val name: String,
    val status: String = "",
    val isCompleted: Boolean = false,
) {
    val title: String
        get() = name

    val description: String
        get() = status
}

/** Where a step of a V2 timeline stands. */
enum class TimelineStatus {
    COMPLETED,
    PROCESSING,
    NONE,
    REJECTED
}

/** One step of a V2 timeline, with optional content shown under it. */
data class TimeLineStepV2(
    val name: String,
    val status: String = "",
    val timelineStatus: TimelineStatus = TimelineStatus.NONE,
    val content: (@Composable () -> Unit)? = null,
)
