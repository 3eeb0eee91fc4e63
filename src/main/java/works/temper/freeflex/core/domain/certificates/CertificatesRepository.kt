/*
 * Turns the worker API's certificate entities into Certificate values and sends new or changed
 * certificates as multipart form parts. getCertificates first calls getCertificateTypes, so each
 * load makes two requests, and joins every certificate to its type by id. Saves and deletes return
 * only whether the server's response was successful.
 */
package works.temper.freeflex.core.domain.certificates

import app.worker.api.WorkerApi
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The worker's certificates, each with its type as the server names it. */
class CertificatesRepository(val certificatesApi: WorkerApi) {

    /**
     * Each server type becomes a CertificateType with the same id and name, in the order the
     * server lists them.
     */
    suspend fun getCertificateTypes(): List<CertificateType> =
        certificatesApi.getCertificateTypes().map { CertificateType(it.id, it.name) }

    suspend fun getCertificates(): List<Certificate> {
        // Keyed by id, so each certificate finds its type in one lookup; when two types share an
        // id, the last one is kept.
        val types = getCertificateTypes().associateBy { it.id }
        // An unknown type id gets a CertificateType with that id and an empty name. A null or
        // non-ISO date of issue makes requireNotNull or LocalDate.parse throw, which fails the
        // whole list. The file's name is the URL's last path segment, e.g. "a/b/cert.pdf" gives
        // "cert.pdf", and the file takes the certificate's id.
        return certificatesApi.getCertificates().map { entity ->
            Certificate(
                id = entity.id,
                certificateType = types[entity.type] ?: CertificateType(entity.type, ""),
                dueTime = LocalDate.parse(requireNotNull(entity.dateOfIssue)),
                jobTitle = entity.title,
                description = entity.description,
                website = entity.website,
                institutionName = entity.institution.orEmpty(),
                files = listOfNotNull(entity.file?.let { CertificateFile(entity.id, it.substringAfterLast('/'), it) }),
            )
        }
    }

    /**
     * Stores a new certificate, or updates [id]'s; [file] is the document's name and bytes (null
     * keeps an updated certificate's file). True when the server took it.
     */
    suspend fun saveCertificate(
        id: String?,
        title: String,
        type: CertificateType,
        institution: String,
        dateOfIssue: LocalDate,
        description: String?,
        website: String?,
        file: Pair<String, ByteArray>?,
    ): Boolean {
        // Every text field is sent as a plain-text part; a null value goes as an empty string.
        val text = { value: String? -> value.orEmpty().toRequestBody(TEXT) }
        // The file part is always sent; with no file it has an empty name and zero bytes.
        val part = MultipartBody.Part.createFormData("file", file?.first ?: "", (file?.second ?: ByteArray(0)).toRequestBody(FILE))
        // LocalDate.toString gives the ISO form, e.g. "2023-04-01", which is the same form
        // getCertificates parses back.
        val date = text(dateOfIssue.toString())
        // A null id stores a new certificate. Otherwise the id goes as the first part of an
        // update, and the other parts are the same as for a store.
        return if (id == null) {
            certificatesApi.storeCertificate(text(title), text(type.id.toString()), text(institution), date, text(description), text(website), text("1"), part)
        } else {
            certificatesApi.updateCertificate(text(id), text(title), text(type.id.toString()), text(institution), date, text(description), text(website), text("1"), part)
        }.isSuccessful
    }

    /** True when the server removed it. */
    suspend fun deleteCertificate(certificate: Certificate): Boolean =
        certificatesApi.deleteCertificate(certificate.id).isSuccessful

    /**
     * The media types shared by every part that saveCertificate builds.
     */
    private companion object {
        val TEXT = "text/plain".toMediaType()
        val FILE = "application/octet-stream".toMediaType()
    }
}
