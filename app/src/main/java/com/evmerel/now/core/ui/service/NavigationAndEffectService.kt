/*
 * Holds one NavHostController for Compose screens and dialogs, plus a shared flow of one-off view
 * effects for collectors. onViewEffect chains each emission after the previous one, so effects
 * arrive in call order. onViewEffectWithScope emits in the caller's scope without that ordering.
 */
package com.evmerel.now.core.ui.service

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

// One per activity: the host and its screens' view models share its navController and effects.
@ActivityRetainedScoped
class NavigationAndEffectService @Inject constructor(
    @ApplicationContext context: Context
) {
    private var job: Job? = null
    val navController =
        NavHostController(context).apply {
            // Registering both navigators lets the controller host composable and dialog
            // destinations.
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }

    /**
     * There is no replay, so effects emitted while nothing collects are dropped. Five buffered
     * slots absorb slow collectors, and a sixth pending emission suspends its sender.
     */
    private val _viewEffect =
        MutableSharedFlow<ViewEffect>(
            extraBufferCapacity = 5,
            onBufferOverflow = BufferOverflow.SUSPEND
        )
    val viewEffect: SharedFlow<ViewEffect> = _viewEffect

    fun onViewEffect(viewEffect: ViewEffect) {
        val previous = job
        job =
            CoroutineScope(Dispatchers.IO).launch {
                // Joining the prior job keeps emissions in call order, though each runs in its own
                // coroutine.
                previous?.join()
                _viewEffect.emit(viewEffect)
            }
    }

    fun onViewEffectWithScope(
        viewEffect: ViewEffect,
        scope: CoroutineScope
    ) {
        scope.launch {
            _viewEffect.emit(viewEffect)
        }
    }
}
