package com.evmerel.local_components.order.detail

/**
 * onClick is required even when isButtonVisible is false.
 */
data class ReturnModel(
    val returnCargoIconUrl: String,
    val returnCode: String,
    val infoText: String,
    val isButtonVisible: Boolean,
    val buttonText: String = "İADE DURUMUNU TAKİP ET",
    val onClick: () -> Unit,
)
