/*
 * Routes checkout gift-card UI actions and gift-card API results into updates of the nested
 * payment.giftCard state, or into requests sent through sendCheckoutApiRequest. Applying a card
 * sends an add request with no token and stores the entered number. A GiftCardResponse flagged as
 * both corporate and pop-up opens the corporate sheet. There, the entered last four digits are
 * sent for validation, and a ValidateGiftCardResult carrying a token triggers a second add request
 * with that token. Removal is two steps: one action shows a confirm alert, and the next hides it
 * and sends the removal for the stored applied card number.
 */
package com.evmerel.basket.presentation.checkout.viewmodel

import com.evmerel.basket.domain.model.payment.CheckoutGiftCardResponseType
import com.evmerel.basket.domain.model.payment.GiftCardResponse
import com.evmerel.basket.domain.model.payment.RemoveGiftCardResponse
import com.evmerel.basket.domain.model.payment.ValidateGiftCardResult
import com.evmerel.basket.domain.usecase.checkout.AddGiftCardUseCase
import com.evmerel.basket.domain.usecase.checkout.RemoveGiftCardUseCase
import com.evmerel.basket.domain.usecase.checkout.ValidateCorporateGiftCardUseCase
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.CheckoutScreenState
import com.evmerel.basket.presentation.checkout.CorporateGiftCard
import com.evmerel.basket.presentation.checkout.GiftCard
import com.evmerel.basket.presentation.checkout.Payment
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse

/**
 * Every branch either rewrites the state with nested copy calls, so only the named flag changes
 * and sibling gift-card fields stay as they are, or launches a use-case request.
 */
fun CheckoutViewModel.onTriggerActionGiftCard(
    action: CheckoutAction.GiftCardActions,
) = when (action) {
    CheckoutAction.GiftCardActions.CloseCorporateGiftCardSheet -> setCheckoutState {
        copy(payment = payment.copy(
            giftCard = payment.giftCard.copy(
                corporateGiftCard = payment.giftCard.corporateGiftCard.copy(
                    isSheetVisible = false
                )
            )
        ))
    }
    CheckoutAction.GiftCardActions.OnClickCloseRedErrorView -> setCheckoutState {
        copy(payment = payment.copy(
            giftCard = payment.giftCard.copy(
                corporateGiftCard = payment.giftCard.corporateGiftCard.copy(
                    isErrorVisible = false
                )
            )
        ))
    }
    // The validation pairs the number saved by ApplyGiftCard with the digits collected by
    // SetGiftCard4Digit, so it assumes both were set earlier in the flow.
    CheckoutAction.GiftCardActions.OnClickComplete -> {
        // Taken once, before the request is built, so both parameters come from the same state
        // snapshot.
        val giftCard = viewState.value.payment.giftCard
        sendCheckoutApiRequest {
            validateCorporateGiftCardUseCase.invoke(
                ValidateCorporateGiftCardUseCase.Params(
                    giftCard.enteredGiftCardNo.safeGet(),
                    giftCard.corporateGiftCard.last4digit.safeGet()
                )
            )
        }
    }
    is CheckoutAction.GiftCardActions.SetGiftCard4Digit -> setCheckoutState {
        // Typing new digits also hides any earlier validation error, so a stale message does not
        // stay over fresh input.
        copy(payment = payment.copy(
            giftCard = payment.giftCard.copy(
                corporateGiftCard = payment.giftCard.corporateGiftCard.copy(
                    isErrorVisible = false,
                    last4digit = action.last4digit
                )
            )
        ))
    }
    is CheckoutAction.GiftCardActions.ApplyGiftCard -> {
        // The token is null here, which marks the first add attempt; the token-based retry is sent
        // from handleGiftCardResponses.
        sendCheckoutApiRequest {
            addGiftCardUseCase.invoke(
                AddGiftCardUseCase.Params(
                    action.giftCardNo,
                    null,
                    viewState.value.isPickUp
                )
            )
        }
        // The number is stored because the corporate validation and the token-based add read it
        // back from state later; the request itself uses action.giftCardNo directly.
        setCheckoutState {
            copy(payment = payment.copy(
                giftCard = payment.giftCard.copy(enteredGiftCardNo = action.giftCardNo)
            ))
        }
        setGetBasketForSavedState()
    }
    is CheckoutAction.GiftCardActions.RemoveGiftCard -> {
        // The confirm alert is closed first, whatever the removal request later returns.
        setCheckoutState {
            copy(payment = payment.copy(
                giftCard = payment.giftCard.copy(
                    isVisibleRemoveAlert = false
                )
            ))
        }
        // The card number is read from appliedGiftCardNo, not enteredGiftCardNo.
        sendCheckoutApiRequest {
            removeGiftCardUseCase.invoke(
                RemoveGiftCardUseCase.Params(
                    viewState.value.payment.giftCard.appliedGiftCardNo.safeGet()
                )
            )
        }
        setGetBasketForSavedState()
    }
    is CheckoutAction.GiftCardActions.RemoveClickGiftCard -> {
        setCheckoutState {
            copy(
                payment = payment.copy(
                    giftCard = payment.giftCard.copy(isVisibleRemoveAlert = true)
                )
            )
        }
    }
    is CheckoutAction.GiftCardActions.CancelGiftCardRemoveAlert -> {
        setCheckoutState {
            copy(
                payment = payment.copy(
                    giftCard = payment.giftCard.copy(isVisibleRemoveAlert = false)
                )
            )
        }
    }
    is CheckoutAction.GiftCardActions.ChangeActiveGiftCard -> {
        setCheckoutState {
            copy(
                payment = payment.copy(
                    giftCard = payment.giftCard.copy(isChangeViewActive = true)
                )
            )
        }
        setGetBasketForSavedState()
    }
    is CheckoutAction.GiftCardActions.CloseChangeGiftCard -> {
        setCheckoutState {
            copy(
                payment = payment.copy(
                    giftCard = payment.giftCard.copy(isChangeViewActive = false)
                )
            )
        }
    }
    // Clears both the flag and the message, so the next red error view starts with no leftover
    // text.
    CheckoutAction.GarantiActions.OnClickCloseRedErrorView -> {
        setCheckoutState {
            copy(
                payment = payment.copy(
                    giftCard = payment.giftCard.copy(
                        isVisibleRedErrorView = false,
                        redErrorViewMessage = null
                    )
                )
            )
        }
    }
}

