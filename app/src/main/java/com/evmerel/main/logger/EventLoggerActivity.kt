/*
 * Shows an event log viewer in Compose. The activity collects the view model's view state and
 * renders it in a navigation graph with two routes: a list screen and a detail screen. User
 * actions from either screen arrive through callbacks held in fields, and each callback turns the
 * action into an event for the view model. Choosing a log sends that item to the view model and
 * then navigates to the detail route, which reads the clicked item back from the state.
 */
package com.evmerel.main.logger

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evmerel.analytics.EventLogModel
import com.evmerel.main.logger.ext.getSafe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventLoggerActivity : Hilt_EventLoggerActivity() {

    private val viewModel by viewModels<EventLoggerViewModel>()

    private var onTitleClick: ((String) -> Unit)? = {
        viewModel.onTriggerEvent(EventLogEvents.TitleSelected(it))
    }

    private var onClearClick: (() -> Unit)? = {
        viewModel.onTriggerEvent(EventLogEvents.OnClearClick)
    }

    /**
     * The event is sent before navigating so the detail screen finds the clicked log in state.
     * navController is null until setContent first runs, and the safe call skips navigation in
     * that case.
     */
    private var onItemClick: ((EventLogModel) -> Unit)? = {
        viewModel.onTriggerEvent(EventLogEvents.OnLogClicked(it))
        navController?.navigate("LOGGER_DETAIL_SCREEN")
    }

    private var onSearchClick: ((String) -> Unit)? = {
        viewModel.onTriggerEvent(EventLogEvents.OnClickSearch(it))
    }

    private var onSearchClearClick: (() -> Unit)? = {
        viewModel.onTriggerEvent(EventLogEvents.OnSearchClearClick)
    }

    /**
     * This field is assigned during composition in onCreate and read by onItemClick.
     */
    private var navController: NavHostController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ->
            val state by viewModel.viewState.collectAsState()
            // rememberNavController returns the same controller across recompositions, so
            // reassigning the field on each pass keeps it pointing at the live controller.
            navController = rememberNavController()
            MaterialTheme {
                navController?.run {
                    NavHost(
                        navController = this,
                        startDestination = "LOGGER_SCREEN"
                    ) {
                        composable("LOGGER_SCREEN") {
                            EventLoggerScreen(
                                state,
                                onClearClick.getSafe(),
                                onTitleClick.getSafe(),
                                onItemClick.getSafe(),
                                onSearchClick.getSafe(),
                                onSearchClearClick.getSafe()
                            )
                        }
                        // Both arguments come from the same collected state, so a new state also
                        // recomposes this screen.
                        composable("LOGGER_DETAIL_SCREEN") {
                            EventLoggerDetailScreen(
                                state.clickedLog,
                                state.queryText,
                                onSearchClick.getSafe(),
                                onSearchClearClick.getSafe()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops the references to these four callback lambdas, each of which captures this activity
     * through viewModel.
     */
    override fun onDestroy() {
        super.onDestroy()
        onTitleClick = null
        onClearClick = null
        onItemClick = null
        onSearchClick = null
    }
}
