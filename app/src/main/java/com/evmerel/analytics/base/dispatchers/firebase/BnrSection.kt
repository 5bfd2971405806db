package com.evmerel.analytics.base.dispatchers.firebase

/** The part of the app (banner section) an event comes from; section is the value sent. */
enum class BnrSection(val section: String) {
    EVMEREL("EVMEREL"),
    EVMEREL_NOW("EVMEREL_NOW"),
    SELECTION_SCREEN("SELECTION_SCREEN");
}
