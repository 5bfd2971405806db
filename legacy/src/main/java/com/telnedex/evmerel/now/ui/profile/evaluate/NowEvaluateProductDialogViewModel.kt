package com.telnedex.evmerel.now.ui.profile.evaluate

/**
 * Label attached to log output written by this view model.
 */
private const val TAG = "EvaluateProductDialogViewModel"
