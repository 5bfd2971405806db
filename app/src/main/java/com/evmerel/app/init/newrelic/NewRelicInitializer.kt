/*
 * Starts the New Relic agent at most once per process. The start runs on a background coroutine
 * and is retried after a failure. Through startDeferredWhenAppIsVisible, the start waits until the
 * process first comes to the foreground, and only in the main process. Both entry points share the
 * started flag, so whichever reaches startIfNeeded first wins.
 */
package com.evmerel.app.init.newrelic

import android.app.Application

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.newrelic.agent.android.NewRelic

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object NewRelicInitializer {

    /**
     * Set before the start is attempted and cleared only when the start throws, so a later call
     * can try again.
     */
    private val started = AtomicBoolean(false)
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later retries, and IO
     * keeps the agent start off the main thread.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )
    
    fun startIfNeeded(app: Application, token: String) {
        // compareAndSet lets only one concurrent caller through. Others return at once even while
        // that start is still running.
        if (!started.compareAndSet(false, true)) return
        scope.launch {
            runCatching {
                NewRelic.withApplicationToken(token).start(app)
            }.onFailure {
                started.set(false)
            }
        }
    }

    fun startDeferredWhenAppIsVisible(
        app: Application,
        token: String
    ) {
        if (!isMainProcess(app)) return
        // Only a quick check. Two early calls can each add an observer, and the compareAndSet in
        // startIfNeeded still allows just one start.
        if (started.get()) return

        ProcessLifecycleOwner.get().lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                // Called when the process lifecycle first reaches STARTED. Removing the observer
                // first makes it run once.
                override fun onStart(owner: LifecycleOwner) {
                    ProcessLifecycleOwner.get().lifecycle
                        .removeObserver(this)

                    startIfNeeded(
                        app = app,
                        token = token
                    )
                }
            }
        )
    }

    private fun isMainProcess(
        app: Application
    ): Boolean {
        // On API levels without Application.getProcessName the call throws, runCatching turns that
        // into null, and the package name is used, so the process counts as main.
        val processName = runCatching {
            Application.getProcessName()
        }.getOrNull() ?: app.packageName

        return processName == app.packageName
    }
}
