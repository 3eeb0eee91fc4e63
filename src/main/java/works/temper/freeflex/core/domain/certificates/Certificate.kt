package works.temper.freeflex.core.domain.certificates

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/** A certificate on the worker's profile: its type, date of issue, title and issuer, and its files. */
@Parcelize
data class Certificate(
    val id: String,
    val certificateType: CertificateType,
    val dueTime: LocalDate,
    val jobTitle: String,
    val description: String?,
    val website: String?,
    val institutionName: String,
    val files: List<CertificateFile>,
) : Parcelable

/** A kind of certificate, by the server's id, with its name. */
@Parcelize
data class CertificateType(val id: Int, val displayName: String) : Parcelable

/** A file of a certificate: its id, name and where it is served. */
@Parcelize
data class CertificateFile(val id: String, val name: String, val url: String) : Parcelable
