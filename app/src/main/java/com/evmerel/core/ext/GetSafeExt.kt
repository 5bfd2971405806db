package com.evmerel.core.ext

/*
 * Null-safe getters in function form. Each returns the receiver, or the default its name says when
 * the receiver is null: getSafe gives "" / 0 / false / an empty list, getSafeZero 0, getSafeOne 1,
 * getSafeFalse false and getSafeTrue true. The non-receiver forms take the value as an argument.
 */

fun String?.getSafe(): String = this ?: ""
fun Int?.getSafe(): Int = this ?: 0
fun Long?.getSafe(): Long = this ?: 0L
fun Double?.getSafe(): Double = this ?: 0.0
fun Float?.getSafe(): Float = this ?: 0f
fun Boolean?.getSafe(): Boolean = this ?: false
fun <T> List<T>?.getSafe(): List<T> = this ?: emptyList()

@JvmName("getSafeOfString")
fun getSafe(value: String?): String = value.getSafe()
@JvmName("getSafeOfInt")
fun getSafe(value: Int?): Int = value.getSafe()
@JvmName("getSafeOfDouble")
fun getSafe(value: Double?): Double = value.getSafe()

fun Int?.getSafeZero(): Int = this ?: 0
fun Long?.getSafeZero(): Long = this ?: 0L
fun Double?.getSafeZero(): Double = this ?: 0.0
fun Float?.getSafeZero(): Float = this ?: 0f
@JvmName("getSafeZeroOfInt")
fun getSafeZero(value: Int?): Int = value.getSafeZero()
@JvmName("getSafeZeroOfLong")
fun getSafeZero(value: Long?): Long = value.getSafeZero()

/** Null, zero and negative values give 1 (used as a divisor or a count). */
fun Int?.getSafeOne(): Int = if (this == null || this <= 0) 1 else this

fun Boolean?.getSafeFalse(): Boolean = this ?: false
@JvmName("getSafeFalseOfBoolean")
fun getSafeFalse(value: Boolean?): Boolean = value ?: false

fun Boolean?.getSafeTrue(): Boolean = this ?: true
@JvmName("getSafeTrueOfBoolean")
fun getSafeTrue(value: Boolean?): Boolean = value ?: true

val Boolean?.getSafeTrue: Boolean
    get() = this ?: true

@JvmName("getSafeOfLong")
fun getSafe(value: Long?): Long = value.getSafe()
@JvmName("getSafeOfBoolean")
fun getSafe(value: Boolean?): Boolean = value.getSafe()
@JvmName("getSafeOfList")
fun <T> getSafe(value: List<T>?): List<T> = value.getSafe()
