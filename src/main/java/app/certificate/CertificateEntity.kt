package app.certificate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A certificate on the worker's profile, with the fields that storing and updating one send. */
@Serializable
data class CertificateEntity(
    val id: String,
    val title: String,
    val type: Int,
    val institution: String? = null,
    @SerialName("date_of_issue")
    val dateOfIssue: String? = null,
    val description: String? = null,
    val website: String? = null,
    val file: String? = null,
)
