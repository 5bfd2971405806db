package com.evmerel.components.items.alert

/** The kind of an alert; it picks the alert's colours and icon. */
enum class AlertColorType {
    INFORMATIONAL,
    SUCCESS,
    WARNING,
    DANGER
}

/** Where on the screen an alert appears. */
enum class AlertAlignment {
    TOP,
    BOTTOM
}
