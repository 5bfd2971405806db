package com.evmerel.analytics.base.dispatchers.firebase

/** The screen design an event comes from; version is the value sent. */
enum class DesignVersion(val version: String) {
    NEW_DESIGN("NEW_DESIGN");
}
