/*
 * Holds the no-show report screen state for the Freeflexer side with label providers, a loading
 * flag and an optional fee warning. The FAQ is always shown, so isShowFaq is a constant rather
 * than a stored value. Equality and hashing use the six constructor values.
 */
package app.noshow.ui

import ui.labels.ContextLabelProvider

class FreeflexerNoShowReportUiState(
    override val screenTitle: ContextLabelProvider,
    override val noShowPenaltiesText: ContextLabelProvider,
    override val isAcceptButtonInLoadingState: Boolean,
    override val acceptButtonText: ContextLabelProvider,
    override val disputePenaltyButtonText: ContextLabelProvider,
    override val transactionFeeWarning: ContextLabelProvider?,
) : NoShowReportState {
  /**
   * Constant true, which is why equals, hashCode and toString leave it out without changing
   * results.
   */
  override val isShowFaq: Boolean
    get() = true

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FreeflexerNoShowReportUiState) return false

    if (screenTitle != other.screenTitle) return false
    if (noShowPenaltiesText != other.noShowPenaltiesText) return false
    if (isAcceptButtonInLoadingState != other.isAcceptButtonInLoadingState) return false
    if (acceptButtonText != other.acceptButtonText) return false
    if (disputePenaltyButtonText != other.disputePenaltyButtonText) return false
    // Nullable; == handles null on either side, so two states both lacking a warning compare
    // equal.
    if (transactionFeeWarning != other.transactionFeeWarning) return false

    return true
  }

  override fun hashCode(): Int {
    var result = screenTitle.hashCode()
    result = 31 * result + noShowPenaltiesText.hashCode()
    result = 31 * result + isAcceptButtonInLoadingState.hashCode()
    result = 31 * result + acceptButtonText.hashCode()
    result = 31 * result + disputePenaltyButtonText.hashCode()
    // Null maps to 0 so hashing never dereferences a missing warning.
    result = 31 * result + (transactionFeeWarning?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "FreeflexerNoShowReportUiState(screenTitle=$screenTitle, noShowPenaltiesText=$noShowPenaltiesText, isAcceptButtonInLoadingState=$isAcceptButtonInLoadingState, acceptButtonText=$acceptButtonText, disputePenaltyButtonText=$disputePenaltyButtonText, transactionFeeWarning=$transactionFeeWarning)"
}
