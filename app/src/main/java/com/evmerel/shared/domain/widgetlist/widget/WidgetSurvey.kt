package com.evmerel.shared.domain.widgetlist.widget

/** A survey widget of the CMS answer; the widget lists draw nothing for it. */
abstract class WidgetSurvey(type: Int) : Widget(type)
