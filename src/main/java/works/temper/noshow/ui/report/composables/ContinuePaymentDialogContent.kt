/*
 * Holds the button text of the dialog offering to pay a fine.
 */
package works.temper.noshow.ui.report.composables

import works.temper.designsystem.common.TextResource

data class ContinuePaymentDialogContent(
    val positiveButtonText: TextResource
)
