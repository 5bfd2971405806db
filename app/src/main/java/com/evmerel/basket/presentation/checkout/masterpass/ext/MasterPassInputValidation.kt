package com.evmerel.basket.presentation.checkout.masterpass.ext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import cardtek.masterpass.attributes.MasterPassEditText
import java.util.Calendar

/** The state of one card or OTP field: OK, or why it can't be sent. */
enum class MasterPassInputValidation {
    OK,
    CARD_NUMBER_EMPTY,
    CARD_NUMBER_WRONG,
    CARD_HOLDER_NAME_EMPTY,
    CARD_HOLDER_NAME_WRONG,
    EXPIRE_DATE_EMPTY,
    EXPIRE_DATE_EXPIRED,
    CVV_EMPTY,
    CVV_WRONG,
    OTP_EMPTY,
    OTP_WRONG
}

/** A card number of 15 to 19 digits that passes the Luhn check. */
fun checkCardNumber(cardNumber: String): MasterPassInputValidation {
    val digits = cardNumber.filter { !it.isWhitespace() }
    return when {
        digits.isEmpty() -> MasterPassInputValidation.CARD_NUMBER_EMPTY
        digits.length !in 15..19 || !digits.all { it.isDigit() } || !luhn(digits) ->
            MasterPassInputValidation.CARD_NUMBER_WRONG
        else -> MasterPassInputValidation.OK
    }
}

@JvmName("checkCardNumberOf")
fun String.checkCardNumber(): MasterPassInputValidation = checkCardNumber(this)

/** Masterpass keeps the typed number inside its field; the field checks it. */
fun checkCardNumber(field: MasterPassEditText): MasterPassInputValidation = when {
    field.isEmpty -> MasterPassInputValidation.CARD_NUMBER_EMPTY
    !field.validate() -> MasterPassInputValidation.CARD_NUMBER_WRONG
    else -> MasterPassInputValidation.OK
}

/** Amex cards have a four-digit security code, the others three. */
fun checkCVV(isAmexCard: Boolean, cvv: String): MasterPassInputValidation = when {
    cvv.isBlank() -> MasterPassInputValidation.CVV_EMPTY
    !cvv.all { it.isDigit() } || cvv.length != (if (isAmexCard) 4 else 3) -> MasterPassInputValidation.CVV_WRONG
    else -> MasterPassInputValidation.OK
}

fun checkCVV(cvv: String): MasterPassInputValidation = when {
    cvv.isBlank() -> MasterPassInputValidation.CVV_EMPTY
    !cvv.all { it.isDigit() } || cvv.length !in 3..4 -> MasterPassInputValidation.CVV_WRONG
    else -> MasterPassInputValidation.OK
}

@JvmName("checkCVVOf")
fun String.checkCVV(): MasterPassInputValidation = checkCVV(this)

fun checkCVV(field: MasterPassEditText): MasterPassInputValidation = when {
    field.isEmpty -> MasterPassInputValidation.CVV_EMPTY
    !field.validate() -> MasterPassInputValidation.CVV_WRONG
    else -> MasterPassInputValidation.OK
}

/** The date as typed, MMYY (the slash is only shown); a month already over is expired. */
fun checkExpireDate(expireDate: String): MasterPassInputValidation {
    val digits = expireDate.filter { it.isDigit() }
    if (digits.isEmpty()) return MasterPassInputValidation.EXPIRE_DATE_EMPTY
    if (digits.length != 4) return MasterPassInputValidation.EXPIRE_DATE_EXPIRED
    val month = digits.substring(0, 2).toInt()
    val year = 2000 + digits.substring(2, 4).toInt()
    val now = Calendar.getInstance()
    val thisYear = now.get(Calendar.YEAR)
    val thisMonth = now.get(Calendar.MONTH) + 1
    return if (month !in 1..12 || year < thisYear || (year == thisYear && month < thisMonth)) {
        MasterPassInputValidation.EXPIRE_DATE_EXPIRED
    } else {
        MasterPassInputValidation.OK
    }
}

@JvmName("checkExpireDateOf")
fun String.checkExpireDate(): MasterPassInputValidation = checkExpireDate(this)

/** A name and a surname, letters only. */
fun checkCardHolderName(cardHolderName: String): MasterPassInputValidation {
    val parts = cardHolderName.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
    return when {
        parts.isEmpty() -> MasterPassInputValidation.CARD_HOLDER_NAME_EMPTY
        parts.size < 2 || parts.any { part -> !part.all { it.isLetter() } } ->
            MasterPassInputValidation.CARD_HOLDER_NAME_WRONG
        else -> MasterPassInputValidation.OK
    }
}

@JvmName("checkCardHolderNameOf")
fun String.checkCardHolderName(): MasterPassInputValidation = checkCardHolderName(this)

/** The one-time code the bank sent, checked by the Masterpass field that holds it. */
fun MasterPassEditText.checkOtp(): MasterPassInputValidation = when {
    isEmpty -> MasterPassInputValidation.OTP_EMPTY
    !validate() -> MasterPassInputValidation.OTP_WRONG
    else -> MasterPassInputValidation.OK
}

/** Shows the typed MMYY as MM/YY. */
object MasterPassMonthTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text.take(4)
        val shown = if (raw.length > 2) raw.substring(0, 2) + "/" + raw.substring(2) else raw
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = if (offset > 2) offset + 1 else offset
            override fun transformedToOriginal(offset: Int): Int = (if (offset > 2) offset - 1 else offset).coerceAtMost(raw.length)
        }
        return TransformedText(AnnotatedString(shown), mapping)
    }
}

private fun luhn(digits: String): Boolean {
    var sum = 0
    digits.reversed().forEachIndexed { index, c ->
        var d = c - '0'
        if (index % 2 == 1) {
            d *= 2
            if (d > 9) d -= 9
        }
        sum += d
    }
    return sum % 10 == 0
}

/** A field not yet shown (null) counts as empty. */
@JvmName("checkCardNumberOfNullable")
fun checkCardNumber(field: MasterPassEditText?): MasterPassInputValidation =
    field?.let { checkCardNumber(it) } ?: MasterPassInputValidation.CARD_NUMBER_EMPTY

/** The Masterpass field checks the code's length against the card type itself. */
@JvmName("checkCVVOfField")
fun checkCVV(@Suppress("UNUSED_PARAMETER") isAmexCard: Boolean, cvv: MasterPassEditText?): MasterPassInputValidation =
    cvv?.let { checkCVV(it) } ?: MasterPassInputValidation.CVV_EMPTY

@JvmName("checkExpireDateOfNullable")
fun checkExpireDate(expireDate: String?): MasterPassInputValidation = checkExpireDate(expireDate.orEmpty())

@JvmName("checkCardHolderNameOfNullable")
fun checkCardHolderName(cardHolderName: String?): MasterPassInputValidation = checkCardHolderName(cardHolderName.orEmpty())
