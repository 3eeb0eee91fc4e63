/*
 * Turns emissions from the no-show dispute review screen into side effects: root view model
 * navigation, opening a downloaded supporting document, and launching dial, email or map intents.
 * Each extension on the review fragment builds a FlowCollector for the fragment to collect. The
 * document path copies the response stream into a cache temp file and hands a FileProvider URI to
 * a viewer app.
 */
package app.noshow2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import kotlinx.coroutines.flow.FlowCollector
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewActions
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewActions.OpenEmail
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewActions.OpenMap
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewActions.OpenPhoneCall
import works.temper.quatavan.core.data.noShow.NoShowSupportingDocumentDownloadResponse
import works.temper.quatavan.core.navigation.NoShowDisputeFlowResult
import works.temper.noshow.ui.review.NoShowDisputeReviewFragment
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Only OpenPaymentFlow and FlowResultReceived get their own branches. Every other
 * NoShowDisputeEvent subtype ends the flow through finishFlowWithoutResult, so a new event type
 * needs its own branch here to avoid that.
 */
internal fun NoShowDisputeReviewFragment.createDisputeEffectCollector() =
    FlowCollector<NoShowDisputeEvent> { event ->
        when (event) {
            is OpenPaymentFlow -> rootViewModel.openPaymentFlow(event.link)

            is FlowResultReceived -> rootViewModel.finishFlowWithResult(event.result)

            else -> rootViewModel.finishFlowWithoutResult()
        }
    }

/**
 * requireContext throws IllegalStateException if the fragment is no longer attached when a
 * response arrives.
 */
internal fun NoShowDisputeReviewFragment.createDocumentDownloadFlowCollector() =
    FlowCollector<NoShowSupportingDocumentDownloadResponse> { response ->
        requireContext().handleDocumentDownload(response.contentType, response.inputStream)
    }

/**
 * Each branch yields an Intent that is then started; with no app to handle it, nothing opens.
 */
internal fun NoShowDisputeReviewFragment.createContactActionEffectCollector() =
    FlowCollector<ShiftBriefOverviewActions> { action ->
        when(action) {
            is OpenPhoneCall -> {
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${action.phone}")
                )
            }
            is OpenEmail -> {
                Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:${action.email}")
                }
            }
            is OpenMap -> {
                // The coordinates appear both as the geo location and as the q query, so map apps
                // centre on the point and also drop a marker there.
                val gmmIntentUri = Uri.parse("geo:${action.latitude},${action.longitude}?q=${action.latitude},${action.longitude}")

                Intent(Intent.ACTION_VIEW, gmmIntentUri)
            }
        }.also {
            // it is the Intent produced by whichever branch matched above.
            try {
                startActivity(it)
            } catch (e: ActivityNotFoundException) {
                // No app on this device can handle the intent.
            }
        }
    }

/** Copies the document into a temp file in the cache and opens it in a viewer app. */
private fun Context.handleDocumentDownload(contentType: String, inputStream: InputStream) {
    val mimeType = MimeTypeMap.getSingleton()
    val extension = mimeType.getExtensionFromMimeType(contentType)
    // getExtensionFromMimeType returns null for an unknown MIME type, and the suffix then becomes
    // a bare dot. createTempFile adds a unique part after the prefix, so repeated downloads do not
    // overwrite each other.
    val file = File.createTempFile("supportingDocument", ".${extension.orEmpty()}", this.cacheDir)
    // use closes the file stream even if copying fails. The response input stream is not closed by
    // this block.
    FileOutputStream(file).use { inputStream.copyTo(it) }
    // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
    // covers the cache directory.
    val fileUri = FileProvider.getUriForFile(this, "${applicationContext.packageName}.provider", file)
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(fileUri, contentType)
    // Without this grant the viewer app could not read the content URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(intent)
}
