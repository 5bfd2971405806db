package com.telnedex.evmerel.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/*
 * Collecting a screen's UI state and one-off events while the screen is started. A fragment
 * collects for its view's lifetime; collection stops when the screen stops and starts again when it
 * is shown again.
 */

private fun LifecycleOwner.collectWhileStarted(block: suspend () -> Unit) {
    val owner = if (this is Fragment) viewLifecycleOwner else this
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
    }
}

/** Hands every state [flow] emits to [render] while [owner] is started. */
@JvmName("collectStateOf")
fun <T> collectState(owner: LifecycleOwner, flow: Flow<T>, render: (T) -> Unit) =
    owner.collectState(flow, render)

fun <T> LifecycleOwner.collectState(flow: Flow<T>, render: (T) -> Unit) =
    collectWhileStarted { flow.collect { render(it) } }

/** Hands every event [flow] emits to [handle] while [owner] is started. */
@JvmName("collectEventOf")
fun <T> collectEvent(owner: LifecycleOwner, flow: Flow<T>, handle: (T) -> Unit) =
    owner.collectEvent(flow, handle)

fun <T> LifecycleOwner.collectEvent(flow: Flow<T>, handle: (T) -> Unit) =
    collectWhileStarted { flow.collect { handle(it) } }
