package com.evmerel.shared.domain.widgetlist.widget

/**
 * A CMS widget of the home or landing page; type is the backend's widget type number.
 * Not sealed: the lists handle the types they know and skip the rest.
 */
abstract class Widget(
    val type: Int
) {
    var viewEventParams: ViewEventParams = ViewEventParams()
}

/**
 * The analytics name of a widget whose type is not known here (the concrete widgets hold their
 * own widgetAnalyticsName): the one its view event carries, or null when it has none.
 */
val Widget?.widgetAnalyticsName: String?
    get() = this?.viewEventParams?.widgetAnalyticsName?.ifEmpty { null }
