package app.certificate

import kotlinx.serialization.Serializable

/** A kind of certificate the worker can add; its key is what a certificate's `type` holds. */
@Serializable
data class CertificateTypeEntity(
    val key: String,
    val name: String,
)
