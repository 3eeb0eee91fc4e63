package unnamed

import com.rizzi.bouquet.c_2
import kotlinx.coroutines.CoroutineScope

internal class CertificatePreviewContentLambda(
    /* captured */ private val state: c_2,
    /* captured */ private val onError: () -> Unit,
) {
    // Calls the error callback once the reader state holds an error
    suspend operator fun invoke(scope: CoroutineScope) {
        val error = state.c.value
        // A null error skips onError, and the scope argument is never used.
        if (error != null) {
            onError()
        }
    }
}
