/*
 * Supplies the enter and exit transitions for navigation destinations: a screen slides in toward
 * the start edge and slides out toward the end edge.
 */
package com.evmerel.now.core.ui.ext

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

fun AnimatedContentTransitionScope<NavBackStackEntry>.screenSlideIn(): EnterTransition {
    // The enter slide runs for 700 ms, 200 ms longer than screenSlideOut.
    return slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Start,
        animationSpec = tween(700),
    )
}

fun AnimatedContentTransitionScope<NavBackStackEntry>.screenSlideOut(): ExitTransition {
    // Start and End follow the layout direction, so in right-to-left layouts both slides are
    // mirrored.
    return slideOutOfContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.End,
        animationSpec = tween(500),
    )
}
