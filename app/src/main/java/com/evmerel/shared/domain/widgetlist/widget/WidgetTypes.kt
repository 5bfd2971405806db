/*
 * Gives each widget constant its integer CMS code, which the widget data classes pass to the
 * Widget constructor.
 */
package com.evmerel.shared.domain.widgetlist.widget

/**
 * The backend's CMS widget type numbers.
 */
enum class WidgetTypes(val type: Int) {
    WIDGET_TYPE_1(1),
    WIDGET_TYPE_2(2),
    WIDGET_TYPE_3(3),
    WIDGET_TYPE_4(4),
    WIDGET_TYPE_5(5),
    /**
     * Codes 6, 11, 16, 17 and 28 belong to the surprise-discount, triple, vertical banners,
     * special collections and special brands widgets.
     */
    WIDGET_TYPE_6(6),
    WIDGET_TYPE_7(7),
    WIDGET_TYPE_8(8),
    WIDGET_TYPE_9(9),
    WIDGET_TYPE_10(10),
    WIDGET_TYPE_11(11),
    WIDGET_TYPE_12(12),
    WIDGET_TYPE_13(13),
    WIDGET_TYPE_15(15),
    WIDGET_TYPE_16(16),
    WIDGET_TYPE_17(17),
    WIDGET_TYPE_21(21),
    WIDGET_TYPE_22(22),
    WIDGET_TYPE_23(23),
    WIDGET_TYPE_24(24),
    WIDGET_TYPE_25(25),
    WIDGET_TYPE_26(26),
    WIDGET_TYPE_28(28),
    WIDGET_TYPE_60(60)
}
