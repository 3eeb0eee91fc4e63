/*
 * Wraps a list of ValidationEntity items under one serializable data field.
 */
package entities

import kotlinx.serialization.Serializable

@Serializable
data class IxsafenValidationListEntity(
   val data: List<ValidationEntity>
)
