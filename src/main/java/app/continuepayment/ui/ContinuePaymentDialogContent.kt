/*
 * Holds the label provider for the second button of the continue payment dialog.
 */
package app.continuepayment.ui

import ui.labels.ContextLabelProvider

data class ContinuePaymentDialogContent(
    val positiveButtonText: ContextLabelProvider,
)
