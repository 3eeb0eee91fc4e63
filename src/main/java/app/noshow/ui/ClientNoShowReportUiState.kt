/*
 * Holds the client-side no-show report screen state: localized label providers, the button loading
 * flag, and the client's own message, reason and name. FAQ visibility comes from a private
 * constructor flag surfaced through isShowFaq. equals and hashCode cover all ten values, and a
 * null fee warning is allowed on both paths.
 */
package app.noshow.ui

import ui.labels.ContextLabelProvider

/**
 * messageFromClient and clientName are plain strings, while reasonFromClient is a label provider,
 * so only the reason goes through label resolution.
 */
class ClientNoShowReportUiState(
    override val screenTitle: ContextLabelProvider,
    override val noShowPenaltiesText: ContextLabelProvider,
    private val showFaq: Boolean,
    override val isAcceptButtonInLoadingState: Boolean,
    override val acceptButtonText: ContextLabelProvider,
    override val disputePenaltyButtonText: ContextLabelProvider,
    val messageFromClient: String,
    val reasonFromClient: ContextLabelProvider,
    val clientName: String,
    override val transactionFeeWarning: ContextLabelProvider?,
) : NoShowReportState {
  /**
   * Exposes the private flag unchanged; the flag is kept private so callers read it only through
   * this property.
   */
  override val isShowFaq: Boolean
    get() = showFaq

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClientNoShowReportUiState) return false

    if (screenTitle != other.screenTitle) return false
    if (noShowPenaltiesText != other.noShowPenaltiesText) return false
    // Compares through the getter while hashCode reads showFaq directly; both see the same value,
    // so equal objects still hash alike.
    if (isShowFaq != other.isShowFaq) return false
    if (isAcceptButtonInLoadingState != other.isAcceptButtonInLoadingState) return false
    if (acceptButtonText != other.acceptButtonText) return false
    if (disputePenaltyButtonText != other.disputePenaltyButtonText) return false
    if (messageFromClient != other.messageFromClient) return false
    if (reasonFromClient != other.reasonFromClient) return false
    if (clientName != other.clientName) return false
    if (transactionFeeWarning != other.transactionFeeWarning) return false

    return true
  }

  override fun hashCode(): Int {
    var result = screenTitle.hashCode()
    result = 31 * result + noShowPenaltiesText.hashCode()
    result = 31 * result + showFaq.hashCode()
    result = 31 * result + isAcceptButtonInLoadingState.hashCode()
    result = 31 * result + acceptButtonText.hashCode()
    result = 31 * result + disputePenaltyButtonText.hashCode()
    result = 31 * result + messageFromClient.hashCode()
    result = 31 * result + reasonFromClient.hashCode()
    result = 31 * result + clientName.hashCode()
    // A null warning contributes 0, so two states differing only in null versus a provider whose
    // hash is 0 collide but are still told apart by equals.
    result = 31 * result + (transactionFeeWarning?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ClientNoShowReportUiState(screenTitle=$screenTitle, noShowPenaltiesText=$noShowPenaltiesText, showFaq=$showFaq, isAcceptButtonInLoadingState=$isAcceptButtonInLoadingState, acceptButtonText=$acceptButtonText, disputePenaltyButtonText=$disputePenaltyButtonText, messageFromClient=$messageFromClient, reasonFromClient=$reasonFromClient, clientName=$clientName, transactionFeeWarning=$transactionFeeWarning)"
}
