package com.evmerel.shared.data.masterpass

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

// Runs the Masterpass call and keeps the flow open until the collector cancels it
internal fun <T> masterPassFlow(masterPassCall: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow {
    // Runs with the ProducerScope as receiver so the call can hand it to a listener.
    masterPassCall()
    // callbackFlow fails if the block returns without awaitClose. There is no listener to
    // unregister.
    awaitClose { }
}
