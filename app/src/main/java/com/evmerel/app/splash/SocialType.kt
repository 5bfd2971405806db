package com.evmerel.app.splash

/** The social accounts the splash error screen links to. */
enum class SocialType {
    Facebook, Instagram, X, YouTube
}
