/*
 * Uploads a photo of one side of an identity document and reports the upload's progress and
 * outcome through a LiveData state. uploadIDImage posts Loading, scales the bitmap and encodes it
 * as Base64, then calls the front or back upload use case depending on the capture side. On
 * success it either finishes onboarding by advancing the flow or tells the screen to capture the
 * back side next. Network and missing-element errors become Failed states, and any other error is
 * rethrown.
 */
package works.temper.userscreens.ui.documentVerification.idcapture

import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.getError
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.util.BitmapUtil
import works.temper.quatavan.core.viewmodel.ScopedViewModel
import works.temper.userscreens.R
import works.temper.userscreens.ui.documentVerification.core.MRZType
import works.temper.userscreens.ui.documentVerification.idcapture.DocumentCaptureRootFragment.CaptureSide

class DocumentCaptureViewModel @Inject constructor(
    private val postUploadDocumentImageFrontUseCase: PostUploadDocumentImageFrontUseCase,
    private val postUploadDocumentImageBackUseCase: PostUploadDocumentImageBackUseCase,
    private val flowManager: FlowManager,
    private val bitmapUtil: BitmapUtil,
    private val analyticsService: AnalyticsService
) : ScopedViewModel() {

    /**
     * Every state carries an ErrorType, and only Failed sets one other than NONE.
     */
    sealed class DocumentImageUploadState(val error: ErrorType) {
        object Loading : DocumentImageUploadState(ErrorType.NONE)

        /**
         * captureSide wraps the value returned by the upload, so a later back-side upload can be
         * built from it.
         */
        data class Loaded(val moveToNextCaptureSide: Boolean, val captureSide: CaptureSide.BACK): DocumentImageUploadState(ErrorType.NONE)

        data class Failed(val errorType: ErrorType, @StringRes val errorResource: Int? = null) :
            DocumentImageUploadState(errorType)
    }

    /**
     * Set with postValue from the coroutine in uploadIDImage, so each call yields Loading followed
     * by Loaded or Failed.
     */
    internal val viewState = MutableLiveData<DocumentImageUploadState>()

    fun uploadIDImage(
        idImageBitmap: Bitmap,
        documentCaptureSide: CaptureSide,
        mrzType: MRZType
    ) {
        launch {
            viewState.postValue(DocumentImageUploadState.Loading)

            val scaledBitmap = bitmapUtil.scaleBitmap(idImageBitmap)
            // The string is encoded from the scaled bitmap, not from the one that was passed in.
            val base64String = bitmapUtil.toBase64(scaledBitmap)

            val result = when (documentCaptureSide) {
                CaptureSide.FRONT -> {
                    postUploadDocumentImageFrontUseCase.invoke(base64String)
                }
                is CaptureSide.BACK -> {
                    // The back upload needs the documentId carried by the BACK side.
                    postUploadDocumentImageBackUseCase.invoke(documentCaptureSide.documentId, base64String)
                }
            }
            if (result is Ok) {
                // Only a front side that is not an EU passport still needs its back side captured
                val moveToNextCaptureSide = documentCaptureSide == CaptureSide.FRONT && mrzType != MRZType.EU_PASSPORT

                // A BACK upload, or a FRONT upload of an EU passport, ends onboarding here, before
                // Loaded is posted.
                if (moveToNextCaptureSide.not()) {
                    analyticsService.logEvent("onboarding_finished")
                    flowManager.next()

                }
                // Loaded is posted even after the flow has advanced.
                viewState.postValue(DocumentImageUploadState.Loaded(moveToNextCaptureSide, CaptureSide.BACK(result.value)))
            } else {
                when (result.getError()) {
                    is ApolloNetworkException -> viewState.postValue(
                        DocumentImageUploadState.Failed(
                            ErrorType.NO_INTERNET
                        )
                    )
                    is NoSuchElementException -> viewState.postValue(
                        DocumentImageUploadState.Failed(
                            ErrorType.GRAPHQL_ERROR, R.string.document_upload_error
                        )
                    )
                    else -> {
                        // Errors of any other type are thrown inside the coroutine and never
                        // become a Failed state.
                        throw requireNotNull(result.getError())
                    }
                }
            }
        }
    }
}
