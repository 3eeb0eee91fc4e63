package works.temper.freeflex.core.domain.certificates

import app.worker.api.WorkerApi
import java.time.LocalDate

/** The worker's certificates, each with its type as the server names it. */
class CertificatesRepository(val certificatesApi: WorkerApi) {

    suspend fun getCertificateTypes(): List<CertificateType> =
        certificatesApi.getCertificateTypes().map { CertificateType(it.id, it.name) }

    suspend fun getCertificates(): List<Certificate> {
        val types = getCertificateTypes().associateBy { it.id }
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
}
