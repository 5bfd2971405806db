/*
 * Lists the two return methods: by cargo or at a store.
 */
package com.evmerel.profile.presentation.myorders.detail

enum class ReturnType {
    WITH_CARGO,
    STORE
}
