/*
 * Renders the checkout's installment picker with three options (one, three and six payments) and
 * counts the text nodes that mention "Aylık", so that only the multi-payment rows are priced per
 * month.
 */
package com.evmerel.local_components.payment.installment

import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.evmerel.components.uioptions.colors.sets.ColorSet
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric runs the Compose test on the JVM, without a device or emulator.
 */
@RunWith(RobolectricTestRunner::class)
class InstallmentTest {

    @get:Rule
    val compose = createComposeRule()

    /** Each row is priced by its own installment count: the single payment shows its total, not a monthly amount. */
    @Test
    fun eachRowShowsThePriceOfItsOwnInstallmentCount() {
        // Called before setContent so the colour set is in place for the first composition.
        ColorSet.setEvmerelColors()
        compose.setContent {
            // Three rows minus the single-payment one gives the expected count of 2; the unmerged
            // tree counts each text node on its own.
            CheckoutInstallment(
                modifier = Modifier,
                title = "Taksit Seçenekleri",
                installments = listOf(
                    InstallmentData(title = "1 Taksit", payingAmount = 900.0, totalAmount = 900.0, installmentCount = 1, isSelected = true),
                    InstallmentData(title = "3 Taksit", payingAmount = 310.0, totalAmount = 930.0, installmentCount = 3),
                    InstallmentData(title = "6 Taksit", payingAmount = 160.0, totalAmount = 960.0, installmentCount = 6),
                ),
                onSelection = {}
            )
        }
        // Only the three- and six-payment rows show a monthly amount.
        assertEquals(2, compose.onAllNodesWithText("Aylık", substring = true, useUnmergedTree = true).fetchSemanticsNodes().size)
    }
}
