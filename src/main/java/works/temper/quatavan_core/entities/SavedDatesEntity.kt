/*
 * Wraps a nullable list of NotifyAvailableShiftDateEntity values as data.
 */
package works.temper.quatavan_core.entities

data class SavedDatesEntity(val data: List<NotifyAvailableShiftDateEntity>?)
