/*
 * Returns a ViewModel stored in the parent navigation graph's back stack entry, so every
 * destination in one nested graph gets the same instance. The parent entry is found by route and
 * kept only if its lifecycle is at least CREATED. Otherwise the current LocalViewModelStoreOwner
 * is used, and it is an error if neither exists. A Hilt factory is built only when the chosen
 * owner is a NavBackStackEntry.
 */
package com.evmerel.now.core.ui.ext

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

@Composable
internal inline fun <reified T : ViewModel> NavBackStackEntry.sharedViewModel(
    navController: NavController
): T {
    // Güvenli backstack entry getirme
    val parentRoute = destination.parent?.route
    // getBackStackEntry throws when the route is not on the back stack; runCatching turns that
    // into null with a debug log instead of a crash.
    val parentEntry = parentRoute?.let { route ->
        runCatching { navController.getBackStackEntry(route) }
            .onFailure { exception ->
                Log.d("Navigation", "Parent entry alınamadı için route '$route': ${exception.message}")
            }
            .getOrNull()
    }

    // Lifecycle validasyonu
    val validParentEntry = parentEntry?.takeIf { entry ->
        entry.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
                entry.lifecycle.currentState != Lifecycle.State.DESTROYED
    }

    // Logs only the case where a parent entry was found but rejected because of its lifecycle
    // state.
    if (validParentEntry == null && parentEntry != null) {
        Log.d("Navigation", "Parent entry geçersiz lifecycle durumunda: $parentRoute, state: ${parentEntry.lifecycle.currentState}")
    }

    // ViewModel scope belirleme
    val scope = validParentEntry
        ?: LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // Factory ve extras
    val context = LocalContext.current
    // For any other owner the factory stays null, so viewModel() uses that owner's default
    // factory.
    val factory = (scope as? NavBackStackEntry)?.let { HiltViewModelFactory(context, it) }
    // The owner's default creation extras are passed when it provides them; otherwise empty extras
    // are used.
    val extras = if (scope is HasDefaultViewModelProviderFactory) {
        scope.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }

    // ViewModel döndür
    return viewModel<T>(
        viewModelStoreOwner = scope,
        factory = factory,
        extras = extras
    )
}
