/*
 * Turns nullable values into non-null ones with a fixed default chosen by type and name, and
 * offers the same defaults as extensions, as properties and as plain functions, so a call site can
 * use whichever form fits. The price, emoji and integer-parsing helpers add no logic of their own
 * and pass straight through to the core extensions. No helper here keeps any state.
 */
package com.evmerel.components.utils

import com.evmerel.core.ext.getDoublePrice as coreGetDoublePrice
import com.evmerel.core.ext.getEmptyIfPriceZero as coreGetEmptyIfPriceZero
import com.evmerel.core.ext.isContainEmoji as coreIsContainEmoji
import com.evmerel.core.ext.isGreaterThanZero as coreIsGreaterThanZero
import com.evmerel.core.ext.safeCastToInt as coreSafeCastToInt
import com.evmerel.core.ext.formatPriceWithCurrency
import kotlin.math.roundToInt

/*
 * Null-safe helpers of the design system: each returns the receiver, or the default its name says
 * when the receiver is null.
 */

fun String?.getSafe(): String = this ?: ""
/**
 * A null Int and a real 0 give the same result, so callers can no longer tell them apart
 * afterwards.
 */
fun Int?.getSafe(): Int = this ?: 0
fun Long?.getSafe(): Long = this ?: 0L
fun Double?.getSafe(): Double = this ?: 0.0
fun Float?.getSafe(): Float = this ?: 0f
fun <T> List<T>?.getSafe(): List<T> = this ?: emptyList()

/**
 * Each plain function needs its own JvmName: on the JVM it would otherwise have the same static
 * signature as the extension it calls, for example getSafe(String) for both.
 */
@JvmName("getSafeOfString")
fun getSafe(value: String?): String = value.getSafe()
@JvmName("getSafeOfInt")
fun getSafe(value: Int?): Int = value.getSafe()
@JvmName("getSafeOfLong")
fun getSafe(value: Long?): Long = value.getSafe()
@JvmName("getSafeOfDouble")
fun getSafe(value: Double?): Double = value.getSafe()
@JvmName("getSafeOfList")
fun <T> getSafe(value: List<T>?): List<T> = value.getSafe()

/** The empty string, as String.Empty. */
val String.Companion.Empty: String
    get() = ""

fun Boolean?.getSafeFalse(): Boolean = this ?: false
@JvmName("getSafeFalseOf")
fun getSafeFalse(value: Boolean?): Boolean = value.getSafeFalse()
/**
 * Unlike getSafeFalse, this treats a missing flag as true.
 */
fun Boolean?.getSafeTrue(): Boolean = this ?: true
fun Boolean?.safeGetFalse(): Boolean = this ?: false
fun Boolean?.safeGetTrue(): Boolean = this ?: true

fun Int?.safeGetZero(): Int = this ?: 0
fun Double?.safeGetZero(): Double = this ?: 0.0
fun Float?.safeGetZero(): Float = this ?: 0f
@JvmName("safeGetZeroOfInt")
fun safeGetZero(value: Int?): Int = value ?: 0
/**
 * Returns -1 rather than 0, so a null stays distinct from a real 0 wherever -1 is not a valid
 * value.
 */
fun Int?.safeGetMinusOne(): Int = this ?: -1

/**
 * The getter would compile to getSafe(String) and clash with the extension function of that name,
 * so it is renamed.
 */
@get:JvmName("safeOfStringProperty")
val String?.safe: String
    get() = this ?: ""
@get:JvmName("safeOfIntProperty")
val Int?.safe: Int
    get() = this ?: 0
@get:JvmName("safeFalseOfBooleanProperty")
val Boolean?.safeFalse: Boolean
    get() = this ?: false
@get:JvmName("safeTrueOfBooleanProperty")
val Boolean?.safeTrue: Boolean
    get() = this ?: true

/**
 * Both null and "" give false; a blank string such as " " gives true.
 */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/**
 * The core functions are imported under other names so that each call here reaches the core
 * version, not this wrapper of the same name.
 */
fun String?.isGreaterThanZero(): Boolean = coreIsGreaterThanZero()
fun String?.getDoublePrice(): Double = coreGetDoublePrice()
fun String?.getEmptyIfPriceZero(): String = coreGetEmptyIfPriceZero()
fun String?.safeCastToInt(): Int = coreSafeCastToInt()
/**
 * The receiver is non-nullable, so callers must handle null themselves.
 */
fun String.isContainEmoji(): Boolean = coreIsContainEmoji()

/** The price text as a number ("1.250,90 TL" gives 1250.9), 0 when empty. */
@get:JvmName("doublePriceOfStringProperty")
val String?.doublePrice: Double
    get() = coreGetDoublePrice()

/** The amount formatted as a price with the currency, as "1.250,90 TL". */
fun Double?.getPriceWithCurrency(): String = (this ?: 0.0).formatPriceWithCurrency()

/** Initials of the words of a name: "Ayşe Kaya" gives "AK". */
@get:JvmName("firstLettersOfStringProperty")
val String?.firstLetters: String
    get() = this.orEmpty().split(" ").filter { it.isNotBlank() }.take(2)
        .joinToString("") { it.first().uppercase() }

/** A pager position as two digits ("03"). */
@get:JvmName("indicatorCountOfIntProperty")
val Int?.indicatorCount: String
    get() = String.format("%02d", this ?: 0)

/** A progress position as two digits ("03"), rounded to the nearest whole step. */
@get:JvmName("indicatorCountOfFloatProperty")
val Float?.indicatorCount: String
    get() = String.format("%02d", (this ?: 0f).roundToInt())

fun String?.safeGet(): String = this ?: ""
fun Int?.safeGet(): Int = this ?: 0
fun Double?.safeGet(): Double = this ?: 0.0
fun Long?.safeGet(): Long = this ?: 0L

@JvmName("safeGetOfString")
fun safeGet(value: String?): String = value ?: ""
@JvmName("safeGetOfInt")
fun safeGet(value: Int?): Int = value ?: 0
@JvmName("safeGetOfDouble")
fun safeGet(value: Double?): Double = value ?: 0.0
@JvmName("safeGetOfLong")
fun safeGet(value: Long?): Long = value ?: 0L
@JvmName("safeGetOfBoolean")
fun safeGet(value: Boolean?): Boolean = value ?: false
