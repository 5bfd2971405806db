/*
 * Hosts an event-log viewer with a list screen and a detail screen inside a Compose navigation
 * host, both drawn from the view model's collected state. Each UI callback is a nullable lambda
 * that turns a user action into an EventLogEvents value passed to viewModel.onTriggerEvent. Item
 * clicks also navigate to the detail route through navController, which is set only during
 * composition. Both screens take the callbacks through getSafe.
 */
package com.evmerel.now.nowmain.logger

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evmerel.analytics.EventLogModel
import com.evmerel.now.core.ext.getSafe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventLoggerActivity : Hilt_EventLoggerActivity() {
    private val viewModel: EventLoggerViewModel by viewModels()

    private var onTitleClick: ((String) -> Unit)? = { eventTitle ->
        viewModel.onTriggerEvent(EventLogEvents.TitleSelected(eventTitle))
    }
    private var onClearClick: (() -> Unit)? = {
        viewModel.onTriggerEvent(EventLogEvents.OnClearClick)
    }
    /**
     * The clicked log is sent to the view model before navigating, so the detail route can read it
     * from state.value.clickedLog; if navController is still null, the event is sent but no
     * navigation happens.
     */
    private var onItemClick: ((EventLogModel) -> Unit)? = { event ->
        viewModel.onTriggerEvent(EventLogEvents.OnLogClicked(event))
        navController?.navigate("LOGGER_DETAIL_SCREEN")
    }
    private var onSearchClick: ((String) -> Unit)? = { queryText ->
        viewModel.onTriggerEvent(EventLogEvents.OnClickSearch(queryText))
    }

    private var onSearchClearClick: (() -> Unit)? = {
        viewModel.onTriggerEvent(EventLogEvents.OnSearchClearClick)
    }

    /**
     * Assigned inside setContent, so it stays null until the first composition runs.
     */
    private var navController: NavHostController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val state = viewModel.viewState.collectAsState()

            // rememberNavController returns the same controller across recompositions, so
            // reassigning the field here does not reset the back stack.
            navController = rememberNavController()

            MaterialTheme {
                navController?.let {
                    // The builder is remembered against the State holder, not its value. Each
                    // destination reads state.value itself, so new view-model state reaches the
                    // screens as it changes.
                    NavHost(
                        navController = it,
                        startDestination = "LOGGER_SCREEN",
                        builder = remember(key1 = state) {
                            {
                                composable(route = "LOGGER_SCREEN") {
                                    EventLoggerScreen(
                                        uiState = state.value,
                                        onClearClick = getSafe(onClearClick),
                                        onTitleClick = getSafe(onTitleClick),
                                        onItemClick = getSafe(onItemClick),
                                        onSearchClick = getSafe(onSearchClick),
                                        onSearchClearClick = getSafe(onSearchClearClick),
                                    )
                                }

                                // The detail screen gets only the selected log, the current query
                                // and the two search callbacks.
                                composable(route = "LOGGER_DETAIL_SCREEN") {
                                    EventLoggerDetailScreen(
                                        uiState = state.value.clickedLog,
                                        queryText = state.value.queryText,
                                        onSearchClick = getSafe(onSearchClick),
                                        onSearchClearClick = getSafe(onSearchClearClick),
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Nulling the callbacks drops the lambdas that capture the view model and this activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        onTitleClick = null
        onClearClick = null
        onItemClick = null
        onSearchClick = null
    }
}
