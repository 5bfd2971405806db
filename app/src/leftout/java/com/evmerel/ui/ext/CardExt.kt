package com.evmerel.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.evmerel.local_components.payment.paymentInfo.getCreditCardIcon as cardIcon

/** The logo of the card's scheme, judged from the first digit of its number (Masterpass if unknown). */
@Composable
fun getCreditCardIcon(accountNumber: String?): Painter = cardIcon(accountNumber)

@Composable
@JvmName("creditCardIconOf")
fun String?.getCreditCardIcon(): Painter = cardIcon(this)
