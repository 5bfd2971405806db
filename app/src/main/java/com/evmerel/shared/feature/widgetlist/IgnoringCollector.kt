/*
 * Provides a FlowCollector of Void whose emit body does nothing with the values it receives.
 */
package com.evmerel.shared.feature.widgetlist

import kotlinx.coroutines.flow.FlowCollector

internal val IgnoringCollector : FlowCollector<Void> = FlowCollector {  }
