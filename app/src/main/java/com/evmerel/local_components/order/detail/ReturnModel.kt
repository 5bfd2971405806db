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
) {
    /** The order detail screen's form: the cargo company is the info text, its info click follows the return. */
    constructor(
        cargoUrl: String,
        returnCode: String,
        cargoCompany: String,
        onClickInfo: () -> Unit,
        showInfo: Boolean,
    ) : this(returnCargoIconUrl = cargoUrl, returnCode = returnCode, infoText = cargoCompany, isButtonVisible = showInfo, onClick = onClickInfo)
}
