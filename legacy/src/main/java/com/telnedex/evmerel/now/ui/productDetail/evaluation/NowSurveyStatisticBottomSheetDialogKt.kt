/*
 * Width in dp of a full, hundred-percent bar in the survey statistic dialog.
 */
@file:JvmName("NowSurveyStatisticBottomSheetDialogKt")

package com.telnedex.evmerel.now.ui.productDetail.evaluation

const val MAX_LENGTH_SEEK_DP = 314
