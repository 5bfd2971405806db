package com.telnedex.evmerel.ui.membership.evaluate

/**
 * File-private, so other files cannot refer to this tag.
 */
private const val TAG = "EvaluateProductDialogViewModel"
