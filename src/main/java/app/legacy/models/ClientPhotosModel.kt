/*
 * Carries seven photo strings, all required, which ClientPhotosModelSerializer reads and writes
 * under these same names.
 */
package app.legacy.models

import kotlinx.serialization.Serializable

@Serializable(with = ClientPhotosModelSerializer::class)
data class ClientPhotosModel (
    val hero: String,
    val profile120: String,
    val thumb48: String,
    val hero1000: String,
    val hero770: String,
    val hero620: String,
    val hero380: String
)
