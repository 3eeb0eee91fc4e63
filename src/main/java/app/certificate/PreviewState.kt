/*
 * Immutable snapshot of the certificate preview screen: file location, flags for PDF, local
 * source, loading error and delete confirmation, plus request headers; defaults give an empty,
 * error-free state.
 */
package app.certificate

internal data class PreviewState(
    val uriPath: String? = null,
    val showFileDeletionConfirmation: Boolean = false,
    val isPdfFile: Boolean = false,
    val isLocalFile: Boolean = false,
    val hasLoadingError: Boolean = false,
    val headers: Map<*, *> = emptyMap<Any, Any>()
) {
    override fun toString(): String =
        "State(uriPath=$uriPath, showFileDeletionConfirmation=$showFileDeletionConfirmation, " +
            "isPdfFile=$isPdfFile, isLocalFile=$isLocalFile, hasLoadingError=$hasLoadingError, headers=$headers)"
}
