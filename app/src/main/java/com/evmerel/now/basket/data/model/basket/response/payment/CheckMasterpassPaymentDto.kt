package com.evmerel.now.basket.data.model.basket.response.payment

/** The answer of the order's Masterpass payment check; the envelope's success flag carries the result. */
class CheckMasterpassPaymentDto
