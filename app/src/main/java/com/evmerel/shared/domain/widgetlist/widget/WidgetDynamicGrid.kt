package com.evmerel.shared.domain.widgetlist.widget

/** A dynamic-grid widget of the CMS answer; the widget lists have no layout for it yet. */
abstract class WidgetDynamicGrid(type: Int) : Widget(type)
