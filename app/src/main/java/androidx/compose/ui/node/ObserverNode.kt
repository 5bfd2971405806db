package androidx.compose.ui.node

import androidx.compose.ui.ExperimentalComposeUiApi

/**
 * A node that is notified through [onObservedReadsChanged] when the model objects it
 * read during observation have changed.
 */
@ExperimentalComposeUiApi
interface ObserverNode : DelegatableNode {
    /**
     * Callback when any of the model objects that were read during the observation of this
     * object have been changed. Make sure to cancel or remove any previous observations before
     * calling the observation again.
     */
    fun onObservedReadsChanged()

    companion object {
        // One shared function value, so callers can pass the same lambda for every node instead of
        // creating one per call.
        internal val OnObserveReadsChanged: (ObserverNode) -> Unit = { node ->
            node.onObservedReadsChanged()
        }
    }
}
