/*
 * Steps of the splash sequence, in the order NowSplashViewModel advances through them.
 */
package com.telnedex.evmerel.now.ui.nowSplash

enum class SplashState {
    Created,
    FirstAnim,
    SecondAnim,
    Over,
}
