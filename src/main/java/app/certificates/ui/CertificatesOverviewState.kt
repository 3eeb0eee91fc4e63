package app.certificates.ui

import works.temper.designsystem.xml.error.ErrorType

/** What the certificates overview shows: loading, the certificates ([Loaded]) or an error. */
abstract class CertificatesOverviewState

object LoadingUiState : CertificatesOverviewState()

data class ErrorState(val errorType: ErrorType) : CertificatesOverviewState()

/** The overview's step is done: the flow goes on to the next step. */
object NavigateToNextStep
