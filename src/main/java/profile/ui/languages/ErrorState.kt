package profile.ui.languages

import works.temper.designsystem.xml.error.ErrorType

/** [LanguagesOverviewState] that represents that something went wrong */
data class ErrorState(val errorType: ErrorType) : LanguagesOverviewState() {
    /**
     * Replaces the data-class default so logs print "Error(...)".
     */
    override fun toString(): String = "Error(errorType=$errorType)"
}
