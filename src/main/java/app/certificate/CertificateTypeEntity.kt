package app.certificate

import kotlinx.serialization.Serializable

/** A kind of certificate the worker can add; its id is what a certificate's `type` holds. */
@Serializable
data class CertificateTypeEntity(
    val id: Int,
    val name: String,
)
