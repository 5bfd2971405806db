/*
 * Builds test automation tags for the widget list: each function of WidgetList joins the shared
 * PREFIX with a fixed widget name and passes that base, an empty second argument and the caller's
 * index to buildTagWithIndex, returning its result.
 */
package com.evmerel.shared.feature.widgetlist.testidentifiers

import com.evmerel.ui.testidentifiers.buildTagWithIndex

/**
 * Test automation tags of the CMS widget list. Every value starts with "widget-list-" and ends
 * with the widget's position in the list, e.g. widget7(3) gives "widget-list-widget7-3".
 */
object EvmerelWidgetListTestTags {

    object WidgetList {
        /**
         * Every function below builds its base from PREFIX, so changing this value renames every
         * tag that the tests look up.
         */
        private const val PREFIX = "widget-list"

        /**
         * The index is passed on as given, with no range check here, so a negative or out-of-list
         * index reaches buildTagWithIndex unchanged.
         */
        fun heroBanner(index: Int) = buildTagWithIndex("$PREFIX-hero-banner", "", index)
        fun likedBrands(index: Int) = buildTagWithIndex("$PREFIX-liked-brands", "", index)
        fun gender(index: Int) = buildTagWithIndex("$PREFIX-gender", "", index)
        fun widget1(index: Int) = buildTagWithIndex("$PREFIX-widget1", "", index)
        fun widget3(index: Int) = buildTagWithIndex("$PREFIX-widget3", "", index)
        fun widget4(index: Int) = buildTagWithIndex("$PREFIX-widget4", "", index)
        fun widget6(index: Int) = buildTagWithIndex("$PREFIX-widget6", "", index)
        fun widget7(index: Int) = buildTagWithIndex("$PREFIX-widget7", "", index)
        /**
         * The base for this tag is "widget-list-widget8-inspire", with the extra segment kept as
         * part of the widget name.
         */
        fun widget8Inspire(index: Int) = buildTagWithIndex("$PREFIX-widget8-inspire", "", index)
        fun widget9(index: Int) = buildTagWithIndex("$PREFIX-widget9", "", index)
        fun widget11(index: Int) = buildTagWithIndex("$PREFIX-widget11", "", index)
        fun widget12(index: Int) = buildTagWithIndex("$PREFIX-widget12", "", index)
        fun widget13(index: Int) = buildTagWithIndex("$PREFIX-widget13", "", index)
        fun widget15(index: Int) = buildTagWithIndex("$PREFIX-widget15", "", index)
        fun widget16(index: Int) = buildTagWithIndex("$PREFIX-widget16", "", index)
        fun widget60(index: Int) = buildTagWithIndex("$PREFIX-widget60", "", index)
    }
}
