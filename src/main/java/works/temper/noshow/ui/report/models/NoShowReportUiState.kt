/*
 * Models the no-show report screen's state as a sealed hierarchy, so a renderer can match every
 * case exhaustively. Placeholders stands in before data arrives, and two loaded variants share the
 * penalty, FAQ, button and fee-warning fields.
 */
package works.temper.noshow.ui.report.models

import works.temper.designsystem.common.TextResource

sealed interface NoShowReportUiState {
    val screenTitle: TextResource

    /**
     * Holds only the title and an animate flag, so the state type must be checked before any
     * loaded field is read.
     */
    data class Placeholders(
        override val screenTitle: TextResource,
        val animate: Boolean
    ): NoShowReportUiState

    sealed interface NoShowReportLoadedUiState: NoShowReportUiState {
        val noShowPenaltiesText: TextResource
        val showFaq: Boolean
        val isAcceptButtonInLoadingState: Boolean
        val acceptButtonText: TextResource
        val disputePenaltyButtonText: TextResource
        /**
         * Nullable, so a loaded state may carry no fee warning.
         */
        val transactionFeeWarning: TextResource?

        data class FreeflexerNoShowReportUiState(
            override val screenTitle: TextResource,
            override val noShowPenaltiesText: TextResource,
            override val isAcceptButtonInLoadingState: Boolean,
            override val acceptButtonText: TextResource,
            override val disputePenaltyButtonText: TextResource,
            override val transactionFeeWarning: TextResource?
        ) : NoShowReportLoadedUiState {
            // Fixed to true here, whereas the client variant takes it as a parameter; being a body
            // property, it is excluded from equals, hashCode, copy and toString.
            override val showFaq = true
        }

        /**
         * Adds the client's message, reason and name to the shared loaded fields.
         */
        data class ClientNoShowReportUiState(
            override val screenTitle: TextResource,
            override val noShowPenaltiesText: TextResource,
            override val showFaq: Boolean,
            override val isAcceptButtonInLoadingState: Boolean,
            override val acceptButtonText: TextResource,
            override val disputePenaltyButtonText: TextResource,
            val messageFromClient: String,
            val reasonFromClient: TextResource,
            val clientName: String,
            override val transactionFeeWarning: TextResource?
        ) : NoShowReportLoadedUiState
    }
}
