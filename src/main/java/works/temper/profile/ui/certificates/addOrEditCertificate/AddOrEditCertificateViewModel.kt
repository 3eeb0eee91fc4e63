/*
 * Holds the add-or-edit certificate form as a State flow that starts at Loading and becomes Loaded
 * with the certificate types, or Error. After that, every form change is a copy of the Loaded
 * value. A picked document's name and bytes are kept in a private field beside the state, since
 * only the name goes into State; save sends that pair. Save and delete share finish, which clears
 * the busy flag and sets or clears the error notification. On success, finish also tells the
 * profile listener and emits the navigation result. Preview requests go out through a conflated
 * channel.
 */
package works.temper.profile.ui.certificates.addOrEditCertificate

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.BackWithResult
import app.compose.OpenFilePreview
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import works.temper.freeflex.core.domain.certificates.Certificate
import works.temper.freeflex.core.domain.certificates.CertificateType
import works.temper.freeflex.core.domain.certificates.CertificatesRepository
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateDirections.Result
import works.temper.shared.navigation.NavigationFlow

/**
 * Adds a certificate, or edits or deletes [certificate]: its form, its document and the save. A
 * picked document is read through [readDocument] (its name and bytes), and previewed from a copy
 * in [cacheDir].
 */
class AddOrEditCertificateViewModel(
    private val certificate: Certificate?,
    private val certificatesRepository: CertificatesRepository,
    private val completeProfileUpdatesListener: CompleteProfileUpdatesListener,
    private val readDocument: (String) -> Pair<String, ByteArray>?,
    private val cacheDir: File,
) : ViewModel() {

    /**
     * EDIT when a certificate was passed in, ADD otherwise; an edit needs no fresh privacy consent
     * to be saved.
     */
    enum class Mode { ADD, EDIT }

    /**
     * GENERIC_ERROR is set by finish when a save or delete fails, and errorShown clears whichever
     * notification is set.
     */
    enum class NotificationType { FILE_EXCEEDS_MAX_SIZE, GENERIC_ERROR }

    /**
     * Loading while load runs, then Loaded or Error; calling load again from Error retries.
     */
    sealed class State {
        object Loading : State()
        object Error : State()

        data class Loaded(
            val mode: Mode,
            val certificateTypes: List<CertificateType>,
            val title: String? = null,
            val type: CertificateType? = null,
            val institution: String? = null,
            val webSite: String? = null,
            val dateOfIssue: LocalDate? = null,
            val description: String? = null,
            val fileName: String? = null,
            val isPrivacyPolicyAccepted: Boolean = false,
            val isCertificateTypesVisible: Boolean = false,
            val isDatePickerVisible: Boolean = false,
            val isFileSelectionVisible: Boolean = false,
            val isSaving: Boolean = false,
            val isDeleting: Boolean = false,
            val notification: NotificationType? = null,
        ) : State() {
            /**
             * A blank or missing website counts as valid, so an empty optional field never blocks
             * saving; a filled one must match Patterns.WEB_URL in full.
             */
            val isWebSiteValid: Boolean get() = webSite.isNullOrBlank() || Patterns.WEB_URL.matcher(webSite).matches()

            /** What the server needs: title, type, institution, date and document; a new one needs the consent too. */
            val isSaveEnabled: Boolean
                get() = !title.isNullOrBlank() && type != null && !institution.isNullOrBlank() && dateOfIssue != null &&
                    fileName != null && isWebSiteValid && (mode == Mode.EDIT || isPrivacyPolicyAccepted) && !isSaving
        }
    }

    /**
     * Every form change goes through update, which acts only on Loaded, so changes made while
     * Loading or Error are dropped.
     */
    private val _state = MutableStateFlow<State>(State.Loading)
    val state = _state.asStateFlow()

    /** Emits [BackWithResult] once the certificate was saved or deleted, [Unit] to go back. */
    val navigationFlow = NavigationFlow()

    /** The new document's name and bytes; null keeps the certificate's own. */
    private var file: Pair<String, ByteArray>? = null

    /**
     * Conflated: if the screen has not yet received a preview request, a newer one replaces it.
     */
    val previewEvents = Channel<OpenFilePreview>(Channel.CONFLATED)

    init {
        // Runs on creation, so state leaves Loading without the screen asking.
        load()
    }

    fun load() {
        _state.value = State.Loading
        viewModelScope.launch {
            // The types load first. For an edit, the selected type is looked up in that list by
            // id, so it is the instance the list holds. It falls back to the certificate's own
            // type when no id matches.
            _state.value = try {
                val types = certificatesRepository.getCertificateTypes()
                certificate?.let {
                    State.Loaded(
                        Mode.EDIT, types, it.jobTitle, types.firstOrNull { type -> type.id == it.certificateType.id } ?: it.certificateType,
                        it.institutionName, it.website, it.dueTime, it.description, it.files.firstOrNull()?.name,
                    )
                } ?: State.Loaded(Mode.ADD, types)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cleared scope ends the coroutine instead of
                // showing Error.
                throw e
            } catch (e: Exception) {
                State.Error
            }
        }
    }

    /**
     * Reads the current value and replaces it with the changed copy; with no Loaded state the
     * change is skipped.
     */
    private fun update(change: State.Loaded.() -> State.Loaded) {
        (_state.value as? State.Loaded)?.let { _state.value = it.change() }
    }

    fun changeTitle(title: String) = update { copy(title = title) }
    /**
     * Picking a type also closes the type list.
     */
    fun changeTypeOfCertificate(type: Pair<CertificateType, String>) = update { copy(type = type.first, isCertificateTypesVisible = false) }
    fun changeInstitution(institution: String) = update { copy(institution = institution) }
    fun changeWebSite(webSite: String) = update { copy(webSite = webSite) }
    fun changeDateOfIssue(date: LocalDate?) = update { copy(dateOfIssue = date) }
    fun changeDescription(description: String) = update { copy(description = description) }
    fun showFilesSelection() = update { copy(isFileSelectionVisible = true) }
    fun dismissFileSelection() = update { copy(isFileSelectionVisible = false) }
    fun togglePrivacyPolicy() = update { copy(isPrivacyPolicyAccepted = !isPrivacyPolicyAccepted) }
    fun showDatePicker() = update { copy(isDatePickerVisible = true) }
    fun dismissDatePicker() = update { copy(isDatePickerVisible = false) }
    fun showCertificateTypes() = update { copy(isCertificateTypesVisible = true) }
    fun dismissCertificateTypes() = update { copy(isCertificateTypesVisible = false) }
    fun errorShown() = update { copy(notification = null) }

    fun goBack() {
        // A plain Unit, unlike the BackWithResult sent after a save or delete.
        navigationFlow.tryEmit(Unit)
    }

    /** The document picked (from the files or the camera), by its uri. */
    fun onFileSelected(path: String) {
        // When readDocument gives null the form is left as it was.
        readDocument(path)?.let { (name, bytes) -> fileSelected(name, bytes) }
    }

    /** The document picked, by its name and bytes. */
    fun fileSelected(name: String, bytes: ByteArray) {
        // The bytes stay here, not in State; the name alone drives fileName and, through it,
        // isSaveEnabled.
        file = name to bytes
        update { copy(fileName = name, isFileSelectionVisible = false) }
    }

    /** A new document is previewed from a copy in the cache, the certificate's own from the server. */
    fun openDocumentPreview() {
        val name = (_state.value as? State.Loaded)?.fileName ?: return
        // A pending document is written to cacheDir under the last segment of its name, so
        // "scans/id.pdf" becomes "id.pdf" and overwrites any file of that name there. With none
        // pending, the certificate's first file url is used; with neither, nothing is sent.
        val path = file?.let { File(cacheDir, File(name).name).apply { writeBytes(it.second) }.path } ?: certificate?.files?.firstOrNull()?.url ?: return
        // PDF is decided by the extension, ignoring case, so "Scan.PDF" counts; the last flag is
        // true only for a pending document.
        previewEvents.trySend(OpenFilePreview(path, name.endsWith(".pdf", ignoreCase = true), file != null))
    }

    /** The preview deleted the document: none is chosen until another is picked. */
    fun fileDeleted() {
        // Clearing fileName makes isSaveEnabled false until another document is picked.
        file = null
        update { copy(fileName = null) }
    }

    fun saveCertificate() {
        // Works on this snapshot of the form, taken before isSaving is set.
        val form = _state.value as? State.Loaded ?: return
        if (!form.isSaveEnabled) return
        update { copy(isSaving = true) }
        // The non-null assertions below rely on isSaveEnabled having checked those fields. Title
        // and institution are trimmed; description and website go as typed.
        finish({ copy(isSaving = false) }, if (certificate == null) Result.CERTIFICATE_ADDED else Result.CERTIFICATE_EDITED) {
            certificatesRepository.saveCertificate(
                certificate?.id, form.title!!.trim(), form.type!!, form.institution!!.trim(), form.dateOfIssue!!,
                form.description, form.webSite, file,
            )
        }
    }

    fun deleteCertificate() {
        // Only an existing certificate can be deleted; in ADD mode this does nothing.
        val certificate = certificate ?: return
        update { copy(isDeleting = true) }
        finish({ copy(isDeleting = false) }, Result.CERTIFICATE_DELETED) { certificatesRepository.deleteCertificate(certificate) }
    }

    /** Runs [call]; on success the profile reloads and the screen closes, else the error shows. */
    private fun finish(done: State.Loaded.() -> State.Loaded, result: Result, call: suspend () -> Boolean) {
        viewModelScope.launch {
            // Any exception other than cancellation counts as failure, the same as call returning
            // false.
            val success = try {
                call()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            // The busy flag is cleared first, then the error is set on failure or cleared on
            // success.
            update { done().copy(notification = if (success) null else NotificationType.GENERIC_ERROR) }
            // The profile listener is notified before the result is emitted; neither happens on
            // failure.
            if (success) {
                completeProfileUpdatesListener.profileWasUpdated()
                navigationFlow.tryEmit(BackWithResult(result))
            }
        }
    }
}