fun CheckoutViewModel.handleGiftCardResponses(data: CheckoutGiftCardResponseType) {
    when (data) {
        is ValidateGiftCardResult -> {
            // Only a token that is neither null nor empty counts as success; for example, a null
            // token goes to the else branch and shows data.message in the corporate sheet.
            if (data.token.isNullOrEmpty().not()) {
                // Corporate card validated: apply it using the returned token
                val giftCard = viewState.value.payment.giftCard
                // Reuses the number typed in the first step, together with the new token and the
                // current pick-up flag.
                sendCheckoutApiRequest {
                    addGiftCardUseCase.invoke(
                        AddGiftCardUseCase.Params(
                            giftCard.enteredGiftCardNo.safeGet(),
                            data.token,
                            viewState.value.isPickUp
                        )
                    )
                }
            } else {
                setCheckoutState {
                    copy(payment = payment.copy(
                        giftCard = payment.giftCard.copy(
                            corporateGiftCard = payment.giftCard.corporateGiftCard.copy(
                                message = data.message,
                                isErrorVisible = true
                            )
                        )
                    ))
                }
            }
        }
        is GiftCardResponse -> {
            // Both flags must read true through safeGetFalse to open the sheet; any other
            // combination is treated as an applied card.
            if (data.isCorporate.safeGetFalse() && data.isPopUp.safeGetFalse()) {
                setCheckoutState {
                    copy(payment = payment.copy(
                        giftCard = payment.giftCard.copy(
                            corporateGiftCard = payment.giftCard.corporateGiftCard.copy(
                                isSheetVisible = true
                            )
                        )
                    ))
                }
            } else {
                // Resets corporateGiftCard to a new default instance, so digits, message and sheet
                // flags from an earlier corporate flow do not carry over, and sets the gift-card
                // loading state back to IDLE.
                setCheckoutState {
                    copy(payment = payment.copy(
                        giftCard = payment.giftCard.copy(
                            defaultInputErrorState = false,
                            isChangeViewActive = false,
                            corporateGiftCard = CorporateGiftCard(),
                            isVisibleRedErrorView = false
                        ),
                        loadingStates = payment.loadingStates.copy(giftCardLoading = com.evmerel.basket.presentation.checkout.LoadingState.IDLE)
                    ))
                }
                getBasket()
            }
        }
        is RemoveGiftCardResponse -> {
            // Replaces the whole GiftCard with defaults, which also drops the entered and applied
            // numbers, before the basket is fetched again.
            setCheckoutState {
                copy(payment = payment.copy(
                    giftCard = GiftCard()
                ))
            }
            getBasket()
        }
    }
}
