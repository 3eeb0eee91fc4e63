/*
 * Draws the certificate preview: a top bar with back and delete, then either an error with retry
 * or the document rendered to a bitmap off the main thread. The deletion dialog shows on top when
 * the state asks for it. Rendering starts once the state carries a path and reruns for each new
 * path. A failed render calls showError, and retry clears that flag, which brings the render
 * branch back. render fetches a remote document into a temp file with the state's headers, then
 * decodes an image or draws a PDF's first page.
 */
package works.temper.profile.ui.certificates.certificatePreview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.certificate.PreviewState
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import works.temper.designsystem.compose.buttons.SecondaryButton
import works.temper.profile.R

/**
 * The document of [state]: an error with a retry wins, else the image or the PDF's first page; the
 * deletion confirmation shows over it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CertificatePreviewScreen(
    state: PreviewState,
    goBack: () -> Unit,
    requestFileDeletion: () -> Unit,
    confirmFileDeletion: () -> Unit,
    cancelFileDeletion: () -> Unit,
    retry: () -> Unit,
    showError: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.certificate_preview_title)) },
                navigationIcon = {
                    IconButton(onClick = goBack) { Icon(painterResource(R.drawable.ic_back), contentDescription = "back") }
                },
                actions = {
                    TextButton(onClick = requestFileDeletion) { Text(stringResource(R.string.certificate_preview_delete)) }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            // While the error flag is set, the render branch leaves composition, so its remembered
            // bitmap is dropped and a retry renders from scratch.
            if (state.hasLoadingError) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.certificate_preview_error))
                    SecondaryButton(text = stringResource(R.string.retry), onClick = retry)
                }
            } else {
                // Keyed by the path, so a new path starts with no bitmap.
                var page by remember(state.uriPath) { mutableStateOf<Bitmap?>(null) }
                LaunchedEffect(state.uriPath) {
                    // A null path means there is nothing to render yet; the effect reruns when the
                    // path arrives.
                    val path = state.uriPath ?: return@LaunchedEffect
                    // Network and file work run on the IO dispatcher; runCatching turns any
                    // failure into null, as does a null bitmap from render.
                    page = withContext(Dispatchers.IO) { runCatching { render(state, path) }.getOrNull() }
                    // A missing page flips the state to its error branch.
                    if (page == null) showError()
                }
                page?.let { Image(it.asImageBitmap(), contentDescription = "document", modifier = Modifier.fillMaxSize()) }
            }
        }
    }
    // Sits outside the Scaffold content, so the dialog can show over the document or over the
    // error.
    if (state.showFileDeletionConfirmation) {
        AlertDialog(
            onDismissRequest = cancelFileDeletion,
            title = { Text(stringResource(R.string.certificate_preview_delete_title)) },
            confirmButton = { TextButton(onClick = confirmFileDeletion) { Text(stringResource(R.string.certificate_preview_delete)) } },
            dismissButton = { TextButton(onClick = cancelFileDeletion) { Text(stringResource(R.string.certificate_preview_keep)) } },
        )
    }
}

/** The image, or the PDF's first page, at [path] (a local file, or a url asked for with the state's headers). */
private fun render(state: PreviewState, path: String): Bitmap? {
    // A local path is read as is; a remote one is downloaded into a temp file, sending each state
    // header as a request property.
    val file = if (state.isLocalFile) File(path) else File.createTempFile("certificate", null).apply {
        deleteOnExit()
        val connection = URL(path).openConnection()
        state.headers.forEach { (name, value) -> connection.setRequestProperty(name.toString(), value.toString()) }
        // The whole response body is read into memory before it is written to the file.
        writeBytes(connection.getInputStream().use { it.readBytes() })
    }
    // BitmapFactory returns null for data it cannot decode, which the caller treats as an error.
    if (!state.isPdfFile) return BitmapFactory.decodeFile(file.path)
    // Only page 0 is drawn. The bitmap takes the page size in points, so an A4 page of 595 by 842
    // points gives a 595 by 842 pixel bitmap. The renderer and the page are both closed by use.
    return PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
        renderer.openPage(0).use { pdfPage ->
            Bitmap.createBitmap(pdfPage.width, pdfPage.height, Bitmap.Config.ARGB_8888).apply {
                // The bitmap is filled white first, so areas the page leaves transparent come out
                // white.
                eraseColor(Color.WHITE)
                pdfPage.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
        }
    }
}
