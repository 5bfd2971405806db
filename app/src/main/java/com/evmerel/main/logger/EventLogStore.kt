package com.evmerel.main.logger

import com.evmerel.analytics.EventLogModel
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The analytics events sent while the app runs, newest first, as the event logger lists them.
 * title is the service the event went to (Firebase, Adjust, ...).
 */
object EventLogStore {

    private val logs = mutableListOf<EventLogModel>()

    @Synchronized
    fun add(title: String, event: EvmerelBaseEvent<*>) {
        val date = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(Date())
        logs.add(0, EventLogModel(date, title, event.eventTitle.name, event))
    }

    @Synchronized
    fun all(): List<EventLogModel> = logs.toList()

    @Synchronized
    fun clear() = logs.clear()
}
