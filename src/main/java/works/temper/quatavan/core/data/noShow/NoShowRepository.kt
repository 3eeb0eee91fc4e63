/*
 * Turns calls to the shared TemperApi for no-show details, reasons, acknowledgement, disputes and
 * supporting documents into coroutine-friendly results. Each method makes one API call and maps
 * the outcome: success values, or a response's headers and body, go into Result.success, and other
 * exceptions go into Result.failure. The reasons lookup is the exception and yields a plain list
 * instead. Cancellation is always rethrown so the caller's coroutine still stops.
 */
package works.temper.quatavan.core.data.noShow

import java.util.concurrent.CancellationException
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import works.temper.quatavan.core.network.TemperApi

/**
 * Wraps each TemperApi call so that any exception except cancellation comes back as a failed
 * Result rather than being thrown.
 */
class NoShowRepository @Inject constructor(private val temperApi: TemperApi) {
    /**
     * The API's detail object is passed through unchanged inside the success Result.
     */
    suspend fun getNoShowDetails(noShowId: String): Result<NoShowDetail> {
        return try {
            Result.success(temperApi.getNoShowDetails(noShowId))
        } catch (cancellationException: CancellationException) {
            // Kotlin coroutines' CancellationException is this same class, so rethrowing it before
            // the general catch keeps cancellation from being reported as an ordinary failure.
            throw cancellationException
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    // Falls back to an empty list when the request fails.
    suspend fun getNoShowReasons(): List<NoShowReason> {
        return try {
            temperApi.getNoShowReasons()
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            emptyList()
        }
    }

    /**
     * The API call's return value is ignored, so success means only that the call threw nothing.
     */
    suspend fun acknowledgeNoShow(noShowId: String): Result<Unit> {
        return try {
            temperApi.acknowledgeNoShow(noShowId)
            Result.success(Unit)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    /**
     * The request is forwarded as is and no response data is returned.
     */
    suspend fun disputeNoShow(
        noShowId: String,
        request: DisputeNoShowRequest,
    ): Result<Unit> {
        return try {
            temperApi.disputeNoShow(noShowId, request)
            Result.success(Unit)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    suspend fun uploadSupportingDocument(
        matchKey: String?,
        requestBody: RequestBody?,
        fileName: String?,
    ): Result<NoShowSupportingDocumentUploadResponse> {
        // This requireNotNull sits outside the try, so a null requestBody throws
        // IllegalArgumentException to the caller instead of returning a failed Result; a null
        // fileName is passed straight through.
        val part =
            MultipartBody.Part.createFormData("supporting_document", fileName, requireNotNull(requestBody))
        return try {
            // A null matchKey throws here, inside the try, so it comes back as a failed Result.
            val response = temperApi.uploadSupportingDocument(requireNotNull(matchKey), part)
            // If either header is absent, the !! throws NullPointerException, which is caught
            // below, so even a successful response without these headers yields a failed Result.
            val generatedDocumentId = response.headers()["TMPR-generated-id"]!!
            val contentLocation = response.headers()["content-location"]!!
            Result.success(
                NoShowSupportingDocumentUploadResponse(
                    id = generatedDocumentId,
                    contentLocation = contentLocation,
                )
            )
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    suspend fun downloadSupportingDocument(url: String): Result<NoShowSupportingDocumentDownloadResponse> {
        return try {
            val responseBody = temperApi.downloadSupportingDocument(url)
            val contentType = responseBody.headers()["Content-Type"]!!
            val body = responseBody.body()!!
            // The stream reads straight from the open response body, so the caller must consume it
            // and close it.
            val inputStream = body.source().inputStream()
            Result.success(
                NoShowSupportingDocumentDownloadResponse(
                    contentType = contentType,
                    inputStream = inputStream,
                )
            )
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    /**
     * Both IDs are forwarded unchanged to the API.
     */
    suspend fun deleteSupportingDocument(noShowId: String, documentId: String): Result<Unit> {
        return try {
            temperApi.deleteSupportingDocument(noShowId, documentId)
            Result.success(Unit)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
