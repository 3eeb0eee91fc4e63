/*
 * Pair of invoice flags, encoded by MigrationStatusEntitySerializer instead of a default plugin
 * serializer.
 */
package entities

import kotlinx.serialization.Serializable

@Serializable(with = MigrationStatusEntitySerializer::class)
data class MigrationStatusEntity(
        val hasTemperWebInvoices: Boolean,
        val hasExternalServiceInvoices: Boolean
)
