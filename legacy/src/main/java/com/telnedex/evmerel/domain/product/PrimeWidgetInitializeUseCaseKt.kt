/*
 * Names the compiled JVM class and holds one string constant private to this file.
 */
@file:JvmName("PrimeWidgetInitializeUseCaseKt")

package com.telnedex.evmerel.domain.product

private const val TAG = "PrimeWidgetInitializeUs"
