package com.evmerel.basket.presentation.checkout.ext

import com.evmerel.basket.presentation.checkout.Payment
import com.evmerel.shared.domain.masterpass.model.SavedCardUiModel

/** The Masterpass card chosen to pay with, if any. */
@get:JvmName("selectedCardOf")
val Payment.selectedCard: SavedCardUiModel?
    get() = masterPass.selectedCard

fun Payment.getSelectedCard(): SavedCardUiModel? = masterPass.selectedCard

/** Names, masked numbers and bank ICAs of the user's Masterpass cards, in the same order. */
fun Payment.getCardNames(): List<String> = masterPass.masterPassCards?.map { it.name }.orEmpty()

fun Payment.getCardNumber(): List<String> = masterPass.masterPassCards?.map { it.maskedPan }.orEmpty()

fun Payment.getBankIcas(): List<String> = masterPass.masterPassCards?.map { it.bankIca }.orEmpty()
