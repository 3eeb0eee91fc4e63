// Stand-in for bouquet (com.rizzi.bouquet), the PDF viewer, which no registry here serves. The
// document (a local file or a remote URL) is copied to the cache and its pages are rendered with
// Android's own PdfRenderer into bitmaps shown one under another; a failure is kept in the state's
// error for the caller to show.
package com.rizzi.bouquet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every page is rendered when load runs, at the screen's width, into one bitmap each. isZoomEnable
 * is kept and saved, but nothing here reads it, unlike bouquet, whose reader can be zoomed when it
 * is set.
 */
sealed class ResourceType {
    class Local(val uri: Uri) : ResourceType()

    class Remote(val url: String, val headers: Map<String, String> = emptyMap()) : ResourceType()
}

class VerticalPdfReaderState(val resource: ResourceType, val isZoomEnable: Boolean = false) {
    val error: MutableState<Throwable?> = mutableStateOf(null)
    val pages = mutableStateListOf<ImageBitmap>()
    val isLoaded: MutableState<Boolean> = mutableStateOf(false)

    val pdfPageCount: Int
        get() = pages.size

    internal suspend fun load(context: Context) {
        if (isLoaded.value) return
        try {
            val rendered = withContext(Dispatchers.IO) { render(context, copyToCache(context)) }
            pages.clear()
            pages.addAll(rendered)
            isLoaded.value = true
        } catch (e: Exception) {
            error.value = e
        }
    }

    private fun copyToCache(context: Context): File {
        val file = File.createTempFile("document", ".pdf", context.cacheDir)
        val input = when (resource) {
            is ResourceType.Local -> context.contentResolver.openInputStream(resource.uri)
                ?: throw IllegalArgumentException("Cannot open ${resource.uri}")
            is ResourceType.Remote -> URL(resource.url).openConnection()
                .apply { resource.headers.forEach { (name, value) -> setRequestProperty(name, value) } }
                .getInputStream()
        }
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    private fun render(context: Context, file: File): List<ImageBitmap> {
        val width = context.resources.displayMetrics.widthPixels.coerceAtLeast(1)
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                (0 until renderer.pageCount).map { index ->
                    renderer.openPage(index).use { page ->
                        val height = (width.toLong() * page.height / page.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmap.asImageBitmap()
                    }
                }
            }
        }.also { file.delete() }
    }

    companion object {
        /** Keeps the document's place and the zoom setting; the pages are rendered again. */
        val Saver: Saver<VerticalPdfReaderState, *> = Saver<VerticalPdfReaderState, List<Any>>(
            save = { state ->
                when (val resource = state.resource) {
                    is ResourceType.Local -> listOf("local", resource.uri.toString(), state.isZoomEnable)
                    is ResourceType.Remote -> listOf("remote", resource.url, state.isZoomEnable)
                }
            },
            restore = { saved ->
                val place = saved[1] as String
                val resource = if (saved[0] == "local") ResourceType.Local(Uri.parse(place)) else ResourceType.Remote(place)
                VerticalPdfReaderState(resource, saved[2] as Boolean)
            },
        )
    }
}

@Composable
fun VerticalPDFReader(state: VerticalPdfReaderState, modifier: Modifier) {
    val context = LocalContext.current
    LaunchedEffect(state) { state.load(context) }
    LazyColumn(modifier) {
        items(state.pages) { page ->
            Image(bitmap = page, contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
        }
    }
}
