package com.evmerel.now.basket.domain.model.payment

/** Says the backend has confirmed the order's Masterpass (3D) payment. */
class CheckMasterpassPaymentUIModel
