/*
 * Models the no-show dispute screen as a sealed interface with two states: one holding only a
 * title while data loads, and one holding client details, reason choices, uploaded files, the
 * worker's message, consent and the submit button state. Both expose the screen title. Loaded
 * works out from its file list and limit whether another upload may start. Because the file list
 * is an array, Loaded replaces the generated equality with one that compares array contents.
 */
package works.temper.noshow.ui.dispute.models

import works.temper.designsystem.common.TextResource
import works.temper.designsystem.compose.dropDownMenu.DropDownMenuItem
import works.temper.designsystem.compose.fileUpload.UploadedFileData

sealed interface NoShowDisputeUiState {

    val screenTitle: TextResource

    /**
     * The third value, LOADING, gives the button a state beyond enabled and disabled.
     */
    enum class DisputeButtonState {
        ENABLED,
        DISABLED,
        LOADING
    }

    data class Loading(
        override val screenTitle: TextResource,
    ) : NoShowDisputeUiState

    data class Loaded(
        override val screenTitle: TextResource,
        val noShowPenaltiesText: TextResource,
        val clientName: String,
        val messageFromClient: String? = null,
        val reasonFromClient: TextResource? = null,
        val reasonList: List<DropDownMenuItem>,
        val uploadedFileList: Array<UploadedFileData> = emptyArray(),
        val maxFileCount: Int,
        val fileUploadError: TextResource? = null,
        val freeflexerMessage: String? = null,
        val selectedReason: DropDownMenuItem? = null,
        val isConsentGiven: Boolean = false,
        val disputeButtonState: DisputeButtonState,
    ) : NoShowDisputeUiState {

        /**
         * Upload stays blocked while any file is still loading or the list has hit maxFileCount;
         * with maxFileCount 3, two finished files leave it enabled and a third disables it.
         */
        val isUploadFileButtonEnabled: Boolean
            get() = !isFileUploading && !isFileCountReachedMax

        private val isFileUploading: Boolean
            get() = uploadedFileList.any { it.isLoading }

        /**
         * Using >= means a list already over the limit also disables uploads, and a maxFileCount
         * of zero or less disables them from the start.
         */
        private val isFileCountReachedMax: Boolean
            get() = uploadedFileList.size >= maxFileCount

        // reasonFromClient and maxFileCount are not part of equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes instead of using an is check means only exact Loaded
            // instances can match.
            if (javaClass != other?.javaClass) return false

            other as Loaded

            if (screenTitle != other.screenTitle) return false
            if (noShowPenaltiesText != other.noShowPenaltiesText) return false
            if (clientName != other.clientName) return false
            if (messageFromClient != other.messageFromClient) return false
            if (reasonList != other.reasonList) return false
            // contentEquals compares elements; plain != on arrays compares references, so equal
            // files held in separate arrays would count as different.
            if (!uploadedFileList.contentEquals(other.uploadedFileList)) return false
            if (fileUploadError != other.fileUploadError) return false
            if (disputeButtonState != other.disputeButtonState) return false
            if (freeflexerMessage != other.freeflexerMessage) return false
            if (selectedReason != other.selectedReason) return false
            if (isConsentGiven != other.isConsentGiven) return false

            return true
        }

        /**
         * Combines the same fields equals checks, using contentHashCode for the array and 0 for
         * nulls, so states that are equal also hash alike.
         */
        override fun hashCode(): Int {
            var result = screenTitle.hashCode()
            result = 31 * result + noShowPenaltiesText.hashCode()
            result = 31 * result + clientName.hashCode()
            result = 31 * result + (messageFromClient?.hashCode() ?: 0)
            result = 31 * result + reasonList.hashCode()
            result = 31 * result + uploadedFileList.contentHashCode()
            result = 31 * result + (fileUploadError?.hashCode() ?: 0)
            result = 31 * result + disputeButtonState.hashCode()
            result = 31 * result + (freeflexerMessage?.hashCode() ?: 0)
            result = 31 * result + (selectedReason?.hashCode() ?: 0)
            result = 31 * result + isConsentGiven.hashCode()
            return result
        }
    }
}
