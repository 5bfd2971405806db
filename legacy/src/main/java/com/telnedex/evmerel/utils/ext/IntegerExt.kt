package com.telnedex.evmerel.utils.ext

import android.content.res.Resources

fun Int?.safeGet(): Int{
    return this ?: 0
}
fun Int?.safeGetNull(): Int? {
    // Zero becomes null, null stays null, and other values pass through.
    return if(this == 0) null else this
}
fun Int?.safeGetOne(): Int{
    // Null, zero and negative values all become 1.
    return if (safeGet() > 0) this ?: 1 else 1
}
fun Int?.safeGetMinusOne(): Int{
    return this ?: -1
}
fun Int?.plusOne(): Int{
    // Null, zero and negative give 1; a positive n gives n + 1.
    return if(safeGet() > 0) this?.plus(1) ?: 1 else 1
}

fun Float?.safeGet(): Float{
    return this ?: 0f
}

/**
 * These conversions use the system display density and truncate the result.
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** The same as [Int.toPx] on [dp], for callers that pass the value in. */
@JvmName("toPxOf")
fun toPx(dp: Int): Int = dp.toPx()

fun Float.getHeightPercent(): Int{
    return (this * Resources.getSystem().displayMetrics.heightPixels).toInt()
}
fun Float.getWithPercent(): Int{
    return (this * Resources.getSystem().displayMetrics.widthPixels).toInt()
}

/** The same as [Float.getWithPercent] on [percent], for callers that pass the value in. */
@JvmName("getWithPercentOf")
fun getWithPercent(percent: Float): Int = percent.getWithPercent()

/** The same as [Int.safeGet] on [value], for callers that pass the value in. */
@JvmName("safeGetOf")
fun safeGet(value: Int?): Int = value.safeGet()

/** The same as [Float.safeGet] on [value], for callers that pass the value in. */
@JvmName("safeGetOf")
fun safeGet(value: Float?): Float = value.safeGet()

/** The same as [Int.safeGetNull] on [value], for callers that pass the value in. */
@JvmName("safeGetNullOf")
fun safeGetNull(value: Int?): Int? = value.safeGetNull()
