/*
 * Names the JVM facade class for this file and holds one file-private constant.
 */
@file:JvmName("WhereIsMyCargoUseCaseKt")

package com.telnedex.evmerel.domain.user

private const val TAG = "WhereIsMyCargoUseCase"
